/*
 * Main host screen that, on creation, reports push tokens to the server and sizes its UI to a 414
 * dp-wide design. Tokens arrive three ways. A token saved in the APPCONFIGURE preferences is
 * uploaded at once. A push-token LiveData, observed for the activity's lifecycle, leads to
 * subPushToken. A local broadcast carrying a device token leads to uploadDeviceToken. The receiver
 * field is set in initPushToken and unregistered in onDestroy, while updateDensity keeps the first
 * densities in two fields that a component callback refreshes on configuration changes.
 */
package com.ixretro.abegal.main.ui;

import okhttp3.RequestBody;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.annotation.RequiresApi;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.RomUtils;
import com.ixretro.abegal.main.MainNetWorkWrapper;
import com.ixretro.abegal.utils.ABActivityUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABParametersUtil;
import com.ixretro.common.net.CallbackObserver;
import com.ixretro.database.data.login.LoginResultBean;
import com.ixretro.database.wrapper.ABPushWrapper;
import com.ixretro.network.exception.NetWorkException;
import com.ixretro.network.http.HttpUtil;

import me.jessyan.autosize.internal.CustomAdapt;

import org.jetbrains.annotations.Nullable;

public class MainActivity extends MainCommonActivity implements CustomAdapt {

    private static final String TAG = "MainActivity";

    /**
     * Read from the launch intent in onCreate and only logged here. It becomes null when the
     * intent has no such extra, replacing the empty default.
     */
    private String carrierCode = "";

