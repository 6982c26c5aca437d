/*
 * Scans QR codes from the camera or from a gallery image. It returns the first decoded raw value
 * to the caller as a RESULT_OK result under CameraScan.SCAN_RESULT, then finishes. Camera handling
 * comes from the parent scan activity, and initCameraScan adds beep, vibration, the shared
 * BarcodeAnalyzer and a flashlight view. Other buttons leave scanning for a Bluetooth device flow
 * or a UID entry screen. The gallery path runs in this order: stop the camera, check storage
 * permission behind an explanatory dialog, open the picker, then decode the chosen bitmap. When
 * the aged-mode preference is set at creation, every text view in the layout is enlarged.
 */
package com.ixretro.abegal.main.ui.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.google.mlkit.vision.barcode.Barcode;
import com.king.mlkit.vision.barcode.QRCodeCameraScanActivity;
import com.king.mlkit.vision.barcode.BarcodeDecoder;
import com.king.mlkit.vision.camera.AnalyzeResult;
import com.king.mlkit.vision.camera.CameraScan;
import com.king.mlkit.vision.camera.analyze.Analyzer;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.utils.ABBarUtil;
import com.ixretro.common.barcode.BarcodeAnalyzer;
import com.ixretro.common.router.RouterHelper;
import com.ixretro.core.widget.dialog.ABCommonNewDialog;
import com.ixretro.core.widget.listener.DialogActionListener;
import com.ixretro.core.widget.toast.WidgetToast;

import java.io.IOException;
import java.util.List;

/**
 * Registered with ARouter under this path, so other screens open it through the router rather than
 * by class.
 */
@Route(path = "/main/CustomNewCaptureActivity")
public class CustomNewCaptureActivity extends QRCodeCameraScanActivity implements View.OnClickListener {

    private static final String TAG = "CustomNewCaptureActivity";
    private AppCompatImageView ivBack;
    private Button btnAddDevice;
    private Button btnInputUID;
    private RelativeLayout btnPicture;
    private RelativeLayout rlFlash;
    private boolean isContinuousScan;

    private ImageView ivFlash;
    private TextView tvFlash;

    /**
     * These request codes are matched in onRequestPermissionsResult and onActivityResult to
     * recognise the storage-permission request and the gallery pick.
     */
    private int REQUEST_CODE_REQUEST_EXTERNAL_STORAGE = 2;
    private int REQUEST_CODE_PHOTO = 3;


    /**
     * Divides a pixel size by scaledDensity and rounds to the nearest whole sp. For example, 42px
     * at a scaledDensity of 3.0 gives 14. The rounding can shift a size by up to half an sp before
     * it is applied again.
     */
    private int convertPxToSp(float pxValue) {
        final float fontScale = getResources().getDisplayMetrics().scaledDensity;
        return Math.round(pxValue / fontScale);
    }

    /**
     * Called from onCreate after super.onCreate. Clicks registered through this and through
     * this::onClick both end up in the same onClick.
     */
    private void initView() {
        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);

        btnAddDevice = findViewById(R.id.btn_add_device);
        btnAddDevice.setOnClickListener(this::onClick);

        btnInputUID = findViewById(R.id.btn_input_uid);
        btnInputUID.setOnClickListener(this::onClick);

        rlFlash = findViewById(R.id.rl_flash);
        rlFlash.setOnClickListener(this::onClick);
        ivFlash = findViewById(R.id.iv_flash);
        tvFlash = findViewById(R.id.tv_flash);

        btnPicture = findViewById(R.id.btn_picture);
        btnPicture.setOnClickListener(this);

