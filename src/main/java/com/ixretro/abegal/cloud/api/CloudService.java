/*
 * Declares the HTTP API behind the cloud features: VIP device packages and binding, cloud video
 * lists and storage credentials, alert messages, and payment orders with their result checks. Each
 * method is a Retrofit endpoint whose path is resolved against the base URL of the Retrofit
 * instance that creates it. Each returns an RxJava Observable of HttpResult wrapping the typed
 * payload. With Retrofit's RxJava call adapter a request goes out only when the Observable is
 * subscribed, so callers choose threads and retries on the stream. The interface holds no state,
 * so any order between calls is left to the callers.
 */
package com.ixretro.abegal.cloud.api;

import com.ixretro.abegal.cloud.data.ManageServiceBean;
import com.ixretro.abegal.cloud.data.MessageTimeStatusBean;
import com.ixretro.database.data.cloud.BuyPackageBean;
import com.ixretro.database.data.cloud.CloudDeveiceBean;
import com.ixretro.database.data.cloud.CloudDeveiceResultBean;
import com.ixretro.database.data.cloud.CloudOSSAuthBean;
import com.ixretro.database.data.cloud.CloudVideoBean;
import com.ixretro.database.data.cloud.CloudVideoResultBean;
import com.ixretro.database.data.cloud.CloudVipDeviceBean;
import com.ixretro.database.data.main.DeviceResultBean;
import com.ixretro.database.data.message.MessageListResultBean;
import com.ixretro.database.data.pay.WeCharPayResultBean;
import com.ixretro.network.HttpResult;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Paths have no leading slash, so Retrofit appends them to the base URL's path instead of
 * replacing it, and the base URL has to end in a slash. GET cloud/video is declared twice: once
 * with a single deviceToken query and a list result, and once with a free query map and a
 * CloudVideoResultBean result. The method a caller picks decides how the same endpoint's reply is
 * parsed.
 */
public interface CloudService {

    @GET("vip/devices")
    Observable<HttpResult<List<CloudVipDeviceBean>>> obtainAllVipServe();

    /**
     * The auid value replaces the {auid} segment after URL-encoding. Retrofit rejects a null path
     * value with an IllegalArgumentException when the call is built, so no request is sent.
     */
    @GET("vip/devicePackage/{auid}")
    Observable<HttpResult<List<ManageServiceBean>>> obtainDeviceManageServe(@Path("auid") String auid);

    /**
     * 视频筛选列表
     */
    @GET("cloud/video")
    Observable<HttpResult<List<CloudOSSAuthBean>>> obtainVideos(@Query("deviceToken") String screen);

    /**
     * 绑定视频服务
     */
    @PUT("vip/bind/{auid}/{setId}")
    Observable<HttpResult<String>> putBindDevice(@Path("auid") String auid, @Path("setId") String setId);

    /**
     * 获取云服务端的可用视频服务
     */
    @GET("pay/set")
    Observable<HttpResult<List<CloudDeveiceBean>>> obtainCloudDevice();

    /**
     * 获取消息与云服务中时间状态设置
     */
    @GET("pay/reminder")
    Observable<HttpResult<MessageTimeStatusBean>> obtainTimeStatus(@Query("auid") String source);

    /**
     * 获取记录与服务
     */
    @GET("pay/records")
    Observable<HttpResult<CloudDeveiceResultBean>> obtainCloudRecoder();

    /**
     * 解绑设备
     */
    @DELETE("vip/unbind/{setId}")
    Observable<HttpResult<String>> unbindDevice(@Path("setId") String setId);

    /**
     * 获取云存储凭证
     */
    @GET("cloud/credential")
    Observable<HttpResult<List<CloudOSSAuthBean>>> credential();

    /**
     * 查询消息列表
     */
    @GET("assignments/alerts")
    Observable<HttpResult<MessageListResultBean>> obtainCloudMessageList(@Query("source") String source,
                                                                                @Query("startDate") long startDate,
                                                                                @Query("endDate") long endData,
                                                                                @Query("page") int page,
                                                                                @Query("pageSize") int size,
                                                                                @Query("mode") String mode,
                                                                                @Query("messageType") String type,
                                                                                @Query("deviceAssignmentId")String auid,
                                                                                @Query("includeCVideo")String ss );

    /**
     * 获取消息统计
     */
    @GET("assignments/count/alerts")
    Observable<HttpResult<List<String>>> obtainMessageIndex(@QueryMap HashMap<String, String> queryMap);

    /**
     * 获取云视频信息
     */
    @GET("cloud/video/{streamId}")
    Observable<HttpResult<CloudVideoBean>> obtainCloudVideoInfo( @Path("streamId") String streamToken);

    /**
     * 获取云视频列表
     */
    @GET("cloud/video")
    Observable<HttpResult<CloudVideoResultBean>> obtainCloudVideo(@QueryMap HashMap<String, String> queryMap);

    /**
     * 获取用户设备列表
     */
    @GET("assignments")
    Observable<HttpResult<DeviceResultBean>> obtainDeviceList();

    /**
     * 删除消息
     */
    @DELETE("assignments/alerts/{eventIds}")
    Observable<HttpResult<String>> deleteMessage(@Path("eventIds") String eventId);
    /**
     * The literal all segment sits where deleteMessage puts event ids, so it targets every alert;
     * source narrows the scope, and Retrofit omits the parameter entirely when source is null.
     */
    @DELETE("assignments/alerts/all")
    Observable<HttpResult<String>> clearMessage(@Query("source")String source);
    /**
     * Uses the same path template as deleteMessage but with PUT, so only the HTTP method separates
     * a status update from a delete; with no body parameter Retrofit sends an empty request body.
     */
    @PUT("assignments/alerts/{eventIds}")
    Observable<HttpResult<String>> updateMessageStatus(@Path("eventIds")String eventId);

    /**
     * 微信支付
     */
    @GET("pay/wxpay/{orderId}")
    Observable<HttpResult<WeCharPayResultBean>> weChatPay(@Path("orderId") String orderId);

    /**
     * 微信支付结果
     */
    @FormUrlEncoded
    @POST("pay/wxResult")
    Observable<HttpResult<String>> weChatPayResult(@Field("outTradeNo") String outTradeNo);

    /**
     * 购买记录
     */
    @GET("vip/purchaseRecord")
    Observable<HttpResult<List<BuyPackageBean>>> obtainPurchaseRecord();
    /**
     * 阿里支付
     */
    @GET("pay/alipay/{orderId}")
    Observable<HttpResult<String>> aliPay(@Path("orderId") String orderId);
    /**
     * 阿里支付结果
     */
    @FormUrlEncoded
    @POST("pay/aliResult")
    Observable<HttpResult<String>> aliPayResult(@Field("payOrderResult") String payOrderResult);

    /**
     * Unlike the other payment calls, this one takes a prebuilt RequestBody, so the caller sets
     * the content type and encoding. Retrofit passes it through unconverted, and it cannot be
     * mixed with form fields.
     */
    @POST("pay/bt")
    Observable<HttpResult<String>> braintreePay(@Body RequestBody body);

    /**
     * Braintree 支付结果校验
     */
    @FormUrlEncoded
    @POST("pay/bt/check")
    Observable<HttpResult<String>> braintreeCheck(@Field("orderId") String orderId);
    /**
     * 删除告警事件
     */
    @DELETE("alarm/delete/{eventId}")
    Observable<HttpResult<String>> alarmDeleteEvent(@Path("eventId") String eventId);
}
