/*
 * Shows a device-sharing prompt in one of two forms chosen by type. One is an error notice with a
 * single button; the other is an invite with the sharer's avatar, the sharer's name, the device
 * name, and decline and accept buttons. The callback must be set before showing, because onCreate
 * closes any instance without one. Each button closes the dialog through the base class's dismiss
 * and then reports onCancel or onSure. onStart blocks closing by an outside touch and sizes the
 * window.
 */
package com.ixretro.core.widget.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.ixretro.core.widget.R;
import com.ixretro.core.widget.databinding.WidgetDialogShareDeviceBinding;
import com.ixretro.core.widget.listener.DialogActionListener;

/**
 * Device sharing dialog. TYPE_INVITE (from a scanned share code) and TYPE_PUSH_INVITE (from a
 * push) show who shares which device and let the user accept (onSure) or decline (onCancel);
 * TYPE_ERROR says the share could not be used and has a single button. A button closes the
 * dialog and then calls the callback.
 */
public class ABShareDeviceDialog extends ABDialogFragment {

    public static final int TYPE_INVITE = 0;
    public static final int TYPE_ERROR = 2;
    public static final int TYPE_PUSH_INVITE = 4;

    private final int type;
    private final String headUrl;
    private final String userName;
    private final String deviceName;
    private DialogActionListener callback;

    /**
     * The system recreates the dialog through this constructor, without the sharer, device and
     * callback the caller hands in, so onCreate closes it.
     */
    public ABShareDeviceDialog() {
        this(TYPE_ERROR);
    }

    public ABShareDeviceDialog(int type) {
        this(type, null, null, null);
    }

    public ABShareDeviceDialog(int type, String headUrl, String userName, String deviceName) {
        this.type = type;
        this.headUrl = headUrl;
        this.userName = userName;
        this.deviceName = deviceName;
    }

    public DialogActionListener getCallback() {
        return callback;
    }

    public void setCallback(DialogActionListener callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This also covers a freshly shown dialog whose caller never called setCallback: it closes
        // at once.
        if (callback == null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        WidgetDialogShareDeviceBinding binding = DataBindingUtil.inflate(inflater, R.layout.widget_dialog_share_device, container, false);
        // Every type except TYPE_ERROR takes the invite branch, so TYPE_INVITE and
        // TYPE_PUSH_INVITE look the same.
        if (type == TYPE_ERROR) {
            binding.ivShareDeviceHead.setVisibility(View.GONE);
            binding.tvShareDeviceContent.setText(R.string.widget_share_device_error);
            // The error form has no decline button, and its single button still reports onSure.
            binding.tvShareDeviceCancel.setVisibility(View.GONE);
            binding.tvShareDeviceSure.setText(R.string.widget_i_know);
        } else {
            // Without an avatar URL, the image view is removed instead of being left blank.
            if (TextUtils.isEmpty(headUrl)) {
                binding.ivShareDeviceHead.setVisibility(View.GONE);
            } else {
                Glide.with(this).load(headUrl).into(binding.ivShareDeviceHead);
            }
            // Null names become empty strings so the formatted text does not print the word null.
            binding.tvShareDeviceContent.setText(getString(R.string.widget_share_device_invite,
                    userName == null ? "" : userName, deviceName == null ? "" : deviceName));
            binding.tvShareDeviceCancel.setText(R.string.widget_share_device_decline);
            binding.tvShareDeviceSure.setText(R.string.widget_share_device_accept);
        }
        binding.tvShareDeviceCancel.setOnClickListener(v -> {
            dismiss();
            if (callback != null) callback.onCancel();
        });
        binding.tvShareDeviceSure.setOnClickListener(v -> {
            dismiss();
            if (callback != null) callback.onSure();
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().setCanceledOnTouchOutside(false);
            // For example, a 1080 px wide screen gives an 864 px window.
            int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
            getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
