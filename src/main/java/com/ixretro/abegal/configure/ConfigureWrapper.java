/*
 * Extends the shared Retrofit wrapper to build the configuration and log-upload service interfaces
 * from the URLs held in ServiceRegionConfig. The configuration service uses the app's default
 * interceptor and the logging service its logging interceptor; both go through the inherited
 * static getInstance. It also holds a static flag for AP network configuration that callers set
 * and read.
 */
package com.ixretro.abegal.configure;

import com.ixretro.abegal.configure.api.ConfigureNetWorkService;
import com.ixretro.common.config.AppConfig;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.network.http.RetrofitWrapper;

import java.util.ArrayList;

import okhttp3.Interceptor;

public class ConfigureWrapper extends RetrofitWrapper {
    /**
     * Process-wide flag with no reads or writes in this class except through its accessors.
     */
    public static boolean isApConfigureNet;
    public ConfigureWrapper(String baseUrl) {
        super(baseUrl);
    }


    public ConfigureWrapper(String baseUrl, ArrayList<Interceptor> interceptors) {
        super(baseUrl, interceptors);
    }



    public static boolean isApConfigureNet() {
        return isApConfigureNet;
    }

    public static void setApConfigureNet(boolean config) {
        isApConfigureNet = config;
    }

    public static ConfigureNetWorkService obtaiConfigureService() {
        // The suffix is written back into ServiceRegionConfig, so it changes the shared API URL;
        // the contains check keeps repeated calls from adding it twice.
        if (!ServiceRegionConfig.getInstance().getApiUrl().contains("/sitewhere/toco/api/")) {
            ServiceRegionConfig.getInstance().setApiUrl(ServiceRegionConfig.getInstance().getApiUrl() + "/sitewhere/toco/api/");
        }
        return getInstance(ServiceRegionConfig.getInstance().getApiUrl(), AppConfig.INSTANCE.obtainDefaultInterceptor()).create(ConfigureNetWorkService.class);
    }

    public static ConfigureNetWorkService obtaiLoggingService() {
        // Every occurrence of "/api/_bulkv2" is removed, so the client is built on the URL without
        // that path.
        if (ServiceRegionConfig.getInstance().getLogUploadUrl().contains("/api/_bulkv2")){
            return getInstance(ServiceRegionConfig.getInstance().getLogUploadUrl().replace("/api/_bulkv2",""), AppConfig.INSTANCE.obtainLoggingInterceptor()).create(ConfigureNetWorkService.class);
        }
        return getInstance(ServiceRegionConfig.getInstance().getLogUploadUrl(), AppConfig.INSTANCE.obtainLoggingInterceptor()).create(ConfigureNetWorkService.class);

    }
}
