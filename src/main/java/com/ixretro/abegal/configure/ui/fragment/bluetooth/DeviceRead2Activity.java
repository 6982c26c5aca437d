/*
 * Scans for nearby Bluetooth LE devices whose advertised name starts with a fixed prefix, lists
 * each new address once, and hands a chosen device to DeviceRead3Activity. Start-up runs in this
 * order: adapter, click handlers, scan callback, then the location-service and permission checks
 * that end in startScanBlt. Each new scan result becomes a ScanBltInfoBean. Its device id comes
 * from the name or from the manufacturer data and is sent to the view model, whose LiveData reply
 * fills in image, configs and MTU. A tapped row, or a name whose last four characters appear in
 * the deviceLastDid extra, starts DeviceRead3Activity with device, MTU and did, and then this
 * screen finishes.
 */
package com.ixretro.abegal.configure.ui.fragment.bluetooth;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.annotation.Nullable;
import androidx.core.location.LocationManagerCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import blufi.espressif.BlufiClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.king.mlkit.vision.camera.util.PermissionUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ixretro.abegal.configure.R;
import com.ixretro.abegal.configure.databinding.ConfigureBltDeviceRead2Binding;
import com.ixretro.abegal.configure.scan.ScanCallback;
import com.ixretro.abegal.configure.scan.ScanResultInterface;
import com.ixretro.abegal.configure.ui.fragment.bluetooth.adapter.BluetoothScanAdapter;
import com.ixretro.abegal.configure.ui.fragment.bluetooth.bean.ScanBltInfoBean;
import com.ixretro.abegal.configure.ui.fragment.bluetooth.util.SendBltAgreementUtil;
import com.ixretro.abegal.configure.ui.viewmodel.ConfigureNetWorkViewModel;
import com.ixretro.abegal.configure.wrapper.BlueToothWrapper;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.dialog.ABCommonNewDialog;
import com.ixretro.core.widget.listener.DialogActionListener;
import com.ixretro.database.data.main.DeviceTypeBean;
import com.ixretro.database.util.ABConfigConstant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

@Route(path = "/bluetooth/DeviceRead2Activity")
public class DeviceRead2Activity extends LibBindingActivity<ConfigureBltDeviceRead2Binding, ConfigureNetWorkViewModel> implements View.OnClickListener {
    private static final String TAG = "DeviceRead2Activity";

    /**
     * Shows bluetoothScanList. onLeScan appends to that list and then calls notifyDataSetChanged,
     * and the LiveData observer changes beans in place before making the same call.
     */
    private BluetoothScanAdapter bluetoothScanAdapter;
    /**
     * Holds one bean per scanned address, in order of first sighting. Row clicks read it by the
     * tapped position, and the LiveData observer searches it for a matching did.
     */
    private ArrayList<ScanBltInfoBean> bluetoothScanList = new ArrayList<>();
    private GridLayoutManager mGridLayoutManagerScan;
    /**
     * Endless spin of the radar image, started in initRotate and cancelled in onDestroy.
     */
    private RotateAnimation rotate;
    private Long mScanStartTime = 0L;
    private ExecutorService mThreadPool = null;
    private BlufiClient mBlufiClient;
    private RxPermissions mRxPermissions;
    /**
     * Name prefix that onLeScan requires. It stays empty until startScanBlt passes its checks;
     * while it is empty, no result is filtered out and onPause does not schedule a restart.
     */
    private String mBlufiFilter = "";
    /**
     * Ties the location-settings launch in startLocation to the check in onActivityResult.
     */
    private static final int REQUEST_CODE = 2;
    /**
     * Created in initScan before startLocation can reach startScanBlt, which passes it to
     * startScan. stopScan must pass this same object to stop that scan.
     */
    private ScanCallback mScanCallback;
    /**
     * Keyed by MAC address and holding the first ScanResult seen for it. It is the duplicate check
     * in onLeScan, and every bean's address has an entry here, which the click and navigation code
     * rely on when they look the device up.
     */
    private Map<String, ScanResult> mDeviceMap;
    private ArrayList<ScanResult> mBleList = new ArrayList<>();
    private boolean mConnected = false;
    /**
     * Set from the intent in onCreate and may be null when the extra is absent; every use goes
     * through TextUtils.isEmpty. A device matches it when the last four characters of its name
     * occur anywhere in it.
     */
    private String deviceLastDid = "";
    /**
     * Set in onPause only when a scan had been started, and cleared in onResume when that scan is
     * restarted.
     */
    private boolean mResumeScan = false;
    /**
     * Keeps bluetoothStateReceiver from being registered twice across repeated resumes.
     */
    private boolean mReceiverRegistered = false;

