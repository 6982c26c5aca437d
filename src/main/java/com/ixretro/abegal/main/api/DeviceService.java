/*
 * Declares Retrofit endpoints for the device list, configuration host lookup, QR scanning, command
 * lists, device wake-up, message counts, sidebar data, push token registration and payment tokens.
 * MainNetWorkWrapper creates this interface against either the region API URL or a fixed test URL,
 * and each method yields an RxJava Observable around HttpResult.
 */
package com.ixretro.abegal.main.api;

import com.ixretro.abegal.main.ui.about.viewmodel.AboutViewModel;
import com.ixretro.database.data.login.LoginResultBean;
import com.ixretro.database.data.main.ConfServerHostBean;
import com.ixretro.database.data.main.DeviceResultBean;
import com.ixretro.database.data.main.DeviceTrailPkg;
import com.ixretro.database.data.main.DeviceTypeBean;
import com.ixretro.database.data.main.MessageResult;
import com.ixretro.database.data.main.SidebarInfo;
import com.ixretro.database.data.push.SubTokenBean;
import com.ixretro.database.data.result.ABCommandResultBean;
import com.ixretro.network.HttpResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DeviceService {

    @GET("assignments")
    Observable<HttpResult<DeviceResultBean>> obtainDeviceList();

    /**
     * 获取所有的配置服务器地址
     */
    @GET("network/device/mqtt/host")
    Observable<HttpResult<ConfServerHostBean>> obtainConfHost();

    // 扫描二维码
    @GET("device/scanning/{deviceToken}")
    Observable<HttpResult<DeviceTypeBean>> scanCode(@Path("deviceToken") String deviceToken);

    @GET("commands")
    Observable<HttpResult<ABCommandResultBean>> obtainDeviceCommandList(@Query("deviceTypeToken") String deviceTypeToken);

    /**
     * state is a boxed Integer, so passing null makes Retrofit omit the state query parameter
     * altogether. The response carries an Integer payload.
     */
    @GET("butt_join/updateState")
    Observable<HttpResult<Integer>> wakeupDevice(@Query("deviceToken") String deviceToken, @Query("state") Integer state);

    // 消息提醒
    @GET("assignments/summary/alerts")
    Observable<HttpResult<MessageResult>> obtainMessageNum();

    // 侧滑栏
    @GET("home/sidebar")
    Observable<HttpResult<SidebarInfo>> obtainSidebarInfo();

    /**
     * The x-token header is set per call from the utoken argument; Retrofit omits the header when
     * that value is null.
     */
    @GET("packages/getDeviceTrailPkg")
    Observable<HttpResult<DeviceTrailPkg>> getDeviceTrailPkg(@Header("x-token") String utoken,@Query("sn") String sn);

    /**
     * registerPushToken and fcmPushToken both POST to push and differ only in the bean the
     * response is parsed into, so the same reply must fit whichever type the caller chooses.
     */
    @POST("push")
    Observable<HttpResult<LoginResultBean>> registerPushToken(@Body RequestBody postBody);

    @POST("appuser/login/sub")
    Observable<HttpResult<String>> subPushToken(@Body RequestBody postBody);

    @POST("push")
    Observable<HttpResult<SubTokenBean>> fcmPushToken(@Body RequestBody raw);

    /**
     * Sends auid and products as form fields. The result type is the nested bean from
     * AboutViewModel, also used by braintreePay below.
     */
    @FormUrlEncoded
    @POST("pay/bt/token")
    Observable<HttpResult<AboutViewModel.BraintreeResultBean>> obtainBraintreeToken(@Field("auid") String auid, @Field("products") String products);

    //braintree
    @POST("pay/bt")
    Observable<HttpResult<AboutViewModel.BraintreeResultBean>> braintreePay(@Body RequestBody postBody);
}
