// Stand-in for com.google.firebase.iid.FirebaseInstanceIdService (firebase-iid <= 17; not served): a plain
// Service whose onTokenRefresh() a subclass overrides. Nothing calls it without the Firebase runtime.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
