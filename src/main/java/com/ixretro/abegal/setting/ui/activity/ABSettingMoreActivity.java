/*
 * Screen for a device's extra settings: anti-flicker frequency (50 or 60 Hz), a dtim mode switch,
 * an indicator light switch, a video flip switch and a link to a screen-rotation page. Route
 * extras supply the device id, token, type and status, and the type hides unsupported cards. A
 * LiveData of the stored device fills the switches from its config. Each tap is checked against
 * status and package state, changes the UI at once and sends a JSON command over the STOMP socket.
 * A failed send or a non-zero socket reply rolls the change back.
 */
package com.ixretro.abegal.setting.ui.activity;

import android.graphics.Color;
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
import com.ixretro.abegal.setting.databinding.SettingActivityMore1Binding;
import com.ixretro.abegal.setting.ui.viewmodel.SettingViewModel;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.main.DeviceBean;
import com.ixretro.database.data.setting.ABDefaultBean;
import com.ixretro.database.data.setting.ABDynamicConfBean;
import com.ixretro.database.data.setting.ABWebSocketBean;
import com.ixretro.database.wrapper.ABCommandWrapper;
import com.ixretro.database.wrapper.ABDeviceWrapper;
import com.ixretro.database.wrapper.ABWebSocketWrapper;
import com.ixretro.socket.StompSocketManager;
import com.ixretro.socket.StompSocketManager.TopicListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/setting/ABSettingMoreActivity")
public class ABSettingMoreActivity extends LibBindingActivity<SettingActivityMore1Binding, SettingViewModel>{

    private final static String TAG = "ABSettingMoreActivity";
    boolean mCurrentMode = false;
    boolean isCheckFlip;
    boolean isIndicatorLight;
    /**
     * Frequency from the loaded config, 50 until one loads. Clicks don't update it, so
     * revertCommand restores the frequency row to this value.
     */
    private int mCurrentHZ = 50;
    TopicListener mOnWebSocketListener;
    ABLoadingDialog mABLoadingDialog;
    /**
     * Item code of the command waiting for a socket reply, or -1 when none is waiting. mLastFocus
     * holds the value that was sent, so a rejection can be undone.
     */
    private int mLastItem = -1;
    private boolean mLastFocus;

    @Autowired(name = "SETTING_DEVICEID")
    String DEVICEID = "";

    @Autowired(name = "SETTING_DEVICETOKEN")
    String DEVICETOKEN = "";

    @Autowired(name = "device_type")
    String DEVICETYPE = "";
    
    /**
     * Only 1 lets the switches send commands. It starts from the extra and is later replaced by
     * the socket status LiveData.
     */
    @Autowired(name = "DEVICE_STATUS")
    int DEVICE_STATUS = 0;

    /**
     * When this is false, every command is blocked with a message.
     */
    @Autowired(name = "DEVICE_PACKAGE_STATUS")
    boolean DEVICE_PACKAGE_STATUS = true;

    @Override
    public int initContextLayout() {
        return R.layout.setting_activity_more_1;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before initData and initLiveData, which read DEVICETYPE, DEVICETOKEN
        // and DEVICEID.
        ARouter.getInstance().inject(this);
        initToolBar();
        setCenterTitle(getResources().getString(R.string.setting_more_set_title));
        // Created once and reused for every command. sendWebSocketCommand shows it and dismiss
        // hides it.
        mABLoadingDialog = new ABLoadingDialog(true);

        initData();
        registerSocketListener();
        initListener();
        initLiveData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The socket manager is a singleton that holds the listener. Without this, it would keep
        // calling back into a destroyed activity.
        if (mOnWebSocketListener != null) {
            StompSocketManager.getInstance().unSubscribeListener(mOnWebSocketListener);
        }
    }

    private void initData() {
        // An empty or missing type leaves every card visible. Otherwise each card is hidden when
        // the type lacks that feature.
        if (!TextUtils.isEmpty(DEVICETYPE)) {
            if (!ABConstant.isSupportCompatibilityMode(DEVICETYPE)) {
                binding.cvCompatibilityModel.setVisibility(View.GONE);
            }
            if (!ABConstant.isSupportRock(DEVICETYPE)) {
                binding.cvScreenRotation.setVisibility(View.GONE);
            }
            if (!ABConstant.isSupporFiftyHz(DEVICETYPE)) {
                binding.cvHz.setVisibility(View.GONE);
            }
            if (!ABConstant.isSupportIndicatorLight(DEVICETYPE)) {
                binding.cvIndicatorLight.setVisibility(View.GONE);
            }
        }
    }

