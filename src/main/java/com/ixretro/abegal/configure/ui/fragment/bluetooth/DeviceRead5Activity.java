/*
 * Runs a Bluetooth LE Wi-Fi provisioning handshake with one device and shows progress while it
 * waits for the cloud to confirm the binding. The GATT connection first requests an MTU, discovers
 * services and enables notifications. It then swaps encrypted random numbers with the device and
 * writes the user, token, region and Wi-Fi data, encrypted with a key mixed from both random
 * numbers, as fragments. Notifications are reassembled and dispatched by message type.
 * bltConnectStatus is shared by the GATT callbacks, a repeating status-query timer, a one-shot
 * watchdog that turns a stall into a failure code, and the TocoLink handler that reports success.
 * Success and failure paths navigate to a follow-up route, and failure paths also send a
 * diagnostic log upload.
 */
package com.ixretro.abegal.configure.ui.fragment.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;

import blufi.espressif.BlufiClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.quamevia.iot.MesgCmdS;
import com.quamevia.iot.MesgEveCmd;
import com.quamevia.iot.VidValueOrBuilder;
import com.ixretro.abegal.configure.R;
import com.ixretro.abegal.configure.databinding.ConfigureBltDeviceRead5Binding;
import com.ixretro.abegal.configure.scan.ScanCallback;
import com.ixretro.abegal.configure.scan.ScanResultInterface;
import com.ixretro.abegal.configure.ui.fragment.bluetooth.util.AESUtil;
import com.ixretro.abegal.configure.ui.fragment.bluetooth.util.BltStatusCode;
import com.ixretro.abegal.configure.ui.fragment.bluetooth.util.SendBltAgreementUtil;
import com.ixretro.abegal.configure.ui.viewmodel.ConfigureNetWorkViewModel;
import com.ixretro.abegal.configure.wrapper.BlueToothWrapper;
import com.ixretro.abegal.utils.ABLogUpUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.abegal.utils.ABPackageInfoUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.ABUtil;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.router.RouterHelper;
import com.ixretro.common.service.IRefreshDeviceService;
import com.ixretro.core.widget.dialog.ABCommonNewDialog;
import com.ixretro.core.widget.listener.DialogActionListener;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_grpcapi.GrpcChannelManager;
import com.ixretro.lib_tocolink.LinkEventAdapter;
import com.ixretro.lib_tocolink.TocoLinkManager;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述:
 * 配网加载等待界面
 */
@Route(path = "/bluetooth/DeviceRead5Activity")
public class DeviceRead5Activity extends LibBindingActivity<ConfigureBltDeviceRead5Binding, ConfigureNetWorkViewModel> implements View.OnClickListener {
    /**
     * Device to provision, taken from the intent; a rescan compares scan results against its name.
     */
    private BluetoothDevice bluetoothDevice;
    private String wifiName;
    private String wifiPwd;
    /**
     * Only ever moves forward here, except when a device status code of 0 puts it back to 4 to
     * resend Wi-Fi data; the watchdog maps its value to a failure code (0–2, 3–4, 5).
     */
    private int bltConnectStatus = 0;//绑定状态:0：默认状态；1：蓝牙已连接；2：找到特征描述；3：发送随机数；4：发送Wi-Fi数据；5：等待绑定结果；6：绑定成功
    /**
     * Set once a rescan reconnects after a drop in state 5; from then on the callbacks skip the
     * MTU/handshake steps and only resume status polling.
     */
    private boolean isBltRetry = false;//是否为重新扫描后的连接
    private Handler mHandler = new Handler();
    /**
     * Guards scheduleAtFixedRate so the shared task is scheduled at most once per timer, which
     * java.util.Timer requires.
     */
    private boolean timerOpen = false;
    private int sendIndex = 0;
    /**
     * Index of the last Wi-Fi fragment written; -1 means none yet, so the next write uses
     * ++wifiDataIndex = 0.
     */
    private int wifiDataIndex = -1;//默认-1
    private int randSendIndex = 0;
    /**
     * Fragment sequence number the next notification must carry in byte 2; any mismatch discards
     * the partial message.
     */
    private int iseq = 0;
    private boolean isDiscoverServices = false;
    /**
     * Payloads of received fragments keyed by their sequence number as a string, joined by
     * getMapData when the last fragment arrives.
     */
    private Map<String, byte[]> mDataMap = new HashMap<>();
    /**
     * Fragment size base from the intent, 0xff when missing; outgoing data is split into pieces of
     * bluetoothMtu − 4 (251 with the default).
     */
    private int bluetoothMtu;
    /**
     * Starts from the intent; replaced by the identifier the device sends with its random number
     * and compared with the did in the cloud's bind event.
     */
    private long deviceDid = 0;
    private int reTryIndex = 0;//蓝牙连接重试次数
    private boolean isReConnect = false;//是否重新连接
    /**
     * Cleared by sendBltData while a write is outstanding and set again by the write and
     * connection callbacks; sendWifiUserInfo only starts sending when it is true.
     */
    private boolean bltSendStatus = true;//默认true
    private boolean isRunOnServicesDiscovered = false;
    private ScanCallback mScanCallback;
    /**
     * Split fragments for the three outgoing message kinds: status query, random number and Wi-Fi
     * data. onCharacteristicWrite checks the random set before the Wi-Fi set to decide which set
     * the next write belongs to.
     */
    private byte[][] dataResult;
    private byte[][] randDataResult;
    private byte[][] wifiDataResult;
    private long randDataByApp;//app生成的随机数
    private long randDataByDevice;//device生成的随机数
    /**
     * Fixed message ID (set in initData) that goes into every outgoing header and, XORed with a
     * constant, into the key for the random-number exchange.
     */
    private int msgId;//APP生成指令ID
    private BluetoothGatt mBluetoothGatt;
    private BluetoothGattService service;
    private static final String TAG = "DeviceRead5Activity";
    Disposable disposable = null;
    /**
     * True once the device has returned an error status code; the polling task cancels the timer
     * when it sees it.
     */
    private boolean getBltStatusCode;
    /**
     * Single watchdog subscription; startMonitorBltStatus replaces it, and success or failure
     * paths dispose it.
     */
    private Disposable disposableTime;

