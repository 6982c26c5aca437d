/*
 * Retrofit API with a single GET "auth" call that returns a refreshed login result.
 */
package com.ixretro.abegal;

import com.ixretro.database.data.login.LoginResultBean;
import com.ixretro.network.HttpResult;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface SplashService {
    @GET("auth")
    Observable<HttpResult<LoginResultBean>> refreshToken();
}
