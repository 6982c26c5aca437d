package com.ixretro.common.config

import android.app.Application
import android.content.IntentFilter
import android.net.ConnectivityManager

import com.blankj.utilcode.util.Utils
import com.ixretro.abegal.utils.ABPackageInfoUtil
import com.ixretro.abegal.utils.ABResourcesUtil
import com.ixretro.abegal.utils.ABUtil
import com.ixretro.common.R
import com.ixretro.common.helper.ThreadCallback
import com.ixretro.common.receiver.ABNetworkStatusReceiver
import com.ixretro.common.router.RouterHelper
import com.ixretro.database.wrapper.ABTokenWrapper
import com.ixretro.lib_grpcapi.GrpcChannelManager
import com.ixretro.network.interceptor.InterceptorUtils

import okhttp3.Interceptor

/**
 * Process-wide configuration: fixed hosts and keys, the OkHttp interceptor sets handed to
 * RetrofitWrapper, and the start-up work run once from LibApplication in the main process.
 */
object AppConfig {

    /** 客服（HF）服务地址 */
    const val HFBaseUrl = "https://hf.vendor.example/"
    const val kHFAccessKey = "YOUR_HF_ACCESS_KEY"
    const val kHFAccessSecret = "YOUR_HF_ACCESS_SECRET"

    /** 旧平台 STOMP WebSocket，后接 token */
    const val WEBSOCKET_URL = "wss://cloud.vendor.example/sitewhere/ws/app/websocket?Authorization="

    /** 微店开放平台：接口（open.bind 等）与 access_token */
    const val WD_API_URL = "https://api.vdian.com/api/"
    const val WD_TOKEN_API_URL = "https://oauth.open.weidian.com/"

    /** 流量充值页（服务列表未给出时） */
    const val NEW_TOP_UP_URL = "https://h5.vendor.example/recharge/new_flowRecharge/1.3.2/index.html"

    /** 日志上传（服务列表未给出时） */
    const val LOGURL = "https://log.vendor.example/api/_bulkv2"

    const val HTTPS_TOCOSMS_GO_URL = "https://tocosms.vendor.example/"

    private const val APP_ID = "YOUR_APP_ID"

    /**
     * Order matters: Utils first (every helper reads Utils.getApp()), then the router, then the
     * region addresses, which the gRPC channel connects to.
     */
    @JvmStatic
    fun initConfig(app: Application) {
        Utils.init(app)
        RouterHelper.init(app)
        ServiceRegionConfig.getInstance().applyLocalServiceList()
        GrpcChannelManager.getInstance().connect(ServiceRegionConfig.getInstance().grpcAddress, app,
                ABPackageInfoUtil.getAppVersionName(), APP_ID, ABResourcesUtil.getString(R.string.LCODE))
        // CONNECTIVITY_ACTION reaches only receivers registered at run time.
        app.registerReceiver(ABNetworkStatusReceiver(), IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        // Before any TocoLink command goes out, so a reply that beats its wait still counts.
        ThreadCallback.listen()
    }

    /**
     * Region REST API: the legacy token and the language.
     */
    fun obtainDefaultInterceptor(): ArrayList<Interceptor> {
        return arrayListOf(Interceptor { chain ->
            chain.proceed(chain.request().newBuilder()
                    .header("Authorization", "Bearer " + ABTokenWrapper.getInstance().getWebABToken())
                    .header("accept-language", ABUtil.getCountryZipCode())
                    .build())
        })
    }

    /**
     * Login calls: no token yet, only the language.
     */
    fun obtainLoginInterceptor(): ArrayList<Interceptor> {
        return arrayListOf(Interceptor { chain ->
            chain.proceed(chain.request().newBuilder()
                    .header("accept-language", ABUtil.getCountryZipCode())
                    .build())
        })
    }

    /**
     * Log upload: the request and response bodies are logged.
     */
    fun obtainLoggingInterceptor(): ArrayList<Interceptor> {
        return arrayListOf(InterceptorUtils.getHttpLoggingInterceptor(true))
    }

    /**
     * HF service: the signed "key;signature" string authorizes the call.
     */
    fun obtainHFServiceInterceptor(tag: String): ArrayList<Interceptor> {
        return arrayListOf(Interceptor { chain ->
            chain.proceed(chain.request().newBuilder()
                    .header("Authorization", tag)
                    .build())
        })
    }
}
