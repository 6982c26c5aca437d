/*
 * Runs the first step of hotspot-style network setup: the user picks the home Wi-Fi network and
 * enters its password, and both are passed to the next navigation destination. Every resume
 * re-checks location services and location permission, then reads the phone's current Wi-Fi name
 * and band. A network with no readable band, or a 5 GHz network when the device cannot use 5 GHz,
 * is refused with a dialog; otherwise the name fills the name field. The 5G support flag comes
 * from the host activity in initData and decides both the layout and which help page opens.
 */
package com.ixretro.abegal.configure.ui.fragment.newap;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.core.location.LocationManagerCompat;
import androidx.navigation.fragment.NavHostFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.king.mlkit.vision.camera.util.PermissionUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ixretro.abegal.configure.R;
import com.ixretro.abegal.configure.databinding.ConfigureApDeviceRead3Binding;
import com.ixretro.abegal.configure.ui.ConfigureApNetWorkActivity;
import com.ixretro.abegal.configure.ui.viewmodel.ConfigureNetWorkViewModel;
import com.ixretro.abegal.utils.ABBarUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.abegal.utils.ABUIUtil;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.dialog.ABCommonNewDialog;
import com.ixretro.core.widget.listener.DialogActionListener;
import com.ixretro.core.widget.toast.WidgetToast;

import java.util.Objects;

/**
 * The 5G flag is read in onViewCreated and drives initView, getWifiName and the help link, so it
 * must be set before those run.
 */
public class DeviceApRead1Fragment extends LibBindingFragment<ConfigureApDeviceRead3Binding, ConfigureNetWorkViewModel> implements View.OnClickListener {

    private static final String TAG = "DeviceApRead1Fragment";

