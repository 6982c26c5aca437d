/*
 * Camera screen that scans a QR code and returns the outcome to the starting screen as its
 * activity result. The superclass drives the camera, initCameraScan configures it, and
 * onScanResultCallback receives the decoded barcodes. A successful scan returns RESULT_OK with the
 * first barcode's raw text under CameraScan.SCAN_RESULT. The manual-entry button returns result
 * code 99 with no data, and the back arrow just closes the screen.
 */
package com.ixretro.abegal.configure.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.google.mlkit.vision.barcode.Barcode;
import com.king.mlkit.vision.barcode.QRCodeCameraScanActivity;
import com.king.mlkit.vision.camera.AnalyzeResult;
import com.king.mlkit.vision.camera.CameraScan;
import com.ixretro.abegal.configure.R;
import com.ixretro.common.barcode.BarcodeAnalyzer;

import java.util.List;

@Route(path = "/configure/CustomCaptureActivity")
public class CustomCaptureActivity extends QRCodeCameraScanActivity implements View.OnClickListener {

   private AppCompatImageView ivBack;
    /**
     * 是否连续扫码
     */
    private boolean isContinuousScan;
    private Button btnInputUid;

    @Override
    public int getLayoutId() {
        return R.layout.configure_custom_capture_activity;
    }

    @Override
    public void initCameraScan() {
        super.initCameraScan();
        CameraScan<List<Barcode>> cameraScan = getCameraScan();
        // A hit gives both a beep and a vibration; ivFlashlight is not declared in this class, so
        // it is the superclass's flashlight view.
        cameraScan.setPlayBeep(true);
        cameraScan.setVibrate(true);
        //设置分析器
        cameraScan.setAnalyzer(new BarcodeAnalyzer());
        //绑定手电筒
        cameraScan.bindFlashlightView(ivFlashlight);
    }


    /**
     * 初始化控件
     */
    private void initView() {
        ivBack = findViewById(R.id.iv_back);

        ivBack.setOnClickListener(this);

        btnInputUid = findViewById(R.id.btn_input_uid);

        btnInputUid.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
        if (view.getId() == R.id.btn_input_uid) {
            // Result code 99 differs from RESULT_OK and RESULT_CANCELED, so the caller can tell a
            // request for manual input apart from a scan or a plain close.
            setResult(99);
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarColor(this, 0);
        isContinuousScan = getIntent().getBooleanExtra("key_continuous_scan", false);
        initView();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    /**
     * 扫码回调
     *
     * @param result 扫码结果
     */
    @Override
    public void onScanResultCallback(@NonNull AnalyzeResult<List<Barcode>> result) {
        // An empty barcode list leaves the screen open and scanning. If one frame holds several
        // codes, only the first one's raw value is returned.
        if (result.getResult().size() > 0) {
            System.out.println(result.getResult().get(0).getRawValue());
            Intent resultIntent = new Intent();
            resultIntent.putExtra(CameraScan.SCAN_RESULT, result.getResult().get(0).getRawValue());
            this.setResult(Activity.RESULT_OK, resultIntent);
            finish();
        }
    }

    /**
     * 没有扫描到数据或扫码失败回调
     */
    @Override
    public void onScanResultFailure() {
        super.onScanResultFailure();
    }
}
