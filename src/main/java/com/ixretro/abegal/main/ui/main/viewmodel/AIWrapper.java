package com.ixretro.abegal.main.ui.main.viewmodel;

import com.ixretro.abegal.main.api.AIService;
import com.ixretro.common.config.AppConfig;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.network.http.RetrofitWrapper;

/**
 * Builds the AIService (person labels and their cloud videos) for the current region's API URL.
 */
public class AIWrapper extends RetrofitWrapper {
    public AIWrapper(String baseUrl) {
        super(baseUrl);
    }

    public static AIService obtainAIService() {
        return getInstance(ServiceRegionConfig.getInstance().getApiUrl(), AppConfig.INSTANCE.obtainDefaultInterceptor()).create(AIService.class);
    }
}