    private String deviceToken;
    private long deviceDid;
    private BluetoothDevice bluetoothDevice;
    private boolean isSupport5G;
    /**
     * Created on first use inside the permission dialog's confirm action and then reused on later
     * requests.
     */
    private RxPermissions mRxPermissions;


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.configure_ap_device_read3;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    /**
     * initData must run before initView, because initView branches on the 5G flag that initData
     * loads.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        settingAgednessMode(binding.clParentView);
        initData();
        initClick();
        initView();
    }


    /**
     * When the device supports 5G the bottom panel stays hidden and no keyboard listener is added;
     * otherwise the panel is shown and hidden again while the soft keyboard is up.
     */
    private void initView() {
        if (isSupport5G) {
            binding.clConfigBlt.setVisibility(View.GONE);
        } else {
            binding.clConfigBlt.setVisibility(View.VISIBLE);
            // The listener fires on every layout pass, so the panel follows the keyboard each time
            // the visible frame changes.
            binding.etWifiPwd.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            Rect r = new Rect();
                            binding.etWifiPwd.getWindowVisibleDisplayFrame(r);
                            int screenHeight = binding.etWifiPwd.getRootView().getHeight();
                            // Example: root height 2000 and visible bottom 1200 give a difference
                            // of 800, above the threshold of 300 (15 percent), so the panel is
                            // hidden; a difference of 100 shows it.
                            int heightDifference = screenHeight - r.bottom;
                            // 判断键盘是否显示，根据屏幕高度变化来判断
                            if (heightDifference > screenHeight * 0.15) {
                                ABLogUtil.LOGI(TAG, "DeviceRead3Activity 弹起软键盘", false);
                                binding.clConfigBlt.setVisibility(View.GONE);
                            } else {
                                ABLogUtil.LOGI(TAG, "DeviceRead3Activity 隐藏软键盘", false);
                                binding.clConfigBlt.setVisibility(View.VISIBLE);
                            }
                        }
                    });
        }
    }

    private void initClick() {
        binding.tvChooseWifi.setOnClickListener(this);
        binding.btnRead4Next.setOnClickListener(this);
        binding.ivPasswordIsShow.setOnClickListener(this);
        binding.tvProblem.setOnClickListener(this);
    }

    /**
     * Token, id and 5G flag are read from the host activity's companion, not from fragment
     * arguments.
     */
    private void initData() {
        isSupport5G = ConfigureApNetWorkActivity.Companion.isSupport5GValue();
        deviceToken = ConfigureApNetWorkActivity.Companion.getDeviceTokenUuid();
        deviceDid = ConfigureApNetWorkActivity.Companion.getDeviceDidValue();
    }

    /**
     * Dispatches on view id: Wi-Fi settings, the next-step checks, the password visibility toggle,
     * and the help page.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_choose_wifi) {
            ABUIUtil.jump2WifiSetting(getActivity());
        } else if (v.getId() == R.id.btn_read4_next) {
            String wifiName = binding.etWifiName.getText().toString();
            String wifiPwd = binding.etWifiPwd.getText().toString();
            // An empty network name stops here with a toast and nothing is sent on.
            if (TextUtils.isEmpty(wifiName)) {
                WidgetToast.showMessage(getString(R.string.S0654));
                return;
            }
            // An empty password is allowed, but only after the user confirms in a dialog;
            // cancelling just closes it and stays on this step.
            if(TextUtils.isEmpty(wifiPwd)){
                ABCommonNewDialog abCommonNewDialog  = new ABCommonNewDialog(getResources().getString(R.string.S0644),"");
                abCommonNewDialog.setActionListener(new DialogActionListener() {
                    @Override
                    public void onCancel() {
                        abCommonNewDialog.dismiss();
                    }
                    @Override
                    public void onSure() {
                        // The empty password is passed on as-is after confirmation.
                        abCommonNewDialog.dismiss();
                        connectDeviceMode(wifiName,wifiPwd);
                    }
                });
                abCommonNewDialog.setSureText(getString(R.string.widget_confirm));
                abCommonNewDialog.setSureTextColor(getResources().getColor(R.color.colorGray1));
                abCommonNewDialog.setCancelText(getString(R.string.widget_cancel));
                abCommonNewDialog.setCancelTextColor(getResources().getColor(R.color.colorTheme));
                abCommonNewDialog.setContentVisible(false);
                abCommonNewDialog.setTitleTextSize(15);
                abCommonNewDialog.show(getChildFragmentManager(),"DeviceApRead1Fragment");
                return;
            }
            connectDeviceMode(wifiName,wifiPwd);
        } else if (v.getId() == R.id.iv_password_is_show) {
            // The selected state marks the masked mode: selecting masks the password, deselecting
            // shows it in plain text.
            if (binding.ivPasswordIsShow.isSelected()) {
                binding.ivPasswordIsShow.setSelected(false);
                binding.etWifiPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.ivPasswordIsShow.setSelected(true);
                binding.etWifiPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Changing the transformation method resets the cursor, so it is moved back to the end
            // of the text; the length used is that of the trimmed text.
            String content = binding.etWifiPwd.getText().toString().trim();
            binding.etWifiPwd.setSelection(content.length());
            ABLogUtil.LOGI(TAG, "content length : " + content.length(), false);
        } else if (v.getId() == R.id.tv_problem) {
            // The help page name depends on the 5G flag, so 5G-capable devices get a different
            // help entry.
            ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                    .withInt("ABWEBVIEW_URL_INDEX", 5)
                    .withString("ABWEBVIEW_URL_NAME", isSupport5G ? "blueWiFi5GHelp" : "blueWiFiHelp")
                    .withString("ABWEBVIEW_URL", "")
                    .navigation();
        }
    }

    /**
     * Network names containing the same literal prefix that DeviceApRead2Fragment uses to build
     * the device's own network name are refused with a toast, so the device network itself cannot
     * be entered as the home network.
     */
    private void connectDeviceMode(String wifiName,String wifiPwd) {
        if (wifiName.contains("Joysee")) {
            WidgetToast.showMessage(getString(R.string.S0850));
            return;
        }
        // The keys match those DeviceApRead2Fragment.initData reads from its arguments.
        Bundle bundle = new Bundle();
        bundle.putString("wifiName", wifiName);
        bundle.putString("wifiPwd", wifiPwd);
        NavHostFragment.findNavController(this).navigate(R.id.action_nav_read1_to_nav_red2, bundle);
    }

    /**
     * Running the checks on each resume means that coming back from the location or Wi-Fi settings
     * screens re-reads the current network into the name field.
     */
    @Override
    public void onResume() {
        super.onResume();
        ABBarUtil.setStatusBar(getActivity(), getResources().getColor(R.color.color_gray2));
        startLocation();
        setTitle();
    }

    private void setTitle() {
        ConfigureApNetWorkActivity configureNetWorkActivity = (ConfigureApNetWorkActivity) getActivity();
        if (configureNetWorkActivity != null) {
            configureNetWorkActivity.setToolbarTitle(String.format(getString(R.string.S0617), getString(R.string.S0636)));
            configureNetWorkActivity.setToolbarColor(R.color.color_gray2);
        }
    }

    /**
     * Goes through up to two gates before reading the Wi-Fi name: location services on (API 23 and
     * up), then coarse location permission. Each failing gate shows a dialog and stops.
     */
    private void startLocation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            // A null location manager counts as location off.
            boolean isOpenLocation = locationManager != null && LocationManagerCompat.isLocationEnabled(locationManager);
            // When location is off the method returns after the dialog without checking
            // permission; the next resume, for example after returning from settings, runs the
            // checks again.
            if (!isOpenLocation) {
                ABCommonNewDialog abCommonNewDialog = new ABCommonNewDialog(getString(R.string.S0621), getString(R.string.S0622));
                abCommonNewDialog.setActionListener(new DialogActionListener() {
                    @Override
                    public void onCancel() {
                        abCommonNewDialog.dismiss();
                    }

                    @Override
                    public void onSure() {
                        // The dialog is not dismissed here; the settings screen opens over it.
                        Intent settings = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(settings);
                    }
                });
                abCommonNewDialog.setCancelText(getString(R.string.widget_cancel));
                abCommonNewDialog.setCancelTextColor(getResources().getColor(R.color.colorBlack));
                abCommonNewDialog.setSureText(getString(R.string.S0623));
                abCommonNewDialog.setSureTextColor(getResources().getColor(R.color.colorTheme));
                abCommonNewDialog.show(getChildFragmentManager(), "DeviceApRead1Fragment");
                return;
            }
        }
        // Only coarse location is checked here, while the request below asks for both coarse and
        // fine.
        boolean isLocation = PermissionUtils.checkPermission(Objects.requireNonNull(getActivity()), Manifest.permission.ACCESS_COARSE_LOCATION);
        if (!isLocation) {
            ABCommonNewDialog abCommonNewDialog = new ABCommonNewDialog(getString(R.string.S0621), getString(R.string.S0622));
            abCommonNewDialog.setActionListener(new DialogActionListener() {
                @Override
                public void onCancel() {
                    ToastUtils.showShort(getString(R.string.S0851));
                    abCommonNewDialog.dismiss();
                }

                @Override
                public void onSure() {
                    if (mRxPermissions == null) {
                        mRxPermissions = new RxPermissions(getActivity());
                    }
                    // RxPermissions emits a single true only when every requested permission is
                    // granted, so a partial grant shows the same toast as a refusal.
                    mRxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION,
                                    Manifest.permission.ACCESS_FINE_LOCATION)
                            .subscribe((granted) -> {
                                if (granted) {
                                    getWifiName();
                                } else {
                                    ToastUtils.showShort(getString(R.string.S0851));
                                }
                            });
                }
            });
            abCommonNewDialog.setCancelText(getString(R.string.widget_cancel));
            abCommonNewDialog.setCancelTextColor(getResources().getColor(R.color.colorBlack));
            abCommonNewDialog.setSureText(getString(R.string.S0623));
            abCommonNewDialog.setSureTextColor(getResources().getColor(R.color.colorTheme));
            abCommonNewDialog.show(getChildFragmentManager(), "DeviceApRead1Fragment");
        } else {
            // Permission is already held, so the field is filled directly without a dialog.
            getWifiName();
        }
    }

    /**
     * Fills the network name field from the current connection, or clears it and shows a dialog
     * that leads to Wi-Fi settings when the band is unknown or unsupported.
     */
    private void getWifiName() {
        String is24HZ = ABNetworkUtil.getIs24HZ(getActivity());
        // The band lookup is done before this check; views are touched only while the binding
        // still exists.
        if (binding == null) {
            return;
        }
        // Example: with 5G unsupported and a band of "5GHz" the field is cleared; with 5G
        // supported the same band passes to the else branch. An empty band fails for any device.
        if (TextUtils.isEmpty(is24HZ) || (!isSupport5G && is24HZ.equals("5GHz"))) {
            binding.etWifiName.setText("");
            binding.btnTip.setVisibility(View.VISIBLE);
            // An empty band selects the first set of texts (S0806, S0807, S0808), an unsupported 5
            // GHz band the second (S0809, S0810, S0811).
            String tip1 = TextUtils.isEmpty(is24HZ) ? getResources().getString(R.string.S0806) : getResources().getString(R.string.S0809);
            String tip2 = TextUtils.isEmpty(is24HZ) ? getResources().getString(R.string.S0807) : getResources().getString(R.string.S0810);
            ABCommonNewDialog abCommonNewDialog = new ABCommonNewDialog(tip1, tip2);
            abCommonNewDialog.setActionListener(new DialogActionListener() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onSure() {
                    abCommonNewDialog.dismiss();
                    ABUIUtil.jump2WifiSetting(getContext());
                }
            });
            abCommonNewDialog.setCancelText(getString(R.string.widget_cancel));
            abCommonNewDialog.setCancelTextColor(getResources().getColor(R.color.colorGray1));
            abCommonNewDialog.setSureText(getString(TextUtils.isEmpty(is24HZ) ? R.string.S0808 : R.string.S0811));
            abCommonNewDialog.setSureTextColor(getResources().getColor(R.color.colorTheme));
            abCommonNewDialog.show(getChildFragmentManager(), "DeviceApRead1Fragment");
        } else {
            // The security type is looked up for the name just read from the same context.
            String wifiName = ABNetworkUtil.getWifiName(getContext());
            String security = ABNetworkUtil.getSecurity(getContext(), wifiName);
            // The tip button is hidden only for a known, non-open security type; an empty or
            // "OPEN" result leaves it in whatever state it had.
            if (!TextUtils.isEmpty(security) && !security.equals("OPEN")) {
                binding.btnTip.setVisibility(View.GONE);
            }
            binding.etWifiName.setText(wifiName);
        }
    }

}