    @Override
    public int initContextLayout() {
        return R.layout.configure_blt_device_read5;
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
        setCenterTitle(getString(R.string.S0630));
        if (BlueToothWrapper.ConnectState == 0) {
            ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 断开连接", false);
            BlueToothWrapper.getInstance().close();
        }
        initData();
        initCallback();
        initTocoLinkCallBack();
        initLiveData();
    }
    /**
     * When the device-type lookup (requested after the device echoes Wi-Fi info) returns,
     * provisioning fails with code 30052001 only if the app has a service region, the device type
     * does not support regions, names a region, and that region differs from the app's.
     */
    private void initLiveData() {
        viewModel.getDeviceTypeGrpcBean().observe(this, deviceTypeGrpcBean -> {
            if (deviceTypeGrpcBean != null) {
                String region = ServiceRegionConfig.getInstance().getServiceRegion();
                if (!TextUtils.isEmpty(region) && !deviceTypeGrpcBean.isSupport_region() && !TextUtils.isEmpty(deviceTypeGrpcBean.getRegion())) {
                    if (!region.equals(deviceTypeGrpcBean.getRegion())) {
                        if(disposableTime!=null){
                            disposableTime.dispose();
                            disposableTime = null;
                        }
                        stopScan();
                        Bundle bundle = new Bundle();
                        bundle.putInt("DEVICE_STATUS_CODE", 30052001);
                        bundle.putLong("deviceDid", deviceDid);
                        RouterHelper.navigate("/bluetooth/DeviceRead7Activity", bundle);
                        String dataString = BltStatusCode.getValue(30052001);
                        setUploadWifiInfo(30052001,dataString);
                        finish();
                    }
                }
            }
        });
    }
    private void initData() {
        // msgId is constant for the session, so the random-number key derived from it is the same
        // for every connection attempt.
        msgId = 0xa435;
        randDataByApp = new Random().nextLong();
        wifiName = getIntent().getStringExtra("wifiName");
        wifiPwd = getIntent().getStringExtra("wifiPwd");
        bluetoothMtu = getIntent().getIntExtra("mBltMtu", 0xff);
        // Read as an int extra and widened to long; 0 when absent, until the device reports its
        // own identifier.
        deviceDid = getIntent().getIntExtra("deviceDid", 0);
        timer = new Timer();
    }

