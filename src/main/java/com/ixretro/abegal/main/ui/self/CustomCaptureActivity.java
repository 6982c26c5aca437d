/*
 * A QR-code camera screen built on QRCodeCameraScanActivity, using its own layout with a back
 * button. initCameraScan turns on beep and vibration, installs a BarcodeAnalyzer and binds the
 * flashlight view. The first non-empty scan result sends the first barcode's raw text back to the
 * caller and closes the screen. The back button closes it without setting a result.
 */
package com.ixretro.abegal.main.ui.self;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.BarUtils;
import com.google.mlkit.vision.barcode.Barcode;
import com.king.mlkit.vision.barcode.QRCodeCameraScanActivity;
import com.king.mlkit.vision.camera.AnalyzeResult;
import com.king.mlkit.vision.camera.CameraScan;
import com.ixretro.abegal.main.R;
import com.ixretro.common.barcode.BarcodeAnalyzer;

import java.util.List;

public class CustomCaptureActivity extends QRCodeCameraScanActivity implements View.OnClickListener {

    private boolean isContinuousScan;
    private AppCompatImageView ivBack;

    private void initView() {
        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        // The base activity builds the screen from this layout, so the layout must contain
        // iv_back, looked up in initView.
        return R.layout.main_custom_capture_activity;
    }

    @Override
    public void initCameraScan() {
        // The base setup runs first so that getCameraScan returns the scanner before it is
        // configured.
        super.initCameraScan();
        CameraScan<List<Barcode>> cameraScan = getCameraScan();
        cameraScan.setPlayBeep(true);
        cameraScan.setVibrate(true);

        //设置分析器
        cameraScan.setAnalyzer(new BarcodeAnalyzer());
        // ivFlashlight is a base-class field, bound so the scanner can drive the flashlight view.
        cameraScan.bindFlashlightView(ivFlashlight);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            // Finishing here sets no result, so the caller receives the default cancelled outcome.
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A colour of 0 is fully transparent ARGB, so the camera preview shows through the status
        // bar.
        BarUtils.setStatusBarColor(this, 0);
        isContinuousScan = getIntent().getBooleanExtra("key_continuous_scan", false);
        // initView runs after super.onCreate, because findViewById works only once the content
        // view is in place.
        initView();
    }

    @Override
    public void onScanResultCallback(@NonNull AnalyzeResult<List<Barcode>> result) {
        // Empty results leave the screen open; only the first barcode's raw value is returned,
        // under the key CameraScan.SCAN_RESULT with RESULT_OK.
        if (result.getResult().size() > 0) {
            // The raw value is also printed to standard output.
            System.out.println(result.getResult().get(0).getRawValue());
            Intent intent = new Intent();
            intent.putExtra(CameraScan.SCAN_RESULT, result.getResult().get(0).getRawValue());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * 扫码失败回调
     */
    @Override
    public void onScanResultFailure() {
        super.onScanResultFailure();
    }
}
