/*
 * Runs a device-preparation screen that scans for nearby Bluetooth LE devices and also lists
 * device types supplied by the view model. Once location permission is granted, scan() starts a
 * low-latency scan whose callback passes each result through onLeScan into mDeviceMap, keyed by
 * device address. A single-thread worker wakes every second, snapshots that map sorted by signal
 * strength and rebuilds bluetoothScanList on the UI thread until roughly four seconds have passed,
 * then stops the scan and publishes a final update. scan() depends on mThreadPool, mScanCallback
 * and mDeviceMap created by initScan, and onPause/onStop tear down the scan and list wiring that
 * onResume restores.
 */
package com.ixretro.abegal.configure.ui.fragment

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.core.location.LocationManagerCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.rxjava.rxlife.RxLife
import com.tbruyelle.rxpermissions2.RxPermissions
import com.ixretro.abegal.configure.R
import com.ixretro.abegal.configure.databinding.ConfigureDeviceRead1Binding
import com.ixretro.abegal.configure.scan.ScanCallback
import com.ixretro.abegal.configure.scan.ScanResultInterface
import com.ixretro.abegal.configure.ui.Configure4GNetWorkActivity
import com.ixretro.abegal.configure.ui.ConfigureNetWorkActivity
import com.ixretro.abegal.configure.ui.fragment.adapter.BluetoothScanAdapter
import com.ixretro.abegal.configure.ui.fragment.adapter.EquipmentAdapter
import com.ixretro.abegal.configure.ui.fragment.bean.DeviceTypeBean
import com.ixretro.abegal.configure.ui.fragment.bean.EquipmentBean
import com.ixretro.abegal.configure.ui.viewmodel.ConfigureNetWorkViewModel
import com.ixretro.abegal.configure.widget.GridSpaceItemDecoration
import com.ixretro.abegal.configure.wrapper.BlueToothWrapper
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.ABUIUtil
import com.ixretro.common.core.LibBindingFragment
import com.ixretro.core.widget.dialog.ABTipsDialog
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

class DeviceRead1Fragment : LibBindingFragment<ConfigureDeviceRead1Binding, ConfigureNetWorkViewModel>() {
    private val TAG: String = "DeviceRead1Fragment"
    /**
     * Milliseconds, compared with the elapsedRealtime difference in the worker; with one-second
     * sleeps the loop gives about four interim updates before the final one.
     */
    private val TIMEOUT_SCAN: Long = 4000
    /**
     * Written by scan() just before the scan starts and read by the worker thread to decide when
     * to stop.
     */
    var mScanStartTime: Long = 0
    private val REQUEST_PERMISSION: Int = 1
    lateinit var mThreadPool: ExecutorService
    /**
     * Handle to the running update loop; stopScan cancels it with interruption, which breaks the
     * loop's sleep.
     */
    var mUpdateFuture: Future<*>? = null
    /**
     * Span counts 2 and 3 match the column counts passed to GridSpaceItemDecoration in
     * initAdapter.
     */
    var mGridLayoutManagerScan = GridLayoutManager(context, 2)
    var mGridLayoutManagerEq = GridLayoutManager(context, 3)
    lateinit var eqAdapter: EquipmentAdapter
    val animation = null
    lateinit var bluetoothScanAdapter: BluetoothScanAdapter//蓝牙
    /**
     * Rebuilt from scratch on the UI thread on each update; its positions are what the row click
     * listener uses to find the device address.
     */
    var bluetoothScanList: MutableList<EquipmentBean> = mutableListOf()
    var eqList: MutableList<DeviceTypeBean> = mutableListOf()
    var mRxPermissions: RxPermissions? = null
    /**
     * Empty means every scan result is kept; scan() sets it before starting, so from then on only
     * named devices whose name contains it are stored.
     */
    var mBlufiFilter: String = ""
    lateinit var mScanCallback: ScanCallback
    /**
     * Synchronized LinkedHashMap keyed by address, so repeated advertisements from one device
     * replace its earlier result instead of adding rows. Written on the scan callback thread and
     * read by the worker thread.
     */
    lateinit var mDeviceMap: MutableMap<String, ScanResult>
    /**
     * Sorted snapshot of mDeviceMap, only touched inside the UI-thread block of
     * onIntervalScanUpdate.
     */
    var mBleList: MutableList<ScanResult> = mutableListOf()

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.configure_device_read1
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mRxPermissions = RxPermissions(this)
        // The request emits true only when both location permissions are granted; otherwise no
        // scan runs and a toast asks for location permission.
        mRxPermissions!!.request(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
            .`as`(RxLife.`as`(this))
            .subscribe { permission: Boolean ->
                if (permission) {
                    scan()
                } else ToastUtils.showShort("请打开位置权限，供蓝牙扫描设备!")
            }
        // The adapters and the scan callback are set up here after the permission request has been
        // issued.
        initButton()
        initView()
        initAdapter()
        initScan()
        initLivedata()
    }

