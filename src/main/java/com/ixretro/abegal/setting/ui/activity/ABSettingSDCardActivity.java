/*
 * Shows the SD (TF) card state of one device and lets the user format the card. In onCreate,
 * ARouter fills the extras. A device lookup keyed by the extra ID then yields a token, and the
 * device's stored metadata and a live websocket record keyed by that token both feed tfUseTotal,
 * which picks the layout. The format button passes two status checks and a confirm dialog, then
 * subscribes a topic listener and sends an sd_format command. The first topic message after the
 * command decides success or failure, and dismiss() cancels the pending send and closes the
 * loading dialog.
 */
package com.ixretro.abegal.setting.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.ixretro.abegal.setting.R;
import com.ixretro.abegal.setting.databinding.SettingActivitySdCardBinding;
import com.ixretro.abegal.setting.ui.viewmodel.SettingViewModel;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.device.ABSettingDeviceInfo;
import com.ixretro.database.data.setting.ABWebSocketBean;
import com.ixretro.database.wrapper.ABCommandWrapper;
import com.ixretro.database.wrapper.ABDeviceWrapper;
import com.ixretro.database.wrapper.ABWebSocketWrapper;
import com.ixretro.socket.StompSocketManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/setting/ABSettingSDCardActivity")
public class ABSettingSDCardActivity extends LibBindingActivity<SettingActivitySdCardBinding, SettingViewModel> {

    private static final String TAG = "ABSettingSDCardActivity";
    /**
     * Filled from the "SETTING_DEVICEID" extra; it keys the device lookup in initLiveData and is
     * also the target ID of the format command.
     */
    @Autowired(name = "SETTING_DEVICEID")
    String DEVICEID="";
    @Autowired(name = "deviceType")
    String deviceType="";
    /**
     * Not an extra: set from the device record's getDeviceId() when the lookup emits, then used to
     * key the websocket record for reading and for the post-format update.
     */
    String DEVICETOKEN="";
    /**
     * Only the value 1 lets the format button proceed; the default 0 is kept when the extra is
     * absent, which blocks formatting.
     */
    @Autowired(name = "DEVICE_STATUS")
    int DEVICE_STATUS =0;

    /**
     * When false the format button shows a message and stops; it stays true if the extra is
     * absent.
     */
    @Autowired(name = "DEVICE_PACKAGE_STATUS")
    boolean DEVICE_PACKAGE_STATUS = true;
    /**
     * Built on the first confirmed format and reused afterwards; onDestroy removes it from the
     * socket manager.
     */
    StompSocketManager.TopicListener  mOnWebSocketListener ;
    ABLoadingDialog mABLoadingDialog;
    /**
     * Armed by the confirm callback and cleared by the first topic message that follows, so one
     * reply is handled per command; volatile so a write on one thread is seen by the other.
     */
    private volatile boolean isSendCommand = false;

