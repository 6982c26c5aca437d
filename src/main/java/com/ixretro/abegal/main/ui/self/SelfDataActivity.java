/*
 * Shows the signed-in user's profile screen, with entries for renaming, changing or resetting the
 * password, opening cloud storage, signing out and scanning QR codes. onCreate wires the click
 * handlers in initView, then initLiveData subscribes to the stored user and to the view model's
 * upload, bind and sign-out signals, so the screen redraws whenever the user record changes.
 * Results from other screens come back through onActivityResult. A picked image is compressed and
 * handed to the view model for upload, and a scanned code either switches the server environment
 * or offers to accept a shared device. Every sign-out path ends in viewModel.loginOut, and its
 * LiveData observer then closes this task: the confirmation dialog, the LoginOutListener callback
 * and an environment switch all take it.
 */
package com.ixretro.abegal.main.ui.self;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.RegexUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.king.zxing.CameraScan;
import com.nirvana.tools.core.AppUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainSelfDataActivityBinding;
import com.ixretro.abegal.main.helper.Glide4Engine;
import com.ixretro.abegal.main.ui.self.viewmodel.SelfViewModel;
import com.ixretro.abegal.utils.ABActivityUtil;
import com.ixretro.abegal.utils.ABBarUtil;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.abegal.utils.ABSharedUtil;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.router.RouterHelper;
import com.ixretro.common.service.LoginOutService;
import com.ixretro.core.widget.dialog.ABCommonNewDialog;
import com.ixretro.core.widget.dialog.ABFenceDialog;
import com.ixretro.core.widget.dialog.ABShareDeviceDialog;
import com.ixretro.core.widget.listener.DialogActionListener;
import com.ixretro.core.widget.listener.LoginOutListener;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.ABUser;
import com.ixretro.database.data.device.ShareDeviceDataBean;
import com.ixretro.database.wrapper.ABCustomDevConfigsWrapper;
import com.ixretro.database.wrapper.ABDevConfigsWrapper;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_grpcapi.GrpcChannelManager;
import com.umeng.analytics.MobclickAgent;
import com.weidian.open.lib.callback.LoginCallback;
import com.weidian.open.lib.model.export.WDUserInfo;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Registered under this router path so other modules can open it through ARouter; the layout for
 * the generic binding comes from initContextLayout.
 */
@Route(path = "/main/SelfDataActivity")
public class SelfDataActivity extends LibBindingActivity<MainSelfDataActivityBinding, SelfViewModel> implements LoginOutListener {
    private static final String TAG = "SelfDataActivity";
    /**
     * Created along with the activity on the main thread; it holds the delayed start of the enter
     * transition and is cleared in onDestroy.
     */
    Handler mHandler = new Handler();
    RxPermissions mRxPermissions;
    private ABShareDeviceDialog mAbShareDeviceDialog;
    /**
     * Parsed payload of the last accepted share QR code; showShareDeviceDialog and its confirm
     * callback both read it, so it must be set before that dialog opens.
     */
    private ShareDeviceDataBean mShareDeviceDataBean;
    private String mToken;
    /**
     * Passed to Matisse.forResult, so onActivityResult can recognise the picker's result by this
     * request code.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;

    @Override
    public int initContextLayout() {
        return R.layout.main_self_data_activity;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    /**
     * Signs the stored user out of the WDOpenManager session, building a WDUserInfo from the local
     * user record; does nothing when no user is stored.
     */
    private void httpLogin() {
        ABUser user = ABUserWrapper.getInstance().obtainUserInfo();
        if (user != null) {
            ABLogUtil.LOGI(TAG, "微店开始退出 openUserId===" + user.getId(), false);
            WDUserInfo userInfo = new WDUserInfo();
            userInfo.setUid(user.getId());
            userInfo.setNickname(user.getNickname());
            userInfo.setAvatar(user.getImageUrl());
            userInfo.setFlag("1");
            com.weidian.open.lib.WDOpenManager.getInstance().logout(user.getId(), userInfo, new LoginCallback() {

                @Override
                public void onSuccess() {
                    // Only a successful logout clears WD_IS_LOGIN in the APPCONFIGURE preferences;
                    // start, finish and failure just log, so a failure leaves the flag as it was.
                    SPUtils.getInstance("APPCONFIGURE").put("WD_IS_LOGIN", false);
                    ABLogUtil.LOGI(TAG, "微店退出 openUserId===" + user.getId(), false);
                }

                @Override
                public void onStart() {
                    ABLogUtil.LOGI(TAG, "微店httpStart", false);
                }

                @Override
                public void onFinish() {
                    ABLogUtil.LOGI(TAG, "微店httpEnd", false);
                }

                @Override
                public void onFailure(String s) {
                    ABLogUtil.LOGI(TAG, "微店errorMsg====" + s, false);
                }
            });
        }
    }

