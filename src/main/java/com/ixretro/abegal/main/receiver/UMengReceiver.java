/*
 * Receives a broadcast carrying a push device token and registers it with the backend. The
 * onReceive method reads umeng_devicetoken and passes any non-empty value to uploadDeviceToken.
 * That method sends the token over HTTP with no loading indicator, and the result is only printed.
 */
package com.ixretro.abegal.main.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ixretro.abegal.main.MainNetWorkWrapper;
import com.ixretro.abegal.utils.ABParametersUtil;
import com.ixretro.common.net.CallbackObserver;
import com.ixretro.database.data.login.LoginResultBean;
import com.ixretro.network.exception.NetWorkException;
import com.ixretro.network.http.HttpUtil;

public class UMengReceiver extends BroadcastReceiver {
    private static final String TAG = "UMengReceiver";


    private void uploadDeviceToken(String token) {
        // The parameters pair the platform label "ANDROID" with the token and are built under the
        // "metadata" key before being passed to registerPushToken.
        HttpUtil.getInstance().subscribe(MainNetWorkWrapper.obtainDeviceService().registerPushToken(ABParametersUtil.getInstance().addParameters("ANDROID", token).build("metadata"))).notLoading().Execute(new CallbackObserver<LoginResultBean>() {
            @Override
            protected void _onError(NetWorkException e) {
                System.out.println("UMengReceiver" + "UMengReceiver" + " ：uploadDeviceToken：" + "--------> _onError  ");
            }

            @Override
            protected void _onNext(LoginResultBean loginResultBean) {
                System.out.println("UMengReceiver" + "UMengReceiver" + " ：uploadDeviceToken：" + "--------> Success  ");
            }
        });
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        String deviceToken = intent.getStringExtra("umeng_devicetoken");
        System.out.println(TAG + "UMengReceiver" + " ：deviceToken：" + "--------> " + " " + deviceToken);

        // A null or empty token skips the upload entirely.
        if (deviceToken != null && !TextUtils.isEmpty(deviceToken)) {
            uploadDeviceToken(deviceToken);
        }
    }
}