    private void initListener() {
        binding.rlFiftyHz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each switch click passes the same two gates: status must be 1 and the package
                // status true. Otherwise a message shows and nothing is sent.
                if (DEVICE_STATUS != 1) {
                    WidgetToast.showInfoMessage(getString(R.string.configure_content46));
                    return;
                }
                if (!DEVICE_PACKAGE_STATUS) {
                    WidgetToast.showInfoMessage(getString(R.string.S0595));
                    return;
                }
                // The row is selected before any reply arrives. isFocus false sends anti_frequence
                // 50, and true sends 60.
                changeHZ(50);
                sendWebSocketCommand(0, false);
            }
        });
        binding.rlSixtyHz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DEVICE_STATUS != 1) {
                    WidgetToast.showMessage(getString(R.string.configure_content46));
                    return;
                }
                if (!DEVICE_PACKAGE_STATUS) {
                    WidgetToast.showInfoMessage(getString(R.string.S0595));
                    return;
                }
                changeHZ(60);
                sendWebSocketCommand(0, true);
            }
        });
        binding.selectorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DEVICE_STATUS != 1) {
                    WidgetToast.showMessage(getString(R.string.configure_content46));
                    return;
                }
                if (!DEVICE_PACKAGE_STATUS) {
                    WidgetToast.showInfoMessage(getString(R.string.S0595));
                    return;
                }
                // Flips the mode flag and the button state together, then sends the new state as
                // item 1.
                if (mCurrentMode) {
                    mCurrentMode = false;
                    binding.selectorButton.setSelected(false);
                } else {
                    mCurrentMode = true;
                    binding.selectorButton.setSelected(true);
                }
                sendWebSocketCommand(1, mCurrentMode);
            }

        });

        binding.selectorIndicatorLight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DEVICE_STATUS != 1) {
                    WidgetToast.showMessage(getString(R.string.configure_content46));
                    return;
                }
                if (!DEVICE_PACKAGE_STATUS) {
                    WidgetToast.showInfoMessage(getString(R.string.S0595));
                    return;
                }
                if (isIndicatorLight) {
                    isIndicatorLight = false;
                    binding.selectorIndicatorLight.setSelected(false);
                } else {
                    isIndicatorLight = true;
                    binding.selectorIndicatorLight.setSelected(true);
                }
                sendWebSocketCommand(2, isIndicatorLight);
            }

        });

        binding.selectorVideoFilp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DEVICE_STATUS != 1) {
                    WidgetToast.showMessage(getString(R.string.configure_content46));
                    return;
                }
                if (!DEVICE_PACKAGE_STATUS) {
                    WidgetToast.showInfoMessage(getString(R.string.S0595));
                    return;
                }
                // Same toggle as above, written as a negation.
                isCheckFlip = !isCheckFlip;
                binding.selectorVideoFilp.setSelected(isCheckFlip);
                sendWebSocketCommand(3, isCheckFlip);

            }

        });

        binding.cvScreenRotation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes on all five values under the same keys this screen was opened with.
                ARouter.getInstance()
                        .build("/setting/ABSettingScreenRotationActivity")
                        .withString("SETTING_DEVICETOKEN", DEVICETOKEN)
                        .withString("SETTING_DEVICEID", DEVICEID)
                        .withString("device_type", DEVICETYPE)
                        .withInt("DEVICE_STATUS", DEVICE_STATUS)
                        .withBoolean("DEVICE_PACKAGE_STATUS", DEVICE_PACKAGE_STATUS)
                        .navigation();
            }
        });

    }

    private void initLiveData() {
        // Fires each time the stored device changes. The token is then taken from the bean, so
        // later commands use the stored value.
        ABDeviceWrapper.getInstance().obtainDeviceByDeviceToken(DEVICETOKEN).observe(this, new Observer<DeviceBean>() {
            @Override
            public void onChanged(DeviceBean deviceBean) {
                if (deviceBean == null) {
                    return;
                }
                DEVICETOKEN = deviceBean.getDevice().getDeveiceInfotoken();
                ABLogUtil.LOGI("DEVICETOKEN", "DEVICETOKEN=" + DEVICETOKEN, false);
                // The device's own settings, the type's defaults, and the type's dynamic config
                // that says which features are active.
                String dev_conf = deviceBean.getDevice().getDeviceMetadata().getDev_conf();
                String default_cfg = deviceBean.getDevice().getDeviceType().getMetadata().getDefault_cfg();
                String dynamic_conf = deviceBean.getDevice().getDeviceType().getMetadata().getDynamic_conf();

                ABDynamicConfBean abDynamicConfBean = ABGsonUtil.gsonToBean(dynamic_conf, ABDynamicConfBean.class);
                ABDynamicConfBean.QuickSettingBean quickSettingDynamic = abDynamicConfBean.getQuick_setting();
                ABDynamicConfBean.QuickSettingBean quickSetting;
                try {
                    // A parse failure is logged and stops the update, leaving the switches as they
                    // were.
                    quickSetting = ABGsonUtil.gsonToBean(dev_conf, ABDynamicConfBean.QuickSettingBean.class);
                } catch (Exception e) {
                    String message = e.getMessage();
                    ABLogUtil.LOGE(TAG, "ABDynamicConfBean Exception" + message, false, true);
                    return;
                }
                ABDefaultBean abDefaultBean;
                try {
                    abDefaultBean = ABGsonUtil.gsonToBean(default_cfg, ABDefaultBean.class);
                } catch (Exception e) {
                    String message = e.getMessage();
                    ABLogUtil.LOGE(TAG, "ABDefaultBean Exception" + message, false, true);
                    return;
                }

                if (abDefaultBean == null || quickSetting == null) {
                    return;
                }
                // -1 means the device has no own value, so the default config applies
                int dtim_setting = quickSetting.getDtim_setting() == -1 ? abDefaultBean.getDtim_setting() : quickSetting.getDtim_setting();
                // Unlike dtim, an unset (-1) light or flip value falls back to 0 (off), not to the
                // default config. Example: led_cfg -1 gives 0, so isIndicatorLight is false.
                int led_cfg = quickSetting.getLed_cfg() == -1 ? 0 : quickSetting.getLed_cfg();

                // Example: device dtim -1 with default 1 gives dtim_setting 1, so the mode switch
                // is on.
                mCurrentMode = dtim_setting == 1;
                isCheckFlip = (quickSetting.getVideo_flip() == -1 ? 0 : quickSetting.getVideo_flip()) == 1;
                isCheckFlip = (quickSetting.getVideo_flip() == -1 ? 0 : quickSetting.getVideo_flip()) == 1;
                isIndicatorLight = led_cfg == 1;

                // These runnables are posted to the UI thread only after all three flags above are
                // set.
                runOnUiThread(new SelectorStateUpdater(ABSettingMoreActivity.this));

                runOnUiThread(new IndicatorLightUpdater(ABSettingMoreActivity.this));

                // The frequency row is synced only when the dynamic config enables anti_frequence,
                // and a device value of -1 takes the default. Example: device -1 with default 60
                // gives mCurrentHZ 60 and selects the 60 Hz row.
                if (quickSettingDynamic.getAnti_frequence() == 1) {
                    if (quickSetting.getAnti_frequence() == -1) {
                        mCurrentHZ = abDefaultBean.getAnti_frequence();
                    } else {
                        mCurrentHZ = quickSetting.getAnti_frequence();
                    }
                    changeHZ(mCurrentHZ);
                }
            }
        });

        ABWebSocketWrapper.getInstance().obtainWebSocketByIdLiveData(DEVICEID).observe(this, new Observer<ABWebSocketBean>() {
            @Override
            public void onChanged(@Nullable ABWebSocketBean abWebSocketBean) {
                if (abWebSocketBean == null) {
                    return;
                }
                // Makes the click gates follow the live socket state rather than the launch extra.
                String status = abWebSocketBean.getMetadata().getStatus();
                DEVICE_STATUS = Integer.parseInt(status);
            }
        });
    }

    /**
     * Any value other than 50 selects the 60 Hz row, so 55 would show as 60. The chosen row's
     * label gets the theme color and the other turns black.
     */
    private void changeHZ(int fq) {
        if (fq == 50) {
            binding.rlFiftyHz.setSelected(true);
            binding.rlSixtyHz.setSelected(false);
            binding.tvHzFifty.setTextColor(getResources().getColor(R.color.colorTheme));
            binding.tvHzSixty.setTextColor(Color.parseColor("#000000"));
        } else {
            binding.rlFiftyHz.setSelected(false);
            binding.rlSixtyHz.setSelected(true);
            binding.tvHzFifty.setTextColor(Color.parseColor("#000000"));
            binding.tvHzSixty.setTextColor(getResources().getColor(R.color.colorTheme));
        }

    }

    private void registerSocketListener() {
        // The listener is built once and reused, but subscribe is still called on every run.
        if (mOnWebSocketListener == null) {
            mOnWebSocketListener = new TopicListener() {
                @Override
                public void onTopicNextListener(String s) {
                    try {
                        JSONObject obj = new JSONObject(s);
                        int status = obj.getInt("status");
                        // Only the reply to this screen's pending command rolls its change back.
                        if (status != 0 && mLastItem != -1) {
                            String msg = obj.optString("msg", getString(R.string.failed_modified));
                            WidgetToast.showInfoMessage(msg);
                            revertCommand(mLastItem, mLastFocus);
                        }
                        ABLogUtil.LOGI(TAG, s, false);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Clears the pending item and closes the dialog whatever the message said,
                    // even when it wasn't valid JSON.
                    mLastItem = -1;
                    dismiss();
                }

                @Override
                public void onTopicErrorListener() {
                    // On a socket error only the dialog closes, and the UI change stays.
                    dismiss();
                }
            };
        }
        StompSocketManager.getInstance().subscribeListener(mOnWebSocketListener);
    }

    // selectItem: 0 anti-flicker frequency, 1 dtim mode, 2 indicator light, 3 video flip
    private void sendWebSocketCommand(int selectItem, boolean isFocus) {
        // Builds a one-key JSON object. Example: item 0 with isFocus true gives
        // {"anti_frequence":60}, and item 2 with false gives {"led_cfg":0}. Any other item code
        // sends an empty object.
        HashMap<Object, Object> map = new HashMap<>();
        if (selectItem == 1) {
                    map.put("dtim_setting", isFocus ? 1 : 10);
        } else if (selectItem == 0) {
            map.put("anti_frequence", isFocus ? 60 : 50);
        } else if (selectItem == 2) {
            map.put("led_cfg", isFocus ? 1 : 0);
        } else if (selectItem == 3) {
            map.put("video_flip", isFocus ? 1 : 0);
        }
        String jsonString = new Gson().toJson(map);
        // Recorded before sending, so the socket listener can roll back this exact change if the
        // reply reports failure.
        mLastItem = selectItem;
        mLastFocus = isFocus;
        // The isAdded check avoids showing the same dialog fragment again while it is already up.
        if (mABLoadingDialog != null && !mABLoadingDialog.isAdded())
            mABLoadingDialog.show(getSupportFragmentManager(), ABSettingMoreActivity.class.getName());

        // The send runs on an io thread and results come back on the main thread. Success only
        // closes the dialog, while an error shows a message, reverts the item and closes it.
        mDisposable = StompSocketManager.getInstance().sendDeviceCommand(DEVICETOKEN, ABCommandWrapper.getInstance().obtainCommandToken(), jsonString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        o -> {
                            dismiss();
                        },
                        throwable -> {
                            ABLogUtil.LOGE(TAG, "命令发送失败" + throwable, false, true);
                            WidgetToast.showInfoMessage(getString(R.string.failed_modified));
                            revertCommand(selectItem, isFocus);
                            dismiss();
                        });
    }

    /**
     * The send callbacks and the socket listener both call this. Disposing cancels the pending
     * send, so whichever answer arrives first decides the outcome.
     */
    private void dismiss() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        if (mABLoadingDialog != null && mABLoadingDialog.isAdded()) {
            mABLoadingDialog.dismiss();
        }
    }

    private void revertCommand(int selectItem, boolean isFocus) {
        // Item 0 restores mCurrentHZ, the last loaded frequency, rather than the opposite of the
        // sent value. The other items set their flag to the inverse of what was sent and update
        // the matching button.
        if (selectItem == 0) {
            changeHZ(mCurrentHZ);
        } else if (selectItem == 1) {
            mCurrentMode = !isFocus;
            binding.selectorButton.setSelected(mCurrentMode);
        } else if (selectItem == 2) {
            isIndicatorLight = !isFocus;
            binding.selectorIndicatorLight.setSelected(isIndicatorLight);
        } else if (selectItem == 3) {
            isCheckFlip = !isFocus;
            binding.selectorVideoFilp.setSelected(isCheckFlip);
        }
    }

}
