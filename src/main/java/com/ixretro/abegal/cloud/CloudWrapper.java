/*
 * Provides Retrofit clients for the cloud API. obtaiCloudService logs a marker line, then creates
 * a CloudService proxy from the RetrofitWrapper that getInstance returns for the region's API URL
 * and AppConfig's default interceptor. The constructors pass a base URL, and optionally
 * interceptors, to the parent.
 */
package com.ixretro.abegal.cloud;

import com.ixretro.abegal.cloud.api.CloudService;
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

    public CloudWrapper(String baseUrl, ArrayList<Interceptor> interceptors) {
        super(baseUrl, interceptors);
    }

    public static CloudService obtaiCloudService() {
        ABLogUtil.LOGI("http", "ABTOKEN==============> obtaiCloudService", false);
        return RetrofitWrapper.getInstance(ServiceRegionConfig.getInstance().getApiUrl(),
                AppConfig.INSTANCE.obtainDefaultInterceptor()).create(CloudService.class);
    }
}