    private void initCallback() {
        bluetoothDevice = getIntent().getParcelableExtra("mBltDevice");
        BlufiClient mBlufiClient = BlueToothWrapper.getInstance().getBlufiClient(bluetoothDevice);
        ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 蓝牙设备正确", false);
        bltConnectStatus = 0;
        // Starts a 10-second watchdog: if no MTU callback moves things on in time, the status is
        // still 0 and the screen fails with 30051000.
        startMonitorBltStatus(10);
        if (bluetoothDevice != null) {
            ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 查找到此设备", false);
            // The helper's connect is used only when a client exists and its ConnectState is
            // nonzero; the GATT connection below is always opened when a device is present.
            if (mBlufiClient != null && BlueToothWrapper.ConnectState != 0) {
                ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 开始连接蓝牙", false);
                BlueToothWrapper.getInstance().connect();
            }
            // API 23+ forces the LE transport so a dual-mode device is not reached over classic
            // Bluetooth; autoConnect false makes this a direct connection attempt.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mBluetoothGatt = bluetoothDevice.connectGatt(this, false, mGattCallback, BluetoothDevice.TRANSPORT_LE);
            } else {
                mBluetoothGatt = bluetoothDevice.connectGatt(this, false, mGattCallback);
            }
        } else {
            WidgetToast.showMessage(getString(R.string.S0619));
        }

    }

    @Override
    public void onClick(View v) {

    }

    private BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {

        // Reassembly buffer for one fragment whose bytes may arrive over several notifications;
        // expectedSize is the payload length from byte 3 of the first chunk, 0 meaning no fragment
        // is in progress.
        ByteArrayOutputStream recvStream = new ByteArrayOutputStream();
        int expectedSize = 0;

        @SuppressLint("CheckResult")
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            bltSendStatus = true;
            ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 蓝牙连接状态" + status + "     newState===" + newState, false);
            // A successful connect asks for high priority and an MTU of 251; onMtuChanged then
            // starts service discovery, except on a rescan connection, which starts discovery
            // directly here.
            if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {//手动连接设备后的回调
                mBluetoothGatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH);
                mBluetoothGatt.requestMtu(251);//连接成功后申请Mtu
                if (!isBltRetry) {
                    reTryIndex = 0;
                    bltConnectStatus = 1;
                    isDiscoverServices = false;
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            gatt.discoverServices();
                        }
                    });
                }
                // Disposes any pending subscription held in disposable so it cannot act after the
                // link is up.
                if (disposable != null) {
                    disposable.dispose();
                }
                disposable = null;
                ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 蓝牙连接成功" + status, false);
            } else {
                // A non-success drop after the Wi-Fi data was sent (state 5) rescans by name
                // instead of reconnecting, since the device may restart while it joins Wi-Fi.
                if (status != BluetoothGatt.GATT_SUCCESS && bltConnectStatus == 5) {//断开连接了，重扫
                    ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 蓝牙设备断开连接了，开始搜索重连" + status, false);
                    BlueToothWrapper.getInstance().close();
                    startScanBlt();
                } else {
                    // For status 0x101 the adapter is switched off and the screen fails with that
                    // status; any other failure schedules deviceReConnect after 3.5 seconds.
                    if (status == 0x101) {
                        ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 蓝牙错误" + status, false);
                        if(disposableTime!=null){
                            disposableTime.dispose();
                            disposableTime = null;
                        }
                        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                        if (mBluetoothAdapter != null && mBluetoothAdapter.isEnabled()) {//关闭蓝牙
                            mBluetoothAdapter.disable();
                        }
                        Bundle bundle = new Bundle();
                        bundle.putInt("DEVICE_STATUS_CODE", status);
                        bundle.putLong("deviceDid", deviceDid);
                        RouterHelper.navigate("/bluetooth/DeviceRead7Activity", bundle);
                        String dataString = BltStatusCode.getValue(0x101);
                        setUploadWifiInfo(0x101,dataString);
                        finish();

                    } else {
                        isReConnect = true;
                        mHandler.postDelayed(() -> deviceReConnect(), 3500);
                    }

                }
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            byte[] data = characteristic.getValue();
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < data.length; i++) {
                stringBuffer.append(String.format("%02x", data[i]) + " ,");
            }
            ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start recvData====" + stringBuffer, false);
            if (data.length > 0) {
                // Byte 3 of the first chunk holds the payload length; a first chunk shorter than 4
                // bytes is dropped, because the header cannot be read from it.
                if (expectedSize == 0) {
                    if (data.length < 4) {
                        return;
                    }
                    expectedSize = data[3] & 0xFF;
                }
                try {
                    recvStream.write(data);
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }


                byte[] nowData = recvStream.toByteArray();
                // The fragment is complete when the buffer holds the 4-byte header plus
                // expectedSize bytes. For example, with byte 3 = 30, a 20-byte chunk gives 16 ≠ 30
                // and waits, and a 14-byte chunk then gives 34 − 4 = 30, so processing continues.
                if ((nowData.length - 4) != expectedSize) {
                    ABLogUtil.LOGE(TAG, "DeviceRead5Fragment start 蓝牙配网接收到的数据长度不一致！ length==" + nowData.length + "  dataSize====" + expectedSize, false, false);
                    return;
                }

                // The buffer is reset before validation, so a fragment that fails the checks below
                // is still taken out of the stream.
                recvStream.reset();
                expectedSize = 0;

                // The header's low nibble must be 0xF, matching the value sendBltData passes to
                // chunkData; bit 5 of byte 0 marks the last fragment of a message.
                int i = nowData[0] & 0xF;
                int nowRoute = nowData[0];// 检查分包头参数
                boolean b = (((nowData[0] >> 5) & 1) == 1);
                boolean packFlag = true;

                if (nowData.length <= 4) {//包头4
                    packFlag = false;
                    ABLogUtil.LOGE(TAG, "DeviceRead5Fragment start 蓝牙配网接收到的数据长度小于4!", false, false);
                }
                if (i != 0x0f) {
                    packFlag = false;
                    ABLogUtil.LOGE(TAG, "DeviceRead5Fragment start 蓝牙配网分包头不等于0xf", false, false);
                }
                // Byte 2 is the sequence number, read as a signed byte; sequence 0 always starts a
                // new message, so earlier fragments are cleared even when the check passes.
                int nowIseq = nowData[2];
                if ((nowIseq) != iseq) {//// 检查iseq，确定是否连包，如果不连包也要拒绝接收
                    packFlag = false;
                    ABLogUtil.LOGE(TAG, "DeviceRead5Fragment start 蓝牙配网数据顺序不正确! nowIseq====" + nowIseq + "  iseq===" + iseq, false, false);
                }
                if (nowIseq == 0) {//重置数据
                    iseq = 0;
                    mDataMap.clear();
                }
                // Any failed check throws away the whole partial message and expects the next
                // message to start at sequence 0.
                if (!packFlag) {//校验分包出现问题
                    iseq = 0;
                    mDataMap.clear();
                    return;
                }
                // Only the payload after the 4-byte fragment header is stored.
                byte[] lastData = SendBltAgreementUtil.getLastData(nowData, 4);
                mDataMap.put(nowIseq + "", lastData);
                // On the last fragment the payloads are joined in order; byte 4 of the joined
                // message is its type and the body starts at offset 12.
                if (b) {//分包结束
                    byte[] allData = getMapData();
                    iseq = 0;
                    mDataMap.clear();
                    byte dataType = allData[4];
                    // Type 0x02 carries the device's random number and identifier, AES-decrypted
                    // with the same msgId-derived key used for the app's random. The first 8
                    // decrypted bytes become randDataByDevice and the next 8 the did. Clearing
                    // randDataResult sends later write callbacks to the Wi-Fi branch.
                    if (dataType == 0x02 && allData.length > 12) {//设备返回随机数
                        bltConnectStatus = 4;
                        binding.tvProgress.post(() -> {
                            binding.tvProgress.setText("55%");
                            updateProgress(55);
                        });
                        // Restarts the watchdog at 10 seconds while the status is 4, so a stall
                        // now fails with 30051001.
                        startMonitorBltStatus(10);
                        ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 接收到设备返回的随机数", false);
                        byte[] lastData2 = SendBltAgreementUtil.getLastData(allData, 12);
                        if (lastData2.length >= 16) {
                            byte[] decrypt = AESUtil.decryptNew(lastData2, SendBltAgreementUtil.intToBytes(msgId ^ 0x9034));
                            byte[] front = SendBltAgreementUtil.getFrontData(decrypt, 8);
                            byte[] lst = SendBltAgreementUtil.getLastData(decrypt, 8);
                            randDataByDevice = SendBltAgreementUtil.longsToChar(front);
                            deviceDid = SendBltAgreementUtil.longsToChar(lst);
                            ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 接收到随机数为：" + randDataByDevice + "   deviceDid=====" + deviceDid, false);
                            randDataResult = null;
                            randSendIndex = 0;
                            sendWifiUserInfo();
                        }
                    } else if (dataType == 0x04) {//设备向App返回Wi-Fi信息
                        ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 接收到设备返回的wifi信息", false);
                        wifiDataResult = null;
                        wifiDataIndex = -1;
                        startMonitorBltStatus(90);
                        bltConnectStatus = 5;
                        viewModel.getDeviceTypeGrpc("", deviceDid);
                        binding.tvProgress.post(new Runnable() {
                            @Override
                            public void run() {
                                binding.tvProgress.setText("90%");
                                updateProgress(90);
                            }
                        });
                        if (timer != null && !timerOpen) {
                            timerOpen = true;
                            timer.scheduleAtFixedRate(task, 3000, 3000);//三秒开始，三秒定时
                        }
                    } else if (dataType == 0x06) {//设备向App返回状态码
                        ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 设备向App返回状态码成功", false);
                        byte[] lastData2 = SendBltAgreementUtil.getLastData(allData, 12);
                        if (lastData2.length >= 4) {
                            int code = SendBltAgreementUtil.intsToChar(SendBltAgreementUtil.getFrontData(lastData2, 4));
                            // Codes 0, 1, 100, 200, 300 and 301 keep polling, and 0 also resends
                            // the Wi-Fi data in state 4. Any other code stops polling and the
                            // watchdog and closes the link, then fails with that code.
                            if (code == 0 || code == 1 || code == 100 || code == 200 || code == 300 || code == 301) {//正确状态码
                                ABLogUtil.LOGE(TAG, "DeviceRead5Fragment start接收到蓝牙返回的正确状态码为====" + code, false, false);
                                if (code == 0) {//重新发送wifi数据
                                    ABLogUtil.LOGE(TAG, "DeviceRead5Fragment start接收到0状态码，重新发送wifi数据", false, false);
                                    bltConnectStatus = 4;
                                    sendWifiUserInfo();
                                } else {
                                    getBltStatusCode = false;
                                }
                            } else {
                                getBltStatusCode = true;
                                ABLogUtil.LOGE(TAG, "DeviceRead5Fragment start接收到蓝牙返回的错误码为====" + code, false, false);
                                if(disposableTime!=null){
                                    disposableTime.dispose();
                                    disposableTime = null;
                                }
                                if (timer != null) {
                                    timerOpen = false;
                                    timer.cancel();
                                    timer = null;
                                }
                                stopScan();
                                BlueToothWrapper.getInstance().close();
                                Bundle bundle = new Bundle();
                                bundle.putInt("DEVICE_STATUS_CODE", code);
                                bundle.putLong("deviceDid", deviceDid);
                                RouterHelper.navigate("/bluetooth/DeviceRead7Activity", bundle);
                                String dataString = BltStatusCode.getValue(code);
                                setUploadWifiInfo(code,dataString);
                                finish();

                            }
                        }
                    }
                } else {
                    // Not the last fragment, so the next notification must carry the following
                    // sequence number.
                    iseq++;
                }
            }

            super.onCharacteristicChanged(gatt, characteristic);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                byte[] value = characteristic.getValue();
            }
            super.onCharacteristicRead(gatt, characteristic, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            byte[] value = characteristic.getValue();
            bltSendStatus = true;
            if (status == BluetoothGatt.GATT_SUCCESS) {
                ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 收到数据状态status====" + status, false);
                // Random fragments take priority while randDataResult is non-null; after the last
                // one in state 3 the screen shows 45% and a 70-second watchdog waits for the
                // device's random.
                if (randDataResult != null && randDataResult.length > 0) {
                    randSendIndex++;
                    if (randSendIndex < randDataResult.length) {
                        sendBltData(randDataResult, characteristic, randSendIndex, gatt, 0);
                    } else if (bltConnectStatus == 3) {
                        binding.tvProgress.post(() -> {
                            binding.tvProgress.setText("45%");
                            updateProgress(45);
                        });
                        startMonitorBltStatus(70);
                        ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 随机数发送完成，等待设备回应", false);
                    }
                } else if (wifiDataResult != null && wifiDataResult.length > 0) {
                    wifiDataIndex++;
                    ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start wifiDataIndex===" + wifiDataIndex + "  wifiDataResult====" + wifiDataResult.length, false);
                    if (wifiDataIndex < wifiDataResult.length) {
                        sendBltData(wifiDataResult, characteristic, wifiDataIndex, gatt, 1);
                    } else {
                        if (bltConnectStatus == 4) {
                            bltConnectStatus = 5;
                            binding.tvProgress.post(() -> {
                                binding.tvProgress.setText("80%");
                                updateProgress(80);
                            });
                            getBltStatusCode = false;
                            if (!timerOpen) {
                                if (timer != null) {
                                    ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 定时器开启成功", false);
                                } else {
                                    ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 定时器开启失败,重新启动", false);
                                    timer = new Timer();
                                }
                                timerOpen = true;
                                timer.scheduleAtFixedRate(task, 3000, 3000);
                            }
                            ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 发送wifi数据成功", false);
                        }
                    }
                }

            } else {
                ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 数据发送失败了status====" + status, false);
            }
            super.onCharacteristicWrite(gatt, characteristic, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 准备发送随机数 status==" + status, false);
            UUID serviceUUID = UUID.fromString(String.format("0000%1$s-0000-1000-8000-00805F9B34FB", "4CC1"));
            BluetoothGattCharacteristic gattCharacteristic = service.getCharacteristic(serviceUUID);//4CC1
            randSendIndex = 0;
            if (gattCharacteristic != null) {
                // First connection: the app's 8-byte random is XOR-checksummed, AES-encrypted with
                // the msgId key, wrapped as type 0x01, split, and sent starting at fragment 0,
                // with state 3. On a rescan connection the handshake is skipped and only status
                // polling resumes.
                if (!isBltRetry) {
                    byte[] bytes = SendBltAgreementUtil.longToBytes(randDataByApp);
                    byte bcc = 0;
                    for (int i = 0; i < bytes.length; i++) {
                        bcc ^= bytes[i];
                    }
                    byte[] randData = AESUtil.encryptNew(bytes, SendBltAgreementUtil.intToBytes(msgId ^ 0x9034));//随机数数据
                    ABLogUtil.LOGI(TAG, "加密后的随机数字节为：" + randData.length + "   mtu====" + bluetoothMtu, false);
                    byte[] randUpData = SendBltAgreementUtil.uploadData((char) 0x01, (char) msgId, 0, randData, bcc);
                    randDataResult = SendBltAgreementUtil.splitByteArray(randUpData, bluetoothMtu - 4);
                    if (randDataResult != null && randDataResult.length > 0) {
                        ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 开始发送随机数", false);
                        bltConnectStatus = 3;
                        sendBltData(randDataResult, gattCharacteristic, randSendIndex, gatt, 0);
                    }
                } else {
                    getBltStatusCode = false;
                    if (timer != null && !timerOpen) {
                        timerOpen = true;
                        timer.scheduleAtFixedRate(task, 3000, 3000);//三秒开始，三秒定时
                    }
                }
            }
            super.onDescriptorWrite(gatt, descriptor, status);
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
            // Discovery is started from the main thread, where the progress text is also updated.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.tvProgress.setText("15%");
                    updateProgress(15);
                    gatt.discoverServices();
                }
            });
            startMonitorBltStatus(30);
            ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start mtu=======" + mtu, false);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 发现服务", false);
            isDiscoverServices = true;
            gatt.getServices();
            if (status == BluetoothGatt.GATT_SUCCESS) {
                ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 开始找对应服务", false);
                UUID serviceUUID = UUID.fromString(String.format("0000%1$s-0000-1000-8000-00805F9B34FB", "5793"));
                service = gatt.getService(serviceUUID);//5793
                if (service != null) {
                    ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 找到对应服务", false);
                    UUID characteristicUUID = UUID.fromString(String.format("0000%1$s-0000-1000-8000-00805F9B34FB", "91AA"));
                    BluetoothGattCharacteristic characteristic = service.getCharacteristic(characteristicUUID);//91AA
                    if (characteristic != null) {
                        BluetoothGattDescriptor clientConfig = characteristic.getDescriptor(UUID.fromString(String.format("0000%1$s-0000-1000-8000-00805F9B34FB", "2902")));
                        if (clientConfig != null) {
                            if (!isBltRetry) {
                                bltConnectStatus = 2;
                                binding.tvProgress.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        binding.tvProgress.setText("30%");
                                        updateProgress(30);
                                    }
                                });
                                startMonitorBltStatus(10);
                            }
                            ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 找到对应特征描述", false);
                            // Notifications are enabled both locally and on the device by writing
                            // the descriptor; onDescriptorWrite continues the flow.
                            clientConfig.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                            gatt.setCharacteristicNotification(characteristic, true);
                            gatt.writeDescriptor(clientConfig);
                        } else {
                            ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 未发现特征描述", false);
                        }
                    } else {
                        ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 未发现特征", false);
                    }
                } else {
                    ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 未找到对应服务", false);
                }

            } else {
                ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 未发现蓝牙服务", false);
            }
        }
    };

    private void deviceReConnect() {
        // Gives up after 20 tries, or once service discovery has been reached (state 2 or more),
        // and resets the counter for later drops.
        reTryIndex++;
        if (reTryIndex > 20 || bltConnectStatus >= 2) {
            isReConnect = false;
            reTryIndex = 0;
            return;
        }
        try {
            ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 连接失败正在重试第" + reTryIndex + "次", false);
            // In state 1 only the old GATT object is closed. In state 0 the Bluetooth helper's
            // connect is also called again. Both cases then open a fresh GATT connection under a
            // new 10-second watchdog.
            if (bltConnectStatus == 1) {
                ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 连接失败正在重试第" + reTryIndex + "次，先断开连接", false);
                if (mBluetoothGatt != null) {
                    mBluetoothGatt.close();
                }
            } else {
                ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 一次都没连接成功后的重连", false);//bltConnectStatus == 0
                if (mBluetoothGatt != null) {
                    mBluetoothGatt.close();
                }
                BlueToothWrapper.getInstance().connect();
            }
            startMonitorBltStatus(10);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mBluetoothGatt = bluetoothDevice.connectGatt(this, false, mGattCallback, BluetoothDevice.TRANSPORT_LE);
            } else {
                mBluetoothGatt = bluetoothDevice.connectGatt(this, false, mGattCallback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void finishActivity() {
        // Confirms leaving: the cancel button stops the watchdog, disconnects and finishes, while
        // the sure button only closes the dialog and provisioning keeps running.
        ABCommonNewDialog dialog = new ABCommonNewDialog(getString(R.string.S0706), getString(R.string.S0707));
        dialog.setActionListener(new DialogActionListener() {
            @Override
            public void onCancel() {
                if(disposableTime!=null){
                    disposableTime.dispose();
                    disposableTime = null;
                }
                stopScan();
                finish();
            }

            @Override
            public void onSure() {
                dialog.dismiss();
            }
        });
        dialog.setCancelText(getString(R.string.dialog_sign_out));
        dialog.setCancelTextColor(getResources().getColor(R.color.colorBlack));
        dialog.setSureText(getString(R.string.S0705));
        dialog.setSureTextColor(getResources().getColor(R.color.colorTheme));
        dialog.show(getSupportFragmentManager(), TAG);
    }

    /**
     * Static, so the field is shared by every instance of this activity; it is created in
     * initData, and onDestroy and the error paths cancel it and set it to null.
     */
    private static Timer timer;

    /**
     * Runs every 3 seconds once scheduled: it sends a status query until the device has returned
     * an error code, then cancels the timer.
     */
    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            if (!getBltStatusCode) {
                getBltDeviceStatus();
            } else {
                timer.cancel();
                timerOpen = false;
                timer = null;
            }
        }
    };

    private void getBltDeviceStatus() {
        // Builds a type 0x05 query with an empty body and a zero checksum, and writes the fragment
        // at sendIndex to 4CC1. The write uses type 2, so a rejected write is not uploaded as an
        // error.
        dataResult = SendBltAgreementUtil.splitByteArray(SendBltAgreementUtil.uploadData((char) 0x05, (char) msgId, 0, new byte[0], (byte) 0x00), bluetoothMtu - 4);
        UUID serviceUUID = UUID.fromString(String.format("0000%1$s-0000-1000-8000-00805F9B34FB", "4CC1"));
        BluetoothGattCharacteristic gattCharacteristic = service.getCharacteristic(serviceUUID);//4CC1
        if (gattCharacteristic != null) {
            if (dataResult != null && dataResult.length > 0) {
                ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start App向设备查询状态码", false);
                sendBltData(dataResult, gattCharacteristic, sendIndex, mBluetoothGatt, 2);
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finishActivity();
                return false;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // Teardown stops the watchdog, the timer, pending reconnect callbacks and the TocoLink
        // subscription, then the scan and the GATT link, and finally clears the Bluetooth helper
        // and closes it when its ConnectState is 0.
        super.onDestroy();
        ABLogUtil.LOGI(TAG, "DeviceRead5Activity destroy------", false);
        if(disposableTime!=null){
            disposableTime.dispose();
            disposableTime = null;
        }
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = null;
        if (timer != null) {
            timer.cancel();
            timerOpen = false;
            timer = null;
        }
        mHandler.removeCallbacksAndMessages(null);
        TocoLinkManager.getInstance().unsubscribe(mEventMsgInterface);
        stopScan();
        BlueToothWrapper.getInstance().clear();
        if (BlueToothWrapper.ConnectState == 0) {
            ABLogUtil.LOGI(TAG, "DeviceRead5Activity destroy------1111", false);
            BlueToothWrapper.getInstance().close();
        }
    }
    /**
     * Joins fragments in the order of keys "0", "1", … up to the map size, so the map must hold an
     * unbroken run from sequence 0, which the sequence check enforces.
     */
    private byte[] getMapData() {
        byte[] mapData = new byte[getTotalValues(mDataMap)];
        int index = 0;
        for (int i = 0; i < mDataMap.size(); i++) {
            byte[] value = mDataMap.get(i + "");
            System.arraycopy(value, 0, mapData, index, value.length);
            index += value.length;
        }
        return mapData;
    }
    public static int getTotalValues(Map<String, byte[]> map) {
        int totalValues = 0;
        for (Map.Entry<String, byte[]> entry : map.entrySet()) {
            totalValues += entry.getValue().length;
        }
        return totalValues;
    }
    /**
     * Sets the first flag for fragment 0 and the last flag for the final index, and wraps the
     * piece with header nibble 15. The write uses the default write type, which expects a
     * response, so onCharacteristicWrite fires and sends the next fragment. Only random (type 0)
     * and Wi-Fi (type 1) write rejections are reported, as code 30051003.
     */
    private void sendBltData(byte[][] dataResult, BluetoothGattCharacteristic gattCharacteristic, int dataIndex, BluetoothGatt mBluetoothGatt, int type) {
        bltSendStatus = false;
        int first = dataIndex == 0 ? 1 : 0;
        int last = dataIndex == dataResult.length - 1 ? 1 : 0;
        byte[] dataBytes = dataResult[dataIndex];
        byte[] bytes = SendBltAgreementUtil.chunkData(dataBytes, 15, first, last, dataIndex, dataBytes.length);
        gattCharacteristic.setValue(bytes);
        gattCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        boolean b = mBluetoothGatt.writeCharacteristic(gattCharacteristic);
        if (!b && type != 2) {
            ABLogUtil.LOGE(TAG, "DeviceRead5Fragment start 发送数据失败", false, false);
            setUploadWifiInfo(30051003,String.format(getString(R.string.S0819),type==0?"随机数":"Wi-Fi",""+dataIndex));
        }
    }

    /**
     * 发送用户信息、ssid和密码
     */
    private void sendWifiUserInfo() {
        // Needs an open GATT object and the discovered service; otherwise nothing is sent and the
        // watchdog decides the outcome.
        if (mBluetoothGatt == null || service == null) {
            return;
        }
        ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 开始发送wifi信息", false);
        // The stored user ID must parse as a long.
        Long uid = Long.parseLong(ABUserWrapper.getInstance().getUserId());//获取用户ID
        String token = GrpcChannelManager.getInstance().getToken();
        int tokenHash32 = 0;
        // The token hash uses the current gRPC token, or a stored token when that is empty.
        if (!TextUtils.isEmpty(token)) {
            tokenHash32 = SendBltAgreementUtil.hash32Token(token);//获取tokenHash32
        } else {
            tokenHash32 = SendBltAgreementUtil.hash32Token(SPUtils.getInstance().getString("new_platform_app_token", ""));//获取tokenHash32
        }

        String region = SPUtils.getInstance("APPCONFIGURE").getString("SERVICE_REGION");
        float zoneOffset = ABTimeUtil.getNowTimeZone();
        // Time zone offset in hours, scaled by 100 and moved up by 5000 so it stays positive, then
        // truncated: +8 gives 5800 and −5.5 gives 4450.
        int offset = (int) (zoneOffset * 100 + 5000);
        byte[] userInfo = SendBltAgreementUtil.userByteInfo(uid, tokenHash32, TextUtils.isEmpty(region) ?
                ABUtil.getCountryCode().toLowerCase(Locale.ROOT) : region, offset);

        // The security type comes from a Wi-Fi scan of the SSID, but an empty password always
        // sends "OPEN".
        String security = ABNetworkUtil.getSecurity(this, wifiName);
        byte[] wifiInfo = SendBltAgreementUtil.wifiByteInfo(wifiName, wifiPwd, (char) 0x00,
                TextUtils.isEmpty(wifiPwd) ? "OPEN" : security);
        // wifi数据包含密码，日志只记录长度
        ABLogUtil.LOGI(TAG, "send wifi info=====" + wifiInfo.length, false);
        byte[] userWifiBytes = SendBltAgreementUtil.userWifiByteInfo(userInfo, wifiInfo);
        // The XOR checksum covers the plaintext user and Wi-Fi bytes; the body is then
        // AES-encrypted with randDataByApp ^ randDataByDevice, so both random numbers must be
        // known first.
        byte bcc = 0;
        for (int i = 0; i < userWifiBytes.length; i++) {
            bcc ^= userWifiBytes[i];
        }
        ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start randDataByApp==" + randDataByApp + "  randDataByDevice==" + randDataByDevice, false);
        byte[] msgData = SendBltAgreementUtil.uploadData((char) 0x03, (char) msgId, 0, AESUtil.encryptNew(userWifiBytes, SendBltAgreementUtil.longToBytes(randDataByApp ^ randDataByDevice)), bcc);
        wifiDataIndex = -1;
        wifiDataResult = SendBltAgreementUtil.splitByteArray(msgData, bluetoothMtu - 4);
        // Sending starts only when no write is pending; the first fragment goes out here and
        // onCharacteristicWrite sends the rest.
        if (bltSendStatus) {
            UUID serviceUUID = UUID.fromString(String.format("0000%1$s-0000-1000-8000-00805F9B34FB", "4CC1"));
            BluetoothGattCharacteristic gattCharacteristic = service.getCharacteristic(serviceUUID);//4CC1
            if (gattCharacteristic != null) {
                if (wifiDataResult != null && wifiDataResult.length > 0) {
                    sendBltData(wifiDataResult, gattCharacteristic, ++wifiDataIndex, mBluetoothGatt, 1);
                }
            }
        }

    }

    /**
     * A scan result is kept only when its device name starts with this prefix; an empty prefix
     * turns the filter off.
     */
    private String mBlufiFilter = "Joysee";
    private LinkEventAdapter mEventMsgInterface = new LinkEventAdapter() {
        @Override
        public void onRecvMsgCallBack(long senderAppid, long msgid, int msgtype, byte[] data, int datalen) {
            super.onRecvMsgCallBack(senderAppid, msgid, msgtype, data, datalen);
            try {
                MesgCmdS mesgCmdRsp = MesgCmdS.parseFrom(data);
                if (msgid < 0xffff) {
                    dealSeviceEvent(mesgCmdRsp, msgid, msgtype);
                }
            } catch (Throwable e) {
                ABLogUtil.LOGE("TOCO:", "============>  deviceStatusCallBack    " + e.getMessage(), false, false);
            }
        }
    };

    /**
     * Handles only event commands. Unless option is 1, it acknowledges with code 0 and the
     * incoming msgid, then looks for event 8 / sub-event 100, which reports the bind result.
     */
    private void dealSeviceEvent(MesgCmdS msg, Long msgid, int sender) {
        MesgEveCmd mesgEveCmd;
        switch (msg.getPdataCase()) {
            case PDATA_EVE_CMD: {
                mesgEveCmd = msg.getPdataEveCmd();
                break;
            }
            default:
                return;
        }
        boolean needReply = (msg.getOption() != 1);
        if (needReply) {
            MesgCmdS.MesgCmdSBuilder rspMsgBuilder = MesgCmdS.newBuilder();
            rspMsgBuilder.setCode2(0);
            rspMsgBuilder.setMsgid2(msg.getMsgid());
            MesgCmdS rspMsg = rspMsgBuilder.build();
            TocoLinkManager.getInstance().sendMessage(sender, rspMsg.toByteArray(), msgid);
        }
        switch (mesgEveCmd.getEid()) {
            case 8: {
                switch (mesgEveCmd.getSid()) {
                    case 100: {
                        long did = 0L;
                        int code = 0;
                        String errorMsg = "";
                        // Value IDs 1, 6 and 7 carry the device ID, result code and error text;
                        // missing values keep did 0 and code 0.
                        List<? extends VidValueOrBuilder> valueList = msg.getPdataEveCmd().getValuesInOrBuilderList();
                        for (VidValueOrBuilder value : valueList) {
                            if (value.getVid() == 1) {
                                did = value.getValue().getVU64();
                            } else if (value.getVid() == 6) {
                                code = value.getValue().getVU32();
                            } else if (value.getVid() == 7) {
                                errorMsg = value.getValue().getVString();
                            }
                        }
                        // Success needs code 0 and the device identifier from the handshake; a
                        // code-0 event for another device is ignored. A nonzero code routes to the
                        // result screen with the server message and uploads it.
                        if (code == 0 && deviceDid == did) {
                            bltConnectStatus = 6;
                            ARouter.getInstance().navigation(IRefreshDeviceService.class).refreshDevice();
                            binding.tvProgress.post(new Runnable() {
                                @Override
                                public void run() {
                                    binding.tvProgress.setText("100%");
                                    updateProgress(100);
                                }
                            });
                            Bundle bundle = new Bundle();
                            bundle.putLong("deviceDid", did);
                            ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 接收到tocolink绑定设备消息状态,设备ID=====" + deviceDid + " 后台返回id===" + did, false);
                            RouterHelper.navigate("/bluetooth/DeviceRead6Activity", bundle);
                            finish();
                        }else if(code!=0){
                            Bundle bundle = new Bundle();
                            bundle.putInt("DEVICE_STATUS_CODE", code);
                            bundle.putString("DEVICE_STATUS_MESSAGE",errorMsg);
                            bundle.putLong("deviceDid", deviceDid);
                            RouterHelper.navigate("/bluetooth/DeviceRead7Activity", bundle);
                            setUploadWifiInfo(code,errorMsg);
                        }
                    }
                    break;
                    default:
                        return;
                }
            }
            break;
            default:
                return;
        }
    }

    /**
     * One-shot timeout that replaces any earlier one. When it fires on an IO thread, states 0–2
     * fail with 30051000, 3–4 with 30051001 and 5 with 30051002. Each failure stops scanning and
     * the link and reports the code, and the screen always finishes, even in state 6.
     */
    private void startMonitorBltStatus(int delaySecond) {
        if (disposableTime != null) {
            disposableTime.dispose();
            disposableTime = null;
        }
        disposableTime = Observable.timer(delaySecond, TimeUnit.SECONDS).
                subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (bltConnectStatus <= 2) {//蓝牙连接出现问题
                            if (disposableTime != null) {
                                disposableTime.dispose();
                                disposableTime = null;
                            }
                            stopScan();
                            ABLogUtil.LOGE(TAG, "DeviceRead5Fragment start 蓝牙连接出现问题", false, false);
                            Bundle bundle = new Bundle();
                            bundle.putInt("DEVICE_STATUS_CODE", 30051000);
                            bundle.putLong("deviceDid", deviceDid);
                            RouterHelper.navigate("/bluetooth/DeviceRead7Activity", bundle);
                            String dataString = BltStatusCode.getValue(30051000);
                            setUploadWifiInfo(30051000,dataString);
                        } else if (bltConnectStatus <= 4) {
                            if (disposableTime != null) {
                                disposableTime.dispose();
                                disposableTime = null;
                            }
                            stopScan();
                            ABLogUtil.LOGE(TAG, "DeviceRead5Fragment start 蓝牙发送接收随机数出现问题", false, false);
                            Bundle bundle = new Bundle();
                            bundle.putInt("DEVICE_STATUS_CODE", 30051001);
                            bundle.putLong("deviceDid", deviceDid);
                            RouterHelper.navigate("/bluetooth/DeviceRead7Activity", bundle);
                            String dataString = BltStatusCode.getValue(30051001);
                            setUploadWifiInfo(30051001,dataString);
                        } else if (bltConnectStatus < 6) {
                            if (disposableTime != null) {
                                disposableTime.dispose();
                                disposableTime = null;
                            }
                            stopScan();
                            ABLogUtil.LOGE(TAG, "DeviceRead5Fragment start 蓝牙超时未收到tocolink消息", false, false);
                            Bundle bundle = new Bundle();
                            bundle.putInt("DEVICE_STATUS_CODE", 30051002);
                            bundle.putLong("deviceDid", deviceDid);
                            RouterHelper.navigate("/bluetooth/DeviceRead7Activity", bundle);
                            String dataString = BltStatusCode.getValue(30051002);
                            setUploadWifiInfo(30051002,dataString);
                        }
                        finish();
                    }
                });

    }

    /**
     * 重新扫描并连接蓝牙
     */
    private void startScanBlt() {
        // Scans all LE advertisers in low-latency mode; onLeScan filters them by name prefix and
        // the original device name.
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothLeScanner mBLEScanner = mBluetoothAdapter.getBluetoothLeScanner();
        if (mBluetoothAdapter.isEnabled() && mBLEScanner != null) {
            initScan();
            ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 开始搜索蓝牙", false);
            ScanSettings settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
            mBLEScanner.startScan(null, settings, (android.bluetooth.le.ScanCallback) mScanCallback);
        } else {
            ToastUtils.showShort(getString(R.string.S0325));
        }

    }

    /**
     * The scan callback is created once and reused, so stopScan can stop the scan that
     * startScanBlt started.
     */
    private void initScan() {
        if (mScanCallback == null) {
            mScanCallback = new ScanCallback();
        }
        ScanResultInterface anInterface = new ScanResultInterface() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                ABLogUtil.LOGI("scanM", "onScanResult=  " + result.getDevice().getName() + "address=" + result.getDevice().getAddress(), false);
                onLeScan(result);
            }

            @Override
            public void onBatchScanResults(List<ScanResult> results) {
                ABLogUtil.LOGI("scanM", "onBatchScanResults" + results.size(), false);
            }

            @Override
            public void onScanFailed(int errorCode) {
                ABLogUtil.LOGI("scanM", "onScanFailed", false);
            }
        };
        mScanCallback.setScanResultInterface(anInterface);
    }

    private void onLeScan(ScanResult scanResult) {
        String name = scanResult.getDevice().getName();
        if (!TextUtils.isEmpty(mBlufiFilter) &&
                (name == null || !name.startsWith(mBlufiFilter))) {
            return;
        }
        String deviceName = scanResult.getDevice().getName();
        // Matches by name, not address. On a match scanning stops, the Bluetooth helper is reset,
        // isBltRetry is set, and a new GATT connection is opened to the scanned device.
        if (bluetoothDevice != null && !TextUtils.isEmpty(deviceName) && deviceName.equals(bluetoothDevice.getName())) {
            stopScan();
            ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 蓝牙设备三秒后开始连接", false);
            BlueToothWrapper.getInstance().clear();
            BlueToothWrapper.getInstance().close();
            isBltRetry = true;
            BluetoothDevice mBltDevice = scanResult.getDevice();
            BlufiClient mBlufiClient = BlueToothWrapper.getInstance().getBlufiClient(mBltDevice);
            if (mBlufiClient != null && BlueToothWrapper.ConnectState != 0) {
                ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 蓝牙设备开始连接", false);
                BlueToothWrapper.getInstance().connect();
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mBluetoothGatt = mBltDevice.connectGatt(this, false, mGattCallback, BluetoothDevice.TRANSPORT_LE);
            } else {
                mBluetoothGatt = mBltDevice.connectGatt(this, false, mGattCallback);
            }
        }
    }

    /**
     * 停止扫描，并断开连接
     */
    private void stopScan() {
        // Also disconnects and closes the current GATT object, so every path that calls it also
        // ends the link.
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothLeScanner mBLEScanner = mBluetoothAdapter.getBluetoothLeScanner();
        if (mBLEScanner != null && mScanCallback != null) {
            mBLEScanner.stopScan((android.bluetooth.le.ScanCallback) mScanCallback);
        }
        if (mBluetoothGatt != null) {
            mBluetoothGatt.disconnect();
            mBluetoothGatt.close();
        }
    }

    private void initTocoLinkCallBack() {
        TocoLinkManager.getInstance().subscribe(mEventMsgInterface);
    }

    /**
     * Uploads only when a Wi-Fi scan result for the SSID is found. The upload holds the code,
     * description, MTU, SSID, its capabilities, frequency and signal level, the shown progress and
     * the app version. That same branch finishes the screen, so a failed random or Wi-Fi write
     * also ends provisioning then.
     */
    private void setUploadWifiInfo(int status, String des) {
        android.net.wifi.ScanResult currentConnectWifi = ABNetworkUtil.getScanResult(this, wifiName);
        if (currentConnectWifi != null) {
            String progress = "";
            if(binding!=null && binding.tvProgress!=null){
                progress = binding.tvProgress.getText().toString();
            }
            ABLogUpUtil.LogUploadBean bean = new ABLogUpUtil.LogUploadBean();
            bean.setDid(deviceDid+"");
            bean.setAccount(ABUserWrapper.getInstance().getUserId());
            bean.setCode(status);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = new Date();
            String timer = sdf.format(date);
            bean.setLocalTime(timer);
            bean.setAppN(ABPackageInfoUtil.getPackageName());
            bean.setLevel(1);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("bleErrorMsg", des);
                jsonObject.put("bleMTU", bluetoothMtu);
                jsonObject.put("bleSSID", wifiName);
                jsonObject.put("bleCapabilities", currentConnectWifi.capabilities);
                jsonObject.put("bleFrequency", currentConnectWifi.frequency);
                jsonObject.put("bleLevel", currentConnectWifi.level);
                jsonObject.put("schedule", progress);
                jsonObject.put("appVersion", ABPackageInfoUtil.getAppVersionName());
                bean.setMsg(jsonObject.toString());
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            Gson gson = new Gson();
            String msg = gson.toJson(bean);
            viewModel.obtainLoggingUpload(msg);
            finish();
        }
    }

    public void updateProgress(int progress) {
    }

}
