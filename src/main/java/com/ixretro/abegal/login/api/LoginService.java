/*
 * Declares the login module's HTTP endpoints for Retrofit: user, visitor and click logins,
 * registration, third-party logins and account binding, setting and updating a password, email and
 * SMS verification codes, code checking, a device list and a per-app config lookup. Each method
 * returns an RxJava Observable of HttpResult, so a request is sent when a caller subscribes, and
 * the payload type is the generic argument. Paths are relative and resolve against the base URL of
 * the Retrofit instance that builds this interface.
 */
package com.ixretro.abegal.login.api;

import com.ixretro.database.data.login.CSConfigBean;
import com.ixretro.database.data.login.HFLoginBean;
import com.ixretro.database.data.login.LoginResultBean;
import com.ixretro.database.data.main.DeviceResultBean;
import com.ixretro.network.HttpResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * Request bodies arrive as ready-made RequestBody objects, so the caller chooses the encoding and
 * content type; Retrofit sends them as given without a converter.
 */
public interface LoginService {
    /**
     * 用户登录
     */
    @POST("auth")
    Observable<HttpResult<LoginResultBean>> userLogin(@Body RequestBody params);

    /**
     * 游客登录
     */
    @POST("appuser/visitor")
    Observable<HttpResult<LoginResultBean>> visitorLogin(@Body RequestBody params);

    /**
     * 点击登录
     */
    @POST("auth/click")
    Observable<HttpResult<LoginResultBean>> userLoginOneKey(@Body RequestBody params);

    @POST("apps/v1/user/login")
    Observable<HttpResult<HFLoginBean>> userLoginHF(@Body RequestBody params);

    /**
     * 注册
     */
    @POST("appuser")
    Observable<HttpResult<LoginResultBean>> userRegister(@Body RequestBody params);

    /**
     * The three appuser/login3 endpoints differ only in the last path segment and share the same
     * body type and LoginResultBean result.
     */
    @POST("appuser/login3/W")
    Observable<HttpResult<LoginResultBean>> weChatLogin(@Body RequestBody params);


    @POST("appuser/login3/F")
    Observable<HttpResult<LoginResultBean>> faceBookLogin(@Body RequestBody params);

    @POST("appuser/login3/T")
    Observable<HttpResult<LoginResultBean>> twitterLogin(@Body RequestBody params);

    @PUT("app/pwd/set")
    Observable<HttpResult<String>> setPassword(@Body RequestBody params);

    @PUT("app/pwd/upd")
    Observable<HttpResult<String>> updatePassword(@Body RequestBody params);

    @POST("appuser/login3/bind")
    Observable<HttpResult<LoginResultBean>> bindUserInfo(@Body RequestBody params);

    /**
     * mark is a primitive int, so it is always sent, while Retrofit leaves a null email out of the
     * URL.
     */
    @GET("appuser/verify/email")
    Observable<HttpResult<String>> sendEmailCode(@Query("email") String email, @Query("mark") int mark);

    /**
     * All five values become query parameters of one GET; mark and time are primitives and always
     * present, while a null mobile, method or tag is omitted.
     */
    @GET("appuser/verify/mobile")
    Observable<HttpResult<String>> sendSMSCode(@Query("mobile") String mobile, @Query("mark") int mark
            , @Query("method") String method, @Query("tag") String tag, @Query("time") long time);


    @GET("app/verify/code")
    Observable<HttpResult<String>> checkVerifyCode(@Query("code") String code);

    @GET("assignments")
    Observable<HttpResult<DeviceResultBean>> obtainDeviceList();


    @GET("app/cs_config")
    Observable<HttpResult<CSConfigBean>> getCSConfig(@Query("appPackage") String appPackage,
                                                     @Query("appVersion") String appVersion,
                                                     @Query("platform") String platform,
                                                     @Query("channel") String channel);
}
