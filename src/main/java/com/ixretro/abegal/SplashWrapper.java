/*
 * Builds the SplashService client. obtainSplashService logs, takes a RetrofitWrapper for the
 * region's API URL with the default interceptor, and creates the service from it. The constructors
 * pass only the base URL and interceptor list to RetrofitWrapper.
 */
package com.ixretro.abegal;

import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.config.AppConfig;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.network.http.RetrofitWrapper;

import java.util.ArrayList;

import okhttp3.Interceptor;

public class SplashWrapper extends RetrofitWrapper {
    public SplashWrapper(String baseUrl) {
        super(baseUrl);
    }

    public static SplashService obtainSplashService() {
        ABLogUtil.LOGI("http", "ABTOKEN==============> obtainSplashService", false);
        return RetrofitWrapper.getInstance(ServiceRegionConfig.getInstance().getApiUrl(), AppConfig.INSTANCE.obtainDefaultInterceptor()).create(SplashService.class);
    }

    public SplashWrapper(String baseUrl, ArrayList<Interceptor> interceptorArrayList) {
        super(baseUrl, interceptorArrayList);
    }
}
