/*
 * Lets the user turn PIR detection on or off and set its sensitivity. Each change is sent over the
 * STOMP socket, and the controls show what is stored in the device's config. onCreate injects the
 * device token first, because both the config lookup and every command use it. It then builds the
 * loading dialog, subscribes a socket listener, wires the controls and starts observing the
 * device. Each command shows the dialog. Any socket topic message, the command's result or its
 * error hides the dialog again through dismiss, which also disposes the running command.
 */
package com.ixretro.abegal.setting.ui.activity;

import android.os.Bundle;
import android.widget.SeekBar;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.ixretro.abegal.setting.R;
import com.ixretro.abegal.setting.databinding.SettingActivityPirBinding;
import com.ixretro.abegal.setting.ui.viewmodel.SettingViewModel;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.database.data.main.DeviceConfBean;
import com.ixretro.database.wrapper.ABCommandWrapper;
import com.ixretro.database.wrapper.ABDeviceWrapper;
import com.ixretro.socket.StompSocketManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * PIR detection of an old-platform device: the detection switch (pir_detect_switch, 0 off, 1 on)
 * and the sensitivity (pir_setting, 1-10), each sent as a device command and shown again from the
 * stored device config.
 */
@Route(path = "/setting/ABSettingPirActivity")
public class ABSettingPirActivity extends LibBindingActivity<SettingActivityPirBinding, SettingViewModel> {
    private static final String TAG = "ABSettingPirActivity";

    /**
     * The settings grid passes the device token under this key.
     */
    @Autowired(name = "SETTING_DEVICEID")
    String DEVICETOKEN = "";

    /**
     * Kept so that onDestroy can unsubscribe it from the socket singleton.
     */
    StompSocketManager.TopicListener mOnWebSocketListener;
    /**
     * One dialog is reused for every command; it is created before the listener that may dismiss
     * it.
     */
    ABLoadingDialog mABLoadingDialog;

    @Override
    public int initContextLayout() {
        return R.layout.setting_activity_pir;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        initToolBar();
        setCenterTitle(getString(R.string.setting_pir_title));
        mABLoadingDialog = new ABLoadingDialog(true);
        registerSocketListener();
        initListener();
        initLiveData();
    }

    private void initListener() {
        binding.selectorPirSwitch.setOnClickListener(v -> {
            // The switch flips as soon as it is tapped, before the device answers. The next config
            // update from the observer sets it to the stored value.
            boolean open = !binding.selectorPirSwitch.isSelected();
            binding.selectorPirSwitch.setSelected(open);
            sendWebSocketCommand("pir_detect_switch", open ? 1 : 0);
        });
        // Progress 0 to 9 stands for level 1 to 10. That is why 1 is added when showing or sending
        // and 1 is subtracted when showing the stored level; for example, progress 4 shows and
        // sends 5.
        binding.sbPirSensitivity.setMax(9);
        binding.sbPirSensitivity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // This also runs for setProgress calls from the config, so the label follows
                // stored values too.
                binding.tvPirSensitivity.setText(String.valueOf(progress + 1));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The command is sent only when the drag ends, so one drag sends one command.
                // setProgress from code never triggers it.
                sendWebSocketCommand("pir_setting", seekBar.getProgress() + 1);
            }
        });
    }

    private void initLiveData() {
        // Runs again on each change of the stored device.
        ABDeviceWrapper.getInstance().obtainDeviceByDeviceToken(DEVICETOKEN).observe(this, bean -> {
            if (bean == null) {
                return;
            }
            DeviceConfBean conf;
            try {
                // Unparsable config JSON is logged, and the controls stay as they are.
                conf = ABGsonUtil.gsonToBean(bean.getDevice().getDeviceMetadata().getDev_conf(), DeviceConfBean.class);
            } catch (Exception e) {
                ABLogUtil.LOGE(TAG, "DeviceConfBean Exception" + e.getMessage(), false, true);
                return;
            }
            // The isFinishing check keeps a late update from touching a screen that is closing.
            if (conf == null || isFinishing()) {
                return;
            }
            binding.selectorPirSwitch.setSelected(conf.getPir_detect_switch() == 1);
            // Clamps out-of-range stored values: 0 becomes 1 (progress 0) and 15 becomes 10
            // (progress 9).
            int level = Math.max(1, Math.min(10, conf.getPir_setting()));
            binding.sbPirSensitivity.setProgress(level - 1);
            binding.tvPirSensitivity.setText(String.valueOf(level));
        });
    }

    private void registerSocketListener() {
        mOnWebSocketListener = new StompSocketManager.TopicListener() {
            @Override
            public void onTopicNextListener(String response) {
                // Any topic message hides the dialog, whether or not it answers this screen's
                // command.
                dismiss();
            }

            @Override
            public void onTopicErrorListener() {
                dismiss();
            }
        };
        StompSocketManager.getInstance().subscribeListener(mOnWebSocketListener);
    }

    private void sendWebSocketCommand(String key, int value) {
        HashMap<String, Object> map = new HashMap<>();
        // The body is a one-entry JSON object, for example {"pir_setting":5}.
        map.put(key, value);
        // The isAdded check stops a second show while a command is still waiting.
        if (mABLoadingDialog != null && !mABLoadingDialog.isAdded()) {
            mABLoadingDialog.show(getSupportFragmentManager(), ABSettingPirActivity.class.getName());
        }
        // mDisposable holds only the latest command; each send replaces the previous reference.
        mDisposable = StompSocketManager.getInstance().sendDeviceCommand(DEVICETOKEN, ABCommandWrapper.getInstance().obtainCommandToken(), new Gson().toJson(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> dismiss(), throwable -> {
                    // A failure only logs and hides the dialog; the switch keeps its flipped
                    // state.
                    ABLogUtil.LOGE(TAG, "command failed" + throwable, false, true);
                    dismiss();
                });
    }

    private void dismiss() {
        if (mDisposable != null) {
            // Disposing here also stops a command still in flight when a socket message arrives
            // first.
            mDisposable.dispose();
        }
        if (mABLoadingDialog != null && mABLoadingDialog.isAdded()) {
            mABLoadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Unsubscribing keeps the singleton from holding and calling into the destroyed activity.
        super.onDestroy();
        if (mOnWebSocketListener != null) {
            StompSocketManager.getInstance().unSubscribeListener(mOnWebSocketListener);
        }
    }
}
