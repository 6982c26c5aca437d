/*
 * Builds SettingService clients on top of RetrofitWrapper for two region-dependent base URLs. One
 * client uses the main API URL with the default interceptors, and the other uses the log-upload
 * URL with the logging interceptors. Both URLs are read from ServiceRegionConfig on every call.
 */
package com.ixretro.abegal.setting.ui.viewmodel;

import com.ixretro.abegal.setting.api.SettingService;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.config.AppConfig;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.network.http.RetrofitWrapper;

import java.util.ArrayList;

import okhttp3.Interceptor;

public class CloudWrapper extends RetrofitWrapper {

    public CloudWrapper(String baseUrl) {
        super(baseUrl);
    }

    public CloudWrapper(String baseUrl, ArrayList<Interceptor> interceptorArrayList) {
        super(baseUrl, interceptorArrayList);
    }

    /**
     * Reads the current region's API URL on each call, so after a region change the next service
     * obtained points at the new host.
     */
    public static SettingService obtaiCloudService() {
        ABLogUtil.LOGI("http", "ABTOKEN==============> obtaiCloudService", false);
        return RetrofitWrapper.getInstance(ServiceRegionConfig.getInstance().getApiUrl(), AppConfig.INSTANCE.obtainDefaultInterceptor()).create(SettingService.class);
    }
    public static SettingService obtaiLoggingService() {
        // When the log-upload URL carries "/api/_bulkv2", that text is removed with replace before
        // it becomes the Retrofit base. For example "host/api/_bulkv2" becomes "host". Every
        // occurrence is removed, not just the trailing one.
        if (ServiceRegionConfig.getInstance().getLogUploadUrl().contains("/api/_bulkv2")) {
            return RetrofitWrapper.getInstance(ServiceRegionConfig.getInstance().getLogUploadUrl().replace("/api/_bulkv2", ""), AppConfig.INSTANCE.obtainLoggingInterceptor()).create(SettingService.class);
        } else {
            return RetrofitWrapper.getInstance(ServiceRegionConfig.getInstance().getLogUploadUrl(), AppConfig.INSTANCE.obtainLoggingInterceptor()).create(SettingService.class);
        }
    }
}
