/*
 * Asks the web page, through the script the caller supplies, whether the Braintree result function
 * exists, and if so sends it the result bean as JSON. The answer arrives asynchronously in the
 * ValueCallback. Only the exact string "true" leads to the second call through postWebViewJs; any
 * other answer, including null or empty, is logged as a missing function.
 */
package com.ixretro.abegal.setting.ui.activity;

import android.text.TextUtils;
import android.webkit.ValueCallback;

import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.database.data.setting.IotWebBean;

class WebBraintreeResultRunnable implements Runnable {


    private final String script;
    private final ABWebSettingViewActivity activity;

    private final IotWebBean bean;


    WebBraintreeResultRunnable(ABWebSettingViewActivity activity, String script, IotWebBean bean) {
        this.script = script;
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void run() {
        // If the activity's binding is null, nothing is evaluated and the bean is never delivered.
        if (activity.binding != null) {
            activity.binding.wvAbContent.evaluateJavascript(script, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    ABLogUtil.LOGI("ABWebSettingViewActivity", "tcd_pay_a2w_braintree_result return value====" + value, false);

                    // The page answers "true" only when the result function exists
                    if (!TextUtils.isEmpty(value) && "true".equals(value)) {
                        // The bean is serialized with Gson and inlined as the call's single
                        // argument, so the page receives it as a JavaScript object literal.
                        activity.postWebViewJs("tcd_pay_a2w_braintree_result(" + ABGsonUtil.toJson(bean) + ")");
                    } else {
                        ABLogUtil.LOGE("ABWebSettingViewActivity", "tcd_pay_a2w_braintree_result JS函数不存在", false, false);
                    }
                }
            });
        }
    }
}
