/*
 * onCreateView fills the content text once from deviceType and closes the dialog on the confirm
 * button.
 */
package com.ixretro.abegal.configure.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ixretro.abegal.configure.R;
import com.ixretro.abegal.configure.databinding.ConfigureDialogConfResetTipsBinding;
import com.ixretro.core.widget.dialog.ABDialogFragment;

/**
 * How to reset the camera before set-up; the text names the device type when one is set.
 */
public class ABConfResetTipsDialog extends ABDialogFragment {
    private String deviceType = "";

    /**
     * Call this before the view is created. The value is read only in onCreateView and is not kept
     * in the arguments, so a recreated dialog shows an empty type.
     */
    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ConfigureDialogConfResetTipsBinding binding = DataBindingUtil.inflate(inflater, R.layout.configure_dialog_conf_reset_tips, container, false);
        // A null type is formatted as an empty string rather than "null".
        binding.tvConfResetTipsContent.setText(getString(R.string.configure_reset_tips_content, deviceType == null ? "" : deviceType));
        binding.btnConfResetTipsConfirm.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