    /**
     * Starts a fallback timer for the postponed enter transition and subscribes to user and
     * view-model LiveData; each observer is bound to this activity's lifecycle.
     */
    private void initLiveData() {
        //开启延时操作
        mHandler.postDelayed(() -> supportStartPostponedEnterTransition(), 1500);
        // 观察数据变化
        ABUserWrapper.getInstance().obtainUser().observe(this, user -> {
            if (user != null) {
                ABLogUtil.LOGI(TAG, "obtainUser()  +  " + user.getImageUrl(), false);
                binding.tvSelfDataNikeName.setText(user.getNickname());
                // An image URL naming the server's default avatar file is replaced by the local
                // drawable instead of being downloaded; with nothing to load, the transition can
                // start right away.
                if (!TextUtils.isEmpty(user.getImageUrl())
                        && user.getImageUrl().contains("toco_user_default_avatar.jpg")) {
                    binding.ivSelfDataFaceImage.setImageResource(R.drawable.ic_avatar_logged);
                    supportStartPostponedEnterTransition();
                } else {
                    // Error and placeholder both use the local avatar, so a pending or failed load
                    // still shows an image; CircleCrop rounds it and DiskCacheStrategy.ALL keeps
                    // both source and transformed data on disk.
                    RequestOptions requestOptions = new RequestOptions();
                    requestOptions.error(R.drawable.ic_avatar_logged)
                            .placeholder(R.drawable.ic_avatar_logged);
                    Glide.with(binding.ivSelfDataFaceImage)
                            .load(user.getImageUrl())
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .apply(requestOptions)
                            .listener(new SelfDataGlideListener(this))
                            .into(binding.ivSelfDataFaceImage);
                }
            } else {
                // No stored user: show the default avatar and release the transition.
                binding.ivSelfDataFaceImage.setImageResource(R.drawable.ic_avatar_logged);
                supportStartPostponedEnterTransition();
            }
        });

        //监听上传图片, 绑定设备数据变化
        viewModel.getSuccess().observe(this, integer -> ABLogUtil.LOGI(TAG, " Upload Success ", false));
        viewModel.getBindSuccess().observe(this, integer -> ABLogUtil.LOGI(TAG, "BindSuccess", false));
        // After sign-out the login screen is flagged to show password setup. When
        // getActivitySpare(5) returns null, it also runs LoginOutService and restarts at
        // SplashActivity with NEW_TASK|CLEAR_TASK, which drops every existing activity; in both
        // cases this task is then finished and removed.
        viewModel.getLoginOut().observe(this, integer -> {
            ABSharedUtil.setBoolean(getApplicationContext(), "LOGIN_SHOW_SET_PASSWORD", true);
            if (ABActivityUtil.getInstance().getActivitySpare(5) == null) {
                ARouter.getInstance().navigation(LoginOutService.class).execute();
                RouterHelper.navigateWithFlags("/app/SplashActivity", Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            finishAndRemoveTask();
        });
    }

    /**
     * Returns true when the whole string is ASCII digits. Because the pattern uses *, the empty
     * string also passes: "123" gives true, "12a" false and "" true. A null argument makes matcher
     * throw NullPointerException.
     */
    public boolean isAllNumber(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        // matches() requires the entire input to fit the pattern, not just a prefix; the pattern
        // is compiled anew on every call.
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

    /**
     * Attaches every click handler on the screen; it needs the binding, so it runs in onCreate
     * after super.onCreate.
     */
    private void initView() {
        mRxPermissions = new RxPermissions(this);
        binding.ivSelfDataClose.setOnClickListener(view -> onBackPressed());
        binding.tvSelfDataUpdatePassword.setOnClickListener(this);
        // Opens the rename screen with the current trimmed nickname under request code 6000;
        // onActivityResult shows the rename toast when the result code is 6000.
        binding.ivSelfDataUpdateName.setOnClickListener(view -> ARouter.getInstance()
                .build("/main/UpdateUserNameActivity")
                .withString("selfName", binding.tvSelfDataNikeName.getText().toString().trim())
                .navigation(this, 6000));
        // These views share this activity's onClick, which dispatches on the view id.
        binding.ivScanQr.setOnClickListener(this);
        binding.ivSelfDataFaceImage.setOnClickListener(this);
        binding.tvSelfDataCloud.setOnClickListener(this);
        binding.tvSelfDataUpdatePassword.setOnClickListener(this);
        // Sign-out first asks for confirmation; only the dialog's confirm button calls loginOut.
        binding.rlLoginOut.setOnClickListener(view -> showCommonDialog());
        binding.rlResetLoginPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ABUser user = ABUserWrapper.getInstance().obtainUserInfo();
                String mobile;
                if (user != null && !TextUtils.isEmpty(user.getMobile())) {
                    mobile = user.getMobile();
                    if (!RegexUtils.isEmail(mobile)) {
                        jumpToRestPassword(mobile,2);
                        return;
                    }else {
                        jumpToRestPassword(mobile,1);
                    }
                }
            }
        });

        String accountMobile = ABUserWrapper.getInstance().obtainUserMobile();
        TextUtils.isEmpty(!TextUtils.isEmpty(accountMobile) ? accountMobile : ABUserWrapper.getInstance().obtainUserEmail());
    }

