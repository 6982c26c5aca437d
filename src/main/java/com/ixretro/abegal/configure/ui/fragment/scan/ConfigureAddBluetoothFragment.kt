/*
 * Runs the Bluetooth step of device setup. If the activity holds a device, the fragment registers
 * itself as the shared BlueToothWrapper's connection callback and gets a Blufi client for that
 * device. It then asks the wrapper to connect on every resume. GATT events come back through the
 * callback methods below. A successful connect selects the Next button, while a disconnect or a
 * failed status closes the GATT and deselects it. Failed service discovery, characteristic lookup
 * or writes end in a disconnect. Next leads to the QR step unless mobile data is on.
 */
package com.ixretro.abegal.configure.ui.fragment.scan

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.NavHostFragment

import blufi.espressif.BlufiClient
import blufi.espressif.response.BlufiScanResult
import blufi.espressif.response.BlufiStatusResponse
import blufi.espressif.response.BlufiVersionResponse
import blufi.espressif.params.BlufiParameter

import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.NetworkUtils
import com.ixretro.abegal.configure.R
import com.ixretro.abegal.configure.databinding.ConfigureDeviceAddBluetoothBinding
import com.ixretro.abegal.configure.ui.ConfigureNetWorkActivity
import com.ixretro.abegal.configure.ui.viewmodel.ConfigureNetWorkViewModel
import com.ixretro.abegal.configure.wrapper.BlueToothConnectCallBack
import com.ixretro.abegal.configure.wrapper.BlueToothWrapper
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.ABUIUtil
import com.ixretro.common.core.LibBindingFragment
import com.ixretro.core.widget.dialog.ABTipsDialog

import java.util.Locale

