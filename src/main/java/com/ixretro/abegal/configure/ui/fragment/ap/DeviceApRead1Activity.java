/*
 * Collects the Wi-Fi name and password a device will be provisioned with, then hands them to
 * either the AP provisioning screen or the Bluetooth provisioning screen. Every onResume runs
 * startLocation, which requires location services and the coarse location permission before
 * getWifiName reads the current network into the name field. Because of this, coming back from the
 * system settings screens runs the checks again. The Next button validates the fields and calls
 * connectDeviceMode, which picks the route from the CONNECT_MODE extra. Device identifiers and the
 * Bluetooth device arrive as intent extras and are forwarded unchanged.
 */
package com.ixretro.abegal.configure.ui.fragment.ap;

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
import com.ixretro.abegal.configure.ui.fragment.bluetooth.DeviceRead5Activity;
import com.ixretro.abegal.configure.ui.viewmodel.ConfigureNetWorkViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.abegal.utils.ABUIUtil;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.dialog.ABCommonNewDialog;
import com.ixretro.core.widget.listener.DialogActionListener;
import com.ixretro.core.widget.toast.WidgetToast;

@Route(path = "/bluetooth/DeviceApRead1Activity")
public class DeviceApRead1Activity extends LibBindingActivity<ConfigureBltDeviceRead4Binding, ConfigureNetWorkViewModel> implements View.OnClickListener {
    /**
     * Request code for the system location settings screen opened from the location-services
     * dialog.
     */
    private static final int REQUEST_CODE = 0X02;
    /**
     * Read from the mBltDevice extra only when the Bluetooth route is taken.
     */
    private BluetoothDevice bluetoothDevice;
    /**
     * Defaults to 0 when the deviceDid extra is absent.
     */
    private int deviceDid;
    /**
     * Read only on the AP route; it is null if the DEVICETOKEN extra is absent.
     */
    private String deviceToken;

    private static final String TAG = "DeviceRead3Activity";

    //是否是5G
    private boolean isSupport5G;

    //动态权限
    private RxPermissions mRxPermissions;

    /**
     * Provisioning route taken from the CONNECT_MODE extra. 2 selects the AP screen; any other
     * value, including the default 0, selects the Bluetooth screen.
     */
    private int connectMode = 0;

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int initContextLayout() {
        return R.layout.configure_blt_device_read4;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        settingAgednessMode(binding.clParentView);
        initToolBar();
        setCenterTitle(String.format(getString(R.string.S0617), getString(R.string.S0636)));

        initData();
        initClick();
        initView();
    }


    private void initData() {
        connectMode = getIntent().getIntExtra("CONNECT_MODE", 0);
    }

    private void initClick() {
        binding.tvChooseWifi.setOnClickListener(this); //选择wi'f'i
        binding.btnRead4Next.setOnClickListener(this); //下一步
        binding.ivPasswordIsShow.setOnClickListener(this); //密码是否显示
        binding.tvProblem.setOnClickListener(this);
    }


