/*
 * Collects the Wi-Fi name and password that a device will be provisioned with, then passes them to
 * the next provisioning screen. Each time the screen resumes, it checks that location services are
 * on and that coarse location permission is held, prompting through dialogs when either is
 * missing. Only after both checks pass does it fill the name field from the current connection,
 * rejecting an unknown band or a 5GHz band on single-band devices. The next button validates the
 * input and routes either to the AP-mode screen or to the Bluetooth step, depending on the connect
 * mode in the launching intent. Intent extras read during onCreate (connect mode, dual-band flag)
 * steer the later callbacks.
 */
package com.ixretro.abegal.configure.ui.fragment.bluetooth;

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
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.core.location.LocationManagerCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.king.mlkit.vision.camera.util.PermissionUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ixretro.abegal.configure.R;
import com.ixretro.abegal.configure.databinding.ConfigureBltDeviceRead4Binding;
import com.ixretro.abegal.configure.ui.viewmodel.ConfigureNetWorkViewModel;
import com.ixretro.abegal.configure.wrapper.BlueToothWrapper;
import com.ixretro.abegal.utils.ABBarUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.abegal.utils.ABUIUtil;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.dialog.ABCommonNewDialog;
import com.ixretro.core.widget.listener.DialogActionListener;
import com.ixretro.core.widget.toast.WidgetToast;

@Route(path = "/bluetooth/DeviceRead3Activity")
public class DeviceRead3Activity extends LibBindingActivity<ConfigureBltDeviceRead4Binding, ConfigureNetWorkViewModel> implements View.OnClickListener {

    private static final String TAG = "DeviceRead3Activity";
    /**
     * Created on the first confirmed permission request and reused after that.
     */
    private RxPermissions mRxPermissions;
    private BluetoothDevice bluetoothDevice;
    /**
     * Forwarded to the next Bluetooth screen; falls back to 255 when the launching intent carries
     * no MTU extra.
     */
    private int bluetoothMtu;
    /**
     * Read from the intent in initView. It decides whether the Bluetooth area is shown, which help
     * page opens, and whether a 5GHz connection is accepted in getWifiName.
     */
    private boolean isSupport5G;//是否支持双频
    /**
     * A value of 2 sends the credentials to the AP-mode screen; any other value, including the
     * default 0, takes the Bluetooth path in toConnectBlt.
     */
    private int connectMode = 0;//配网模式
    /**
     * Request code passed when opening the system location settings.
     */
    private static final int REQUEST_CODE = 2;
    private int initialHeightDiff;
    /**
     * Read from the launching intent only when moving on, then forwarded unchanged.
     */
    private int deviceDid;
    private String deviceToken;

