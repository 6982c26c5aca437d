/*
 * Declares Retrofit endpoints for sidebar data, the device list and VIP service packages. The
 * package calls list packages, read one device's package, page through purchase records, and bind
 * or unbind a device to a package set. Every method except obtainDeviceList types its payload as a
 * raw String, so the caller parses it.
 */
package com.ixretro.abegal.main.api;

import com.ixretro.database.data.main.DeviceResultBean;
import com.ixretro.network.HttpResult;

import io.reactivex.Observable;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SidebarService {
    /**
     * Uses the same path as DeviceService.obtainSidebarInfo, but here the payload is a raw String
     * rather than a SidebarInfo bean.
     */
    @GET("home/sidebar")
    Observable<HttpResult<String>> obtainSidebarInfo();

    @GET("assignments")
    Observable<HttpResult<DeviceResultBean>> obtainDeviceList();

    // 对应升级为vip的套餐列表
    @GET("vip/devices")
    Observable<HttpResult<String>> obtainAllVipServe();

    // 获取为单个设备的套餐
    @GET("vip/devicePackage/{auid}")
    Observable<HttpResult<String>> obtainDeviceManageServe(@Path("auid") String auid);

    // 查询已购买过的服务记录
    @GET("vip/purchaseRecord")
    Observable<HttpResult<String>> obtainPurchaseRecord(@Query("pageNumber") int pageNumber, @Query("pageSize ") int pageSize, @Query("startDate") String startDate, @Query("endDate") String endDate);

    // 绑定设备
    @PUT("vip/bind/{auid}/{setId}")
    Observable<HttpResult<String>> putBindDevice(@Path("auid") String auid, @Path("setId") String setId);

    // 解绑设备
    @DELETE("vip/unbind/{setId}")
    Observable<HttpResult<String>> unbindDevice(@Path("setId") String setId);
}
