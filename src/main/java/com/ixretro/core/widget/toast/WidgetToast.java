/*
 * Shows short messages in one shared toast layout. The static helpers inflate it with the
 * application context, fill its text, icon or error-code views and hand the view to ToastUtils.
 * ToastBuilder instead posts to the UI thread and shows a centered WidgetToast itself. Each call
 * inflates a fresh view, so no state is shared between toasts.
 */
package com.ixretro.core.widget.toast;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.core.widget.R;

public class WidgetToast extends Toast {
    /**
     * Construct an empty Toast object.  You must call {@link #setView} before you
     * can call {@link #show}.
     *
     * @param context The context to use.
     */
    public WidgetToast(Context context) {
        // Lets ToastBuilder create a plain Toast subclass and attach the inflated view with
        // setView.
        super(context);
    }

    public static void showResMessage(@StringRes int stringResId) {
        // With a null parent, the layout root's own layout params are not applied.
        View toastLayout = LayoutInflater.from(Utils.getApp()).inflate(R.layout.widget_dialog_toast, null);
        TextView tv = toastLayout.findViewById(R.id.tv_toast);
        // Resolves the text through ABResourcesUtil, so the caller passes no Context.
        tv.setText(ABResourcesUtil.getString(stringResId));
        ToastUtils.make().show(toastLayout);
    }

    /**
     * Same steps as showResMessage.
     */
    public static void showResMessageQuiet(@StringRes int stringResId) {
        View toastLayout = LayoutInflater.from(Utils.getApp()).inflate(R.layout.widget_dialog_toast, null);
        TextView tv = toastLayout.findViewById(R.id.tv_toast);
        tv.setText(ABResourcesUtil.getString(stringResId));
        ToastUtils.make().show(toastLayout);
    }

    public static void showMessage(String str) {
        View toastLayout = LayoutInflater.from(Utils.getApp()).inflate(R.layout.widget_dialog_toast, null);
        TextView tv = toastLayout.findViewById(R.id.tv_toast);
        tv.setText(str);
        ToastUtils.make().show(toastLayout);
    }

    /**
     * Same steps as showMessage.
     */
    public static void showInfoMessage(String str) {
        View toastLayout = LayoutInflater.from(Utils.getApp()).inflate(R.layout.widget_dialog_toast, null);
        TextView tv = toastLayout.findViewById(R.id.tv_toast);
        tv.setText(str);
        ToastUtils.make().show(toastLayout);
    }

    /**
     * Only the message text is set.
     */
    public static void showTextOnly(String str) {
        View toastLayout = LayoutInflater.from(Utils.getApp()).inflate(R.layout.widget_dialog_toast, null);
        TextView tv = toastLayout.findViewById(R.id.tv_toast);
        TextView tvServerErrorCode = toastLayout.findViewById(R.id.tv_toast_server_error_code);
        tv.setText(str);
        ToastUtils.make().show(toastLayout);
    }

    public static void showServerError(int code, String message) {
        View toastLayout = LayoutInflater.from(Utils.getApp()).inflate(R.layout.widget_dialog_toast, null);
        TextView tvServerErrorMessage = toastLayout.findViewById(R.id.tv_toast);
        TextView tvServerErrorCode = toastLayout.findViewById(R.id.tv_toast_server_error_code);
        // A code of -1000 means no code: code 404 shows "<label> : 404", while -1000 hides the
        // code line and leaves only the message.
        if (code != -1000) {
            tvServerErrorCode.setVisibility(View.VISIBLE);
            tvServerErrorCode.setText(ABResourcesUtil.getString(R.string.widget_server_error_code) + " : " + code);
        } else {
            tvServerErrorCode.setVisibility(View.GONE);
        }
        tvServerErrorMessage.setText(message);
        ToastUtils.make().show(toastLayout);
    }

    public static void showSuccess(String msg) {
        View toastLayout = LayoutInflater.from(Utils.getApp()).inflate(R.layout.widget_dialog_toast, null);
        TextView tvTile = toastLayout.findViewById(R.id.tv_toast);
        ImageView ivToast = toastLayout.findViewById(R.id.iv_toast);
        // Makes the icon visible and sets ic_completed, so a success toast differs from a plain
        // message only by this icon.
        ivToast.setVisibility(View.VISIBLE);
        tvTile.setText(msg);
        ivToast.setImageResource(R.drawable.ic_completed);
        ToastUtils.make().show(toastLayout);
    }

    public static void showError(String msg) {
        View toastLayout = LayoutInflater.from(Utils.getApp()).inflate(R.layout.widget_dialog_toast, null);
        TextView tvTile = toastLayout.findViewById(R.id.tv_toast);
        ImageView ivToast = toastLayout.findViewById(R.id.iv_toast);
        // Works like showSuccess, but with ic_wrong.
        ivToast.setVisibility(View.VISIBLE);
        tvTile.setText(msg);
        ivToast.setImageResource(R.drawable.ic_wrong);
        ToastUtils.make().show(toastLayout);
    }

    public static class ToastBuilder {
        /**
         * -1 is the no-icon value; show() hides the image view while it is still -1.
         */
        private int iconRes = -1;
        /**
         * A null or empty value hides the error-code line.
         */
        private String serverErrorCode;
        private String message;
        /**
         * Used both to inflate the layout and to construct the toast.
         */
        private Context context;

        public ToastBuilder(Context context) {
            this.context = context;
        }

        /**
         * Returns the builder for chaining.
         */
        public ToastBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public void show() {
            // Posting to the UI thread lets show() be called from any thread, since the view and
            // the toast are built inside the runnable.
            ThreadUtils.runOnUiThread(() -> {
                View toastLayout = LayoutInflater.from(context).inflate(
                        R.layout.widget_dialog_toast, null);
                Toast toast = new WidgetToast(this.context);

                TextView tv = toastLayout.findViewById(R.id.tv_toast);
                TextView tvServerErrorCode = toastLayout.findViewById(R.id.tv_toast_server_error_code);
                ImageView iv = toastLayout.findViewById(R.id.iv_toast);

                // A null or empty message leaves the layout's default text in place.
                if (message != null && !message.isEmpty()) {
                    tv.setText(message);
                }
                if (iconRes == -1) {
                    iv.setVisibility(View.GONE);
                } else {
                    iv.setVisibility(View.VISIBLE);
                    iv.setImageResource(iconRes);
                }
                if (serverErrorCode != null && !serverErrorCode.isEmpty()) {
                    tvServerErrorCode.setVisibility(View.VISIBLE);
                    // Example: serverErrorCode "500" gives "(<label>：500)", with the label read
                    // through the application context.
                    tvServerErrorCode.setText(String.format("(%s：%s)",
                            Utils.getApp().getApplicationContext().getString(R.string.widget_server_error_code),
                            serverErrorCode));
                } else {
                    tvServerErrorCode.setVisibility(View.GONE);
                }

                // The view, short duration and centered gravity with zero offset are all set
                // before show().
                toast.setView(toastLayout);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            });
        }
    }
}
