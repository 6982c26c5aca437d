/*
 * Inflates the shared Wi-Fi setting dialog layout, puts the reasons text in it, and closes on
 * confirm.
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
import com.ixretro.abegal.configure.databinding.ConfigureWifiSettingDialogBinding;
import com.ixretro.core.widget.dialog.ABDialogFragment;

/**
 * Why the camera needs a 2.4 GHz Wi-Fi name and password.
 */
public class ABConfWifiSettintReasonsDialog extends ABDialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated against the container without attaching; the fragment framework adds the
        // returned root itself.
        ConfigureWifiSettingDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.configure_wifi_setting_dialog, container, false);
        binding.tvWifiSettingDialogContent.setText(R.string.configure_wifi_setting_reasons);
        // Confirm only dismisses; no result goes back to the caller.
        binding.btnWifiSettingDialogConfirm.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
