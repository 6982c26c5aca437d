/*
 * Provides Retrofit clients for the address API. obtainLoginService logs a marker line, then gets
 * a RetrofitWrapper for the region's API URL with AppConfig's default interceptor and creates an
 * AddressService proxy from it. The constructors only pass their arguments to the parent.
 */
package com.ixretro.abegal.address;

import com.ixretro.abegal.address.api.AddressService;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.config.AppConfig;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.network.http.RetrofitWrapper;

import java.util.ArrayList;

import okhttp3.Interceptor;

public class AddressWrapper extends RetrofitWrapper
{
    public AddressWrapper(String baseUrl)
    {
        super(baseUrl);
    }

    public AddressWrapper(String baseUrl, ArrayList<Interceptor> interceptors)
    {
        super(baseUrl, interceptors);
    }

    public static AddressService obtainLoginService(){
        ABLogUtil.LOGI("http", "ABTOKEN==============> obtainLoginService", false);
        return RetrofitWrapper.getInstance(ServiceRegionConfig.getInstance().getApiUrl(),
                AppConfig.INSTANCE.obtainDefaultInterceptor()).create(AddressService.class);
    }
}
