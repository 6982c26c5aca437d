/*
 * Shows a screen where the user toggles a device's left-right and top-bottom flip. onCreate first
 * injects the launch extras, then subscribes a socket listener, wires the two buttons, and sets
 * their starting state from the device's stored config. A click flips the button's selection and
 * sends the new value as a JSON command over StompSocketManager, with a loading dialog shown
 * meanwhile. The dialog closes on send success, on send failure, or on any topic message or error.
 * A failed send also undoes the toggle. DEVICE_STATUS comes in as an extra and is later
 * overwritten by the device's status LiveData; it decides whether clicks are allowed.
 */
package com.ixretro.abegal.setting.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.ixretro.abegal.setting.R;
import com.ixretro.abegal.setting.databinding.SettingActivityScreenRotationBinding;
import com.ixretro.abegal.setting.ui.viewmodel.SettingViewModel;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.device.ABSettingDeviceInfo;
import com.ixretro.database.data.setting.ABWebSocketBean;
import com.ixretro.database.wrapper.ABCommandWrapper;
import com.ixretro.database.wrapper.ABDeviceWrapper;
import com.ixretro.database.wrapper.ABWebSocketWrapper;
import com.ixretro.socket.StompSocketManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/setting/ABSettingScreenRotationActivity")
public class ABSettingScreenRotationActivity extends LibBindingActivity<SettingActivityScreenRotationBinding, SettingViewModel> {
    /**
     * These fields are filled by the generated injector. Their "" initializers are replaced by
     * null when an extra is absent.
     */
    @Autowired(name = "SETTING_DEVICEID")
    String DEVICEID = "";
    @Autowired(name = "SETTING_DEVICETOKEN")
    String DEVICETOKEN = "";
    @Autowired(name = "device_type")
    String DEVICETYPE = "";
    /**
     * Clicks act only when this is 1. The observer in initLiveData keeps it updated.
     */
    @Autowired(name = "DEVICE_STATUS")
    int DEVICE_STATUS = 0;
    @Autowired(name = "DEVICE_PACKAGE_STATUS")
    boolean DEVICE_PACKAGE_STATUS = true;