    @Override
    public int initContextLayout() {
        return R.layout.configure_blt_device_read4;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    /**
     * Single click handler for the four views wired in initClick, dispatched by view id.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_choose_wifi) {
            ABUIUtil.jump2WifiSetting(this);
        } else if (view.getId() == R.id.btn_read4_next) { //设备配网
            // The fields are read without trimming, so spaces around the name or password are
            // forwarded exactly as typed.
            String wifiName = binding.etWifiName.getText().toString();
            String wifiPwd = binding.etWifiPwd.getText().toString();
            if (TextUtils.isEmpty(wifiName)) {
                WidgetToast.showMessage(getString(R.string.S0654));
                return;
            }
            // An empty password does not block the flow. The user must confirm this dialog, whose
            // sure action continues with the empty password, while cancel only closes it.
            if (TextUtils.isEmpty(wifiPwd)) {
                ABCommonNewDialog dialog = new ABCommonNewDialog(getResources().getString(R.string.S0644), "");
                dialog.setActionListener(new DialogActionListener() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onSure() {
                        dialog.dismiss();
                        connectDeviceMode(wifiName, wifiPwd);
                    }
                });
                dialog.setSureText(getString(R.string.widget_confirm));
                dialog.setSureTextColor(getResources().getColor(R.color.colorGray1));
                dialog.setCancelText(getString(R.string.widget_cancel));
                dialog.setCancelTextColor(getResources().getColor(R.color.colorTheme));
                dialog.setContentVisible(false);
                dialog.setTitleTextSize(15.0F);
                dialog.show(getSupportFragmentManager(), TAG);
            } else {
                connectDeviceMode(wifiName, wifiPwd);
            }
        } else if (view.getId() == R.id.iv_password_is_show) {//点击明文或密文模式
            // The selected flag tracks the masked state: a selected icon means the field is
            // masked, so a click unmasks it and clears the flag. A click on an unselected icon
            // masks the field and sets the flag.
            if (binding.ivPasswordIsShow.isSelected()) {
                binding.ivPasswordIsShow.setSelected(false);
                binding.etWifiPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.ivPasswordIsShow.setSelected(true);
                binding.etWifiPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // After switching modes the cursor is placed at the length of the trimmed text, so
            // trailing spaces end up after the cursor.
            String content = binding.etWifiPwd.getText().toString().trim();
            binding.etWifiPwd.setSelection(content.length());
            ABLogUtil.LOGI(TAG, "content length : " + content.length(), false);
        } else if (view.getId() == R.id.tv_problem) {//配网遇到问题
            // Opens the help page, passing index 5 and an empty URL; the page name differs for
            // dual-band devices.
            ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                    .withInt("ABWEBVIEW_URL_INDEX", 5)
                    .withString("ABWEBVIEW_URL_NAME", isSupport5G ? "blueWiFi5GHelp" : "blueWiFiHelp")
                    .withString("ABWEBVIEW_URL", "")
                    .navigation();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingAgednessMode(binding.clParentView);
        ABBarUtil.setStatusBar(this, getResources().getColor(R.color.color_gray2));
        initToolBar();
        setCenterTitle(String.format(getString(R.string.S0617), getString(R.string.S0636)));
        // Closes the Bluetooth wrapper when its shared static connection state is 0, before any of
        // this screen's own setup runs.
        if (BlueToothWrapper.ConnectState == 0) {
            ABLogUtil.LOGI(TAG, "DeviceRead2Fragment start 断开连接", false);
            BlueToothWrapper.getInstance().close();
        }
        // initData and initView run here, before onResume, so connectMode and isSupport5G are
        // already set when startLocation and getWifiName read them.
        initData();
        initClick();
        initView();
    }

    private void initClick() {
        binding.tvChooseWifi.setOnClickListener(this);
        binding.btnRead4Next.setOnClickListener(this);
        binding.ivPasswordIsShow.setOnClickListener(this);
        binding.tvProblem.setOnClickListener(this);
    }

    private void initData() {
        connectMode = getIntent().getIntExtra("CONNECT_MODE", 0);
    }

    /**
     * A dual-band device never shows the Bluetooth area. Otherwise a global layout listener shows
     * or hides that area as the soft keyboard closes or opens.
     */
    private void initView() {
        isSupport5G = getIntent().getBooleanExtra("mIsSupport5G", false);
        if (isSupport5G) {
            binding.clConfigBlt.setVisibility(View.GONE);
        } else {
            binding.clConfigBlt.setVisibility(View.VISIBLE);
            //软键盘弹起时隐藏蓝牙配网区域
            binding.etWifiPwd.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    Rect rect = new Rect();
                    binding.etWifiPwd.getWindowVisibleDisplayFrame(rect);
                    int screenHeight = binding.etWifiPwd.getRootView().getHeight();
                    // The keyboard height is estimated as the root view height minus the bottom of
                    // the visible window frame, and anything above 15% of the root height counts
                    // as open. Example: a root of 2000 px with visible bottom 1200 gives 800 >
                    // 300, so the area is hidden; a visible bottom of 2000 gives 0, so it is
                    // shown.
                    int keypadHeight = screenHeight - rect.bottom;
                    if (keypadHeight > screenHeight * 0.15) {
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


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the location or Wi-Fi settings screens
        // rechecks location and refreshes the network name.
        startLocation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Gate in front of reading the Wi-Fi name. On API 23 and later, location services must be on,
     * and in all cases coarse location permission must be granted. A failed check shows a dialog
     * instead of reading the name.
     */
    private void startLocation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            // A missing LocationManager is treated the same as location being switched off.
            boolean isOpen = (lm != null) && LocationManagerCompat.isLocationEnabled(lm);
            if (!isOpen) {
                ABCommonNewDialog dialog = new ABCommonNewDialog(getString(R.string.S0621), getString(R.string.S0622));
                dialog.setActionListener(new DialogActionListener() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onSure() {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, REQUEST_CODE); // 设置完成后返回到原来的界面
                    }
                });
                dialog.setCancelText(getString(R.string.widget_cancel));
                dialog.setCancelTextColor(getResources().getColor(R.color.colorBlack));
                dialog.setSureText(getString(R.string.S0623));
                dialog.setSureTextColor(getResources().getColor(R.color.colorTheme));
                dialog.show(getSupportFragmentManager(), TAG);
                // Returns without checking the permission; both checks run again on the next
                // resume after the user leaves the settings screen.
                return;
            }
        }
        if (!PermissionUtils.checkPermission(getBaseContext(), Manifest.permission.ACCESS_COARSE_LOCATION)) {
            ABCommonNewDialog dialog = new ABCommonNewDialog(getString(R.string.S0621), getString(R.string.S0622));
            dialog.setActionListener(new DialogActionListener() {
                @Override
                public void onCancel() {
                    ToastUtils.showShort(getString(R.string.S0851));
                    dialog.dismiss();
                }

                @Override
                public void onSure() {
                    if (mRxPermissions == null) {
                        mRxPermissions = new RxPermissions(DeviceRead3Activity.this);
                    }
                    // Requests both coarse and fine location. The name is read only when the
                    // result is true; otherwise a toast is shown and the name field stays as it
                    // was.
                    mRxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).subscribe(aBoolean -> {
                        if (aBoolean) {
                            getWifiName();
                        } else {
                            ToastUtils.showShort(getString(R.string.S0851));
                        }
                    });
                }
            });
            dialog.setCancelText(getString(R.string.widget_cancel));
            dialog.setCancelTextColor(getResources().getColor(R.color.colorBlack));
            dialog.setSureText(getString(R.string.S0623));
            dialog.setSureTextColor(getResources().getColor(R.color.colorTheme));
            dialog.show(getSupportFragmentManager(), TAG);
        } else {
            getWifiName();
        }
    }

    /**
     * Fills the Wi-Fi name field from the current connection unless the band value is empty, or is
     * 5GHz on a device without dual-band support. In those two cases it clears the field, shows
     * the tip button, and opens a dialog leading to Wi-Fi settings, choosing the title, text and
     * button label by which case applies.
     */
    private void getWifiName() {
        String is24hz = ABNetworkUtil.getIs24HZ(this);
        ABLogUtil.LOGI(TAG, "DevicceRead3Activity wifiNameaaaaaaaaabbbb=====" + is24hz, false);
        // Stops before touching any view when the binding is null.
        if (null == binding) return;
        // Example: a band of "5GHz" with isSupport5G false takes this branch, while the same band
        // with isSupport5G true falls through and fills in the name.
        if (TextUtils.isEmpty(is24hz) || (!isSupport5G && is24hz.equals("5GHz"))) {
            binding.etWifiName.setText("");
            binding.btnTip.setVisibility(View.VISIBLE);
            String title = TextUtils.isEmpty(is24hz) ? getResources().getString(R.string.S0806) : getResources().getString(R.string.S0809);
            String contentStr = TextUtils.isEmpty(is24hz) ? getResources().getString(R.string.S0807) : getResources().getString(R.string.S0810);
            ABCommonNewDialog dialog = new ABCommonNewDialog(title, contentStr);
            dialog.setActionListener(new DialogActionListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onSure() {
                    dialog.dismiss();
                    ABUIUtil.jump2WifiSetting(DeviceRead3Activity.this);
                }
            });
            dialog.setCancelText(getString(R.string.widget_cancel));
            dialog.setCancelTextColor(getResources().getColor(R.color.colorGray1));
            dialog.setSureText(getString(TextUtils.isEmpty(is24hz) ? R.string.S0808 : R.string.S0811));
            dialog.setSureTextColor(getResources().getColor(R.color.colorTheme));
            dialog.show(getSupportFragmentManager(), TAG);
            return;
        }
        String wifiName = ABNetworkUtil.getWifiName(this);
        String getSecurity = ABNetworkUtil.getSecurity(this, wifiName);
        // The tip button is hidden only for a known security type other than OPEN. For an open or
        // empty security value, its visibility is left unchanged.
        if (!TextUtils.isEmpty(getSecurity) && !getSecurity.equals("OPEN")) {
            binding.btnTip.setVisibility(View.GONE);
        }
        binding.etWifiName.setText(wifiName);
    }

    /**
     * Dispatches on connectMode. In mode 2, names containing a fixed substring are refused with a
     * toast and the screen stays open.
     */
    private void connectDeviceMode(String wifiName, String wifiPwd) {
        if (connectMode == 2) {
            if (wifiName.contains("Joysee")) {
                WidgetToast.showMessage(getString(R.string.S0850));
                return;
            }
            // Reads the device id and token from the launching intent and forwards them, with the
            // credentials and dual-band flag, to the AP-mode screen. Finishing removes this screen
            // from the back stack.
            deviceDid = getIntent().getIntExtra("deviceDid", 0);
            deviceToken = getIntent().getStringExtra("DEVICETOKEN");
            ARouter.getInstance().build("/bluetooth/DeviceApRead2Activity")
                    .withString("wifiName", wifiName).withString("wifiPwd", wifiPwd).withBoolean("mIsSupport5G", isSupport5G)
                    .withInt("deviceDid", deviceDid).withString("DEVICETOKEN", deviceToken).navigation();
            finish();
        } else {
            toConnectBlt(wifiName, wifiPwd);
        }
    }

    /**
     * 蓝牙配网
     */
    private void toConnectBlt(String wifiName, String wifiPwd) {
        // Forwards the Bluetooth device, MTU and device id from the launching intent, together
        // with the entered credentials, to the next Bluetooth step, then finishes this screen.
        Intent intent = new Intent(this, DeviceRead5Activity.class);
        bluetoothDevice = getIntent().getParcelableExtra("mBltDevice");
        bluetoothMtu = getIntent().getIntExtra("mBltMtu", 255);
        deviceDid = getIntent().getIntExtra("deviceDid", 0);
        intent.putExtra("mBltDevice", bluetoothDevice);
        intent.putExtra("mBltMtu", bluetoothMtu);
        intent.putExtra("deviceDid", deviceDid);
        intent.putExtra("wifiName", wifiName);
        intent.putExtra("wifiPwd", wifiPwd);
        startActivity(intent);
        finish();
    }
}
