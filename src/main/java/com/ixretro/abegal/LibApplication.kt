/*
 * Shared Application base class that loads the native xlog libraries when the instance is
 * constructed and installs MultiDex. It initialises AppConfig only in the listed processes.
 * onTerminate releases RouterHelper for a shorter list of processes. The memory callbacks clear
 * Glide's memory cache and close the xlog appender.
 */
package com.ixretro.abegal

import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context

import androidx.multidex.MultiDex

import com.blankj.utilcode.util.ProcessUtils
import com.tencent.mars.xlog.Log
import com.ixretro.abegal.utils.ABGlideUtil
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.common.config.AppConfig
import com.ixretro.common.router.RouterHelper

/**
 * des：Application基类
 */
open class LibApplication : Application() {



    /**
     * The init block runs at construction, before attachBaseContext and onCreate; a failure to
     * load either library is logged instead of crashing startup.
     */
    init {
        try {
            System.loadLibrary("c++_shared")
            System.loadLibrary("marsxlog")
        } catch (e: UnsatisfiedLinkError) {
            ABLogUtil.LOGE("Application", "!!!!! loadLibrary(c++_shared&marsxlog), Error : ${e.message}", false, true)
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installing here, before onCreate, makes classes from secondary dex files available to
        // the rest of startup.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()


        // Each app process gets its own Application instance, so the process name decides which
        // setup runs.
        val curProcessName = ProcessUtils.getCurrentProcessName()
        ABLogUtil.LOGI("Application", " ------- curProcessName : $curProcessName", false)

        when (curProcessName) {
            // A null process name is handled like the listed packages; any other process skips
            // AppConfig.
            null, "com.ixretro.abegal","com.ixretro.abegals","com.ixretro.tcloud","com.ixretro.neutral","com.ixretro.pupilsee" -> {

                AppConfig.initConfig(this)
                ABLogUtil.LOGI("Application", " ------- AppConfig INSTANCE initConfig", false)



            }
        }
    }

    override fun onLowMemory() {
        ABLogUtil.LOGI("Application", "onLowMemory", false)
        super.onLowMemory()
        ABGlideUtil.clearMemory()
    }

    /**
     * Android calls onTerminate only in emulated process environments, not on production devices.
     */
    override fun onTerminate() {
        ABLogUtil.LOGI("Application", "onTerminate", false)
        super.onTerminate()

        val curProcessName = ProcessUtils.getCurrentProcessName()
        ABLogUtil.LOGI("Application", " ------- curProcessName : $curProcessName", false)

        when (curProcessName) {

            // This list is shorter than onCreate's, so "neutral" and "pupilsee" never release the
            // router here.
            null, "com.ixretro.abegal","com.ixretro.abegals","com.ixretro.tcloud" -> {
                RouterHelper.release()


            }

        }


    }

    override fun onTrimMemory(level: Int) {
        ABLogUtil.LOGI("Application", "onTrimMemory" + level, false)
        super.onTrimMemory(level)
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            //进行相应的资源释放，例如缓存等
            try {
                ABGlideUtil.clearMemory()
            }
            catch (e:Exception){
                e.printStackTrace()
            }
         }
        // Exact equality, so higher levels such as TRIM_MEMORY_COMPLETE do not close the appender.
        if (level == ComponentCallbacks2.TRIM_MEMORY_MODERATE) {
            //关闭xlog日志写入
            Log.appenderClose();
        }
    }



}