    private fun initView(){

    }

    private fun initAdapter() {
        // The adapters wrap the same list objects the fragment later clears and refills, so
        // notifyDataSetChanged is enough to refresh them.
        bluetoothScanAdapter = BluetoothScanAdapter(bluetoothScanList)
        eqAdapter = EquipmentAdapter(eqList)
        // onStop clears both layout managers and onResume calls this again when they are null. The
        // decoration count check keeps item decorations from being added twice.
        if (binding.recyclerviewScan.layoutManager == null) {
            binding.recyclerviewScan.adapter = bluetoothScanAdapter
            binding.recyclerviewScan.layoutManager = mGridLayoutManagerScan
            binding.recyclerviewScan.isNestedScrollingEnabled = true
            if (binding.recyclerviewScan.itemDecorationCount == 0) binding.recyclerviewScan.addItemDecoration(GridSpaceItemDecoration(2, 30, true))

            bluetoothScanAdapter?.setNewData(bluetoothScanList)
        }
        if (binding.recyclerviewEquipment.layoutManager == null) {
            binding.recyclerviewEquipment.adapter = eqAdapter
            binding.recyclerviewEquipment.layoutManager = mGridLayoutManagerEq
            binding.recyclerviewEquipment.isNestedScrollingEnabled = true
            if (binding.recyclerviewEquipment.itemDecorationCount == 0) binding.recyclerviewEquipment.addItemDecoration(GridSpaceItemDecoration(3, 30, true))
        }
        initClick()
    }

    private fun initButton() {
        binding.btnRead1Next.setOnClickListener {
            // The next button skips device selection and goes straight to the read2 destination.
            NavHostFragment.findNavController(this).navigate(R.id.action_nav_read1_to_nav_read2)
        }
    }

    private fun initClick() {
        // A row click maps position to an EquipmentBean, its address to the stored ScanResult, and
        // that to a BluetoothDevice; the device is null when the address has no entry in
        // mDeviceMap.
        bluetoothScanAdapter!!.setOnItemChildClickListener { adapter, view, pos ->
            when (view.id) {
                R.id.ll_scan -> {
                    ABLogUtil.LOGI("clickAd", "bluetooth=position" + pos, false)
                    val device: BluetoothDevice? = mDeviceMap.get(bluetoothScanList.get(pos).address)?.device
                    if (device != null) {
                        ABLogUtil.LOGI("clickAd", "bluetooth=device.name" + device.name, false)
                        // While the phone is on mobile data, a dialog offers to open Wi-Fi
                        // settings and no navigation happens; the dialog tag is the current time
                        // in milliseconds.
                        if (NetworkUtils.isMobileData()) {
                            val diaLogBuild: ABTipsDialog.Builder = ABTipsDialog.newBuilder()
                            diaLogBuild.setContent(getString(R.string.tips_open_wifi))
                            diaLogBuild.setConfirmText(getString(R.string.confirm))
                            diaLogBuild.setConfirmCallback {
                                ABUIUtil.jump2WifiSetting(context)
                            }
                            diaLogBuild.setCancelableOnTouchOutside(true)
                            diaLogBuild.create(
                                R.drawable.bg_theme_stroke,
                                R.color.setting_line_press_color,
                                R.drawable.bg_tips_confirm
                            ).show(childFragmentManager, System.currentTimeMillis().toString())
                        } else {
                            // The chosen device is handed over through a field on
                            // ConfigureNetWorkActivity instead of navigation arguments.
                            ConfigureNetWorkActivity.device = device
                            NavHostFragment.findNavController(this).navigate(R.id.action_nav_read1_to_nav_blt)
                        }
                    } else {
                        ToastUtils.showShort("数据异常,请重新选择设备!")

                    }
                }
            }
        }

        // Device-type clicks with an empty name are ignored; otherwise the name is stored with
        // setDeviceTokenUuid and either branch moves to the read2 destination.
        eqAdapter.setOnItemChildClickListener { adapter, view, pos ->
            when (view.id) {
                R.id.ll_eq -> {
                    ABLogUtil.LOGI(
                        "clickAd",
                        "eq=position" + pos + eqAdapter.data.get(pos).name,
                        false
                    )
                    if (!TextUtils.isEmpty(eqAdapter.data.get(pos).name)) {
                        val uuid: String = eqAdapter.data.get(pos).name
                        Configure4GNetWorkActivity.setDeviceTokenUuid(uuid)
                        if (uuid == ("litecam")) {
                            NavHostFragment.findNavController(this).navigate(R.id.action_nav_read1_to_nav_read2)
                        } else {
                            NavHostFragment.findNavController(this).navigate(R.id.action_nav_read1_to_nav_read2)
                        }
                    }
                }
            }
        }
    }