    @Override
    public int initContextLayout() {
        return R.layout.setting_activity_sd_card;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before initLiveData and initView, since both read DEVICEID,
        // deviceType and the status flags.
        ARouter.getInstance().inject(this);
        initToolBar();
        setCenterTitle(getResources().getString(R.string.setting_sdcard));
        initLiveData();
        initView();
        // Both sendWebSocketCommand and dismiss check this for null and for whether it is already
        // added before showing or closing it.
        mABLoadingDialog = new ABLoadingDialog(true);
    }
    private void initData(){


    }
    private void updateView(){
       ;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is only created once a format is confirmed, so leaving without formatting
        // has nothing to unsubscribe.
        if(mOnWebSocketListener!=null){
            StompSocketManager.getInstance().unSubscribeListener(mOnWebSocketListener);
        }
    }
    /**
     * Shared exit path for send success, send failure, topic errors and handled replies. It
     * disposes the pending send and closes the loading dialog only if it is currently attached.
     */
    private void dismiss() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        if (mABLoadingDialog != null && mABLoadingDialog.isAdded()) {
            mABLoadingDialog.dismiss();
        }
    }
    private void initLiveData() {
        ABLogUtil.LOGI(TAG,"DEVICEID "+DEVICEID, false);
        // Observer tied to this activity's lifecycle; each emission re-reads the token and
        // redraws. A null record or null token leaves the view untouched.
        ABDeviceWrapper.getInstance().obtainDeviceByDeviceToken(DEVICEID).observe(this,bean->{
            if(bean==null){
                return;
            }
            DEVICETOKEN=bean.getDeviceId();
            if(DEVICETOKEN==null){
                WidgetToast.showInfoMessage("DEVICETOKEN == null");
                return;
            }
            ABLogUtil.LOGI(TAG,"DEVICETOKEN "+DEVICETOKEN, false);
            // The first draw comes from the metadata JSON saved with the device. A parse failure
            // is only printed, so the websocket observer below can still draw the view.
            String dev_info=bean.getDevice().getDeviceMetadata().getDev_info();
            ABSettingDeviceInfo  abSettingDeviceInfo=null;
            try {
                abSettingDeviceInfo=ABGsonUtil.gsonToBean(dev_info, ABSettingDeviceInfo.class);
            } catch (Exception e){
                e.printStackTrace();
            }
            if (abSettingDeviceInfo != null) {
                ABLogUtil.LOGI(TAG,"ABWebSocketWrapper   +getTf_state=   "+abSettingDeviceInfo.getTf_state(), false);
                tfUseTotal(abSettingDeviceInfo.getTf_state(),abSettingDeviceInfo.getTf_total_size(),abSettingDeviceInfo.getTf_use_size());
            }

            // Registered inside the device observer, so each device emission adds another observer
            // for the current token.
            ABWebSocketWrapper.getInstance().obtainWebSocketByIdLiveData(DEVICETOKEN).observe(this,bean1 -> {
                if(bean1==null){
                    ABLogUtil.LOGI(TAG,"ABWebSocketWrapper   socketBean == null", false);
                    return;
                }
                // Sizes are trimmed but tf_state is not; the sizes are later parsed as integers
                // when the normal layout is shown.
                String tf_total_size=bean1.getMetadata().getTf_total_size().trim();
                String tf_use_size=bean1.getMetadata().getTf_use_size().trim();
                String tf_state=bean1.getMetadata().getTf_state();
                ABLogUtil.LOGI(TAG,"ABWebSocketWrapper   socketBean.tf_state="+tf_state, false);
                ABLogUtil.LOGI(TAG,"ABWebSocketWrapper   tf_total_size   "+tf_total_size+"    tf_use_size"+tf_use_size, false);

                // Only when both sizes are "-1" is the update skipped and the current view kept; a
                // single "-1" still reaches tfUseTotal.
                if(tf_total_size.equals("-1")&&tf_use_size.equals("-1")){
                    ABLogUtil.LOGI(TAG,"ABWebSocketWrapper   tf_total_size.equals(\"-1\")", false);
                    return;
                }
                tfUseTotal(tf_state,tf_total_size,tf_use_size);
            });

        });
    }

    private void initView() {
        binding.btnMemoryFormat.setOnClickListener(v -> {
            // Status 1 is checked first, then the package flag; each failed check shows its own
            // message and the dialog never opens.
            if (DEVICE_STATUS != 1) {
                WidgetToast.showMessage(getString(R.string.configure_content46));
                return;
            }
            if (!DEVICE_PACKAGE_STATUS) {
                WidgetToast.showInfoMessage(getString(R.string.S0595));
                return;
            }
            new ABTipsDialog.Builder()
                    .setTitle(getString(R.string.setting_memory_format_title_tips))
                    .setContent(getString(R.string.setting_memory_format_tips))
                    .setCancelTextRes(R.string.cancel)
                    .setConfirmTextRes(R.string.confirm)
                    .setCancelCallback(() -> null)
                    .setConfirmCallback(() -> {
                        // The flag is armed and the listener subscribed before the command is
                        // sent, so a reply that arrives right after sending is not dropped.
                        isSendCommand = true;
                        registerSocketListener();
                        sendWebSocketCommand();
                        return null;
                    })
                    .create(R.drawable.shape_btn_bg_gray_30, R.color.colorLightGray, R.drawable.shape_btn_bg_red_30)
                    .show(getSupportFragmentManager(), ABSettingSDCardActivity.TAG);
        });
    }

    //注册webSocket socket监听
    private void registerSocketListener() {
        // Only the listener's creation is guarded; the subscribe call below runs on every confirm.
        if (mOnWebSocketListener == null) {
            mOnWebSocketListener = new StompSocketManager.TopicListener() {
                @Override
                public void onTopicErrorListener() {
                    //监听异常
                    dismiss();
                }

                @Override
                public void onTopicNextListener(String item) {
                    try {
                        // Messages that arrive while no command is pending return here, before the
                        // dismiss call at the end.
                        if (!isSendCommand) {
                            return;
                        }
                        isSendCommand = false;
                        JSONObject jsonObject = new JSONObject(item);
                        int code = jsonObject.getInt("status");
                        // Success needs status 0 and the raw text to contain "sd_format"; for
                        // example {"status":0,"msg":"ok"} still takes the failure branch.
                        if (code != 0 || !item.contains("sd_format")) {
                            String msg = jsonObject.optString("msg");
                            WidgetToast.showMessage(getString(R.string.message_sd_format_failed));
                        } else {
                            // On success the stored websocket record's used size is set to "0" and
                            // saved again. If no record exists, nothing is saved and no success
                            // message appears.
                            ABWebSocketBean abWebSocketBean = ABWebSocketWrapper.getInstance().findDataByIdLiveDataSync(DEVICETOKEN);
                            if(abWebSocketBean!=null){
                                abWebSocketBean.getMetadata().setTf_use_size("0");
                                ABWebSocketWrapper.getInstance().insertUser(abWebSocketBean);
                                WidgetToast.showSuccess(getString(R.string.message_sd_format_success));
                            }
                        }
                        ABLogUtil.LOGI(TAG, item, false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    dismiss();
                }
            };
        }
        StompSocketManager.getInstance().subscribeListener(mOnWebSocketListener);
    }


    /**
     * Serialises {"sd_format":1} with Gson, shows the loading dialog and sends the JSON to
     * DEVICEID with a fresh command token. The send's own result only closes the dialog; the
     * format result arrives through the topic listener.
     */
    private void sendWebSocketCommand() {
        Map<String, Object> map = new HashMap<>();
        map.put("sd_format", 1);
        try {
            String mapToJson = new Gson().toJson(map);
            if (mABLoadingDialog != null && !mABLoadingDialog.isAdded()) {
                mABLoadingDialog.show(getSupportFragmentManager(), getClass().getName());
            }
            // Kept in mDisposable so dismiss() can cancel it; the send runs on the io scheduler
            // and both callbacks run on the main thread.
            mDisposable = StompSocketManager.getInstance().sendDeviceCommand(DEVICEID, ABCommandWrapper.getInstance().obtainCommandToken(), mapToJson)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(o -> {
                        dismiss();
                    }, o -> {
                        ABLogUtil.LOGE(TAG, "命令发送失败" + o ,false, true);
                        dismiss();
                    });
        } catch (Exception e) {
            e.printStackTrace();
            dismiss();
            ABLogUtil.LOGE(TAG, " JSONException " + e.getMessage()+"      "+map.size() , false, true);
        }
    }



    /**
     * Picks one of four layouts from the card state: empty (unreadable, format allowed), "0" (no
     * card, format hidden, card tips shown), "2" (card not recognised, format allowed), or any
     * other value (normal view with the SD image).
     */
    private void tfUseTotal(String tf_state,String tf_total_size,String tf_use_size){
        if (TextUtils.isEmpty(tf_state)) {
            /*
             * 不能被识别的状态，不支持查看设备内存,只显示恢复出厂设置
             * */
            binding.pbSettingDeviceMemory.setVisibility(View.GONE);
            binding.tvDeviceMemoryUse.setVisibility(View.GONE);
            binding.tvDeviceMemoryTotal.setVisibility(View.GONE);
            binding.tvSdUse.setVisibility(View.GONE);
            binding.ivSettingMemory.setImageResource(R.drawable.ic_setting_no_memory_card);
            binding.btnMemoryFormat.setVisibility(View.VISIBLE);
            binding.ivSettingMemory.setVisibility(View.VISIBLE);
            binding.tvSettingMemory.setVisibility(View.VISIBLE);
            binding.tvMemoryCardCanNotDiscerned.setVisibility(View.VISIBLE);
            binding.tvSdMemoryTips.setVisibility(View.GONE);
            binding.llCardTips.setVisibility(View.GONE);
            binding.tvMemoryCardTip.setVisibility(View.GONE);
            return;
        }
        if (tf_state.equals("0")) {
            /*
             * tf卡未插入，不支持查看设备内存
             * */
            binding.pbSettingDeviceMemory.setVisibility(View.GONE);
            binding.tvDeviceMemoryUse.setVisibility(View.GONE);
            binding.tvDeviceMemoryTotal.setVisibility(View.GONE);
            binding.btnMemoryFormat.setVisibility(View.GONE);
            binding.tvSdUse.setVisibility(View.GONE);
            binding.ivSettingMemory.setImageResource(R.drawable.ic_setting_no_memory_card);
            binding.ivSettingMemory.setVisibility(View.VISIBLE);
            binding.tvSettingMemory.setVisibility(View.VISIBLE);
            binding.tvMemoryCardCanNotDiscerned.setVisibility(View.GONE);
            binding.llCardTips.setVisibility(View.VISIBLE);
            binding.tvMemoryCardTip.setVisibility(View.GONE);

        } else if (tf_state.equals("2")) {
            /*
             * 存储卡不能被识别，支持恢复出厂设置
             * */
            binding.pbSettingDeviceMemory.setVisibility(View.GONE);
            binding.tvDeviceMemoryUse.setVisibility(View.GONE);
            binding.tvDeviceMemoryTotal.setVisibility(View.GONE);
            binding.tvSdUse.setVisibility(View.GONE);
            binding.ivSettingMemory.setImageResource(R.drawable.ic_setting_no_memory_card);
            binding.btnMemoryFormat.setVisibility(View.VISIBLE);
            binding.ivSettingMemory.setVisibility(View.VISIBLE);
            binding.tvSettingMemory.setVisibility(View.VISIBLE);
            binding.tvMemoryCardTip.setVisibility(View.VISIBLE);
            binding.tvMemoryCardCanNotDiscerned.setVisibility(View.VISIBLE);
            binding.llCardTips.setVisibility(View.GONE);
        } else {
            /*
             * 正常显示支持查看设备内存和恢复出厂设置
             * */
            binding.ivSdUse.setVisibility(View.GONE);
            binding.tvSdUse.setVisibility(View.VISIBLE);
            binding.btnMemoryFormat.setVisibility(View.VISIBLE);
            binding.ivSettingMemory.setVisibility(View.VISIBLE);
            binding.ivSettingMemory.setImageResource(R.drawable.img_sd);
            binding.tvSettingMemory.setVisibility(View.GONE);
            binding.tvMemoryCardTip.setVisibility(View.VISIBLE);
            binding.tvMemoryCardCanNotDiscerned.setVisibility(View.GONE);
            binding.llCardTips.setVisibility(View.GONE);

            // The memory bar and size texts (sizes in MB) appear only when deviceType is non-empty
            // and supports an SD card.
            if (!TextUtils.isEmpty(deviceType) && ABConstant.isSupportSDCard(deviceType)) {
                // With total "32000" and used "8000" the bar gets max 32000 and progress 8000,
                // with texts "8000MB" and "32000MB". Text that is not a whole number makes
                // Integer.parseInt throw NumberFormatException.
                binding.pbSettingDeviceMemory.setMax(Integer.parseInt(tf_total_size));
                binding.pbSettingDeviceMemory.setProgress(Integer.parseInt(tf_use_size));
                binding.tvDeviceMemoryUse.setText(tf_use_size + "MB");
                binding.tvDeviceMemoryTotal.setText(tf_total_size + "MB");
                binding.pbSettingDeviceMemory.setVisibility(View.VISIBLE);
                binding.tvDeviceMemoryUse.setVisibility(View.VISIBLE);
                binding.tvDeviceMemoryTotal.setVisibility(View.VISIBLE);
            } else {
                binding.pbSettingDeviceMemory.setVisibility(View.GONE);
                binding.tvDeviceMemoryUse.setVisibility(View.GONE);
                binding.tvDeviceMemoryTotal.setVisibility(View.GONE);
            }
        }
    }

}
