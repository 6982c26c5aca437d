/*
 * Adapts the platform BLE scan callback to a ScanResultInterface. Each of the three callbacks
 * first calls the superclass method, then forwards its arguments unchanged to the listener given
 * through setScanResultInterface, if one is set.
 */
package com.ixretro.abegal.configure.scan;

import android.bluetooth.le.ScanResult;

import com.ixretro.abegal.utils.ABLogUtil;

import java.util.List;

public class ScanCallback extends android.bluetooth.le.ScanCallback{

    /**
     * Null until setScanResultInterface is called; while it is null, results are dropped and only
     * a scan failure is logged.
     */
    ScanResultInterface mScanResultInterface;

    @Override
    public void onBatchScanResults(List<ScanResult> results) {
        super.onBatchScanResults(results);
        if(mScanResultInterface != null){
            mScanResultInterface.onBatchScanResults(results);
        }

    }

    @Override
    public void onScanFailed(int errorCode) {
        super.onScanFailed(errorCode);
        ABLogUtil.LOGI("scanM", "onScanFailed", false);
        if(mScanResultInterface != null){
            mScanResultInterface.onScanFailed(errorCode);

        }
    }

    @Override
    public void onScanResult(int callbackType, ScanResult result) {
        super.onScanResult(callbackType, result);
        if(mScanResultInterface != null){
            mScanResultInterface.onScanResult(callbackType, result);

        }
    }

    public void setScanResultInterface(ScanResultInterface scanResultInterface) {
        this.mScanResultInterface = scanResultInterface;
    }
}
