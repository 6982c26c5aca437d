/*
 * Single listener for one BluFi connection that carries both the Android GATT events and the
 * BlufiClient events. BlueToothWrapper's two forwarders call these methods with the arguments
 * unchanged, and only when a listener is registered. The GATT methods match BluetoothGattCallback
 * and the remaining ones match BlufiCallback.
 */
package com.ixretro.abegal.configure.wrapper;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import blufi.espressif.BlufiClient;
import blufi.espressif.response.BlufiScanResult;
import blufi.espressif.response.BlufiStatusResponse;
import blufi.espressif.response.BlufiVersionResponse;

import java.util.List;

public interface BlueToothConnectCallBack {


    /**
     * Receives the client together with the write and notify characteristics it reports as
     * prepared for BluFi traffic.
     */
    void onGattPrepared(BlufiClient client, BluetoothGatt gatt, BluetoothGattService service, BluetoothGattCharacteristic writeChar, BluetoothGattCharacteristic notifyChar);

    void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic);

    void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status);

    void onConnectionStateChange(BluetoothGatt gatt, int status, int newState);

    void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status);

    void onMtuChanged(BluetoothGatt gatt, int mtu, int status);

    void onServicesDiscovered(BluetoothGatt gatt, int status);

    /**
     * status and results come straight from the BlufiClient scan reply.
     */
    void onDeviceScanResult(BlufiClient client, int status, List<BlufiScanResult> results);

    void onError(BlufiClient client, int errCode);

    void onNegotiateSecurityResult(BlufiClient client, int status);

    void onPostConfigureParams(BlufiClient client, int status);

    void onDeviceStatusResponse(BlufiClient client, int status, BlufiStatusResponse response);

    void onDeviceVersionResponse(BlufiClient client, int status, BlufiVersionResponse response);

    void onPostCustomDataResult(BlufiClient client, int status, byte[] data);

    void onReceiveCustomData(BlufiClient client, int status, byte[] data);

}
