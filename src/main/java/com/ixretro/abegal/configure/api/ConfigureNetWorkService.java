/*
 * Declares the set-up flow's HTTP calls for Retrofit, which builds the implementation from these
 * annotations. Each path is relative, so it resolves against the base url of whichever Retrofit
 * instance creates the service. Every method returns a cold RxJava Observable that sends its
 * request only when subscribed and emits the parsed HttpResult wrapper. Path placeholders such as
 * {deviceToken} are filled from the matching @Path argument, and @Query arguments are appended to
 * the url.
 */
package com.ixretro.abegal.configure.api;

import com.ixretro.abegal.configure.ui.fragment.bean.BindCodeBean;
import com.ixretro.database.data.address.InsertAddressResultBean;
import com.ixretro.database.data.configure.ABCheckNetWorkBean;
import com.ixretro.database.data.log.UplogBean;
import com.ixretro.database.data.main.DeviceResultBean;
import com.ixretro.database.data.main.DeviceTypeBean;
import com.ixretro.database.data.result.ABCommandResultBean;
import com.ixretro.network.HttpResult;

import org.json.JSONObject;

import java.util.List;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Legacy-platform calls of the set-up flows, relative to the "/sitewhere/toco/api/" base (the log
 * upload uses the log host).
 */
public interface ConfigureNetWorkService {

    /***新增地址*/
    @PUT("appuser/login/addaddr")
    Observable<HttpResult<InsertAddressResultBean>> addAddress(@Body RequestBody postBody);

    /***用户绑定设备*/
    @POST("assignments/bind")
    Observable<HttpResult<String>> bindingDevice(@Body RequestBody postBody);

    /**
     * Takes no arguments; the reply body is parsed into ABCheckNetWorkBean inside the HttpResult
     * wrapper.
     */
    @GET("network/check")
    Observable<HttpResult<ABCheckNetWorkBean>> checkNetWork();

    /***配网完成，设置设备名称*/
    @PUT("assignments/{deviceToken}")
    Observable<HttpResult<String>> configureComplete(@Path("deviceToken") String deviceToken, @Body RequestBody postBody);

    /***获取配网绑定码*/
    @POST("assignments/bindcode")
    Observable<HttpResult<BindCodeBean>> obtainBindCode(@Body RequestBody postBody);

    // 扫描二维码
    @GET("device/scanning/{deviceToken}")
    Observable<HttpResult<DeviceTypeBean>> scanCode(@Path("deviceToken") String deviceToken);

    /**
     * deviceTypeToken goes into the query string, so a token T requests
     * commands?deviceTypeToken=T.
     */
    @GET("commands")
    Observable<HttpResult<ABCommandResultBean>> obtainDeviceCommandList(@Query("deviceTypeToken") String deviceTypeToken);

    /**
     * Paged request: page 1 with pageSize 20 asks for devicetypes?page=1&pageSize=20. The element
     * type is the configure module's DeviceTypeBean, written out in full because the imported
     * DeviceTypeBean used by scanCode is a different class.
     */
    @GET("devicetypes")
    Observable<HttpResult<List<com.ixretro.abegal.configure.ui.fragment.bean.DeviceTypeBean>>> obtainDeviceTypeCommandList(@Query("page") int page, @Query("pageSize") int pageSize);

    /***上传设备日志*/
    @POST("api/_bulkv2")
    Observable<HttpResult<JSONObject>> upLog(@Body UplogBean uplogBean);

    @GET("assignments")
    Observable<HttpResult<DeviceResultBean>> obtainDeviceList();
}
