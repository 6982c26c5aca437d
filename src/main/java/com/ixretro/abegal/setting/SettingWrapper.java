/*
 * Obtains a RetrofitWrapper client for the current region's API URL and the app's default
 * interceptor, then creates the SettingService proxy from it; each call reads the region URL
 * again.
 */
package com.ixretro.abegal.setting;

import com.ixretro.abegal.setting.api.SettingService;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.config.AppConfig;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.network.http.RetrofitWrapper;

public class SettingWrapper extends RetrofitWrapper {

    public SettingWrapper(String baseUrl) {
        super(baseUrl);
    }

    public static SettingService obtainSettingService() {
        ABLogUtil.LOGI("http", "ABTOKEN==============> obtainSettingService", false);
        return getInstance(ServiceRegionConfig.getInstance().getApiUrl(), AppConfig.INSTANCE.obtainDefaultInterceptor()).create(SettingService.class);
    }

}