    private fun initLivedata() {
        // When at least three types arrive, the first three get fixed icons stored as the drawable
        // resource ID written as decimal text; the adapter then shows at most the first three
        // entries.
        viewModel!!.getDeviceTypeList().observe(this, Observer<MutableList<DeviceTypeBean>?> { list ->
            if (list != null && list.size >= 3) {
                for (i in 0..2) {
                    when (i) {
                        0 -> list[0].icon = R.drawable.adddevice_img_4g_line.toString()
                        1 -> list[1].icon = R.drawable.adddevice_img_minion.toString()
                        2 -> list[2].icon = R.drawable.adddevice_img_c2lite.toString()
                    }
                }
            }
            if (eqAdapter != null) {
                if (list!!.size > 3) {
                    // subList returns a view backed by the observed list, not a copy.
                    eqAdapter!!.setNewData(list.subList(0, 3))
                } else {
                    eqAdapter!!.setNewData(list)
                }
            }
        })
    }

    private fun initScan() {
        mScanCallback = ScanCallback()
        // Shutting down an earlier pool stops any worker left from a previous call; a
        // single-thread executor means only one update loop runs at a time.
        if (::mThreadPool.isInitialized) mThreadPool.shutdownNow()
        mThreadPool = Executors.newSingleThreadExecutor()
        // The lock is needed because the scan callback writes while the worker copies the values.
        mDeviceMap = Collections.synchronizedMap(LinkedHashMap())
        // Batched results are fed one by one into onLeScan; scan failures are only logged.
        mScanCallback.setScanResultInterface(object : ScanResultInterface {
            override fun onBatchScanResults(results: MutableList<ScanResult>) {
                ABLogUtil.LOGI(
                    "scanM",
                    "onBatchScanResults" + results.size,
                    false
                )
                for (result in results) {
                    onLeScan(result)
                }
            }

            override fun onScanResult(callbackType: Int, result: ScanResult) {
                ABLogUtil.LOGI(
                    "scanM",
                    "onScanResult= " + result.device.name + " address=" + result.device.address,
                    false
                )
                onLeScan(result)
            }

            override fun onScanFailed(errorCode: Int) {
                ABLogUtil.LOGI(
                    "scanM",
                    "onScanFailed",
                    false
                )
            }
        })
    }

    fun onLeScan(scanResult: ScanResult) {
        val name = scanResult.device.name
        ABLogUtil.LOGI(TAG, "DeviceRead1Fragment blt name=====" + name, false)
        // With filter "X", a null name is dropped, "aXb" is kept and "axb" is dropped, because the
        // check is case-sensitive.
        if (!TextUtils.isEmpty(mBlufiFilter) && (name == null || !name.contains(mBlufiFilter, false))) {
            return
        }
        // A second result from the same address overwrites the first, keeping the list one row per
        // device.
        mDeviceMap[scanResult.device.address] = scanResult
    }

    /**
     * 定时遍历扫描数据，添加列表显示
     */
    private fun onIntervalScanUpdate(over: Boolean) {
        // Iterating a synchronized map's values view needs the map's own lock, so the copy is
        // taken inside synchronized(mDeviceMap).
        val bleList: MutableList<ScanResult>? = synchronized(mDeviceMap) { ArrayList(mDeviceMap.values) }
        // Descending RSSI, so a device at -40 dBm is listed before one at -70 dBm.
        Collections.sort(bleList, Comparator { lhs, rhs -> rhs.rssi.compareTo(lhs.rssi) })
        // The lists the adapters display are only changed on the UI thread, while the sorted copy
        // is built on the worker thread.
        ThreadUtils.runOnUiThread {
            mBleList.clear()
            mBleList.addAll(bleList!!)
            bluetoothScanList.clear()
            for (data: ScanResult in mBleList) {
                var equipmentBean = EquipmentBean()
                equipmentBean.setName(data.device.name)
                equipmentBean.setAddress(data.device.address)
                bluetoothScanList!!.add(equipmentBean)
            }
            bluetoothScanAdapter!!.notifyDataSetChanged()

            // The final pass also calls setNewData with the same list, after the notify the
            // interim passes use.
            if (over) {
                bluetoothScanAdapter!!.setNewData(bluetoothScanList)
            }

        }
    }

