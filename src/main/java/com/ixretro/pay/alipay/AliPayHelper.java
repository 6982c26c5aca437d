/*
 * Keeps the activity, order string and callback given to the constructor. pay starts a new thread
 * for the blocking PayTask.payV2 call and posts the returned map to a main-looper Handler. There,
 * answer maps resultStatus to one callback method. Each pay call starts its own thread and reports
 * once.
 */
package com.ixretro.pay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Pays a signed Alipay order string on a worker thread and reports on the main thread:
 * 9000 onSuccess, 8000 (result pending) onComplete, 6001 onCancel; errors: 1 no readable result,
 * 2 payment failed (4000 and other codes), 3 network error (6002).
 */
public class AliPayHelper {

    public interface PayCallback {
        void onSuccess(String orderId);

        void onComplete();

        void onError(int errorCode);

        void onCancel();
    }

    private final Activity activity;
    private final String orderInfo;
    private final PayCallback callback;

    public AliPayHelper(Activity activity, String orderInfo, PayCallback callback) {
        this.activity = activity;
        this.orderInfo = orderInfo;
        this.callback = callback;
    }

    public void pay() {
        // Created on the calling thread but bound to the main looper, so answer runs on the main
        // thread whatever thread pay is called from.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            // payV2 blocks until the payment flow ends, which is why it runs off the main thread.
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            main.post(() -> answer(result));
        }).start();
    }

    private void answer(Map<String, String> result) {
        // A null map and a missing or empty resultStatus both end in onError(1); for example, a
        // map with no resultStatus key gives a null status.
        String status = result == null ? null : result.get("resultStatus");
        if (TextUtils.isEmpty(status)) {
            callback.onError(1);
            return;
        }
        switch (status) {
            case "9000":
                // Passes the raw value stored under the result key.
                callback.onSuccess(result.get("result"));
                break;
            case "8000":
                callback.onComplete();
                break;
            case "6001":
                callback.onCancel();
                break;
            case "6002":
                callback.onError(3);
                break;
            default:
                callback.onError(2);
                break;
        }
    }
}
