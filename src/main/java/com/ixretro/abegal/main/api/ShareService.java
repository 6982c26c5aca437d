/*
 * Declares Retrofit endpoints for sharing a device with other users: creating a share, fetching
 * its QR code, binding and unbinding, listing members and editing a member's remark. Path values
 * carry the device token, bind id or assignment ids, and the create, bind and remark calls send a
 * request body built by the caller.
 */
package com.ixretro.abegal.main.api;

import com.ixretro.database.data.main.ShareQRCodeBean;
import com.ixretro.database.data.main.ShareResultBean;
import com.ixretro.network.HttpResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface ShareService {
    @PUT("assignments/share/bind/{bindId}/remark")
    Observable<HttpResult<String>> changeMemberRemark(@Path("bindId") String bindId, @Body RequestBody postBody);

    /**
     * Both path values are required. assignmentIds fills a single path segment, so several ids
     * must be combined by the caller before the call.
     */
    @DELETE("assignments/share/cancel/{deviceToken}/{assignmentIds}")
    Observable<HttpResult<String>> unbindMutilShareDevice(@Path("deviceToken") String deviceToken, @Path("assignmentIds") String assignmentIds);

    @DELETE("assignments/share/bind/{deviceToken}")
    Observable<HttpResult<String>> unbindShareDevice(@Path("deviceToken") String deviceToken);

    @POST("assignments/share/bind")
    Observable<HttpResult<String>> bindShareDevice(@Body RequestBody postBody);

    @GET("assignments/shares/{deviceToken}")
    Observable<HttpResult<ShareResultBean>> obtainShareList(@Path("deviceToken") String deviceToken);

    @POST("assignments/share")
    Observable<HttpResult<String>> createShare(@Body RequestBody postBody);

    @POST("assignments/share/{deviceToken}/qr")
    Observable<HttpResult<ShareQRCodeBean>> getShareQRCode(@Path("deviceToken") String deviceToken);
}
