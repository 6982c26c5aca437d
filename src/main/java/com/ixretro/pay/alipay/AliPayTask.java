package com.ixretro.pay.alipay;

import android.app.Activity;

/**
 * Alipay payment of the newer pages; the same flow as AliPayHelper.
 */
public class AliPayTask extends AliPayHelper {

    public AliPayTask(Activity activity, String orderInfo, PayCallback callback) {
        super(activity, orderInfo, callback);
    }
}