    /**
     * Sets up both live token sources. It is called once from onCreate, and the receiver it
     * creates is the one onDestroy unregisters.
     */
    private void initPushToken(){
        ABPushWrapper.getInstance().obtainPushTokenByLivedata().observe(this, abPushToken -> {
            if (abPushToken == null) {
                ABLogUtil.LOGE(TAG, "obtainPushTokenByLivedata abPushToken is null ", false, true);
                return;
            }
            ABParametersUtil.Builder builder = ABParametersUtil.getInstance();
            String dpsToken = abPushToken.getDpsPushToken();
            String hmsToken = abPushToken.getHmsPushToken();

            ABLogUtil.LOGI(TAG, " obtainPushTokenByLivedata dpsToken : " + dpsToken + " , hmsToken : " + hmsToken, true);
            // A request is sent when either token is non-empty. With an empty DPS token and a
            // non-empty HMS token, the body still carries DPS as an empty string.
            if (!dpsToken.equals("") || !hmsToken.equals("")) {
                // The Huawei token is added only when RomUtils.isHuawei() returns true. Otherwise only AppName
                // and DPS are sent.
                if (RomUtils.isHuawei()) {
                    builder.addParameters("Huawei", hmsToken);
                }
                // The body is built from parameters added to the ABParametersUtil builder and
                // wrapped under the metadata key. It is then handed to subPushToken from the
                // parent class.
                RequestBody abPushTokenStr = builder.addParameters("AppName", "Abegal")
                        .addParameters("DPS", dpsToken).build("metadata");
                subPushToken(abPushTokenStr);
            }
        });

        mBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String umDeviceToken = intent.getStringExtra("umeng_devicetoken");
                // A missing or empty extra is ignored, so only a real token reaches the upload.
                if(umDeviceToken!=null&& !TextUtils.isEmpty(umDeviceToken)){
                    uploadDeviceToken(umDeviceToken);
                }
            }
        };
        // Registered with the local broadcast manager, so it only receives broadcasts sent
        // in-process through that manager.
        LocalBroadcastManager.getInstance(this).registerReceiver(mBroadcastReceiver,new IntentFilter("android.intent.action.UMENG_DEVICE_INIT_SUCCESS"));
    }

    /**
     * Held so that onDestroy can unregister the same instance. It stays null if initPushToken
     * never ran.
     */
    BroadcastReceiver mBroadcastReceiver;

    /**
     * 向设备服务注册友盟分配的 deviceToken，设备类型为 ANDROID
     */
    private void uploadDeviceToken(String umDeviceToken){
        System.out.println("MainActivityUMengReceiver ："+"uploadDeviceToken："+"-------->    ");
        // The token is sent under the ANDROID key in a metadata body. Success and failure are only
        // printed, so a failed upload is not retried here.
        HttpUtil.getInstance().subscribe(MainNetWorkWrapper.obtainDeviceService().registerPushToken(ABParametersUtil.getInstance().addParameters
                    ("ANDROID",umDeviceToken).build("metadata"))).notLoading()
                    .Execute(new CallbackObserver<LoginResultBean>() {
                        @Override
                        protected void _onError(NetWorkException netWorkException) {
                            System.out.println("MainActivityUMengReceiver ："+"uploadDeviceToken："+"--------> _onError  ");
                        }

                        @Override
                        protected void _onNext(LoginResultBean loginResultBean) {
                            System.out.println("MainActivityUMengReceiver ："+"uploadDeviceToken："+"--------> Success  ");
                        }
                });
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public boolean isIgnoringBatteryOptimizations() {
        // Stays false when the PowerManager service cannot be obtained.
        boolean isIgnoring = false;
        PowerManager powerManager = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            isIgnoring = powerManager.isIgnoringBatteryOptimizations(getPackageName());
        }
        return isIgnoring;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            SPUtils spUtils = SPUtils.getInstance("APPCONFIGURE");
            // A missing key yields the empty default, which skips the upload. The surrounding try
            // keeps a preferences failure from stopping the rest of onCreate.
            String umDToken = spUtils.getString("umeng_devicetoken_key", "");
            if(umDToken!=null&&!TextUtils.isEmpty(umDToken)) {
                //已有umDToken
                uploadDeviceToken(umDToken);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        initPushToken();
        carrierCode = getIntent().getStringExtra("carrierCode");
        ABLogUtil.LOGI(TAG, " abUser ------------------ "+carrierCode, false);
        // Finishes the activity that ABActivityUtil returns for the argument 5, when it returns
        // one.
        Activity main = ABActivityUtil.getInstance().getActivitySpare(5);
        if(main!=null){
            main.finish();
        }
    }

    private void startDPS(){
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a receiver that was never created.
        if(mBroadcastReceiver!=null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mBroadcastReceiver);
        }
    }

    /**
     * The original density and scaled density are captured on the first updateDensity call. Zero
     * means they have not been captured yet.
     */
    private float density;
    private float scalldensity;

    public void updateDensity() {
        DisplayMetrics metrics = this.getApplication().getResources().getDisplayMetrics();
        // Capturing and callback registration happen only while density is still zero, so later
        // calls reuse the first values and add no further callbacks.
        if (density == 0) {
            density = metrics.density;
            scalldensity = metrics.scaledDensity;
            this.getApplication().registerComponentCallbacks(new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(Configuration newConfig) {
                    // 字体缩放变化时重新读取 scaledDensity
                    if (newConfig != null && newConfig.fontScale > 0) {
                        scalldensity = MainActivity.this.getApplication().getResources().getDisplayMetrics().scaledDensity;
                        ABLogUtil.LOGI("updateDensity", "onConfigurationChanged=scalldensity=" + scalldensity + "newConfig=" +newConfig.fontScale , false);
                    }
                    // 横竖屏切换时重新读取 scaledDensity
                    int orientation = newConfig.orientation;
                    // A change to either orientation re-reads scaledDensity, overwriting the saved
                    // value. The fresh density is only logged.
                    if(orientation == Configuration.ORIENTATION_LANDSCAPE || orientation == Configuration.ORIENTATION_PORTRAIT){
                        scalldensity = MainActivity.this.getApplication().getResources().getDisplayMetrics().scaledDensity;
                        float mdensity = MainActivity.this.getApplication().getResources().getDisplayMetrics().density;
                        ABLogUtil.LOGI("updateDensity", "onConfigurationChanged=scalldensity=" + scalldensity + "mdensity=" +mdensity , false);
                    }

                }

                @Override
                public void onLowMemory() {

                }
            });
        }
        // Scales so that the screen width equals 414 dp. A 1080 px wide screen gives 1080 / 414 ≈
        // 2.609, and a saved scaled density 1.15 times density turns the font density into about
        // 3.0.
        float targetDensity = metrics.widthPixels / 414f;
        float targetScallDensity = targetDensity * (scalldensity / density);
        // densityDpi follows the 160 dpi baseline, so 2.609 becomes (int) 417.4 = 417.
        int targetDensityDpi = (int) (160 * targetDensity);
        metrics.density = targetDensity;
        metrics.scaledDensity = targetScallDensity;
        metrics.densityDpi = targetDensityDpi;
        // The same values are written to the activity's metrics as well as the application's, so
        // both resource objects lay out with the new density.
        DisplayMetrics newMetrics = getResources().getDisplayMetrics();
        newMetrics.density = targetDensity;
        newMetrics.scaledDensity = targetScallDensity;
        newMetrics.densityDpi = targetDensityDpi;
        ABLogUtil.LOGI("updateDensity", "targetDensity=" +targetDensity +"targetScallDensity="+ targetScallDensity + "targetDensityDpi="+ targetDensityDpi , false);
    }



    @Override
    public float getSizeInDp() {
        // Design width in dp for the AutoSize adapter. Together with isBaseOnWidth returning true,
        // scaling follows screen width, matching the 414 divisor in updateDensity.
        return 414;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

}
