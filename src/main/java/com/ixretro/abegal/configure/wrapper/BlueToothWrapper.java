/*
 * Process-wide holder of one current BlufiClient, kept in a static field and also cached in a map
 * keyed by device address. initBlufiClient or getBlufiClient chooses or creates a client for a
 * device only while no client is current. initBlufiClient then installs two forwarders that pass
 * BluFi and GATT events to one registered BlueToothConnectCallBack. connect and close drive the
 * current client and set the static ConnectState, which is 0 after connect and 1 after close, so a
 * client for another device is used only after close clears the current one.
 */
package com.ixretro.abegal.configure.wrapper;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import blufi.espressif.BlufiCallback;
import blufi.espressif.BlufiClient;
import blufi.espressif.response.BlufiScanResult;
import blufi.espressif.response.BlufiStatusResponse;
import blufi.espressif.response.BlufiVersionResponse;

import com.blankj.utilcode.util.Utils;
import com.ixretro.database.wrapper.ABDeviceWrapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BlueToothWrapper {

    private static final String TAG = "BlueToothWrapper";
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    static BlueToothWrapper INSTANCE;
    private Map<String, BlufiClient> bluetoothDeviceMap;
    private BlueToothConnectCallBack mBlueToothConnectCallBack;
    /**
     * Starts at 1, becomes 0 after connect() even when there is no client or connect threw, and
     * returns to 1 after close().
     */
    public static int ConnectState = 1;

    public static BlueToothWrapper getInstance() {
        // The lock is on ABDeviceWrapper.class, so this block also waits on any code that
        // synchronizes on that class.
        synchronized (ABDeviceWrapper.class) {
            if (INSTANCE == null) {
                INSTANCE = new BlueToothWrapper();
            }
        }
        return INSTANCE;
    }

    /**
     * Empties the address cache but leaves the current client and ConnectState as they are.
     */
    public void clear() {
        if (bluetoothDeviceMap != null) {
            bluetoothDeviceMap.clear();
        }
    }

    /**
     * Static, so the current client is shared by every caller; it is set by getBlufiClient or
     * initBlufiClient and cleared only by close().
     */
    static BlufiClient mBlufiClient;

    /**
     * The map entry is removed, so a later lookup for the same address creates a new client.
     */
    public void close() {
        if (mBlufiClient != null) {
            mBlufiClient.close();
            if (bluetoothDeviceMap != null) {
                bluetoothDeviceMap.values().remove(mBlufiClient);
            }
        }
        mBlufiClient = null;
        ConnectState = 1;
    }


    public void connect() {
        if (mBlufiClient != null) {
            try {
                // Exceptions are printed and swallowed, and ConnectState is still set to 0 below.
                mBlufiClient.connect();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        ConnectState = 0;
    }

    /**
     * While a client is current, the device argument is ignored: asking for device A, then B
     * without close(), returns A's client. No callbacks are installed here, unlike
     * initBlufiClient.
     */
    public BlufiClient getBlufiClient(BluetoothDevice bluetoothDevice) {
        if (bluetoothDeviceMap == null) {
            bluetoothDeviceMap = new HashMap<>();
        }
        if (mBlufiClient == null) {
            // An address with no cached client gets a new client, stored under that address for
            // reuse after close() has cleared the current one.
            if (bluetoothDeviceMap.get(bluetoothDevice.getAddress()) == null) {
                mBlufiClient = new BlufiClient(Utils.getApp(), bluetoothDevice);
                bluetoothDeviceMap.put(bluetoothDevice.getAddress(), mBlufiClient);
            } else {
                mBlufiClient = bluetoothDeviceMap.get(bluetoothDevice.getAddress());
            }
        }
        return mBlufiClient;
    }


    /**
     * Chooses the client the same way getBlufiClient does, then installs new forwarders on it,
     * replacing any set by an earlier call.
     */
    public void initBlufiClient(BluetoothDevice bluetoothDevice) {
        if (bluetoothDeviceMap == null) {
            bluetoothDeviceMap = new HashMap<>();
        }
        if (mBlufiClient == null) {
            if (bluetoothDeviceMap.get(bluetoothDevice.getAddress()) == null) {
                mBlufiClient = new BlufiClient(Utils.getApp(), bluetoothDevice);
                bluetoothDeviceMap.put(bluetoothDevice.getAddress(), mBlufiClient);
            } else {
                mBlufiClient = bluetoothDeviceMap.get(bluetoothDevice.getAddress());
            }
        }
        setCallBackListener();
    }

    /**
     * Only one callback is held; a new one replaces the old, and the forwarders read this field
     * when each event arrives, so the change needs no reinstall.
     */
    public void setBlueToothConnectCallBack(BlueToothConnectCallBack callBack) {
        mBlueToothConnectCallBack = callBack;
    }

    public void setCallBackListener() {
        // With no current client nothing is installed and events have nowhere to go.
        if (mBlufiClient != null) {
            mBlufiClient.setBlufiCallback(new BlufiCallbackForwarder());
            mBlufiClient.setGattCallback(new GattCallbackForwarder());
        }
    }


    /**
     * Each override passes its event on only when a callback is registered; otherwise the event is
     * dropped.
     */
    private class BlufiCallbackForwarder extends BlufiCallback {

        @Override
        public void onPostConfigureParams(BlufiClient client, int status) {
            if (mBlueToothConnectCallBack != null) {
                mBlueToothConnectCallBack.onPostConfigureParams(client, status);
            }
        }

        @Override
        public void onDeviceScanResult(BlufiClient client, int status, List<BlufiScanResult> results) {
            if (mBlueToothConnectCallBack != null) {
                mBlueToothConnectCallBack.onDeviceScanResult(client, status, results);
            }

        }

        @Override
        public void onError(BlufiClient client, int errCode) {
            if (mBlueToothConnectCallBack != null) {
                mBlueToothConnectCallBack.onError(client, errCode);
            }
        }

        @Override
        public void onGattPrepared(BlufiClient client, BluetoothGatt gatt, BluetoothGattService service, BluetoothGattCharacteristic writeChar, BluetoothGattCharacteristic notifyChar) {
            if (mBlueToothConnectCallBack != null) {
                mBlueToothConnectCallBack.onGattPrepared(client, gatt, service, writeChar, notifyChar);
            }
        }

        @Override
        public void onDeviceStatusResponse(BlufiClient client, int status, BlufiStatusResponse response) {
            if (mBlueToothConnectCallBack != null) {
                mBlueToothConnectCallBack.onDeviceStatusResponse(client, status, response);
            }
        }

        @Override
        public void onDeviceVersionResponse(BlufiClient client, int status, BlufiVersionResponse response) {
            if (mBlueToothConnectCallBack != null) {
                mBlueToothConnectCallBack.onDeviceVersionResponse(client, status, response);
            }
        }

        @Override
        public void onPostCustomDataResult(BlufiClient client, int status, byte[] data) {
            if (mBlueToothConnectCallBack != null) {
                mBlueToothConnectCallBack.onPostCustomDataResult(client, status, data);
            }

        }

        @Override
        public void onReceiveCustomData(BlufiClient client, int status, byte[] data) {
            if (mBlueToothConnectCallBack != null) {
                mBlueToothConnectCallBack.onReceiveCustomData(client, status, data);
            }
        }

    }

    /**
     * Forwards six GATT events; the rest keep the empty BluetoothGattCallback defaults.
     */
    private class GattCallbackForwarder extends BluetoothGattCallback {
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            if (mBlueToothConnectCallBack != null) {
                mBlueToothConnectCallBack.onCharacteristicChanged(gatt, characteristic);
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (mBlueToothConnectCallBack != null) {
                mBlueToothConnectCallBack.onCharacteristicWrite(gatt, characteristic, status);
            }
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // The state change is only forwarded; ConnectState is not updated here.
            if (mBlueToothConnectCallBack != null) {
                mBlueToothConnectCallBack.onConnectionStateChange(gatt, status, newState);
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            if (mBlueToothConnectCallBack != null) {
                mBlueToothConnectCallBack.onDescriptorWrite(gatt, descriptor, status);
            }

        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            if (mBlueToothConnectCallBack != null) {
                mBlueToothConnectCallBack.onMtuChanged(gatt, mtu, status);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (mBlueToothConnectCallBack != null) {
                mBlueToothConnectCallBack.onServicesDiscovered(gatt, status);
            }
        }
    }


}