        //查看是否开启老年模式(开启后放大字体)
        ConstraintLayout rootLayout = findViewById(R.id.cl_parent_view);
        settingAgednessMode(rootLayout);

    }

    /**
     * Reads the SETTING_AGEDNESS_MODE flag from the APPCONFIGURE preferences, which defaults to
     * false. Only when it is true does every text view under viewGroup grow by 6sp. A null group
     * or an unset flag leaves sizes unchanged.
     */
    public void settingAgednessMode(ViewGroup viewGroup) {
        boolean isLoadSetting = SPUtils.getInstance("APPCONFIGURE").getBoolean("SETTING_AGEDNESS_MODE", false);
        if (viewGroup != null) {
            if (isLoadSetting) {
                updateAllTextViews(viewGroup, true, true);
            }
        }
    }

    /**
     * Walks the view tree depth-first, resizing each TextView and recursing into nested
     * ViewGroups. isIncrement adds 6sp; otherwise isEqual re-applies the current size and false
     * subtracts 6sp. For example, a 14sp label becomes 20sp on increment. Buttons are TextView
     * subclasses, so they are resized as well.
     */
    public void updateAllTextViews(ViewGroup viewGroup, boolean isIncrement, boolean isEqual) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof TextView) {
                TextView tv = (TextView) child;
                // getTextSize reports pixels, so the size is converted to sp first; this keeps the
                // 6 step in sp.
                float size = convertPxToSp(tv.getTextSize());
                if (isIncrement) {
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, size + 6);
                } else {
                    if (isEqual) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
                    } else {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, size - 6);
                    }
                }
            } else if (child instanceof ViewGroup) {
                updateAllTextViews((ViewGroup) child, isIncrement, isEqual);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.configure_custom_new_capture_activity;
    }

    @Override
    public void initCameraScan() {
        super.initCameraScan();
        final CameraScan<List<Barcode>> cameraScan = getCameraScan();
        cameraScan.setPlayBeep(true);
        cameraScan.setVibrate(true);
        // Frames are analysed by BarcodeAnalyzer, and its barcode lists arrive in
        // onScanResultCallback.
        cameraScan.setAnalyzer(new BarcodeAnalyzer());
        // ivFlashlight is inherited from the parent activity and is distinct from the ivFlash icon
        // toggled in onClick.
        cameraScan.bindFlashlightView(ivFlashlight);
    }

    @Override
    public void onScanResultCallback(@androidx.annotation.NonNull AnalyzeResult<List<Barcode>> result) {
        // Only the first barcode's raw value is returned, under the CameraScan.SCAN_RESULT extra, and the
        // activity closes. An empty list leaves the activity open.
        if (result.getResult().size() > 0) {
            System.out.println(result.getResult().get(0).getRawValue());

            final Intent resultIntent = new Intent();
            resultIntent.putExtra(CameraScan.SCAN_RESULT, result.getResult().get(0).getRawValue());
            setResult(RESULT_OK, resultIntent);
            finish();
        }
    }

    @Override
    public void onScanResultFailure() {
        super.onScanResultFailure();
    }

    @Override
    public void onClick(View view) {
        // The ids are tested in separate if statements, not else-if, but each view id matches at
        // most one branch.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
        if (view.getId() == R.id.btn_add_device) {
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            BluetoothLeScanner bluetoothLeScanner = bluetoothAdapter.getBluetoothLeScanner();
            boolean isBluetoothOpen = bluetoothAdapter.isEnabled() ? true : false;
            // Opens DeviceRead2Activity only when Bluetooth is enabled and a BLE scanner is
            // available; otherwise it opens DeviceRead1Activity. This screen finishes in both
            // cases.
            if (isBluetoothOpen && bluetoothLeScanner != null) {
                RouterHelper.navigateTo("/bluetooth/DeviceRead2Activity");
            } else {
                RouterHelper.navigateTo("/bluetooth/DeviceRead1Activity");
            }
            finish();
        }

        if (view.getId() == R.id.btn_input_uid) {
            // The scan screen finishes first, and the 4G network configuration screen then
            // receives GRAPHID set to 4.
            finish();
            Bundle bundle = new Bundle();
            bundle.putInt("GRAPHID", 4);
            RouterHelper.navigateWithBundle("/configure/Configure4GNetWorkActivity", bundle);
        }

        if (view.getId() == R.id.rl_flash) {
            // The icon and its label follow the icon's own selected state rather than the torch,
            // flipping on each tap. An unselected icon becomes selected with configure_content22,
            // and a selected one becomes unselected with configure_content21.
            toggleTorchState();
            if (ivFlash.isSelected()) {
                ivFlash.setSelected(false);
                tvFlash.setText(getString(R.string.configure_content21));
            } else {
                ivFlash.setSelected(true);
                tvFlash.setText(getString(R.string.configure_content22));
            }
        }

        // getCameraScan().stopCamera() runs before the picker flow starts. Every path back from it calls
        // getCameraScan().startCamera(): a dialog cancel, a denied permission, a non-OK or other result, and
        // a decode success or failure.
        if (view.getId() == R.id.btn_picture) {
            getCameraScan().stopCamera();
            pickPhotoClicked();
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ABBarUtil.setStatusBarVisibility(this, false);

        Intent intent = getIntent();
        // key_continuous_scan defaults to false when the launching intent lacks the extra.
        isContinuousScan = intent.getBooleanExtra("key_continuous_scan", false);

        initView();
    }

    /**
     * 从相册选取二维码图片
     */
    public void pickPhotoClicked() {
        // Without storage read permission, a dialog explains the request first. Cancel restarts
        // the camera, while confirm requests the permission and leaves the outcome to
        // onRequestPermissionsResult. If the permission is already held, the picker opens
        // directly.
        if (!com.king.mlkit.vision.camera.util.PermissionUtils.checkPermission(getBaseContext(), android.Manifest.permission.READ_EXTERNAL_STORAGE)) {

            ABCommonNewDialog dialog = new ABCommonNewDialog(getString(R.string.S0670),
                    getString(R.string.S0671));
            dialog.setActionListener(new DialogActionListener() {
                @Override
                public void onCancel() {
                    dialog.dismiss();
                    getCameraScan().startCamera();
                }

                @Override
                public void onSure() {
                    com.king.mlkit.vision.camera.util.PermissionUtils.requestPermission(CustomNewCaptureActivity.this, android.Manifest.permission.READ_EXTERNAL_STORAGE, REQUEST_CODE_REQUEST_EXTERNAL_STORAGE);
                }
            });
            dialog.setCancelText(getString(R.string.widget_cancel));
            dialog.setCancelTextColor(getResources().getColor(R.color.colorBlack));
            dialog.setSureText(getString(R.string.S0623));
            dialog.setSureTextColor(getResources().getColor(R.color.colorTheme));
            dialog.show(getSupportFragmentManager(), "CustomNewCaptureActivity");
        } else {
            startPickPhoto();
        }
    }

    /**
     * 启动从相册选取图片
     */
    private void startPickPhoto() {
        // ACTION_PICK over the external images collection, limited to image types. The chosen Uri
        // comes back in onActivityResult under REQUEST_CODE_PHOTO.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, REQUEST_CODE_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for the photo request is decoded. Every other result leads to
        // getCameraScan().startCamera().
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_PHOTO) {
            // The picker's returned intent carries the image Uri that processPhoto decodes.
            processPhoto(data.getData());
        } else {
            getCameraScan().startCamera();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @androidx.annotation.NonNull String[] permissions, @androidx.annotation.NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The picker opens only when this is the storage request and READ_EXTERNAL_STORAGE was
        // granted.
        if (requestCode == REQUEST_CODE_REQUEST_EXTERNAL_STORAGE && com.king.mlkit.vision.camera.util.PermissionUtils.requestPermissionsResult(android.Manifest.permission.READ_EXTERNAL_STORAGE, permissions, grantResults)) {
            startPickPhoto();
        } else {
            getCameraScan().startCamera();
        }
    }

    /**
     * 处理选取的图片
     */
    private void processPhoto(Uri uri) {
        try {
            // The whole image is loaded into a Bitmap and handed to BarcodeDecoder, which reports
            // back through the listener.
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
            BarcodeDecoder.process(bitmap, new Analyzer.OnAnalyzeListener<List<Barcode>>() {
                @Override
                public void onSuccess(@androidx.annotation.NonNull List<Barcode> result) {
                    // As in live scanning, only the first barcode's raw value is returned. An
                    // empty list shows the S0276 toast and keeps the screen open.
                    if (result.size() > 0) {
                        Intent intent = new Intent();
                        intent.putExtra(CameraScan.SCAN_RESULT, result.get(0).getRawValue());
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        WidgetToast.showMessage(CustomNewCaptureActivity.this.getString(R.string.S0276));
                    }
                    // startCamera also runs on the success path, after finish has already been
                    // requested.
                    getCameraScan().startCamera();
                }

                @Override
                public void onFailure() {
                    WidgetToast.showMessage(CustomNewCaptureActivity.this.getString(R.string.S0276));
                    getCameraScan().startCamera();
                }
            });
        } catch (IOException e) {
            // A bitmap that cannot be loaded shows the same toast and restarts the camera.
            WidgetToast.showMessage(CustomNewCaptureActivity.this.getString(R.string.S0276));
            getCameraScan().startCamera();
        }
    }

}
