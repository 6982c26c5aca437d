/*
 * Builds Retrofit service proxies for the main module's API interfaces. Each static factory picks
 * a base URL, either the region-dependent API URL from ServiceRegionConfig or a fixed URL constant
 * from AppConfig, pairs it with an interceptor set from AppConfig, hands both to the inherited
 * getInstance, and calls create on the result. The same interface can therefore be bound to
 * different hosts. SelfService alone is reachable through five factories, so a caller must pick
 * the one whose host serves the endpoint it calls.
 */
package com.ixretro.abegal.main;

import com.ixretro.abegal.main.api.DeviceService;
import com.ixretro.abegal.main.api.SelfService;
import com.ixretro.abegal.main.api.ShareService;
import com.ixretro.common.config.AppConfig;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.network.http.RetrofitWrapper;

import java.util.ArrayList;

import okhttp3.Interceptor;

public class MainNetWorkWrapper extends RetrofitWrapper {
    public MainNetWorkWrapper(String baseUrl) {
        super(baseUrl);
    }

    public MainNetWorkWrapper(String baseUrl, ArrayList<Interceptor> interceptors) {
        super(baseUrl, interceptors);
    }

    public static DeviceService obtainDeviceService() {
        return getInstance(ServiceRegionConfig.getInstance().getApiUrl(), AppConfig.INSTANCE.obtainDefaultInterceptor()).create(DeviceService.class);
    }

    public static SelfService obtainSelfService() {
        return getInstance(ServiceRegionConfig.getInstance().getApiUrl(), AppConfig.INSTANCE.obtainDefaultInterceptor()).create(SelfService.class);
    }

    /**
     * Targets the fixed HFBaseUrl rather than the region URL. It passes the caller's token into
     * obtainHFServiceInterceptor, the only factory here whose interceptor set depends on an
     * argument.
     */
    public static SelfService obtainSelfServiceForHF(String thridToken) {
        return getInstance(AppConfig.HFBaseUrl, AppConfig.INSTANCE.obtainHFServiceInterceptor(thridToken)).create(SelfService.class);
    }

    /**
     * Uses the same host as obtainSelfService but builds it with obtainLoginInterceptor instead of
     * the default interceptor set.
     */
    public static SelfService obtainSelfServiceNoToken() {
        return getInstance(ServiceRegionConfig.getInstance().getApiUrl(), AppConfig.INSTANCE.obtainLoginInterceptor()).create(SelfService.class);
    }

    public static ShareService obtainShareService() {
        return getInstance(ServiceRegionConfig.getInstance().getApiUrl(), AppConfig.INSTANCE.obtainDefaultInterceptor()).create(ShareService.class);
    }

    public static DeviceService obtainTestDeviceService(String thridToken) {
        return getInstance(AppConfig.HTTPS_TOCOSMS_GO_URL, AppConfig.INSTANCE.obtainDefaultInterceptor()).create(DeviceService.class);
    }

    public static SelfService obtainWdService() {
        return getInstance(AppConfig.WD_API_URL, AppConfig.INSTANCE.obtainDefaultInterceptor()).create(SelfService.class);
    }

    public static SelfService obtainWdTokenService() {
        return getInstance(AppConfig.WD_TOKEN_API_URL, AppConfig.INSTANCE.obtainDefaultInterceptor()).create(SelfService.class);
    }
}