    /**
     * Opens the Matisse picker for a single image, with an in-picker camera, a Glide-based image
     * engine and original-size selection enabled; the chosen path returns through onActivityResult
     * under REQUEST_CODE_CHOOSE.
     */
    private void jumpToAlbum() {
        SelectionCreator builder = Matisse.from(this)//宿主
                .choose(MimeType.ofImage()); //mime type
        builder.countable(true);
        builder.capture(true);
        builder.captureStrategy(new CaptureStrategy(true,
                Utils.getApp().getApplicationContext().getPackageName() + ".fileprovider"));
        builder.maxSelectable(1);
        builder.gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size));
        builder.restrictOrientation(1);
        builder.thumbnailScale(0.85f);
        builder.imageEngine(new Glide4Engine());
        builder.setOnSelectedListener((uris, paths) -> ABLogUtil.LOGI(TAG, "onSelected: pathList=" + paths, false));
        builder.originalEnable(true);
        builder.maxOriginalSize(10);
        builder.autoHideToolbarOnSingleTap(true);
        builder.setOnCheckedListener(z -> ABLogUtil.LOGI(TAG, "onCheck: isbChecked=" + z, false));
        builder.forResult(REQUEST_CODE_CHOOSE);
    }

    @Override
    public void onBackPressed() {
        // finishAfterTransition lets the enter transition play in reverse before closing; the
        // close button routes here too.
        ActivityCompat.finishAfterTransition(this);
    }

    /**
     * Handles the views registered with this listener by id; an avatar tap does nothing.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_self_data_faceImage) {
            // 头像点击不做处理
        } else if (view.getId() == R.id.tv_self_data_update_password) {
            RouterHelper.navigateTo("/main/UpdatePassWordActivity");
        } else if (view.getId() == R.id.tv_self_data_cloud) {
            RouterHelper.navigateTo("/album/CloudDeviceCenterActivity");
        } else if (view.getId() == R.id.iv_scan_qr) {
            // With camera permission already granted, the scanner opens directly. Otherwise an
            // explanatory dialog appears first, and confirming it opens the scanner anyway.
            if (com.king.mlkit.vision.camera.util.PermissionUtils.checkPermission(this, Manifest.permission.CAMERA)){
                Intent intent = new Intent();
                intent.setClass(this, CustomCaptureActivity.class);
                // 0x0112 is the same value as the 0x112 that onActivityResult checks (274), so
                // both launch paths reach the scan branch.
                startActivityForResult(intent, 0x0112);
            } else {
                ABCommonNewDialog commonDialog = new ABCommonNewDialog(
                        getString(R.string.S0668),
                        getString(R.string.S0669)
                );
                commonDialog.setActionListener(new DialogActionListener() {
                    @Override
                    public void onCancel() {
                        // Cancel only closes the dialog; no scanner is opened.
                        commonDialog.dismiss();
                    }

                    @Override
                    public void onSure() {
                        Intent intent = new Intent();
                        intent.setClass(SelfDataActivity.this, CustomCaptureActivity.class);
                        startActivityForResult(intent, 0x0112);
                    }
                });
                commonDialog.setCancelText(getString(R.string.widget_cancel));
                commonDialog.setCancelTextColor(getResources().getColor(R.color.colorBlack));
                commonDialog.setSureText(getString(R.string.S0623));
                commonDialog.setSureTextColor(getResources().getColor(R.color.colorTheme));
                commonDialog.show(getSupportFragmentManager(),TAG);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A colour value of 0 is fully transparent ARGB, so the layout shows through the status
        // bar.
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, 0);
        //ARouter参数注入
        ARouter.getInstance().inject(this);
        //延迟进入转场动画
        supportPostponeEnterTransition();
        //沉浸式导航栏
        ABBarUtil.setNavBarImmersive(this);
        initView();
        initLiveData();
    }

    /**
     * Opens the reset-password screen with the account and its type (1 for an email, 2 otherwise,
     * as chosen in initView) under request code 7000.
     */
    private void jumpToRestPassword(String account,int type) {
        ARouter.getInstance().build("/login/ResetPassWordActivity").withString("account", account)
                .withInt("Type",type).navigation(this, 7000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // These toasts check the result code, not the request code: 7000 shows the password
        // message and 6000 the name message, whichever screen returned them.
        if (7000 == resultCode) {
            WidgetToast.showSuccess(ABResourcesUtil.getString(R.string.self_update_user_password_update_success));
        }
        if (resultCode ==6000) {
            WidgetToast.showSuccess(ABResourcesUtil.getString(R.string.self_update_user_name_update_success));
        }
        // The picker and scanner branches exclude each other; each needs its own request code plus
        // RESULT_OK.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            // Only the first path is used, matching the picker's limit of one image.
            if (Matisse.obtainPathResult(data).size() > 0) {
                File sourceFile = new File(Matisse.obtainPathResult(data).get(0));
                ABLogUtil.LOGI(TAG, "fileByUri  size  " + sourceFile.length(), false);
                Luban.Builder compressor = Luban.with(this);
                compressor.load(sourceFile);
                // Luban leaves files under 100 KB uncompressed. The filter rejects empty paths and
                // .gif or .mp4 files, so those are not compressed either.
                compressor.ignoreBy(100);
                compressor.filter(path -> !TextUtils.isEmpty(path) && (!path.toLowerCase().endsWith(".gif") && !path.toLowerCase().endsWith(".mp4")));
                compressor.setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        File realPathFile = file;
                        viewModel.uploadAvatar(realPathFile.getAbsolutePath(), getSupportFragmentManager());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the source size is logged with the error, and the generic
                        // server-error toast is shown.
                        ABLogUtil.LOGI(TAG, "onError  " + sourceFile.length() + "    " + e.getMessage(), false);
                        WidgetToast.showError(ABResourcesUtil.getString(R.string.server_error_40320));
                    }
                });
                compressor.launch();
            }
        }else if (requestCode == 0x112 && resultCode == RESULT_OK) {
            String resultData = CameraScan.parseScanResult(data);
            ABLogUtil.LOGI("showShareDeviceDialog",resultData,false);
            if (!TextUtils.isEmpty(resultData)) {
                // Two fixed marker strings switch the server environment. SERVICE_STATUS in
                // APPCONFIGURE, default true, marks the production side. A switch deletes
                // serviceList.txt under filesDir/service and flips the flag only if that delete
                // succeeds. It then clears stored devices and configs, signs out and reconnects
                // gRPC with the default region config. A request for the environment already in
                // use only shows a message.
                if (resultData.equals("这是极视云正式服")) {
                    ABFenceDialog dialog = new ABFenceDialog(getString(R.string.remind), getString(R.string.S0603));
                    dialog.setType(0);
                    dialog.setCallback(new DialogActionListener() {
                        @Override
                        public void onSure() {
                            // Reached only when the flag is false; this branch sets it back to
                            // true.
                            if (!SPUtils.getInstance("APPCONFIGURE").getBoolean("SERVICE_STATUS",true)) {
                                if (ABFileUtil.deleteFile(Utils.getApp().getFilesDir().getAbsolutePath()+"/service","/serviceList.txt")){
                                    SPUtils.getInstance("APPCONFIGURE").put("SERVICE_STATUS", true);
                                }
                                ABDeviceNewWrapper.getInstance().clearAllDevice();
                                ABDevConfigsWrapper.getInstance().clearAllDeviceConfig();
                                ABCustomDevConfigsWrapper.getInstance().clearAllDeviceConfig();
                                viewModel.loginOut(getSupportFragmentManager());
                                GrpcChannelManager.getInstance().reconnect(getApplicationContext(), ServiceRegionConfig.getInstance().loadDefaultServiceConfig(), AppUtils.getVersionName(getApplicationContext()));

                            } else {
                                WidgetToast.showMessage("当前已经是正式环境，无需切换！");
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    dialog.setCancelText(getResources().getString(R.string.dialog_fragment_cancel));
                    dialog.setCancelColor(Color.parseColor("#666666"));
                    dialog.setCancelBackground(getResources().getDrawable(R.drawable.common_btn_bg_gray));
                    dialog.setSureText(getResources().getString(R.string.widget_confirm));
                    dialog.setSureColor(Color.parseColor("#FFFFFF"));
                    dialog.setSureBackground(getResources().getDrawable(R.drawable.common_btn_bg_red));
                    dialog.show(getSupportFragmentManager(), "login_out");
                    // Returning here keeps the marker string out of the JSON parsing below.
                    return;
                }
                if (resultData.equals("这是极视云测试服")) {
                    ABFenceDialog dialog = new ABFenceDialog(getString(R.string.remind), getString(R.string.S0604));
                    dialog.setType(0);
                    dialog.setCallback(new DialogActionListener() {
                        @Override
                        public void onSure() {
                            // Mirror of the branch above: it acts only while the flag is true and
                            // sets it to false.
                            if (SPUtils.getInstance("APPCONFIGURE").getBoolean("SERVICE_STATUS",true)) {
                                if (ABFileUtil.deleteFile(Utils.getApp().getFilesDir().getAbsolutePath()+"/service","/serviceList.txt")){
                                    SPUtils.getInstance("APPCONFIGURE").put("SERVICE_STATUS", false);
                                }
                                ABDeviceNewWrapper.getInstance().clearAllDevice();
                                ABDevConfigsWrapper.getInstance().clearAllDeviceConfig();
                                ABCustomDevConfigsWrapper.getInstance().clearAllDeviceConfig();
                                viewModel.loginOut(getSupportFragmentManager());
                                GrpcChannelManager.getInstance().reconnect(getApplicationContext(), ServiceRegionConfig.getInstance().loadDefaultServiceConfig(), AppUtils.getVersionName(getApplicationContext()));

                            } else {
                                WidgetToast.showMessage("当前已经是测试环境，无需切换！");
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    dialog.setCancelText(getResources().getString(R.string.dialog_fragment_cancel));
                    dialog.setCancelColor(Color.parseColor("#666666"));
                    dialog.setCancelBackground(getResources().getDrawable(R.drawable.common_btn_bg_gray));
                    dialog.setSureText(getResources().getString(R.string.widget_confirm));
                    dialog.setSureColor(Color.parseColor("#FFFFFF"));
                    dialog.setSureBackground(getResources().getDrawable(R.drawable.common_btn_bg_red));
                    dialog.show(getSupportFragmentManager(), "login_out");
                    return;
                }
            }
            // Any other scan result must parse as a JSON object. A null result becomes "", which
            // JSONObject rejects, so it lands in the catch and shows the scan-failed toast.
            try {
                // 校验扫码结果是否为JSON
                new JSONObject(resultData == null ? "" : resultData);
                // A digits-only result is rejected with the scan-failed toast before Gson parsing.
                if (isAllNumber(resultData)) {
                    WidgetToast.showInfoMessage(getResources().getString(R.string.scan_error_failed));
                    return;
                }
                // The payload is kept in mShareDeviceDataBean for the dialog; without a token the
                // scan is rejected.
                mShareDeviceDataBean = ABGsonUtil.gsonToBean(resultData, ShareDeviceDataBean.class);
                if (!TextUtils.isEmpty(mShareDeviceDataBean.getToken())){
                    // The raw scan text is passed as the argument, and showShareDeviceDialog only
                    // checks that it is not empty.
                    showShareDeviceDialog(resultData);
                } else {
                   WidgetToast.showInfoMessage(getResources().getString(R.string.scan_error_failed));
                }
            } catch (JSONException err){
                err.printStackTrace();
                WidgetToast.showInfoMessage(getResources().getString(R.string.scan_error_failed));
            }
        }
    }

    /**
     * Confirmation dialog for signing out. Confirming records an analytics event and calls
     * loginOut, and the getLoginOut observer in initLiveData then finishes the task.
     */
    private void showCommonDialog() {
        ABFenceDialog dialog = new ABFenceDialog(getString(R.string.toco_app_name), getString(R.string.login_out_tips));
        dialog.setType(0);
        dialog.setCallback(new DialogActionListener() {
            @Override
            public void onSure() {
                MobclickAgent.onEvent(SelfDataActivity.this.getBaseContext(), "mob_login_account_logout_normal");
                viewModel.loginOut(getSupportFragmentManager());
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.setCancelText(getResources().getString(R.string.dialog_fragment_cancel));
        dialog.setCancelColor(Color.parseColor("#666666"));
        dialog.setCancelBackground(getResources().getDrawable(R.drawable.common_btn_bg_gray));
        dialog.setSureText(getResources().getString(R.string.dialog_sign_out));
        dialog.setSureColor(Color.parseColor("#FFFFFF"));
        dialog.setSureBackground(getResources().getDrawable(R.drawable.common_btn_bg_red));
        dialog.show(getSupportFragmentManager(), "login_out");
    }

    /**
     * Shows the sharer's avatar, user name and device name from mShareDeviceDataBean, and returns
     * early when the argument is empty.
     */
    private void showShareDeviceDialog(String token) {
        if (TextUtils.isEmpty(token)) {
            return;
        }
        mAbShareDeviceDialog = new ABShareDeviceDialog(0,mShareDeviceDataBean.getHeadUrl(),mShareDeviceDataBean.getUserName(),mShareDeviceDataBean.getDeviceName());
        mAbShareDeviceDialog.setCallback(new DialogActionListener() {
            @Override
            public void onSure() {
                // Binding uses the token from the parsed payload; the getBindSuccess observer logs
                // the result.
                viewModel.bindShareDevice(mShareDeviceDataBean.getToken(),getSupportFragmentManager());
            }

            @Override
            public void onCancel() {

            }
        });
        mAbShareDeviceDialog.show(getSupportFragmentManager(),"share_device");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Removes the pending 1500 ms transition runnable so it cannot run after the activity
            // is destroyed.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onCanel() {

    }

    @Override
    public void onLoginOut() {
        MobclickAgent.onEvent(SelfDataActivity.this.getBaseContext(), "mob_login_account_logout_normal");
        viewModel.loginOut(getSupportFragmentManager());
    }
}
