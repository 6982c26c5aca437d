package com.ixretro.abegal.configure.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;

import com.ixretro.abegal.configure.R;
import com.ixretro.abegal.configure.databinding.ConfigureDialogDeviceWifiBinding;
import com.ixretro.core.widget.dialog.ABDialogFragment;

/**
 * Shown when the phone is on the camera's hotspot: names it, and "next" moves the hotspot guide to
 * its Wi-Fi step.
 */
public class ABConfDeviceWifiDialog extends ABDialogFragment {
    /**
     * The system recreates the dialog through this constructor; the hotspot name comes back in the
     * arguments.
     */
    public ABConfDeviceWifiDialog() {
    }

    public ABConfDeviceWifiDialog(String wifiName) {
        Bundle args = new Bundle();
        args.putString("wifiName", wifiName);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ConfigureDialogDeviceWifiBinding binding = DataBindingUtil.inflate(inflater, R.layout.configure_dialog_device_wifi, container, false);
        binding.tvDialogDeviceWifiName.setText(getString(R.string.configure_device_wifi_connected, requireArguments().getString("wifiName")));
        binding.btnDialogDeviceWifiNext.setOnClickListener(v -> {
            dismiss();
            NavHostFragment.findNavController(requireParentFragment()).navigate(R.id.action_nav_configure_ap1_to_nav_configure_ap2);
        });
        return binding.getRoot();
    }
}
