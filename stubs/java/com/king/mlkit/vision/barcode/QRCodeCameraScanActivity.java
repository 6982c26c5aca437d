// Stand-in for com.github.jenly1314.MLKit:mlkit-barcode-scanning (library not served): the QR scan
// screen on top of the served mlkit-camera-core BaseCameraScanActivity, with the flashlight view
// (id "ivFlashlight") toggling the torch. Frames reach the subclass's analyzer through the served
// CameraScan; a picked image goes through BarcodeDecoder.
package com.king.mlkit.vision.barcode;

import android.view.View;

import com.google.mlkit.vision.barcode.Barcode;
import com.king.mlkit.vision.camera.BaseCameraScanActivity;
import com.king.mlkit.vision.camera.CameraScan;
import com.king.mlkit.vision.camera.analyze.Analyzer;

import java.util.List;

public abstract class QRCodeCameraScanActivity extends BaseCameraScanActivity<List<Barcode>> {

    protected View ivFlashlight;

    @Override
    public void initUI() {
        int ivFlashlightId = getFlashlightId();
        if (ivFlashlightId != 0) {
            ivFlashlight = findViewById(ivFlashlightId);
            if (ivFlashlight != null) {
                ivFlashlight.setOnClickListener(v -> onClickFlashlight());
            }
        }
        super.initUI();
    }

    public int getFlashlightId() {
        return getResources().getIdentifier("ivFlashlight", "id", getPackageName());
    }

    protected void onClickFlashlight() {
        toggleTorchState();
    }

    protected void toggleTorchState() {
        CameraScan<List<Barcode>> cameraScan = getCameraScan();
        if (cameraScan != null) {
            boolean isTorch = cameraScan.isTorchEnabled();
            cameraScan.enableTorch(!isTorch);
            if (ivFlashlight != null) {
                ivFlashlight.setSelected(!isTorch);
            }
        }
    }

    /**
     * The screens set their own analyzer in initCameraScan, so none is made here.
     */
    @Override
    public Analyzer<List<Barcode>> createAnalyzer() {
        return null;
    }
}