    /**
     * Each mirrors its button's selection and is the value sent. The failure path of
     * sendWebSocketCommand resets it.
     */
    private boolean mLeftRightMode = false;//左右翻转
    private boolean mTopBottomMode = false;//上下翻转
    private static final String TAG = "ABSettingScreenRotationActivity";
    ABLoadingDialog mABLoadingDialog;
    /**
     * Kept in a field so onDestroy can unsubscribe this same instance.
     */
    StompSocketManager.TopicListener mOnWebSocketListener;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initLiveData and the click handlers, which read DEVICETOKEN and
        // DEVICEID.
        ARouter.getInstance().inject(this);
        initToolBar();
        setCenterTitle(getResources().getString(R.string.configure_content25));
        mABLoadingDialog = new ABLoadingDialog(true);
        // Subscribing before any click is possible means a reply can always close the loading
        // dialog.
        registerSocketListener();
        initListener();
        initLiveData();
    }

    @Override
    public int initContextLayout() {
        return R.layout.setting_activity_screen_rotation;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mOnWebSocketListener) {
            StompSocketManager.getInstance().unSubscribeListener(mOnWebSocketListener);
        }
    }

    /**
     * Called from both the Rx result and the socket callbacks, so it may run more than once per
     * command. The isAdded check skips hiding a dialog that is not showing.
     */
    private void dismiss() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }

        if (mABLoadingDialog != null && mABLoadingDialog.isAdded()) {
            mABLoadingDialog.dismiss();
        }
    }

    private void initListener() {
        binding.selectorLeftRightbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Two gates apply: the device status must be 1 and DEVICE_PACKAGE_STATUS true.
                // Each failing gate shows its own toast, and nothing is sent.
                if (DEVICE_STATUS == 1) {
                    if (DEVICE_PACKAGE_STATUS == true) {
                        // The button toggles from its current selection. A selected button becomes
                        // false, so sendWebSocketCommand(0, false) sends {"hor_reverse":0}.
                        if (binding.selectorLeftRightbutton.isSelected()) {
                            mLeftRightMode = false;
                            binding.selectorLeftRightbutton.setSelected(false);
                        } else {
                            mLeftRightMode = true;
                            binding.selectorLeftRightbutton.setSelected(true);
                        }
                        // The UI changes before the reply arrives. The error branch of the send
                        // puts it back.
                        sendWebSocketCommand(0, mLeftRightMode);
                    } else {
                        WidgetToast.showInfoMessage(getString(R.string.S0595));
                    }
                } else {
                    WidgetToast.showInfoMessage(getString(R.string.configure_content46));
                }
            }
        });

        binding.selectorTopBottomButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (DEVICE_STATUS == 1) {
                    if (DEVICE_PACKAGE_STATUS == true) {
                        if (binding.selectorTopBottomButton.isSelected()) {
                            mTopBottomMode = false;
                            binding.selectorTopBottomButton.setSelected(false);
                        } else {
                            mTopBottomMode = true;
                            binding.selectorTopBottomButton.setSelected(true);
                        }
                        // Same flow as the left-right button, using index 1, which maps to the
                        // ver_reverse key.
                        sendWebSocketCommand(1, mTopBottomMode);
                    } else {
                        WidgetToast.showInfoMessage(getString(R.string.S0595));
                    }
                } else {
                    WidgetToast.showInfoMessage(getString(R.string.configure_content46));
                }
            }
        });
    }

    private void initLiveData() {
        /**
         * description:
         * 首先知道当前设备选中的模式
         * 根据上述模式更新UI
         */
        String dev_conf = ABDeviceWrapper.getInstance().obtainDeviceByToken(DEVICETOKEN)
                .getDevice().getDeviceMetadata().getDev_conf();
        // dev_conf is parsed as JSON. A value of "1" selects the button and any other non-empty
        // value deselects it; empty or null leaves the layout default. A parse exception is
        // printed and leaves both buttons unchanged.
        try {
            ABSettingDeviceInfo settingDeviceInfo = ABGsonUtil.gsonToBean(dev_conf, ABSettingDeviceInfo.class);
            String ver_reverse = settingDeviceInfo.getVer_reverse();//上下翻转
            if (!TextUtils.isEmpty(ver_reverse)) {
                if (ver_reverse.equals("1")) {
                    binding.selectorTopBottomButton.setSelected(true);
                } else {
                    binding.selectorTopBottomButton.setSelected(false);

                }
            }
            String hor_reverse = settingDeviceInfo.getHor_reverse();//左右翻转
            if (!TextUtils.isEmpty(hor_reverse)) {
                if (hor_reverse.equals("1")) {
                    binding.selectorLeftRightbutton.setSelected(true);
                } else {
                    binding.selectorLeftRightbutton.setSelected(false);

                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        /**
         * description:
         * 此处从数据库观察
         * 是否当前设备在线
         */
        ABWebSocketWrapper.getInstance().obtainWebSocketByIdLiveData(DEVICEID).observe(this, new Observer<ABWebSocketBean>() {
            @Override
            public void onChanged(ABWebSocketBean webSocketBean) {
                if (webSocketBean == null) return;
                DEVICE_STATUS = Integer.parseInt(webSocketBean.getMetadata().getStatus());
            }
        });
    }

    private void registerSocketListener() {
        // The listener is created only once, but each call to this method subscribes it again.
        if (null == mOnWebSocketListener) {
            mOnWebSocketListener = new StompSocketManager.TopicListener() {

                @Override
                public void onTopicNextListener(String payload) {
                    // Any payload closes the loading state, whatever its content.
                    dismiss();
                }

                @Override
                public void onTopicErrorListener() {
                    dismiss();
                }
            };
        }
        StompSocketManager.getInstance().subscribeListener(mOnWebSocketListener);
    }

    /**
     * mod picks the key and mode becomes 1 or 0. For example, (0, true) gives {"hor_reverse":1}.
     * Any other mod leaves the map empty, so "{}" is sent.
     */
    private void sendWebSocketCommand(int mod, boolean mode) {
        Map<String, Object> mMap = new HashMap<>();
        switch (mod) {
            case 0:
                mMap.put("hor_reverse", mode ? 1 : 0);//布尔值转integer
                break;
            case 1:
                mMap.put("ver_reverse", mode ? 1 : 0);
                break;
        }
        Gson gson = new Gson();
        String settins_mode = gson.toJson(mMap);
        // The isAdded check stops a second click during a pending send from showing the same
        // dialog fragment twice.
        if (mABLoadingDialog != null && !mABLoadingDialog.isAdded()) {
            mABLoadingDialog.show(getSupportFragmentManager(), ABSettingScreenRotationActivity.class.getName());
        }
        // The command is sent on the io scheduler and its result handled on the main thread.
        // mDisposable holds only the latest send, and that is what dismiss cancels.
        mDisposable = StompSocketManager.getInstance().sendDeviceCommand(DEVICETOKEN,
                ABCommandWrapper.getInstance().obtainCommandToken(), settins_mode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> {
                    dismiss();
                }, t -> {
                    /**
                     * description:
                     * 命令发送失败
                     * consumer.accept
                     */

                    ABLogUtil.LOGE(TAG, "命令发送失败" + t, false, true);
                    // Restores the pre-click value, which is !mode. A failed (1, true) deselects
                    // the top-bottom button and sets mTopBottomMode back to false.
                    if (mod == 0) {
                        mLeftRightMode = !mode;
                        binding.selectorLeftRightbutton.setSelected(!mode);
                    } else {
                        mTopBottomMode = !mode;
                        binding.selectorTopBottomButton.setSelected(!mode);
                    }
                    dismiss();
                });
    }
}
