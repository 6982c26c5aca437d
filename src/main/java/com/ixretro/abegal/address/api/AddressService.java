/*
 * Retrofit interface for the signed-in user's addresses: list, add, alter and delete, each
 * returning an RxJava Observable of an HttpResult wrapper. Relative paths resolve against the base
 * URL of the client that creates the proxy. Add and alter send a caller-built RequestBody, and
 * delete passes the address number as the addrno query parameter.
 */
package com.ixretro.abegal.address.api;

import com.ixretro.database.data.address.ABAddressBean;
import com.ixretro.database.data.address.InsertAddressResultBean;
import com.ixretro.network.HttpResult;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface AddressService
{

    /**
     * 获取用户地址列表
     */
    @GET("appuser/login/addrs")
    Observable<HttpResult<List<ABAddressBean>>>  obtainAddressList();

    /**
     * 新增地址
     */
    @PUT("appuser/login/addaddr")
    Observable<HttpResult<InsertAddressResultBean>> addAddress(@Body RequestBody body);


    /**
     * 修改地址
     */
    @PUT("appuser/login/alteraddr")
    Observable<HttpResult<String>>  alterAddress(@Body RequestBody body);


    /**
     * 删除地址
     */
    @HTTP(method = "DELETE", path = "appuser/login/deladdr")
    Observable<HttpResult<String>> deleteAddress(@Query("addrno") String addrno);

}
