/*
 * Builds Retrofit proxies of LoginService, each paired with a different interceptor from
 * AppConfig. Every factory passes a base URL and an interceptor to RetrofitWrapper.getInstance and
 * then creates the LoginService interface from the result.
 */
package com.ixretro.abegal.login;

import com.ixretro.abegal.login.api.LoginService;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.config.AppConfig;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.network.http.RetrofitWrapper;

public class LoginWrapper extends RetrofitWrapper {
    public LoginWrapper(String baseUrl) {
        super(baseUrl);
    }

    public static LoginService obtainLoginService(){
        return RetrofitWrapper.getInstance(ServiceRegionConfig.getInstance().getApiUrl(), AppConfig.INSTANCE.obtainLoginInterceptor()
        ).create(LoginService.class);
    }
    public static LoginService obtainBindService(){
        ABLogUtil.LOGI("http", "ABTOKEN==============> obtainBindService", false);
        return RetrofitWrapper.getInstance(ServiceRegionConfig.getInstance().getApiUrl(), AppConfig.INSTANCE.obtainDefaultInterceptor()
        ).create(LoginService.class);
    }

    public static LoginService obtainLoginServiceR2(){

        // Changes to the r2 API by rewriting the path, so a URL containing "toco/api" gets
        // "toco/r2/api" in each place; a URL without "toco/api" is left unchanged.
        return RetrofitWrapper.getInstance(ServiceRegionConfig.getInstance().getApiUrl().replace("toco/api","toco/r2/api"), AppConfig.INSTANCE.obtainLoginInterceptor()
        ).create(LoginService.class);
    }

    public static LoginService obtainLoginServiceHF(String tag){

        // Uses the fixed AppConfig.HFBaseUrl instead of the region URL, and the tag argument goes
        // only to the interceptor.
        return RetrofitWrapper.getInstance(AppConfig.HFBaseUrl, AppConfig.INSTANCE.obtainHFServiceInterceptor(tag)
        ).create(LoginService.class);
    }

}
