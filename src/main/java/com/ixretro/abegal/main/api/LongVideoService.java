/*
 * Declares Retrofit endpoints for listing, deleting and summarising per-device cloud event videos
 * and long recordings. getVideoList and getLongVideoList take the same query parameters and return
 * the same EventVideoBean; they differ only in path, cloud/video versus cloud/lvideo. The two
 * delete calls follow the same split.
 */
package com.ixretro.abegal.main.api;

import com.ixretro.database.long_video.EventVideoBean;
import com.ixretro.database.long_video.LongVideoTimeBean;
import com.ixretro.network.HttpResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface LongVideoService {
    /**
     * Dates are passed as caller-formatted strings. page and pageSize are primitive ints, so they
     * are always sent, while a null string argument is dropped from the query.
     */
    @GET("cloud/video")
    Observable<HttpResult<EventVideoBean>> getVideoList(@Query("deviceToken") String deviceToken,
                                                        @Query("startDate") String startDate,
                                                        @Query("endDate") String endDate,
                                                        @Query("page") int page,
                                                        @Query("pageSize") int pageSize);

    @GET("cloud/lvideo")
    Observable<HttpResult<EventVideoBean>> getLongVideoList(@Query("deviceToken") String deviceToken,
                                                            @Query("startDate") String date,
                                                            @Query("endDate") String loadDate,
                                                            @Query("page") int page,
                                                            @Query("pageSize") int pageSize);

    //删除视屏
    @DELETE("cloud/video/{id}")
    Observable<HttpResult<String>> deleteVideo(@Path("id") String id);

    //删除长录影
    @DELETE("cloud/lvideo/{id}")
    Observable<HttpResult<String>> deleteLongVideo(@Path("id") String id);

    /**
     * Returns a list of per-date entries for one device. The offLine argument is sent under the
     * query key offSet.
     */
    @GET("cloud/video/summary") // 事件日期列表
    Observable<HttpResult<List<LongVideoTimeBean>>> getTotalEventList(@Query("deviceToken") String deviceToken,
                                                                      @Query("startDate") String date,
                                                                      @Query("endDate") String loadDate,
                                                                      @Query("offSet") String offLine);
}