    /**
     * 初始化控件
     */
    private void initView() {
        // Set here during onCreate, before onResume first calls getWifiName, which uses it to
        // decide whether a 5GHz network is accepted.
        isSupport5G = getIntent().getBooleanExtra("mIsSupport5G", false);
        if (isSupport5G) { //支持5G,直接隐藏 发现设备
            binding.clConfigBlt.setVisibility(View.GONE);
        } else {
            binding.clConfigBlt.setVisibility(View.VISIBLE);
            // Without 5G support the panel is shown, except while the soft keyboard is judged to
            // be open.
            binding.etWifiPwd.getViewTreeObserver().addOnGlobalLayoutListener
                    (new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            Rect r = new Rect();
                            binding.etWifiPwd.getWindowVisibleDisplayFrame(r);
                            int screenHeight = binding.etWifiPwd.getRootView().getHeight();
                            int heightDifference = screenHeight - r.bottom;
                            // The keyboard counts as open when the hidden strip below the visible
                            // frame is more than 15% of the root height. Example: a 2000 px root
                            // with a visible bottom of 1200 gives a difference of 800, which is
                            // above 300, so the panel is hidden.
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


    /**
     * 自动获取
     */
    private void getWifiName() {
        // The code treats an empty value and the literal "5GHz" as the two results that block
        // filling in the name.
        String is24GHz = ABNetworkUtil.getIs24HZ(this);
        ABLogUtil.LOGI(TAG, "DevicceRead3Activity wifiNameaaaaaaaaabbbb=====" + is24GHz, false);

        // Guards view access, since this is also called from the asynchronous permission result.
        if (binding == null) {
            return;
        }

        // Two blocking cases: no band reading at all, or a 5GHz network on a device without 5G
        // support. In either case the name is cleared, the tip is shown, and a dialog whose texts
        // depend on the case offers to open Wi-Fi settings; its cancel handler does nothing.
        if (TextUtils.isEmpty(is24GHz) || (!isSupport5G && is24GHz.equals("5GHz"))) {
            binding.etWifiName.setText("");
            binding.btnTip.setVisibility(View.VISIBLE);

            String title = TextUtils.isEmpty(is24GHz) ? getResources().getString(R.string.S0806) : getResources().getString(R.string.S0809);
            String content = TextUtils.isEmpty(is24GHz) ? getResources().getString(R.string.S0807) : getResources().getString(R.string.S0810);

            ABCommonNewDialog commonDialog = new ABCommonNewDialog(title, content);

            commonDialog.setActionListener(new DialogActionListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onSure() {
                    commonDialog.dismiss();
                    ABUIUtil.jump2WifiSetting(DeviceApRead1Activity.this);
                }
            });

            commonDialog.setCancelText(getString(R.string.widget_cancel));
            commonDialog.setCancelTextColor(getResources().getColor(R.color.colorGray1));
            commonDialog.setSureText(getString(TextUtils.isEmpty(is24GHz) ? R.string.S0808 : R.string.S0811));
            commonDialog.setSureTextColor(getResources().getColor(R.color.colorTheme));
            commonDialog.show(getSupportFragmentManager(), TAG);
        } else {
            // Otherwise the current network name fills the field. The tip is hidden only when the
            // security label is non-empty and not "OPEN", so an open network leaves the tip's
            // visibility as it was.
            String wifiName = ABNetworkUtil.getWifiName(this);
            String mWifiSecurity = ABNetworkUtil.getSecurity(this, wifiName);
            if (!TextUtils.isEmpty(mWifiSecurity) && !mWifiSecurity.equals("OPEN")) {
                binding.btnTip.setVisibility(View.GONE);
            }
            binding.etWifiName.setText(wifiName);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_choose_wifi) {
            ABUIUtil.jump2WifiSetting(this);
        } else if (v.getId() == R.id.btn_read4_next) {
            // Checks run in this order: an empty name stops with a toast; an empty password asks
            // for confirmation, and only the confirm button continues; otherwise provisioning
            // starts at once.
            String wifiName = binding.etWifiName.getText().toString();
            String wifiPwd = binding.etWifiPwd.getText().toString();
            if (TextUtils.isEmpty(wifiName)) {
                WidgetToast.showMessage(getString(R.string.S0654));
                return;
            }

            if (TextUtils.isEmpty(wifiPwd)) {
                ABCommonNewDialog commonDialog = new ABCommonNewDialog(getResources().getString(R.string.S0644), "");

                commonDialog.setActionListener(new DialogActionListener() {
                    @Override
                    public void onCancel() {
                        commonDialog.dismiss();
                    }

                    @Override
                    public void onSure() {
                        commonDialog.dismiss();
                        connectDeviceMode(wifiName, wifiPwd);
                    }
                });

                commonDialog.setSureText(getString(R.string.widget_confirm));
                commonDialog.setSureTextColor(getResources().getColor(R.color.colorGray1));
                commonDialog.setCancelText(getString(R.string.widget_cancel));
                commonDialog.setCancelTextColor(getResources().getColor(R.color.colorTheme));
                commonDialog.setContentVisible(false);
                commonDialog.setTitleTextSize(15.0F);
                commonDialog.show(getSupportFragmentManager(), TAG);
                return;
            }
            connectDeviceMode(wifiName, wifiPwd);
        } else if (v.getId() == R.id.iv_password_is_show) {
            //密码是否显示
            if (binding.ivPasswordIsShow.isSelected()) {
                binding.ivPasswordIsShow.setSelected(false);
                binding.etWifiPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.ivPasswordIsShow.setSelected(true);
                binding.etWifiPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            String content = binding.etWifiPwd.getText().toString().trim();
            // Places the cursor at the trimmed text's length, which is the end of the field unless
            // the password has trailing spaces.
            binding.etWifiPwd.setSelection(content.length());
            ABLogUtil.LOGI(TAG, "content length : " + content.length(), false);
        } else if (v.getId() == R.id.tv_problem) {
            // Opens help page entry 5, with the 5G or the plain Wi-Fi help name chosen by
            // isSupport5G; the URL extra is left empty.
            ARouter.getInstance().build("/setting/ABWebSettingViewActivity")  //如果是支持5g
                    .withInt("ABWEBVIEW_URL_INDEX", 5)
                    .withString("ABWEBVIEW_URL_NAME", isSupport5G ? "blueWiFi5GHelp" : "blueWiFiHelp")
                    .withString("ABWEBVIEW_URL", "")
                    .navigation();
        }
    }


    /**
     * Both routes finish this screen after starting the next one, so pressing back from the next
     * step does not return here.
     */
    private void connectDeviceMode(String wifiName, String wifiPwd) {
        // 2: AP 配网模式
        if (connectMode == 2) {
            // On the AP route, a network name containing that fixed substring is refused with a
            // toast and nothing else happens.
            if (wifiName.contains("Joysee")) {
                WidgetToast.showMessage(getString(R.string.S0850));
                return;
            }
            // The identifiers are read from this screen's intent at this point and forwarded with
            // the credentials and the 5G flag.
            deviceDid = getIntent().getIntExtra("deviceDid", 0);
            deviceToken = getIntent().getStringExtra("DEVICETOKEN");

            ARouter.getInstance().build("/bluetooth/DeviceApRead2Activity")
                    .withString("wifiName", wifiName)
                    .withString("wifiPwd", wifiPwd)
                    .withBoolean("mIsSupport5G", isSupport5G)
                    .withInt("deviceDid", deviceDid)
                    .withString("DEVICETOKEN", deviceToken)
                    .navigation();

            finish();
        } else {
            toConnectBlt(wifiName, wifiPwd);
        }
    }


    /**
     * Bluetooth route: passes the mBltDevice device, deviceDid and the credentials to
     * DeviceRead5Activity, which is started with an explicit Intent rather than through ARouter.
     */
    private void toConnectBlt(String wifiName, String wifiPwd) {
        Intent intent = new Intent(this, DeviceRead5Activity.class);
        bluetoothDevice = getIntent().getParcelableExtra("mBltDevice");
        deviceDid = getIntent().getIntExtra("deviceDid", 0);
        intent.putExtra("mBltDevice", bluetoothDevice);
        intent.putExtra("deviceDid", deviceDid);
        intent.putExtra("wifiName", wifiName);
        intent.putExtra("wifiPwd", wifiPwd);
        this.startActivity(intent);
        finish();
    }


    /**
     * 设置动态权限
     */
    @Override
    protected void onResume() {
        // Because the check runs on every resume, the Wi-Fi name is refreshed after the user
        // returns from the location or Wi-Fi settings screens.
        super.onResume();
        startLocation();
    }

    private void startLocation() {
        // needLocationEnabled 需要位置服务是否开启的标记
        boolean needLocationEnabled = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;

        // The location-services check applies only from API 23 up; below that only the permission
        // check runs.
        if (needLocationEnabled) {
            LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            // A missing LocationManager counts as location being off.
            boolean locationIsEnabled = lm != null && LocationManagerCompat.isLocationEnabled(lm);

            if (!locationIsEnabled) {
                ABCommonNewDialog commonDialog = new ABCommonNewDialog(getString(R.string.S0621), getString(R.string.S0622));

                commonDialog.setActionListener(new DialogActionListener() {
                    @Override
                    public void onCancel() {
                        commonDialog.dismiss();
                    }

                    @Override
                    public void onSure() {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        // When the settings screen closes, this activity resumes and startLocation
                        // runs again.
                        startActivityForResult(intent, REQUEST_CODE); // 设置完成后返回到原来的界面
                    }
                });
                commonDialog.setCancelText(getString(R.string.widget_cancel));
                commonDialog.setCancelTextColor(getResources().getColor(R.color.colorBlack));
                commonDialog.setSureText(getString(R.string.S0623));
                commonDialog.setSureTextColor(getResources().getColor(R.color.colorTheme));
                commonDialog.show(getSupportFragmentManager(), TAG);
                // Returns without checking the permission; that check happens on a later resume,
                // once location is on.
                return;
            }
        }

        // Only coarse location is checked here, but confirming the dialog requests both coarse and
        // fine location.
        if (!PermissionUtils.checkPermission(getBaseContext(), Manifest.permission.ACCESS_COARSE_LOCATION)) {
            ABCommonNewDialog commonDialog = new ABCommonNewDialog(getString(R.string.S0621), getString(R.string.S0622));

            commonDialog.setActionListener(new DialogActionListener() {
                @Override
                public void onCancel() {
                    ToastUtils.showShort(getString(R.string.S0851));
                    commonDialog.dismiss();
                }

                @Override
                public void onSure() {
                    // Created on the first confirm and reused by later dialogs.
                    if (mRxPermissions == null) {
                        mRxPermissions = new RxPermissions(DeviceApRead1Activity.this);
                    }
                    mRxPermissions
                            .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                            .subscribe(granted -> {
                                // With RxPermissions, true means every requested permission was
                                // granted. The name is then filled at once, without waiting for
                                // another resume; a denial shows the same toast as cancelling.
                                if (granted) { // Always true pre-M
                                    getWifiName();
                                } else { // Oups permission denied
                                    ToastUtils.showShort(getString(R.string.S0851));
                                }
                            });
                }
            });

            commonDialog.setCancelText(getString(R.string.widget_cancel));
            commonDialog.setCancelTextColor(getResources().getColor(R.color.colorBlack));
            commonDialog.setSureText(getString(R.string.S0623));
            commonDialog.setSureTextColor(getResources().getColor(R.color.colorTheme));
            commonDialog.show(getSupportFragmentManager(), TAG);
            return;
        }

        // Location services and the permission are both in place, so the Wi-Fi name is filled
        // straight away.
        getWifiName();
    }

}
