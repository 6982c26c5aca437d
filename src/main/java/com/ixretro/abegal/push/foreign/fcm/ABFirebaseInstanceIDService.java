/*
 * Subclasses the Firebase instance-ID service, and its token-refresh callback only defers to the
 * superclass.
 */
package com.ixretro.abegal.push.foreign.fcm;

import com.google.firebase.iid.FirebaseInstanceIdService;

/**
 * 识别Firebase返回token令牌服务
 */
public class ABFirebaseInstanceIDService extends FirebaseInstanceIdService {

    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();
    }

    //上传token令牌给服务器
    private void sendRegistrationToServer(String token) {

    }
}
