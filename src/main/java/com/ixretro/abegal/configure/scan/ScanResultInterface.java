/*
 * Listener for the batch, failure and single-result BLE scan events that ScanCallback relays.
 */
package com.ixretro.abegal.configure.scan;

import android.bluetooth.le.ScanResult;

import java.util.List;

public interface ScanResultInterface {

    void onBatchScanResults(List<ScanResult> results);

    void onScanFailed(int errorCode);

    void onScanResult(int callbackType, ScanResult result);

}
