/*
 * Declares Retrofit endpoints for the user's own account: logout, token refresh, verification
 * codes, profile and avatar edits, password change, app update lookup, share binding by QR, order
 * placement, the abolish call and logins against other hosts. Most methods return HttpResult,
 * while getOpenBind and getWDToken return WDHttpResult. MainNetWorkWrapper binds this one
 * interface to several base URLs, so each method works only against the host that serves its path.
 */
package com.ixretro.abegal.main.api;

import com.ixretro.database.data.login.HFLoginBean;
import com.ixretro.database.data.login.LoginResultBean;
import com.ixretro.database.data.main.SelfResultBean;
import com.ixretro.database.data.main.UpdataInfoBean;
import com.ixretro.database.data.pay.PlaceAnOrderResultBean;
import com.ixretro.network.HttpResult;
import com.ixretro.network.WDHttpResult;
import com.ixretro.network.wd.WDGetTokenResultBean;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface SelfService {
    @GET("appuser/logout")
    Observable<HttpResult<String>> loginOut();

    @GET("auth")
    Observable<HttpResult<LoginResultBean>> refreshToken();

    /**
     * Five query values are sent. mark is an int and time is a long, so both are always present,
     * while a null string argument is left out of the URL.
     */
    @GET("appuser/verify/mobile")
    Observable<HttpResult<String>> sendSMSCode(@Query("mobile") String mobile, @Query("mark") int mark, @Query("method") String method,
                                               @Query("tag") String tag, @Query("time") long time);

    @GET("appuser/verify/email")
    Observable<HttpResult<String>> sendEmailCode(@Query("email") String email);

    @PUT("appuser/login/update")
    Observable<HttpResult<String>> updateName(@Body RequestBody postBody);

    /**
     * Uploads the avatar as one multipart part and returns a SelfResultBean. Changing the stored
     * avatar is a separate PUT with a request body, updateUserAvatar.
     */
    @Multipart
    @POST("appuser/login/uplavatar")
    Observable<HttpResult<SelfResultBean>> uploadAvatar(@Part MultipartBody.Part file);

    @PUT("appuser/login/altavatar")
    Observable<HttpResult<String>> updateUserAvatar(@Body RequestBody postBody);

    @PUT("appuser/login/alterpwd")
    Observable<HttpResult<String>> alterPassWord(@Body RequestBody postBody);

    /**
     * packageName fills the path, while versionNum, platform and version go in the query.
     * versionNum is a primitive int and is always sent.
     */
    @GET("ota/app/packages/{packageName}")
    Observable<HttpResult<UpdataInfoBean>> obtainUpdataInfo(@Path("packageName") String packageName, @Query("versionNum") int versionNum,
                                                            @Query("platform") String platform, @Query("version") String version);

    @POST("assignments/share/bind/{token}/qr")
    Observable<HttpResult<String>> bindShareDevice(@Path("token") String token);

    @FormUrlEncoded
    @POST("pay/order")
    Observable<HttpResult<PlaceAnOrderResultBean>> placeanOrder(@Field("auid") String auid, @Field("payChannel") String payChannel, @Field("products") String products,
                                                                @Field("desc") String subject);

    /**
     * A GET on the relative path . resolves to the base URL itself, so the request goes to the
     * proxy's base URL with only the query map appended. The fixed Content-Type header is attached
     * even though the request is a GET.
     */
    @GET(".")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<WDHttpResult<Boolean>> getOpenBind(@QueryMap() HashMap<String, String> map);

    @POST("apps/v1/user/login")
    Observable<HttpResult<HFLoginBean>> userLoginHF(@Body RequestBody postBody);

    @GET("token")
    Observable<WDHttpResult<WDGetTokenResultBean>> getWDToken(@Query("grant_type") String grant_type, @Query("appkey") String appkey, @Query("secret") String secret);

    @POST("app/abolish")
    Observable<HttpResult<String>> abolish(@Body RequestBody body);
}
