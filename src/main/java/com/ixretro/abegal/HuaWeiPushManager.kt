/*
 * On Huawei or Honor devices running API 17 or later, register starts a background thread that
 * fetches an HMS push token. The thread reads the app id from the manifest meta-data before
 * requesting the token. A non-empty token is handed to NotifManager through a main-thread Handler
 * and also passed to sendRegTokenToServer, which only logs it. One shared instance is reached
 * through the companion's getInstance.
 */
package com.ixretro.abegal

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log

import com.huawei.hms.aaid.HmsInstanceId

import org.android.agoo.control.NotifManager

class HuaWeiPushManager {

    companion object {
        /**
         * SYNCHRONIZED lazy creates the single instance once, even when several threads touch
         * getInstance first.
         */
        val getInstance: HuaWeiPushManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED){
            HuaWeiPushManager()
        }
    }


    //检测是否为华为设备
    private fun checkDevice() : Boolean {
        // The comparison ignores case, so "HUAWEI" or "Honor" match, and every other brand returns
        // false.
        if (Build.BRAND.equals("huawei", true) || Build.BRAND.equals("honor", true)) {
            return true
        }
        return false
    }

    private fun getHuaWeiToken(application: Application) {
        object : Thread() {
            override fun run() {
                // Any exception thrown in this block, including a failed package lookup, only
                // writes a log line and ends the thread without a token.
                try {
                    var appId = ""
                    val applicationInfo: ApplicationInfo = application.packageManager.getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)
                    val metaData = applicationInfo.metaData
                    val metaDataAppId: String? = metaData.getString("com.huawei.hms.client.appid")
                    if (!TextUtils.isEmpty(metaDataAppId)) {
                        // This strips the prefix, so "appid=12345" becomes "12345"; when the key
                        // is absent, appId stays empty.
                        appId = metaDataAppId!!.replace("appid=", "")
                    }
                    // getToken blocks, which is why this runs on its own Thread rather than on the
                    // caller's thread.
                    val token = HmsInstanceId.getInstance(application).getToken(appId, "HCM")
                    Log.i("HuaWeiPushManager", "MobiUMengManager  HuaWei get token:$token")
                    // Main-looper Handler, so NotifManager is created and used on the UI thread
                    // rather than this worker thread.
                    val mainHandler = Handler(Looper.getMainLooper())
                    // The report runs on the main thread after 5000 ms, only when the token is
                    // non-empty.
                    if (!TextUtils.isEmpty(token)) {
                        mainHandler.postDelayed({
                            val notifManager = NotifManager()
                            notifManager.init(application)
                            notifManager.reportThirdPushToken(token, "HW_TOKEN")
                            Log.i("HuaWeiPushManager", "MobiUMengManager  HuaWei registe token:$token")
                        }, 5000)
                    }
                    if (!TextUtils.isEmpty(token)) {
                        sendRegTokenToServer(token)
                    }
                } catch (e: Exception) {
                    Log.i("HuaWeiPushManager", "MobiUMengManager  HuaWei get token failed, $e")
                }
            }
        }.start()

    }

    /**
     * Logs the push token; nothing is sent to a server here.
     *
     * @param token token
     */
    fun sendRegTokenToServer(token: String?) {
        Log.i("HuaWeiPushManager", "MobiUMengManager  HuaWei sending token to server. token:$token")
    }

    fun register(application: Application) {
        // Both the brand check and API 17+ must pass, otherwise only the log line below is written
        // and no token is requested.
        if (checkDevice() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Log.i("HuaWeiPushManager", "MobiUMengManager  HuaWei register")
            getHuaWeiToken(application)
        } else {
            Log.i("HuaWeiPushManager", "MobiUMengManager  HuaWei register: register not in main process, return")
        }
    }



}
