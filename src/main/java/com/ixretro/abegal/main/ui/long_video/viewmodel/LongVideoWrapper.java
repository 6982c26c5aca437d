/*
 * Builds the Retrofit-backed LongVideoService that every REST call in LongVideoViewModel goes
 * through.
 */
package com.ixretro.abegal.main.ui.long_video.viewmodel;

import com.ixretro.abegal.main.api.LongVideoService;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.config.AppConfig;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.network.http.RetrofitWrapper;

import java.util.ArrayList;

import okhttp3.Interceptor;

public class LongVideoWrapper extends RetrofitWrapper {

    public LongVideoWrapper(String baseUrl, ArrayList<Interceptor> interceptors) {
        super(baseUrl, interceptors);
    }

    public LongVideoWrapper(String baseUrl) {
        super(baseUrl);
    }

    /**
     * Reads the region's API URL and the default interceptors on every call, passes them to the
     * inherited getInstance, then creates the service from the result.
     */
    public static LongVideoService obtainLongVideoService() {
        ABLogUtil.LOGI("http", "ABTOKEN==============> obtainLongVideoService", false);
        return getInstance(ServiceRegionConfig.getInstance().getApiUrl(), AppConfig.INSTANCE.obtainDefaultInterceptor()).create(LongVideoService.class);
    }

}
