package com.ixretro.core.widget.toast;

import androidx.annotation.StringRes;

/**
 * Short text toasts in the module's toast style.
 */
public class ToastUtil {

    public static void show(String text) {
        WidgetToast.showMessage(text);
    }

    public static void showTextRes(@StringRes int stringResId) {
        WidgetToast.showResMessage(stringResId);
    }
}