    private fun scan() {
        // Scanning needs Bluetooth switched on and an LE scanner; otherwise a toast is shown and
        // nothing starts.
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        val bleScanner = bluetoothAdapter.bluetoothLeScanner
        if (!bluetoothAdapter.isEnabled || bleScanner == null) {
            ToastUtils.showShort(getString(R.string.S0325))
            return
        }
        // From API 23 the location setting must also be on, or the scan is not started.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val locationManager =
                context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (!LocationManagerCompat.isLocationEnabled(locationManager)) {
                ToastUtils.showShort("位置信息(GPS)不可用")
                return
            }
        }
        // The filter is set before startScan so even the earliest results are checked against it.
        mBlufiFilter = "Joysee"
        mScanStartTime = SystemClock.elapsedRealtime()
        val settings = ScanSettings.Builder()
            .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
            .build()
        // No ScanFilter list is passed, so every advertiser is reported and all filtering happens
        // in onLeScan.
        bleScanner.startScan(null, settings, mScanCallback)
        // The loop exits either on timeout or on interruption from stopScan/shutdownNow; both
        // exits stop the scanner and run one final update with over = true.
        mUpdateFuture = mThreadPool.submit(Runnable {
            while (!Thread.currentThread().isInterrupted) {
                try {
                    Thread.sleep(1000)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                    break
                }
                // Elapsed time is measured from mScanStartTime, so a later scan() call with a new
                // start time extends the window.
                if (SystemClock.elapsedRealtime() - mScanStartTime > TIMEOUT_SCAN) {
                    break
                }
                ABLogUtil.LOGI(TAG, "DeviceReadFragment init adapter1111!!!!", false)
                onIntervalScanUpdate(false)
            }
            val scanner = BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner
            scanner?.stopScan(mScanCallback)
            ABLogUtil.LOGI(TAG, "DeviceReadFragment init adapter2222!!!!", false)
            onIntervalScanUpdate(true)
        })
    }

    private fun stopScan() {
        // Stops the radio scan first, then interrupts the worker, which then performs its own
        // final update.
        val scanner = BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner
        scanner?.stopScan(mScanCallback)
        if (mUpdateFuture != null) {
            mUpdateFuture!!.cancel(true)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        ABLogUtil.LOGI(TAG, "isVisibleToUserisVisibleToUser=" + isVisibleToUser, false)
    }

    override fun onResume() {
        super.onResume()
        ABLogUtil.LOGI("DeviceRead1Fragment", "onResume", false)
        (activity as ConfigureNetWorkActivity).setToolbarTitle(getString(R.string.configure_preparing_device))
        // A ConnectState of 0 makes the screen close the BlueToothWrapper instance each time it
        // resumes.
        if (BlueToothWrapper.ConnectState == 0) {
            BlueToothWrapper.getInstance().close()
        }
        // onStop set the layout managers to null, so their absence signals that the lists must be
        // wired up again.
        if (binding.recyclerviewEquipment.layoutManager == null) {
            initAdapter()
        }
    }

    override fun onStart() {
        super.onStart()

    }

    override fun onStop() {
        super.onStop()
        // Clearing the layout managers is what makes onResume call initAdapter again; the radar
        // animation is cleared along with them.
        binding.recyclerviewScan.layoutManager = null
        binding.recyclerviewEquipment.layoutManager = null
        binding.ivRadarScan.clearAnimation()
        ABLogUtil.LOGI("DeviceRead1Fragment", "onStop", false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ABLogUtil.LOGI("DeviceRead1Fragment", "onDestroyView", false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // shutdownNow interrupts a worker that is still sleeping, which ends its loop.
        if (mThreadPool != null) {
            mThreadPool!!.shutdownNow()
        }
        ABLogUtil.LOGI("DeviceRead1Fragment", "onDestroy", false)
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen stops scanning and the update loop, so results stop arriving while
        // the fragment is not in the foreground.
        stopScan()
        ABLogUtil.LOGI("DeviceRead1Fragment", "onPause", false)
    }

    /**
     * Loads the ripple animation fresh on each call, with a linear interpolator for constant
     * speed.
     */
    fun getAnimation(): Animation {
        val method_Box_Fan =
            AnimationUtils.loadAnimation(context, R.anim.configure_ripple)
        //设置线性匀速旋转
        method_Box_Fan.interpolator = LinearInterpolator()
        return method_Box_Fan
    }

}
