/*
 * Declares the Retrofit endpoints the settings module calls: device-type configuration, bound and
 * shared device management, device wake-up, OTA lookup, log upload, card payment orders and device
 * renaming. Every method returns an RxJava Observable that wraps the body in HttpResult, so no
 * request is sent until a caller subscribes. Relative paths resolve against the base URL that
 * SettingWrapper supplies.
 */
package com.ixretro.abegal.setting.api;

import com.ixretro.database.data.log.UplogBean;
import com.ixretro.database.data.main.DeviceResultBean;
import com.ixretro.database.data.pay.WeCharPayResultBean;
import com.ixretro.database.data.setting.ABOTAInfoBean;
import com.ixretro.database.data.setting.ABSettingBean;
import com.ixretro.network.HttpResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SettingService {

    /**
     * Retrofit substitutes deviceTypeToken into the path and URL-encodes it, so a token that
     * contains a slash stays one path segment.
     */
    @GET("devicetypes/{deviceTypeToken}")
    Observable<HttpResult<ABSettingBean>> obtainSettingConfigure(@Path("deviceTypeToken") String deviceTypeToken);

    /***查询设备绑定设备列表*/
    @GET("assignments")
    Observable<HttpResult<DeviceResultBean>> obtainDeviceList();

    /***用户解绑设备*/
    @HTTP(method = "DELETE", path = "assignments/bind/{deviceToken}")
    Observable<HttpResult<String>> unBindingDevice(@Path("deviceToken") String deviceToken);

    /***分享用户解绑设备*/
    @HTTP(method = "DELETE", path = "assignments/share/bind/{deviceToken}")
    Observable<HttpResult<String>> unBindingShareDevice(@Path("deviceToken") String deviceToken);

    /***设备唤醒功能*/
    @GET("butt_join/updateState")
    Observable<HttpResult<Integer>> wakeupDevice(@Query("deviceToken") String deviceToken, @Query("state") Integer state);

    /***OTA 升级*/
    @GET("ota/device")
    Observable<HttpResult<ABOTAInfoBean>> obtainOTAInfo(@Query("deviceToken") String deviceToken,
                                                        @Query("deviceTypeToken") String deviceTypeToken,
                                                        @Query("hardwareVer") String hardwareVer,
                                                        @Query("softwareVer") String softwareVer,
                                                        @Query("lang_code") String lang_code,
                                                        @Query("appVersion") String appVersion
    );

    /***OTA 升级*/
    @GET("ota/getDeviceOta")
    Observable<HttpResult<ABOTAInfoBean>> getObtainOTAInfo(@Query("deviceToken") String deviceToken,
                                                           @Query("lang_code") String lang_code,
                                                           @Query("appVersion") String appVersion
    );

    /***上传设备日志*/
    @POST("api/_bulkv2")
    Observable<HttpResult<JSONObject>> upLog(@Body UplogBean uplogBean);

    /**
     * Each card payment channel has a request endpoint and a result endpoint that take the same
     * orderId path segment; this one returns a WeCharPayResultBean, while its result endpoint
     * returns a raw JSONObject.
     */
    @GET("card/wxpay/{orderId}")
    Observable<HttpResult<WeCharPayResultBean>> weChatPay(@Path("orderId") String orderId);

    @GET("card/wxResult/{orderId}")
    Observable<HttpResult<JSONObject>> weChatPayResult(@Path("orderId") String orderId);

    /**
     * Both aliPay endpoints return a plain String inside HttpResult, so callers must parse any
     * structure themselves.
     */
    @GET("card/alipay/{orderId}")
    Observable<HttpResult<String>> aliPay(@Path("orderId") String orderId);

    @GET("card/aliResult/{orderId}")
    Observable<HttpResult<String>> aliPayResult(@Path("orderId") String orderId);

    @FormUrlEncoded
    @POST("pay/bt/check")
    Observable<HttpResult<String>> braintreeCheck(@Field("orderId") String orderId);

    /**
     * The caller builds the RequestBody, so the caller also chooses its media type and
     * serialisation; no converter is involved.
     */
    @POST("pay/bt")
    Observable<HttpResult<String>> braintreePay(@Body RequestBody body);

    /**
     * The two updateDeviceName overloads differ: this PUT puts the assignment id in the path,
     * while the POST below has no path parameter, so any identifier must travel in its body.
     */
    @PUT("assignments/{assignmentId}")
    Observable<HttpResult<String>> updateDeviceName(
            @Path("assignmentId") String assignmentId,
            @Body RequestBody body
    );

    @POST("assignments/updateDeviceName")
    Observable<HttpResult<String>> updateDeviceName(
            @Body RequestBody body
    );
}