class ConfigureAddBluetoothFragment :
    LibBindingFragment<ConfigureDeviceAddBluetoothBinding, ConfigureNetWorkViewModel>(),
    BlueToothConnectCallBack {
    /**
     * Assigned only in onViewCreated when ConfigureNetWorkActivity.device is non-null; with no
     * device it stays uninitialized.
     */
    lateinit var mBlufiClient: BlufiClient
    @Volatile
    private var mConnected = false
    var mBltDevice: BluetoothDevice? = null
    private val TAG = "ConfigureAddBluetoothFragment"

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.configure_device_add_bluetooth
    }

    override fun initVariableId(): Int {
        return 0
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initButton()
        // With no device nothing is registered and mBlufiClient is never assigned, so connectBlt
        // on resume does nothing.
        if (ConfigureNetWorkActivity.device != null) {
            mBltDevice = ConfigureNetWorkActivity.device
            // The fragment is registered as the callback before the client is built, and the
            // client is then fetched for the same device.
            BlueToothWrapper.getInstance().setBlueToothConnectCallBack(this)
            BlueToothWrapper.getInstance().initBlufiClient(mBltDevice)
            mBlufiClient = BlueToothWrapper.getInstance().getBlufiClient(mBltDevice)
        } else {
            ABLogUtil.LOGI("mBltDevice", "device=null", false)
        }

    }

    private fun connectBlt() {
        // The client is only set when a device was passed in
        if (this::mBlufiClient.isInitialized) {
            BlueToothWrapper.getInstance().connect()
        }
    }

    private fun initButton() {
        binding.btnAddBltNext.setOnClickListener {
            // When NetworkUtils.isMobileData() is true, a tip dialog offers a jump to Wi-Fi settings and navigation does
            // not happen. Otherwise the flow moves on to the QR step.
            if (NetworkUtils.isMobileData()) {
                val builder = ABTipsDialog.newBuilder()
                builder.setContent(getString(R.string.tips_open_wifi))
                builder.setConfirmText(getString(R.string.confirm))
                builder.setConfirmCallback { ABUIUtil.jump2WifiSetting(context) }
                builder.setCancelableOnTouchOutside(true)
                // The dialog tag is the current time in milliseconds, so each dialog that is shown
                // gets its own tag.
                builder.create(
                    R.drawable.bg_theme_stroke,
                    R.color.setting_line_press_color,
                    R.drawable.bg_tips_confirm
                ).show(childFragmentManager, System.currentTimeMillis().toString())
            } else {
                NavHostFragment.findNavController(this).navigate(
                    R.id.action_nav_blt_2_to_nav_configure_qr1
                )
            }
        }
    }


    /**
     * Runs on every resume, so coming back to this screen sets the title again and asks the
     * wrapper to connect again.
     */
    override fun onResume() {
        super.onResume()
        (activity as ConfigureNetWorkActivity).setToolbarTitle(getString(R.string.configure_second_device))
        ConfigureNetWorkActivity.BLT_SIGN = 1
        connectBlt()

    }

    private fun onGattConnected() {
        mConnected = true
        // Next's selected state follows the connection; the change is posted to the UI thread
        // because GATT callbacks can arrive on another thread.
        ThreadUtils.runOnUiThread { binding.btnAddBltNext.isSelected = true }
    }

    private fun onGattDisconnected() {
        mConnected = false
        ThreadUtils.runOnUiThread { binding.btnAddBltNext.isSelected = false }
    }

    override fun onCharacteristicChanged(
        gatt: BluetoothGatt?,
        characteristic: BluetoothGattCharacteristic?
    ) {
        // This step reads no notification; the Blufi client handles the device's replies itself.
    }

    override fun onCharacteristicWrite(
        gatt: BluetoothGatt?,
        characteristic: BluetoothGattCharacteristic?,
        status: Int
    ) {
        // A failed write disconnects; Android then reports the state change, and
        // onConnectionStateChange closes the GATT and deselects Next.
        if (status != BluetoothGatt.GATT_SUCCESS) {
            gatt!!.disconnect()
            ABLogUtil.LOGI(
                TAG,
                "WriteChar error status=" + status,
                false
            )
        }
    }

    /**
     * Status GATT_SUCCESS with STATE_CONNECTED marks the device connected. Success with
     * STATE_DISCONNECTED, or any non-success status whatever newState is, closes the GATT and
     * marks it disconnected. For example, a non-zero status with STATE_CONNECTED still takes the
     * else branch. Other newState values with success are ignored.
     */
    override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
        val address = gatt!!.device.address
        if (status == BluetoothGatt.GATT_SUCCESS) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                onGattConnected()
                ABLogUtil.LOGI(
                    TAG,
                    "Connected =$address",
                    false
                )
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                gatt!!.close()
                onGattDisconnected()
                ABLogUtil.LOGI(
                    TAG,
                    "Disconnected =$address",
                    false
                )
            }
        } else {
            gatt!!.close()
            onGattDisconnected()
            ABLogUtil.LOGI(
                TAG,
                "Disconnected =$address ,status=$status",
                false
            )
        }
    }

    override fun onDescriptorWrite(
        gatt: BluetoothGatt?,
        descriptor: BluetoothGattDescriptor?,
        status: Int
    ) {
        // Logs only when both the descriptor and its characteristic match the Blufi notification
        // UUIDs; other descriptor writes are ignored. On success the text is "Set notification
        // enable  complete", with a double space because the argument starts with a space.
        descriptor!!.let { descriptor2 ->
            if (descriptor2.uuid == BlufiParameter.UUID_NOTIFICATION_DESCRIPTOR && descriptor2.characteristic.uuid == BlufiParameter.UUID_NOTIFICATION_CHARACTERISTIC) {
                val msg = String.format(
                    Locale.ENGLISH, "Set notification enable %s",
                    if (status == BluetoothGatt.GATT_SUCCESS) " complete" else " failed"
                )
                ABLogUtil.LOGI(
                    TAG,
                    "onDescriptorWrite=" + msg,
                    false
                )
            }
        }
    }

    override fun onError(blufiClient: BlufiClient?, errorCode: Int) {

    }

    /**
     * Checks the service, then the write characteristic, then the notify characteristic. The first
     * null is logged and disconnects, and the return skips the later checks. When all three are
     * present nothing more happens here.
     */
    override fun onGattPrepared(
        blufiClient: BlufiClient?,
        gatt: BluetoothGatt?,
        service: BluetoothGattService?,
        writeChar: BluetoothGattCharacteristic?,
        notifyChar: BluetoothGattCharacteristic?
    ) {
        if (service == null) {
            ABLogUtil.LOGI(
                TAG,
                "Discover service failed",
                false
            )
            gatt!!.disconnect()
            return
        }
        if (writeChar == null) {
            ABLogUtil.LOGI(TAG, "Get write characteristic failed", false)
            gatt!!.disconnect()
            return
        }
        if (notifyChar == null) {
            ABLogUtil.LOGI(TAG, "Get notification characteristic failed", false)
            gatt!!.disconnect()
            return
        }
    }

    /**
     * On failure the client's post package length limit is set to 20; on success it is left
     * unchanged. Both branches log the same text.
     */
    override fun onMtuChanged(gatt: BluetoothGatt?, mtu: Int, status: Int) {
        if (status == BluetoothGatt.GATT_SUCCESS) {
            ABLogUtil.LOGI(TAG, "Set mtu complete, mtu=$mtu ,status=$status", false)
        } else {
            mBlufiClient.setPostPackageLengthLimit(20)
            ABLogUtil.LOGI(TAG, "Set mtu complete, mtu=$mtu ,status=$status", false)
        }
    }

    /**
     * Only failure is handled: it disconnects, and the resulting state change closes the GATT.
     */
    override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
        if (status != BluetoothGatt.GATT_SUCCESS) {
            gatt!!.disconnect()
            ABLogUtil.LOGI(
                TAG,
                "Discover services error status=" + status,
                false
            )
        }
    }

    override fun onPostConfigureParams(blufiClient: BlufiClient?, status: Int) {

    }

    override fun onDeviceStatusResponse(
        blufiClient: BlufiClient?,
        status: Int,
        response: BlufiStatusResponse?
    ) {

    }

    override fun onDeviceScanResult(
        blufiClient: BlufiClient?,
        status: Int,
        results: MutableList<BlufiScanResult>?
    ) {

    }

    override fun onDeviceVersionResponse(
        blufiClient: BlufiClient?,
        status: Int,
        response: BlufiVersionResponse?
    ) {


    }


    override fun onPostCustomDataResult(blufiClient: BlufiClient?, status: Int, data: ByteArray?) {
        // data is forced non-null, so a null payload throws here. The bytes are decoded as UTF-8;
        // status 0 logs complete and any other value logs failed.
        val dataStr = String(data!!, Charsets.UTF_8)
        if (status == 0) {
            ABLogUtil.LOGI(TAG, "Post data %s %s =$dataStr complete", false)
        } else {
            ABLogUtil.LOGI(TAG, "Post data %s %s =$dataStr failed", false)
        }
    }

    override fun onNegotiateSecurityResult(blufiClient: BlufiClient?, status: Int) {

    }

    override fun onReceiveCustomData(blufiClient: BlufiClient?, status: Int, data: ByteArray?) {

    }
}