    // 监听系统蓝牙状态
    private final BroadcastReceiver bluetoothStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                // EXTRA_STATE defaults to ERROR when missing, so only an explicit STATE_OFF sends
                // the user back to DeviceRead1Activity.
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                if (state == BluetoothAdapter.STATE_OFF) {
                    Intent intent1 = new Intent(DeviceRead2Activity.this, DeviceRead1Activity.class);
                    startActivity(intent1);
                    finish();
                }
            }
        }
    };
    private Long TIMEOUT_SCAN = 10 * 1000 * 60L;

    @Override
    public int initContextLayout() {
        return R.layout.configure_blt_device_read2;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingAgednessMode(binding.clParentView);
        initToolBar();
        setCenterTitle(getString(R.string.S0608));
        // The shared wrapper is closed on entry only when ConnectState is 0; onDestroy applies the
        // same test before clearing it.
        if (BlueToothWrapper.ConnectState == 0) {
            ABLogUtil.LOGI(TAG, "onViewCreated init 11111", false);
            BlueToothWrapper.getInstance().close();
        }
        // Order matters here: initClick uses the adapter built in initAdapter, and initScan must
        // create mScanCallback before startLocation can start a scan with it.
        initRotate();
        initAdapter();
        initClick();
        initScan();
        startLocation();
        initLiveData();
        deviceLastDid = getIntent().getStringExtra("deviceLastDid");
    }

    private final char[] hexArray = "0123456789ABCDEF".toCharArray();

    /**
     * Turns each byte into two uppercase hex digits, high nibble first. Masking with 0xFF keeps
     * negative bytes in 0 to 255 so the shifts index the table correctly; for example {0x0A,
     * (byte) 0xFF} gives "0AFF".
     */
    private String bytesToHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    // Each header byte: high nibble = payload length, low nibble = field type (1 = did, 2 = mtu)
    private byte[] getDeviceDidAndMtu(byte[] scanRecord, int mtuOrDid) {
        // Walks the buffer header by header: after a header at index, the payload is skipped with
        // index += len and the loop's own increment lands on the next header. With {0x21, 0xAA,
        // 0xBB, 0x12, 0x40} and mtuOrDid 2, index 0 has len 2 and type 1, so index jumps to 2 and
        // then 3. Byte 0x12 has len 1 and type 2, and 5 >= 3 + 1 + 1, so the range 4 to 5 goes to
        // getAppointData. With mtuOrDid 1 the first header already matches and the range 1 to 3 is
        // used.
        for (int index = 0; index < scanRecord.length; index++) {
            int length = scanRecord.length;
            // Formatting as two hex digits makes the first character the high nibble and the
            // second the low nibble, which the next two substrings split apart.
            String t = String.format("%02x", scanRecord[index]);
            if (!TextUtils.isEmpty(t)) {
                String S_type = t.substring(1, 2);
                String S_len = t.substring(0, 1);
                int type = Integer.parseInt(S_type, 16);
                int len = Integer.parseInt(S_len, 16);
                if (mtuOrDid == 1) {
                    // A matching header whose payload would run past the end is not returned. Its
                    // length is still skipped and the search goes on.
                    if (type == 1 && length >= index + 1 + len)
                        return SendBltAgreementUtil.getAppointData(scanRecord, index + 1, index + 1 + len);
                } else if (mtuOrDid == 2) {
                    if (type == 2 && length >= index + 1 + len)
                        return SendBltAgreementUtil.getAppointData(scanRecord, index + 1, index + 1 + len);
                }
                index += len;
            }
        }
        // Null when no header of the requested type has a payload that fits in the buffer.
        return null;
    }

    private void initRotate() {
        rotate = new RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator li = new LinearInterpolator();
        rotate.setInterpolator(li);
        rotate.setDuration(2000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setStartOffset(10);
        binding.ivRadarScan.startAnimation(rotate);
    }

    private void initAdapter() {
        bluetoothScanAdapter = new BluetoothScanAdapter(bluetoothScanList);
        // Setup runs only if the RecyclerView has no layout manager yet; a one-column vertical
        // grid lays the rows out as a plain list.
        if (binding.recyclerviewScan.getLayoutManager() == null) {
            ABLogUtil.LOGI(TAG, "onViewCreated init 22222", false);
            mGridLayoutManagerScan = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
            binding.recyclerviewScan.setAdapter(bluetoothScanAdapter);
            binding.recyclerviewScan.setLayoutManager(mGridLayoutManagerScan);
            binding.recyclerviewScan.setNestedScrollingEnabled(true);
            bluetoothScanAdapter.setNewData(bluetoothScanList);
        }
    }

    private void initClick() {
        binding.tvSearchQuery.setOnClickListener(this);
        bluetoothScanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the row view ll_scan act. The bean at the tapped position supplies
                // MAC, MTU, did and configs, and the device object comes from mDeviceMap by that
                // MAC.
                if (view.getId() == R.id.ll_scan) {
                    String mac = bluetoothScanList.get(position).getAddress();
                    int bltMtu = bluetoothScanList.get(position).getBltMtu();
                    long deviceDid = bluetoothScanList.get(position).getDeviceDid();
                    Map<Integer, String> devConfigs = bluetoothScanList.get(position).getDevConfigs();
                    Integer customDevConfigId = bluetoothScanList.get(position).getCustomDevConfigId();
                    BluetoothDevice mBleDevice = mDeviceMap.get(mac).getDevice();
                    if (mBleDevice != null) {
                        Intent intent = new Intent(DeviceRead2Activity.this, DeviceRead3Activity.class);
                        // devConfigs is set only once the LiveData observer has matched this
                        // bean's did, so a tap before that reply sends no 5G flag.
                        if (devConfigs != null && ABConfigConstant.IsSupport5GWiFi(devConfigs, customDevConfigId)) {//支持5G烧录
                            intent.putExtra("mIsSupport5G", true);
                        }
                        intent.putExtra("mBltDevice", mBleDevice);
                        // An MTU of 0 or less is sent as 0xff, that is 255.
                        intent.putExtra("mBltMtu", bltMtu > 0 ? bltMtu : 0xff);
                        intent.putExtra("deviceDid", deviceDid);
                        startActivity(intent);
                        // Finishing removes the list, so Back from the next screen does not return
                        // here.
                        finish();
                    }
                }
            }
        });
    }

    private void startLocation() {
        // The location-service check runs only on API 23 and later; earlier versions go straight
        // to the permission check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            LocationManager lm = (LocationManager) getSystemService(LOCATION_SERVICE);
            // A missing LocationManager counts as location being off.
            if (lm == null || !LocationManagerCompat.isLocationEnabled(lm)) {
                ABCommonNewDialog dialog = new ABCommonNewDialog(getString(R.string.S0621), getString(R.string.S0622));
                dialog.setActionListener(new DialogActionListener() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onSure() {
                        // 将用户引导至系统设置页面
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        // onActivityResult sees REQUEST_CODE and calls startLocation again. The
                        // check therefore repeats each time the user returns from settings, until
                        // location is on or the dialog is cancelled.
                        startActivityForResult(intent, REQUEST_CODE);
                    }
                });
                dialog.setCancelText(getString(R.string.widget_cancel));
                dialog.setCancelTextColor(getResources().getColor(R.color.colorBlack));
                dialog.setSureText(getString(R.string.S0623));
                dialog.setSureTextColor(getResources().getColor(R.color.colorTheme));
                dialog.show(getSupportFragmentManager(), TAG);
                // No scan starts while location is off; startScanBlt is reached only through the
                // later re-check.
                return;
            }
        }
        // Only coarse location is checked here, while the request below asks for coarse and fine
        // together.
        if (PermissionUtils.checkPermission(getBaseContext(), Manifest.permission.ACCESS_COARSE_LOCATION)) {
            startScanBlt();
        } else {
            ABCommonNewDialog dialog = new ABCommonNewDialog(getString(R.string.S0672), getString(R.string.S0673));
            dialog.setActionListener(new DialogActionListener() {
                @Override
                public void onCancel() {
                    ToastUtils.showShort(getString(R.string.S0646));
                    dialog.dismiss();
                }

                @Override
                public void onSure() {
                    mRxPermissions = new RxPermissions(DeviceRead2Activity.this);
                    // RxPermissions emits true only when every requested permission is granted.
                    // Any denial shows the same toast as cancelling the dialog.
                    mRxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).subscribe(aBoolean -> {
                        if (aBoolean) {
                            startScanBlt();
                        } else {
                            ToastUtils.showShort(getString(R.string.S0646));
                        }
                    });
                }
            });
            dialog.setCancelText(getString(R.string.widget_cancel));
            dialog.setCancelTextColor(getResources().getColor(R.color.colorBlack));
            dialog.setSureText(getString(R.string.S0623));
            dialog.setSureTextColor(getResources().getColor(R.color.colorTheme));
            dialog.show(getSupportFragmentManager(), TAG);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            startLocation();
        }
    }

    private void startScanBlt() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        //调用启扫设备方法
        android.bluetooth.le.BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        // With Bluetooth off or no LE scanner available, the user gets a toast and mBlufiFilter is
        // not set on this path.
        if (!adapter.isEnabled() || scanner == null) {
            ToastUtils.showShort(getString(R.string.S0325));
            return;
        }
        ABLogUtil.LOGI(TAG, "DeviceRead2Fragment start 开始搜索蓝牙", false);
        // Setting the prefix here turns on name filtering in onLeScan and also tells onPause that
        // a scan has been started.
        mBlufiFilter = "Joysee";
        // A null filter list asks the system for every advertising device, and the name prefix is
        // applied afterwards in onLeScan. Low-latency mode delivers results fastest.
        scanner.startScan(null, new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(), mScanCallback);

    }

    private void initScan() {
        // Batch and single results both go through onLeScan. Failures are only logged, so the list
        // stays as it is.
        mScanCallback = new ScanCallback();
        mDeviceMap = new HashMap<>();
        mScanCallback.setScanResultInterface(new ScanResultInterface() {
            @Override
            public void onBatchScanResults(final List<ScanResult> results) {
                ABLogUtil.LOGI("scanM", "onBatchScanResults" + results.size(), false);
                for (ScanResult result : results) {
                    onLeScan(result);
                }
            }

            @Override
            public void onScanFailed(int errorCode) {
                ABLogUtil.LOGI("scanM", "onScanFailed", false);
            }

            @Override
            public void onScanResult(int callbackType, final ScanResult result) {
                ABLogUtil.LOGI("scanM", "onScanResult=  " + result.getDevice().getName() + "address=" + result.getDevice().getAddress(), false);
                onLeScan(result);
            }
        });
    }

    /**
     * Turns one scan result into a list row and, when the name matches deviceLastDid, may open the
     * next screen at once or leave that to the device-type reply.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void onLeScan(ScanResult result) {
        String name = result.getDevice().getName();
        int type;
        int deviceMtu = 0;
        boolean isConnectNet = false;
        // A result is dropped when a prefix is set and the name is null or lacks it; with an empty
        // prefix every result passes.
        if (!TextUtils.isEmpty(mBlufiFilter)) {
            if (name == null || !name.startsWith(mBlufiFilter)) {
                return;
            }
        }
        // Only the first result per address is handled. Later adverts from the same address are
        // ignored, even when they carry new data.
        if (!mDeviceMap.containsKey(result.getDevice().getAddress())) {
            mDeviceMap.put(result.getDevice().getAddress(), result);
            ScanBltInfoBean bltInfoBean = new ScanBltInfoBean();
            bltInfoBean.setName(result.getDevice().getName());
            bltInfoBean.setBltName(getString(R.string.S0708));
            bltInfoBean.setAddress(result.getDevice().getAddress());
            byte[] bytes = SendBltAgreementUtil.extractManufacturerSpecificData(result.getScanRecord().getBytes());
            String deviceNew = result.getDevice().getName();
            // Last four characters of the name, so "AB-1234" gives "1234". deviceLastDid is
            // searched for this suffix.
            String deviceName = result.getDevice().getName().substring(deviceNew.length() - 4, deviceNew.length());
            // Names with at least two dashes carry the did in their second part, which b62Decode
            // turns into a number; for "P-abc-1234" that part is "abc". All other names fall back
            // to the manufacturer data.
            String[] bltName = deviceNew.split("-");
            if (bltName.length > 2) {
                long deviceDidValue = SendBltAgreementUtil.b62Decode(bltName[1]);
                ABLogUtil.LOGI(TAG, TAG + " deviceDidValue=======" + deviceDidValue, false);
                bltInfoBean.setDeviceDid(deviceDidValue);
                viewModel.getDeviceTypeGrpc("", deviceDidValue);
                // isConnectNet true means navigation waits for the device-type reply handled in
                // initLiveData instead of happening right away below.
                isConnectNet = true;
            } else if (bytes != null && bytes.length > 0) {
                try {
                    byte[] appointData = getDeviceDidAndMtu(bytes, 1);
                    if (appointData != null && appointData.length > 0) {
                        // A did found in the manufacturer data defers navigation the same way only
                        // when the name suffix also matches deviceLastDid.
                        if (!TextUtils.isEmpty(deviceLastDid) && !TextUtils.isEmpty(deviceNew)) {
                            if (deviceNew.length() > 4 && deviceLastDid.contains(deviceName)) {
                                isConnectNet = true;
                            }
                        }
                        type = SendBltAgreementUtil.intsToChar(appointData);
                        bltInfoBean.setDeviceDid(type);
                        viewModel.getDeviceTypeGrpc("", type);
                        ABLogUtil.LOGI(TAG, "onLeScan deviceDid=====" + type, false);
                    }
                    byte[] mtu = getDeviceDidAndMtu(bytes, 2);
                    if (mtu != null && mtu.length > 0) {
                        // The MTU is the first payload byte read as unsigned, 0 to 255.
                        deviceMtu = mtu[0] & 0xFF;
                        bltInfoBean.setBltMtu(deviceMtu);
                        ABLogUtil.LOGI(TAG, "onLeScan deviceMtu=====" + deviceMtu, false);
                    }
                } catch (Exception e) {
                    ABLogUtil.LOGE(TAG, TAG + " error msg====" + e.getMessage(), false, false);
                    e.printStackTrace();
                }
            }
            bluetoothScanList.add(bltInfoBean);
            bluetoothScanAdapter.notifyDataSetChanged();
            // Immediate hand-off for a device whose name suffix matches deviceLastDid but that is
            // not waiting on a device-type reply. An MTU of 0 is sent as 0xff.
            if (!isConnectNet && !TextUtils.isEmpty(deviceLastDid) && !TextUtils.isEmpty(deviceNew)) {
                if (deviceNew.length() > 4 && deviceLastDid.contains(deviceName)) {
                    String mac = result.getDevice().getAddress();
                    BluetoothDevice mBleDevice = mDeviceMap.get(mac).getDevice();
                    if (mBleDevice != null) {
                        Intent intent = new Intent(DeviceRead2Activity.this, DeviceRead3Activity.class);
                        intent.putExtra("mBltDevice", mBleDevice);
                        intent.putExtra("mBltMtu", deviceMtu != 0 ? deviceMtu : 0xff);
                        intent.putExtra("deviceDid", bltInfoBean.getDeviceDid());
                        startActivity(intent);
                        finish();
                    }
                }
            }
        }
    }

    private void initLiveData() {
        // Each reply to getDeviceTypeGrpc lands here. The beans are searched for the one whose
        // non-zero did equals the reply's did.
        viewModel.getDeviceTypeGrpcBean().observe(this, new Observer<DeviceTypeBean>() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onChanged(DeviceTypeBean deviceTypeBean) {
                if (bluetoothScanList != null && !bluetoothScanList.isEmpty()) {
                    for (ScanBltInfoBean bltInfoBean : bluetoothScanList) {
                        // A null reply carries no did, so every listed bean is tried against
                        // deviceLastDid instead, and the first match starts the next screen.
                        if (deviceTypeBean == null) {
                            startDeviceReadActivity(bltInfoBean);
                        } else {
                            if (bltInfoBean.getDeviceDid() != 0 && bltInfoBean.getDeviceDid() == deviceTypeBean.getDid() && deviceTypeBean.getDevConfigs() != null) {
                                if (deviceTypeBean.getDevConfigs() != null) {
                                    // Without an exterior image the search stops, and the bean
                                    // gets no configs, MTU or automatic navigation from this
                                    // reply.
                                    String exteriorImage = ABConfigConstant.getExteriorImage(deviceTypeBean.getDevConfigs(), deviceTypeBean.getCustomConfigId());
                                    if (!TextUtils.isEmpty(exteriorImage)) {
                                        bltInfoBean.setImage(exteriorImage);
                                    } else {
                                        break;
                                    }
                                }
                                if (deviceTypeBean.getDevConfigs() != null) {
                                    bltInfoBean.setDevConfigs(deviceTypeBean.getDevConfigs());
                                    bltInfoBean.setCustomDevConfigId(deviceTypeBean.getCustomConfigId());
                                    // The MTU from the configs replaces any MTU read from the
                                    // advertisement.
                                    int isNumber = ABConfigConstant.isBltMtuNumber(deviceTypeBean.getDevConfigs(), deviceTypeBean.getCustomConfigId());
                                    bltInfoBean.setBltMtu(isNumber);
                                }
                                bluetoothScanAdapter.notifyDataSetChanged();
                                startDeviceReadActivity(bltInfoBean);

                                // Only the first bean with the matching did is updated.
                                break;
                            }
                        }
                    }
                }
            }
        });
    }

    private void startDeviceReadActivity(ScanBltInfoBean bltInfoBean) {
        // Navigation needs a non-empty deviceLastDid and a name longer than four characters whose
        // last four occur in it; otherwise nothing happens.
        if (!TextUtils.isEmpty(deviceLastDid)) {
            if (!TextUtils.isEmpty(bltInfoBean.getName()) && bltInfoBean.getName().length() > 4) {
                String deviceName = bltInfoBean.getName().substring(bltInfoBean.getName().length() - 4, bltInfoBean.getName().length());
                if (deviceLastDid.contains(deviceName)) {
                    String mac = bltInfoBean.getAddress();
                    BluetoothDevice mBleDevice = mDeviceMap.get(mac).getDevice();
                    if (mBleDevice != null) {
                        Intent intent = new Intent(DeviceRead2Activity.this, DeviceRead3Activity.class);
                        if (bltInfoBean.getDevConfigs() != null && ABConfigConstant.IsSupport5GWiFi(bltInfoBean.getDevConfigs(), bltInfoBean.getCustomDevConfigId())) {//支持5G烧录
                            intent.putExtra("mIsSupport5G", true);
                        }
                        intent.putExtra("mBltDevice", mBleDevice);
                        // The bean's MTU, from the advert or the configs, is sent as 0xff when it
                        // is 0.
                        intent.putExtra("mBltMtu", bltInfoBean.getBltMtu() != 0 ? bltInfoBean.getBltMtu() : 0xff);
                        intent.putExtra("deviceDid", bltInfoBean.getDeviceDid());
                        startActivity(intent);
                        finish();
                    }
                }
            }
        }
    }

    private void stopScan() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        android.bluetooth.le.BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        // There is nothing to stop when no LE scanner is available or the callback was never
        // created.
        if (scanner != null) {
            if (mScanCallback != null) {
                scanner.stopScan(mScanCallback);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Scanning stops whenever the screen leaves the foreground. onResume starts it again if
        // it had been started.
        mResumeScan = !TextUtils.isEmpty(mBlufiFilter);
        stopScan();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 注册广播以监听系统蓝牙状态
        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        // The receiver is registered on the first resume and unregistered only in onDestroy.
        if (!mReceiverRegistered) {
            registerReceiver(bluetoothStateReceiver, filter);
            mReceiverRegistered = true;
        }
        if (mResumeScan) {
            mResumeScan = false;
            startScanBlt();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ABLogUtil.LOGI(TAG, "DeviceRead1Fragment destroy------", false);
        // The shared wrapper is cleared only when ConnectState is 0, the same test as the close in
        // onCreate.
        if (BlueToothWrapper.ConnectState == 0) {
            BlueToothWrapper.getInstance().clear();
        }
        if (rotate != null) {
            rotate.cancel();
        }
        unregisterReceiver(bluetoothStateReceiver);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_search_query) {
            // The message joins four strings with line breaks. The cancel button is hidden, so
            // confirm is the only button, and it dismisses the dialog.
            ABCommonNewDialog dialog = new ABCommonNewDialog(getResources().getString(R.string.S0625), getResources().getString(R.string.S0626) + "\n" + getResources().getString(R.string.S0627) + "\n" + getResources().getString(R.string.S0628) + "\n" + getResources().getString(R.string.S0629));
            dialog.setActionListener(new DialogActionListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onSure() {
                    dialog.dismiss();
                }
            });
            dialog.setCancelVisible(false);
            dialog.setSureText(getString(R.string.widget_content2));
            dialog.setSureTextColor(getResources().getColor(R.color.colorTheme));
            dialog.show(getSupportFragmentManager(), TAG);
        }
    }
}
