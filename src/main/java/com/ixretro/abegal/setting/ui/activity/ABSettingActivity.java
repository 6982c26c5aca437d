/*
 * Shows one device's settings as a grid of tiles and turns taps on them into device commands,
 * dialogs or screen navigation. onCreate injects the route extras, loads the stored device record
 * into mDeviceBean and creates the adapter. It then builds the tile list on an IO thread from the
 * device's stored config and its type's defaults, and hands the list to the adapter on the main
 * thread. Switch taps go through sendWebSocketCommand, which sends the inverse of the switch's
 * current value over the STOMP socket and shows a loading dialog until the command ends or any
 * socket message arrives. Incoming socket messages patch the stored device config, the storage
 * card state and the online status that later taps check.
 */
package com.ixretro.abegal.setting.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.rxjava.rxlife.RxLife;
import com.ixretro.abegal.setting.R;
import com.ixretro.abegal.setting.databinding.SettingActivityMainBinding;
import com.ixretro.abegal.setting.ui.adapter.SettingMainAdapter;
import com.ixretro.abegal.setting.ui.model.ItemOfSettingBean;
import com.ixretro.abegal.setting.ui.viewmodel.SettingViewModel;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.abegal.utils.ABSharedUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.service.IRefreshDeviceService;
import com.ixretro.core.widget.MyGridLayoutManager;
import com.ixretro.core.widget.dialog.ABFenceDialog;
import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import com.ixretro.core.widget.listener.DialogActionListener;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.device.ABSettingDeviceInfo;
import com.ixretro.database.data.main.DeviceBean;
import com.ixretro.database.data.main.DeviceConfBean;
import com.ixretro.database.data.main.DeviceConfInfoBean;
import com.ixretro.database.data.message.MessageItemBean;
import com.ixretro.database.data.setting.ABDefaultBean;
import com.ixretro.database.data.setting.ABDynamicConfBean;
import com.ixretro.database.data.setting.ABOTAInfoBean;
import com.ixretro.database.data.setting.ABQuickSettingItemBean;
import com.ixretro.database.data.setting.ABWebSocketBean;
import com.ixretro.database.wrapper.ABCommandWrapper;
import com.ixretro.database.wrapper.ABDeviceWrapper;
import com.ixretro.database.wrapper.ABPMWrapper;
import com.ixretro.database.wrapper.ABTokenWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.database.wrapper.ABWebSocketWrapper;
import com.ixretro.socket.StompSocketManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/setting/ABSettingActivity")
public class ABSettingActivity extends LibBindingActivity<SettingActivityMainBinding, SettingViewModel> {
    private static final String TAG = "ABSettingActivity";

    /**
     * Created once in initView over itemOfSettingBeanList, which is the same list object that the
     * span lookup and the click handler index by position.
     */
    private SettingMainAdapter settingMainAdapter;

    private MyGridLayoutManager gridLayoutManager;

    /**
     * Backing list of the tiles shown in the grid. initData creates it empty before the adapter
     * wraps it, initDynamicSetting refills it on the main thread, and it is cleared on return from
     * the purchase screen.
     */
    private List<ItemOfSettingBean> itemOfSettingBeanList;

    /**
     * Shown while a device command is pending. dismiss hides it when the command succeeds or
     * fails, and also when any socket message arrives.
     */
    ABLoadingDialog mABLoadingDialog;
    /**
     * Created at most once by registerSocketListener and removed from the socket manager in
     * onDestroy.
     */
    StompSocketManager.TopicListener mOnWebSocketListener;
    /**
     * Stored record for DEVICEID, set by initLiveData. The configuration request in onCreate and
     * the navigation extras in the click handler are read from it.
     */
    DeviceBean mDeviceBean;
    /**
     * Storage card state, "1" by default. Only "0" or "" blocks turning long video on.
     * initLiveData loads it from dev_info's tf_state, and socket messages update it later.
     */
    String tfState = "1";
    private boolean isCreate = false;
    /**
     * Position of the last child click in the grid, or -1 before any click.
     */
    private int mPosition = -1;
    /**
     * The fence switch's value (sw_rg), passed to the fence screen as "SWRG".
     */
    private int mSWRG = 0;

    /**
     * Token that device commands are sent to and the PAY_AUID given to the purchase screen.
     * initDynamicSetting replaces it on the IO thread with the stored device's info token.
     */
    @Autowired(name = "SETTING_DEVICETOKEN")
    String DEVICETOKEN = "";
    /**
     * Lookup key for the stored device record in both initLiveData and initDynamicSetting. It is
     * also passed to the unbind calls and to the fence and about screens.
     */
    @Autowired(name = "SETTING_DEVICEID")
    String DEVICEID = "";
    /**
     * Firmware update flag. Only the value "1" makes the firmware tile show its update mark when
     * the list is built. initUpdateData sets it to "1", and opening the firmware screen clears it.
     */
    @Autowired(name = "SETTING_UPGRADE_STATUS")
    String STATUS = "";
    @Autowired(name = "device_type")
    String DEVICE_TYPE = "";
    /**
     * Online status. Every switch tap except the fence switch, and the reboot tile, require it to
     * be 1. It starts from the extra, then follows the web-socket record for DEVICE_ID, and a
     * matching push message moves it from 3 to 1.
     */
    @Autowired(name = "DEVICE_STATUS")
    int DEVICE_STATUS;
    /**
     * When false, switch taps other than the fence show a message and send nothing. It stays true
     * if the extra is absent.
     */
    @Autowired(name = "DEVICE_PACKAGE_STATUS")
    boolean DEVICE_PACKAGE_STATUS = true;
    /**
     * Id compared with incoming push messages and used to observe the web-socket status record. It
     * is a separate extra from DEVICEID.
     */
    @Autowired(name = "SETTING_DEVICE_ID")
    String DEVICE_ID = "";
    @Autowired(name = "INDEX_PLAY_JUMP_FROM_MAIN")
    boolean INDEX_PLAY_JUMP_FROM_MAIN = true;
    @Autowired(name = "index_play_did")
    String INDEX_PLAY_DID = "";
    /**
     * "no" when the stored record marks the device as shared. deleteDevice then removes the share
     * instead of unbinding an owned device.
     */
    String isMine = "yes";
    /**
     * Fence cell data passed to the fence screen. It is dev_conf's data_rg, or the type default
     * when that is empty, and it is replaced by the fence screen's result.
     */
    String babyFenceCoordinates = "";
    /**
     * Cloud service state that gates the fence. It is -1 when dev_conf does not parse, otherwise
     * dev_conf's cloud_video. Only 1 lets the fence be toggled or opened; -1 shows purchase prompt
     * type 1 and any other value shows type 2.
     */
    int mCloudValue = 0;

    @Override
    public int initContextLayout() {
        return R.layout.setting_activity_main;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because every step below reads the route extras. A String
        // extra the caller omitted is already null after this call.
        ARouter.getInstance().inject(this);
        initToolBar();
        setCenterTitle(getString(R.string.setting));
        mABLoadingDialog = new ABLoadingDialog(true);
        // Registering the listener before any command can be sent means command replies and status
        // changes are seen from the start.
        registerSocketListener();
        // initData must run before initView, which hands this same list to the adapter.
        initData();
        initView();
        // initLiveData sets mDeviceBean, isMine and tfState. The configuration request below and
        // the click handlers read these fields, so this call must come before them.
        initLiveData();
        initUpdateData();
        getData();
        // Requests the settings configuration for the device's type token, then a fresh device
        // list; both calls receive the fragment manager.
        viewModel.obtainSettingConfigure(mDeviceBean.getDevice().getDeviceType().getDeviceTypeToken(), getSupportFragmentManager());
        viewModel.refreshDeviceList(getSupportFragmentManager());
        // Builds the tiles asynchronously. Its result reaches the adapter created by initView on
        // the main thread, after onCreate has returned.
        initDynamicSetting();
        ABLogUtil.LOGI("DEVICE_TYPE", "DEVICE_TYPE=" + DEVICE_TYPE, false);
    }

    private void initData() {
        itemOfSettingBeanList = new ArrayList<>();
    }

    /**
     * Loads the stored device for DEVICEID as an observable and builds a new tile list on an IO
     * thread. The inputs are four JSON strings: the device's dev_conf and dev_info, and the type's
     * default_cfg and dynamic_conf. Most tiles are added only when the matching ABConstant check
     * accepts DEVICE_TYPE. The finished list replaces the adapter's data on the main thread, and
     * RxLife ties the subscription to this activity's lifecycle.
     */
    private void initDynamicSetting() {
        ABDeviceWrapper.getInstance().obtainDeviceByDeviceTokenObservable(DEVICEID)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .flatMap(new Function<DeviceBean, ObservableSource<List<ItemOfSettingBean>>>() {
                    @Override
                    public ObservableSource<List<ItemOfSettingBean>> apply(@NonNull DeviceBean deviceBean) throws Exception {
                        // Built apart here and copied into the adapter's list on the main thread,
                        // so the list never changes while the grid lays it out.
                        List<ItemOfSettingBean> itemOfSettingBeanList = new ArrayList<>();
                        List<ABQuickSettingItemBean> list = new ArrayList<>();
                        ABLogUtil.LOGI("obtainDeviceByDeviceTokenObservable", "ABSettingActivity+mPosition=" + mPosition, false);
                        // Writes a field from the IO thread. Commands sent after this point go to
                        // the stored device's info token rather than the token passed in.
                        DEVICETOKEN = deviceBean.getDevice().getDeveiceInfotoken();
                        // Stored flags that decide whether the long video and motion recording
                        // tiles show their tip.
                        boolean LONG_VIDEO_TIPS_SHOW = ABSharedUtil.getBoolean(ABSettingActivity.this, "LONG_VIDEO_TIPS_SHOW");
                        boolean DETECT_VIDEO_TIPS_SHOW = ABSharedUtil.getBoolean(ABSettingActivity.this, "DETECT_VIDEO_TIPS_SHOW");
                        String devConf = deviceBean.getDevice().getDeviceMetadata().getDev_conf();
                        String dev_info = deviceBean.getDevice().getDeviceMetadata().getDev_info();
                        String DefaultConf = deviceBean.getDevice().getDeviceType().getMetadata().getDefault_cfg();
                        String configure = deviceBean.getDevice().getDeviceType().getMetadata().getDynamic_conf();
                        // Any exception in this block ends the build and is only logged. The tiles
                        // added before the exception are still emitted.
                        try {
                            ABDynamicConfBean.QuickSettingBean mDeviceConf = ABGsonUtil.gsonToBean(devConf, ABDynamicConfBean.QuickSettingBean.class);
                            ABDynamicConfBean.QuickSettingBean mDevInfo = ABGsonUtil.gsonToBean(dev_info, ABDynamicConfBean.QuickSettingBean.class);
                            ABDynamicConfBean abDynamicConfBean = ABGsonUtil.gsonToBean(configure, ABDynamicConfBean.class);
                            // Which quick switch tiles appear depends on this object. If it is
                            // null, the first night mode check throws into the catch below, so
                            // only the tiles built before that check are emitted.
                            ABDynamicConfBean.QuickSettingBean dynamicConfSetting = abDynamicConfBean.getQuick_setting();
                            ABDefaultBean default_config = ABGsonUtil.gsonToBean(DefaultConf, ABDefaultBean.class);
                            // A missing dev_conf sets mCloudValue to -1, which makes a fence tap
                            // show purchase prompt type 1. A null mDeviceConf also throws at the
                            // first unconditional dev_conf read further down, so the build ends
                            // there.
                            if (mDeviceConf != null) {
                                ABLogUtil.LOGI("initDynamicSetting", "devConf=" + mDeviceConf.getSw_rg() + "getSw_rg=" + mDeviceConf.getSw_rg(), false);
                                mCloudValue = mDeviceConf.getCloud_video();
                            } else {
                                mCloudValue = -1;
                            }
                            /**
                             * setting_information
                             */
                            ItemOfSettingBean itemOfSettingBean = new ItemOfSettingBean();
                            itemOfSettingBean.setTitle(getResources().getString(R.string.setting_information));
                            // Spans are counted against the 6-column grid from initView. Span 2
                            // fits three tiles per row, span 3 fits two, and span 6 takes a full
                            // row.
                            itemOfSettingBean.setSpanSize(2);
                            itemOfSettingBean.setType(3);
                            itemOfSettingBean.setImage(R.drawable.ic_setting_device_update_about);
                            // The code string identifies the tile. The click handler and
                            // sendWebSocketCommand branch on it, never on the position.
                            itemOfSettingBean.setCode("SETTING_ABOUT");
                            itemOfSettingBeanList.add(itemOfSettingBean);
                            ItemOfSettingBean itemOfSettingBean2 = new ItemOfSettingBean();
                            itemOfSettingBean2.setTitle(getResources().getString(R.string.setting_software));
                            itemOfSettingBean2.setSpanSize(2);
                            itemOfSettingBean2.setType(3);
                            // Only the exact value "1" marks the update; null, "" and "0" leave
                            // the tile unmarked.
                            if (!TextUtils.isEmpty(STATUS) && STATUS.equals("1")) {
                                itemOfSettingBean2.setNeedUpdate(true);
                            }
                            itemOfSettingBean2.setImage(R.drawable.ic_setting_device_update_firmware);
                            itemOfSettingBean2.setCode("SETTING_FIRMWARE_VERSION");
                            itemOfSettingBeanList.add(itemOfSettingBean2);
                            /**
                             * SD_CARD
                             */
                            ItemOfSettingBean itemOfSettingBean3 = new ItemOfSettingBean();
                            itemOfSettingBean3.setTitle(getResources().getString(R.string.setting_card));
                            itemOfSettingBean3.setSpanSize(2);
                            itemOfSettingBean3.setType(3);
                            itemOfSettingBean3.setImage(R.drawable.ic_setting_sd_unselected);
                            itemOfSettingBean3.setCode("SETTING_SD_CARD");
                            // The SD card tile is always built, but it is added only when the type
                            // supports it.
                            if (ABConstant.isSupportSdCardSettings(DEVICE_TYPE)) {
                                itemOfSettingBeanList.add(itemOfSettingBean3);
                            }
                            /**
                             * night mode
                             */
                            if (dynamicConfSetting.getNight_mode() != -1) {
                                // Reached when the type's dynamic night_mode is anything but -1.
                                // This tile's switch reads dev_info rather than dev_conf, and the
                                // tile is added only if the type supports the light setting.
                                int night_mode = mDevInfo.getNight_mode();
                                list.add(new ABQuickSettingItemBean(ABQuickSettingItemBean.QUICK_NIGHT_MODE, getString(R.string.setting_full_color_night_mode), getString(R.string.setting_full_color_night_mode_description), night_mode == 1));
                                ItemOfSettingBean itemOfSettingBean6 = new ItemOfSettingBean();
                                itemOfSettingBean6.setNeedShowButton(true);
                                itemOfSettingBean6.setOpen(night_mode == 1);
                                itemOfSettingBean6.setTitle(getResources().getString(R.string.configure_content9));
                                itemOfSettingBean6.setSpanSize(3);
                                itemOfSettingBean6.setType(8);
                                itemOfSettingBean6.setCode("SETTING_LIGHT");
                                if (DEVICE_TYPE != null && ABConstant.isSupportSettingLight(DEVICE_TYPE)) {
                                    itemOfSettingBeanList.add(itemOfSettingBean6);
                                }
                            }
                            /**
                             * full color night mode
                             */
                            if (dynamicConfSetting.getNight_mode() == 1 && DEVICE_TYPE != null && ABConstant.isSupportColorNight(DEVICE_TYPE)) {
                                // -1 falls back to the device type default
                                int night_mode = -1 == mDeviceConf.getNight_mode() ? default_config.getNight_mode() : mDeviceConf.getNight_mode();
                                list.add(new ABQuickSettingItemBean(ABQuickSettingItemBean.QUICK_NIGHT_MODE, getString(R.string.setting_full_color_night_mode), getString(R.string.setting_full_color_night_mode_description), night_mode == 1));
                                ItemOfSettingBean itemOfSettingBean6 = new ItemOfSettingBean();
                                itemOfSettingBean6.setNeedShowButton(true);
                                // Same fallback as the line above: a dev_conf night_mode of -1
                                // with a default of 1 shows the switch on, while a dev_conf value
                                // of 0 shows it off whatever the default is.
                                itemOfSettingBean6.setOpen(-1 == mDeviceConf.getNight_mode() ? default_config.getNight_mode() == 1 : mDeviceConf.getNight_mode() == 1);
                                itemOfSettingBean6.setTitle(getResources().getString(R.string.setting_colorful));
                                itemOfSettingBean6.setSpanSize(3);
                                itemOfSettingBean6.setType(0);
                                itemOfSettingBean6.setCode("SETTING_ALL_COLOR");
                                itemOfSettingBeanList.add(itemOfSettingBean6);
                            }
                            /**
                             * light status / 4g
                             */
                            if (dynamicConfSetting.getLed_cfg() == 1 && DEVICE_TYPE != null && ABConstant.isSettingSupport4GUp(DEVICE_TYPE)) {
                                // Shown only when the type's dynamic led_cfg is 1. The switch
                                // follows dev_conf's led_cfg, or the default when that is -1. The
                                // tile's code is SETTING_4G, so a tap on its body opens the
                                // traffic top-up screen, the same as the SIM tile.
                                list.add(new ABQuickSettingItemBean(9, getString(R.string.configure_content4), getString(R.string.configure_content5), (-1 == mDeviceConf.getLed_cfg() ? default_config.getLed_cfg() : mDeviceConf.getLed_cfg()) == 1));
                                ItemOfSettingBean itemOfSettingBean7 = new ItemOfSettingBean();
                                itemOfSettingBean7.setNeedShowButton(false);
                                itemOfSettingBean7.setOpen(-1 == mDeviceConf.getLed_cfg() ? default_config.getLed_cfg() == 1 : mDeviceConf.getLed_cfg() == 1);
                                itemOfSettingBean7.setTitle(getResources().getString(R.string.configure_content6));
                                itemOfSettingBean7.setSpanSize(3);
                                itemOfSettingBean7.setType(7);
                                itemOfSettingBean7.setCode("SETTING_4G");
                                itemOfSettingBeanList.add(itemOfSettingBean7);
                            }
                            // A pir_setting of 1 or more is kept, -1 takes the type default, and 0
                            // or any other negative value stays 0. For example, 2 shows the motion
                            // switch on, and 0 shows it off.
                            int secondStatus = 0;
                            if (mDeviceConf.getPir_setting() >= 1) {
                                secondStatus = mDeviceConf.getPir_setting();
                            } else if (mDeviceConf.getPir_setting() == -1) {
                                secondStatus = default_config.getPir_setting();
                            }
                            ABLogUtil.LOGI("initDynamicSetting", "devConf=push_pir_switch=" + mDeviceConf.getPush_pir_switch(), false);
                            ABLogUtil.LOGI("defaultSwitch", "defult=getPir_setting=" + default_config.getPir_setting(), false);
                            /**
                             * Movement detection
                             */
                            if (DEVICE_TYPE != null && ABConstant.isSupportPirMove(DEVICE_TYPE)) {
                                ItemOfSettingBean itemOfSettingBean9 = new ItemOfSettingBean();
                                itemOfSettingBean9.setNeedShowButton(true);
                                itemOfSettingBean9.setTitle(getResources().getString(R.string.setting_pir));
                                itemOfSettingBean9.setContent(getResources().getString(R.string.setting_pir_detail));
                                itemOfSettingBean9.setOpen(secondStatus >= 1);
                                itemOfSettingBean9.setSpanSize(6);
                                itemOfSettingBean9.setType(2);
                                itemOfSettingBean9.setNeedShowDetailButton(true);
                                itemOfSettingBean9.setImage(R.drawable.ic_set_move);
                                itemOfSettingBean9.setNeedShowTips(false);
                                itemOfSettingBean9.setCode("SETTING_MOVE");
                                itemOfSettingBeanList.add(itemOfSettingBean9);
                            }

                            /**
                             * Human detection
                             */
                            if (DEVICE_TYPE != null && ABConstant.isSupportHunmanDetect(DEVICE_TYPE)) {
                                ItemOfSettingBean itemOfSettingBean13 = new ItemOfSettingBean();
                                itemOfSettingBean13.setNeedShowButton(false);
                                itemOfSettingBean13.setTitle(getResources().getString(R.string.configure_content31));
                                itemOfSettingBean13.setContent(getResources().getString(R.string.configure_content32));
                                itemOfSettingBean13.setSpanSize(6);
                                itemOfSettingBean13.setType(2);
                                itemOfSettingBean13.setNeedShowDetailButton(true);
                                itemOfSettingBean13.setImage(R.drawable.ic_set_move_video);
                                itemOfSettingBean13.setNeedShowTips(false);
                                itemOfSettingBean13.setCode("SETTING_MOVE_VIDEO");
                                itemOfSettingBeanList.add(itemOfSettingBean13);
                            }
                            /**
                             * Human alarm
                             */
                            if (DEVICE_TYPE != null && ABConstant.isSupportHumanAlarm(DEVICE_TYPE)) {
                                ItemOfSettingBean itemOfSettingBean15 = new ItemOfSettingBean();
                                itemOfSettingBean15.setNeedShowButton(false);
                                itemOfSettingBean15.setTitle(getResources().getString(R.string.configure_content71));
                                itemOfSettingBean15.setContent(getResources().getString(R.string.configure_content72));
                                itemOfSettingBean15.setSpanSize(6);
                                itemOfSettingBean15.setType(2);
                                itemOfSettingBean15.setNeedShowDetailButton(true);
                                itemOfSettingBean15.setImage(R.drawable.ic_set_move_alarm);
                                itemOfSettingBean15.setNeedShowTips(false);
                                itemOfSettingBean15.setCode("SETTING_HUMAN_ALARM");
                                itemOfSettingBeanList.add(itemOfSettingBean15);
                            }
                            /**
                             * Sim
                             */
                            if (DEVICE_TYPE != null && ABConstant.isSupportSim(DEVICE_TYPE)) {
                                ItemOfSettingBean itemOfSettingBean9 = new ItemOfSettingBean();
                                itemOfSettingBean9.setNeedShowButton(false);
                                itemOfSettingBean9.setTitle(getResources().getString(R.string.configure_content6));
                                itemOfSettingBean9.setContent(getResources().getString(R.string.S0363));
                                itemOfSettingBean9.setSpanSize(6);
                                itemOfSettingBean9.setType(2);
                                itemOfSettingBean9.setNeedShowDetailButton(true);
                                itemOfSettingBean9.setImage(R.drawable.ic_set_sim);
                                itemOfSettingBean9.setNeedShowTips(false);
                                itemOfSettingBean9.setCode("SETTING_4G");
                                itemOfSettingBeanList.add(itemOfSettingBean9);
                            }
                            /**
                             * Motion recording
                             */
                            if (DEVICE_TYPE != null && ABConstant.isSupportDetectMove(DEVICE_TYPE)) {
                                ItemOfSettingBean itemOfSettingBean9 = new ItemOfSettingBean();
                                itemOfSettingBean9.setNeedShowButton(false);
                                itemOfSettingBean9.setSpanSize(6);
                                itemOfSettingBean9.setType(2);
                                itemOfSettingBean9.setNeedShowDetailButton(true);
                                // Radar types get the radar icon and the radar description, and
                                // their title depends on whether radar video is supported. All
                                // other types use the motion recording texts.
                                if (ABConstant.isSupportRadar(DEVICE_TYPE)) {
                                    itemOfSettingBean9.setImage(R.drawable.ic_set_radar);
                                    if (ABConstant.isSupportRadarVideo(DEVICE_TYPE)) {
                                        itemOfSettingBean9.setTitle(getResources().getString(R.string.motion_recording_title));
                                    } else {
                                        itemOfSettingBean9.setTitle(getResources().getString(R.string.S0360));
                                    }
                                    itemOfSettingBean9.setContent(getResources().getString(R.string.S0361));
                                } else {
                                    itemOfSettingBean9.setImage(R.drawable.ic_set_move);
                                    itemOfSettingBean9.setTitle(getResources().getString(R.string.motion_recording_title));
                                    itemOfSettingBean9.setContent(getResources().getString(R.string.configure_content63));

                                }
                                // Only types with the low-power tip get the tip text. Whether the
                                // tip shows comes from the stored DETECT_VIDEO_TIPS_SHOW flag.
                                if (ABConstant.isSupportDetectLowPowerTips(DEVICE_TYPE)) {
                                    itemOfSettingBean9.setNeedShowTips(DETECT_VIDEO_TIPS_SHOW);
                                    itemOfSettingBean9.setShowTips(getString(R.string.configure_content66));
                                }
                                itemOfSettingBean9.setCode("SETTING_DETECT_VIDEO");
                                itemOfSettingBeanList.add(itemOfSettingBean9);
                            }
                            // Only record_type 1 counts as on. Unlike the other switches, -1 here
                            // is not replaced by the type default.
                            int record_type = mDeviceConf.getRecord_type() == 1 ? 1 : 0;
                            /**
                             * Long video
                             */
                            ItemOfSettingBean itemOfSettingBean10 = new ItemOfSettingBean();
                            itemOfSettingBean10.setNeedShowButton(true);
                            itemOfSettingBean10.setOpen(record_type == 1);
                            itemOfSettingBean10.setTitle(getResources().getString(R.string.setting_long_video));
                            itemOfSettingBean10.setContent(getResources().getString(R.string.setting_long_video_detail));
                            itemOfSettingBean10.setSpanSize(6);
                            itemOfSettingBean10.setType(2);
                            itemOfSettingBean10.setNeedShowDetailButton(false);
                            itemOfSettingBean10.setImage(R.drawable.ic_set_long);
                            // This tile's tip follows isSupportLongVideo, while the tile itself is
                            // added only under isSupportAbegalLongVideo.
                            if (!ABConstant.isSupportLongVideo(DEVICE_TYPE)) {
                                itemOfSettingBean10.setNeedShowTips(false);
                            } else {
                                itemOfSettingBean10.setNeedShowTips(LONG_VIDEO_TIPS_SHOW);
                            }
                            itemOfSettingBean10.setCode("SETTING_LONG_VIDEO");
                            if (DEVICE_TYPE != null && ABConstant.isSupportAbegalLongVideo(DEVICE_TYPE)) {
                                itemOfSettingBeanList.add(itemOfSettingBean10);
                            }
                            // A second tile with the code SETTING_LONG_VIDEO, added under
                            // isSupportLongVideo. A type that passes both checks shows two tiles
                            // with this code, and taps on either go to the same branches.
                            ItemOfSettingBean itemOfSettingBean18 = new ItemOfSettingBean();
                            if (ABConstant.isSupportRadar(DEVICE_TYPE)) {
                                itemOfSettingBean18.setTitle(getResources().getString(R.string.live_record));
                                itemOfSettingBean18.setContent(getResources().getString(R.string.S0362));
                            } else {
                                itemOfSettingBean18.setTitle(getResources().getString(R.string.setting_long_video));
                                itemOfSettingBean18.setContent(getResources().getString(R.string.setting_long_video_detail));
                            }
                            itemOfSettingBean18.setSpanSize(6);
                            itemOfSettingBean18.setType(2);
                            itemOfSettingBean18.setNeedShowDetailButton(true);
                            itemOfSettingBean18.setImage(R.drawable.ic_set_long);
                            if (!ABConstant.isSupportLongVideoLowPowerTips(DEVICE_TYPE)) {
                                itemOfSettingBean18.setNeedShowTips(false);
                            } else {
                                itemOfSettingBean18.setNeedShowTips(LONG_VIDEO_TIPS_SHOW);
                                itemOfSettingBean18.setShowTips(getString(R.string.configure_content67));
                            }
                            itemOfSettingBean18.setCode("SETTING_LONG_VIDEO");
                            if (ABConstant.isSupportLongVideo(DEVICE_TYPE)) {
                                itemOfSettingBeanList.add(itemOfSettingBean18);
                            }
                            // sw_rg drives the fence switch and the fence screen. Anything but 1
                            // is 0.
                            int radarStatus = mDeviceConf.getSw_rg() == 1 ? 1 : 0;
                            // electronic fence coordinates
                            if (!TextUtils.isEmpty(mDeviceConf.getData_rg())) {
                                // A non-empty data_rg from dev_conf wins. Otherwise the type
                                // default is used, even if that is empty too.
                                babyFenceCoordinates = mDeviceConf.getData_rg();
                            } else {
                                babyFenceCoordinates = default_config.getData_rg();
                            }
                            // Stored so the fence screen receives the same 0 or 1 that the fence
                            // switch shows.
                            mSWRG = radarStatus;
                            /**
                             * baby show guard
                             */
                            ItemOfSettingBean itemOfSettingBean11 = new ItemOfSettingBean();
                            itemOfSettingBean11.setNeedShowButton(true);
                            itemOfSettingBean11.setTitle(getResources().getString(R.string.setting_fence));
                            itemOfSettingBean11.setContent(getResources().getString(R.string.setting_fence_detail));
                            itemOfSettingBean11.setOpen(radarStatus == 1);
                            itemOfSettingBean11.setSpanSize(6);
                            itemOfSettingBean11.setType(4);
                            itemOfSettingBean11.setImage(R.drawable.ic_set_fence);
                            itemOfSettingBean11.setNeedShowDetailButton(true);
                            itemOfSettingBean11.setNeedShowTips(false);
                            itemOfSettingBean11.setCode("SETTING_BABY");
                            if (DEVICE_TYPE != null && ABConstant.isSupportBabyGuard(DEVICE_TYPE)) {
                                itemOfSettingBeanList.add(itemOfSettingBean11);
                            }
                            /**
                             * model setting
                             */
                            if (DEVICE_TYPE != null && ABConstant.isSupportModelSetting(DEVICE_TYPE)) {
                                ItemOfSettingBean itemOfSettingBean24 = new ItemOfSettingBean();
                                itemOfSettingBean24.setNeedShowButton(false);
                                itemOfSettingBean24.setTitle(getResources().getString(R.string.S0352));
                                itemOfSettingBean24.setContent(getResources().getString(R.string.S0353));
                                itemOfSettingBean24.setSpanSize(6);
                                itemOfSettingBean24.setType(2);
                                itemOfSettingBean24.setNeedShowDetailButton(true);
                                itemOfSettingBean24.setImage(R.drawable.ic_set_sleep);
                                itemOfSettingBean24.setCode("SETTING_MODEL");
                                itemOfSettingBeanList.add(itemOfSettingBean24);
                            }

                            /**
                             * Event settings
                             */
                            int pushStatus = mDeviceConf.getPush_all_switch() == 1 ? 1 : mDeviceConf.getPush_all_switch() == -1 ? default_config.getPush_all_switch() : 0;
                            // pushStatus keeps 1, replaces -1 with the type default, and turns any
                            // other value into 0. This tile has no switch, so only its open state
                            // carries the value.
                            ItemOfSettingBean itemOfSettingBean12 = new ItemOfSettingBean();
                            itemOfSettingBean12.setNeedShowButton(false);
                            itemOfSettingBean12.setOpen(pushStatus == 1);
                            itemOfSettingBean12.setTitle(getResources().getString(R.string.setting_event_meesage));
                            itemOfSettingBean12.setSpanSize(6);
                            itemOfSettingBean12.setType(2);
                            itemOfSettingBean12.setImage(R.drawable.ic_set_event);
                            itemOfSettingBean12.setNeedShowTips(false);
                            itemOfSettingBean12.setNeedShowDetailButton(true);
                            itemOfSettingBean12.setCode("SETTING_EVENT");
                            if (DEVICE_TYPE != null && ABConstant.isSupportMessage(DEVICE_TYPE)) {
                                itemOfSettingBeanList.add(itemOfSettingBean12);
                            }
                            /**
                             * More
                             */
                            ItemOfSettingBean itemOfSettingBean17 = new ItemOfSettingBean();
                            itemOfSettingBean17.setNeedShowButton(false);
                            itemOfSettingBean17.setTitle(getResources().getString(R.string.setting_more_set));
                            itemOfSettingBean17.setSpanSize(6);
                            itemOfSettingBean17.setType(2);
                            itemOfSettingBean17.setImage(R.drawable.ic_set_more);
                            itemOfSettingBean17.setNeedShowTips(false);
                            itemOfSettingBean17.setNeedShowDetailButton(true);
                            itemOfSettingBean17.setCode("SETTING_MORE");
                            // The More tile is added for any non-null DEVICE_TYPE, with no
                            // capability check.
                            if (DEVICE_TYPE != null) {
                                itemOfSettingBeanList.add(itemOfSettingBean17);
                            }
                            isCreate = true;
                            /**
                             * reboot device
                             */
                            if (DEVICE_TYPE != null && ABConstant.isSupportRestart(DEVICE_TYPE)) {
                                ItemOfSettingBean itemOfSettingBean7 = new ItemOfSettingBean();
                                itemOfSettingBean7.setSpanSize(6);
                                itemOfSettingBean7.setType(6);
                                itemOfSettingBean7.setTitle(getString(R.string.configure_content38));
                                itemOfSettingBean7.setCode("SETTING_REBOOT_DEVICE");
                                itemOfSettingBeanList.add(itemOfSettingBean7);
                            }
                            //delete device button
                            ItemOfSettingBean itemOfSettingBean8 = new ItemOfSettingBean();
                            // The delete tile is added for every device after all optional tiles,
                            // so it ends the grid whenever the build completes.
                            itemOfSettingBean8.setSpanSize(6);
                            itemOfSettingBean8.setType(6);
                            itemOfSettingBean8.setTitle(getString(R.string.setting_delete_device));
                            itemOfSettingBean8.setCode("SETTING_DELETE_DEVICE");
                            itemOfSettingBeanList.add(itemOfSettingBean8);
                        } catch (Exception e) {
                            ABLogUtil.LOGE(TAG, "ABDynamicConfBean Exception" + e.getMessage(), false, true);
                        }

                        // Emits even after a caught exception, so a failed build yields a partial
                        // list rather than an error to the subscriber.
                        return Observable.just(itemOfSettingBeanList);
                    }
                }).observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(this)).subscribe(listIntegerPair -> {
            try {
                // The list is cleared and refilled, not replaced, because the adapter and the span
                // lookup hold this same list object; setNewData then redraws the grid.
                itemOfSettingBeanList.clear();
                itemOfSettingBeanList.addAll(listIntegerPair);
                settingMainAdapter.setNewData(itemOfSettingBeanList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Creates the adapter over the shared list and a 6-column grid whose span at each position
     * comes from that tile. It also installs the child click handler, which branches first on the
     * clicked view's id and then on the tile's code. The result is a command, a dialog or a
     * navigation.
     */
    private void initView() {
        settingMainAdapter = new SettingMainAdapter(itemOfSettingBeanList);
        gridLayoutManager = new MyGridLayoutManager(this, 6);//spanCount为6
        binding.recyclerview.setLayoutManager(gridLayoutManager);
        settingMainAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int i) {
                // A position outside the current list, for example after the list was cleared,
                // gets span 0 instead of an index error.
                int spanSize = 0;
                if (itemOfSettingBeanList != null && itemOfSettingBeanList.size() > 0 && itemOfSettingBeanList.size() > i) {
                    spanSize = itemOfSettingBeanList.get(i).getSpanSize();
                    ABLogUtil.LOGI("getSpanSize", "POSITION=" + i + "=spanSize=" + spanSize + "=getTitle=" + itemOfSettingBeanList.get(i).getTitle(), false);
                }
                return spanSize;
            }
        });
        settingMainAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is recorded before any check, including for clicks that are then
                // rejected.
                mPosition = position;
                int id = view.getId();
                // Switch taps. The fence switch is gated only by the cloud state. Every other
                // switch also needs the device online and DEVICE_PACKAGE_STATUS to be true.
                if (id == R.id.selector_button) {
                    if (null != itemOfSettingBeanList && itemOfSettingBeanList.size() > position) {
                        ABLogUtil.LOGI("settingMainAdapter,ChildClick", itemOfSettingBeanList.get(position).getCode() + "=position=" + position, false);
                        if (itemOfSettingBeanList.get(position).getCode().equals("SETTING_BABY")) {
                            // mCloudValue -1 shows purchase prompt type 1, any other value except
                            // 1 shows type 2, and only 1 sends the fence toggle.
                            if (mCloudValue == -1) {
                                showCommonDialog(1);
                            } else if (mCloudValue != 1) {
                                showCommonDialog(2);
                            } else {
                                sendWebSocketCommand(itemOfSettingBeanList.get(position).getCode(), itemOfSettingBeanList.get(position).isOpen());
                            }
                        } else {
                            // Status checks run in this order, so an offline device shows the
                            // offline message even when the package flag is also false.
                            if (DEVICE_STATUS != 1) {
                                WidgetToast.showInfoMessage(getString(R.string.configure_content46));
                                return;
                            }
                            if (!DEVICE_PACKAGE_STATUS) {
                                WidgetToast.showInfoMessage(getString(R.string.S0595));
                                return;
                            }
                            /**
                             * Turning long video on needs a storage card.
                             */
                            if (itemOfSettingBeanList.get(position).getCode().equals("SETTING_LONG_VIDEO") && !itemOfSettingBeanList.get(position).isOpen()) {
                                // Turning long video on while tfState is "0" or "" shows a no-card
                                // dialog and sends nothing. Turning long video off never checks
                                // the card.
                                if (tfState.equals("0") || tfState.equals("")) {
                                    ABTipsDialog.Builder builder = new ABTipsDialog.Builder();
                                    builder.setCancelableOnTouchOutside(false);
                                    builder.setTitleRes(R.string.no_sdcard);
                                    builder.setContent(getString(R.string.configure_content30));

                                    builder.create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm).show(getSupportFragmentManager(), getClass().getName());
                                    return;
                                } else {
                                    sendWebSocketCommand(itemOfSettingBeanList.get(position).getCode(), itemOfSettingBeanList.get(position).isOpen());
                                }
                            } else if (itemOfSettingBeanList.get(position).getCode().equals("SETTING_MOVE_VIDEO") && !itemOfSettingBeanList.get(position).isOpen()) {
                                sendWebSocketCommand(itemOfSettingBeanList.get(position).getCode(), itemOfSettingBeanList.get(position).isOpen());
                            } else {
                                sendWebSocketCommand(itemOfSettingBeanList.get(position).getCode(), itemOfSettingBeanList.get(position).isOpen());
                            }
                        }
                    }
                } else if (id == R.id.rl_bg_click) {
                    // Taps on a tile's body. Each code opens its own screen and passes the device
                    // token, id, type and status flags as extras.
                    if (null != itemOfSettingBeanList && itemOfSettingBeanList.size() > position) {
                        ABLogUtil.LOGI("settingMainAdapter,ChildClick", itemOfSettingBeanList.get(position).getCode(), false);
                        if (itemOfSettingBeanList.get(position).getCode().equals("SETTING_MOVE")) {
                            ARouter.getInstance().build("/setting/ABSettingPirActivity")
                                    .withString("SETTING_DEVICEID", mDeviceBean.getDevice().getDeveiceInfotoken()).navigation();
                        } else if (itemOfSettingBeanList.get(position).getCode().equals("SETTING_EVENT")) {
                            ARouter.getInstance().build("/setting/ABSettingEventMessageActivity")
                                    .withString("SETTING_DEVICEID", mDeviceBean.getDevice().getDeveiceInfotoken()).navigation();
                        } else if (itemOfSettingBeanList.get(position).getCode().equals("SETTING_MORE")) {
                            ARouter.getInstance().build("/setting/ABSettingMoreActivity")
                                    .withString("SETTING_DEVICETOKEN", mDeviceBean.getDevice().getDeveiceInfotoken())
                                    .withString("SETTING_DEVICEID", mDeviceBean.getDeviceId())
                                    .withString("device_type", DEVICE_TYPE)
                                    .withInt("DEVICE_STATUS", DEVICE_STATUS)
                                    .withBoolean("DEVICE_PACKAGE_STATUS", DEVICE_PACKAGE_STATUS)
                                    .navigation();
                        } else if (itemOfSettingBeanList.get(position).getCode().equals("SETTING_BABY")) {
                            if (mCloudValue == -1) {
                                showCommonDialog(1);
                            } else if (mCloudValue != 1) {
                                showCommonDialog(2);
                            } else {
                                // Opens the fence screen with request code 273. onActivityResult
                                // reads FENCE_COORDINATES_RESULT from its result into
                                // babyFenceCoordinates.
                                ARouter.getInstance().build("/main/ElectronicFenceActivity")
                                        .withString("SETTING_DEVICEID", mDeviceBean.getDevice().getDeveiceInfotoken())
                                        .withString("Cs_did", mDeviceBean.getDevice().getDeviceMetadata().getCs_did())
                                        .withString("InitStr", mDeviceBean.getDevice().getDeviceMetadata().getInitStr())
                                        .withString("UserId", ABUserWrapper.getInstance().getUserId())
                                        .withString("DEVICETOKEN", mDeviceBean.getDevice().getDeveiceInfotoken())
                                        .withString("Baby_FenceCoordinates", babyFenceCoordinates)
                                        .withString("DEVICEID", DEVICEID)
                                        .withInt("SWRG", mSWRG)
                                        .navigation(((Activity) (binding.recyclerview.getContext())), 273);
                            }
                        } else if (itemOfSettingBeanList.get(position).getCode().equals("SCREEN_ROTATION")) {
                            ARouter.getInstance().build("/setting/ABSettingScreenRotationActivity").withString("SETTING_DEVICETOKEN", mDeviceBean.getDevice().getDeveiceInfotoken()).
                                    withString("SETTING_DEVICEID", mDeviceBean.getDeviceId()).
                                    withString("device_type", DEVICE_TYPE).
                                    withInt("DEVICE_STATUS", DEVICE_STATUS).
                                    withBoolean("DEVICE_PACKAGE_STATUS", DEVICE_PACKAGE_STATUS).
                                    navigation();
                        } else if (itemOfSettingBeanList.get(position).getCode().equals("SETTING_MOVE_VIDEO")) {
                            // The human tracking screen, like the human alarm screen below, also
                            // receives index_play_did.
                            ARouter.getInstance().build("/setting/ABSettingHumanTrackingctivity").withString("SETTING_DEVICETOKEN", mDeviceBean.getDevice().getDeveiceInfotoken()).withString("SETTING_DEVICEID", mDeviceBean.getDeviceId()).withString("device_type", DEVICE_TYPE).withInt("DEVICE_STATUS", DEVICE_STATUS).withString("index_play_did", INDEX_PLAY_DID).withBoolean("DEVICE_PACKAGE_STATUS", DEVICE_PACKAGE_STATUS).navigation();
                        } else if (itemOfSettingBeanList.get(position).getCode().equals("SETTING_HUMAN_ALARM")) {
                            ARouter.getInstance().build("/setting/ABSettingMoveAlarmActivity").withString("SETTING_DEVICETOKEN", mDeviceBean.getDevice().getDeveiceInfotoken()).withString("SETTING_DEVICEID", mDeviceBean.getDeviceId()).withString("device_type", DEVICE_TYPE).withInt("DEVICE_STATUS", DEVICE_STATUS).withString("index_play_did", INDEX_PLAY_DID).withBoolean("DEVICE_PACKAGE_STATUS", DEVICE_PACKAGE_STATUS).navigation();
                        } else if (itemOfSettingBeanList.get(position).getCode().equals("SETTING_4G")) {
                            //增值服务
                            try {
                                // The top-up screen receives the ICCID list: the stored iccids
                                // JSON if present, otherwise a one-element array built from
                                // dev_info. For example, an iccid of A becomes
                                // [{"iccid":"A","status":0}]. ICCID_FLAG stays "0" unless both
                                // iccids and iccid_flag are present.
                                ABSettingDeviceInfo abDeviceInfo = ABGsonUtil.gsonToBean(mDeviceBean.getDevice().getDeviceMetadata().getDev_info(), ABSettingDeviceInfo.class);
                                String mIccid = "";
                                String ICCID_FLAG = "0";

                                if (mDeviceBean.getDevice().getDeviceMetadata().getIccids() == null) {
                                    JSONArray jsonArray = new JSONArray();
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("iccid", abDeviceInfo.getIccid());
                                    jsonObject.put("status", 0);
                                    jsonArray.put(jsonObject);
                                    mIccid = jsonArray.toString();
                                } else {
                                    mIccid = mDeviceBean.getDevice().getDeviceMetadata().getIccids();
                                    if (null !=
                                            mDeviceBean.getDevice().getDeviceMetadata().getIccid_flag()
                                    ) {
                                        ICCID_FLAG = mDeviceBean.getDevice().getDeviceMetadata().getIccid_flag();
                                    }
                                }
                                if (abDeviceInfo != null) {
                                    ARouter.getInstance().build("/activity/CloudH5TrafficTopUpActivity")
                                            .withString("mIccid", mIccid)
                                            .withString("iccidFlag", ICCID_FLAG)
                                            .withString("deviceName", mDeviceBean.getMetadata().getDeviceName())
                                            .withString("deviceTypeToken", abDeviceInfo.getDevice_type_token())
                                            .withString("userToken", ABTokenWrapper.getInstance().ABTOKEN())
                                            .withInt("top_up_type", 1)
                                            .withString("DEVICETOKEN", mDeviceBean.getDevice().getDeveiceInfotoken())
                                            .navigation();
                                }
                            } catch (Exception e) {
                                // Any exception while parsing or building the extras is only
                                // printed, so the tap then does nothing.
                                e.printStackTrace();
                            }
                        } else if (itemOfSettingBeanList.get(position).getCode().equals("SETTING_DETECT_VIDEO")) {
                            // The motion recording screen also receives SETTING_DEVICE_ID,
                            // INDEX_PLAY_JUMP_FROM_MAIN and index_play_did, the extras it was
                            // opened with.
                            ARouter.getInstance().build("/setting/ABSettingMoveVideoActivity").
                                    withString("SETTING_DEVICETOKEN", mDeviceBean.getDevice().getDeveiceInfotoken()).
                                    withString("SETTING_DEVICEID", mDeviceBean.getDeviceId()).
                                    withString("device_type", DEVICE_TYPE).
                                    withInt("DEVICE_STATUS", DEVICE_STATUS).
                                    withString("SETTING_DEVICE_ID", DEVICE_ID).
                                    withBoolean("INDEX_PLAY_JUMP_FROM_MAIN", INDEX_PLAY_JUMP_FROM_MAIN).
                                    withString("index_play_did", INDEX_PLAY_DID).
                                    withBoolean("DEVICE_PACKAGE_STATUS", DEVICE_PACKAGE_STATUS).
                                    navigation();
                        } else if (itemOfSettingBeanList.get(position).getCode().equals("SETTING_ABOUT")) {
                            // Request code 272. A result code of 272 carrying deleteDevice true
                            // makes onActivityResult finish this screen.
                            ARouter.getInstance().build("/setting/ABSettingAboutDeviceActivity")
                                    .withString("SETTING_DEVICEID", DEVICEID)
                                    .withString("mine", mDeviceBean.getMetadata().getMine())
                                    .withString("deviceType", DEVICE_TYPE)
                                    .navigation(((Activity) (view.getContext())), 272);
                        } else if (itemOfSettingBeanList.get(position).getCode().equals("SETTING_LONG_VIDEO")) {
                            ARouter.getInstance().build("/setting/ABSettingLongVideoActivity").
                                    withString("SETTING_DEVICETOKEN", mDeviceBean.getDevice().getDeveiceInfotoken()).
                                    withString("SETTING_DEVICEID", mDeviceBean.getDeviceId()).
                                    withString("device_type", DEVICE_TYPE).
                                    withInt("DEVICE_STATUS", DEVICE_STATUS).
                                    withBoolean("DEVICE_PACKAGE_STATUS", DEVICE_PACKAGE_STATUS).
                                    navigation();
                        } else if (itemOfSettingBeanList.get(position).getCode().equals("SETTING_MODEL")) {
                            ARouter.getInstance().build("/setting/ABSettingModelActivity").withString("SETTING_DEVICETOKEN", mDeviceBean.getDevice().getDeveiceInfotoken()).
                                    withString("SETTING_DEVICEID", mDeviceBean.getDeviceId()).
                                    withString("device_type", DEVICE_TYPE).
                                    withInt("DEVICE_STATUS", DEVICE_STATUS).
                                    withBoolean("DEVICE_PACKAGE_STATUS", DEVICE_PACKAGE_STATUS).
                                    navigation();
                        }
                    }
                } else if (id == R.id.setting_light_item) {
                    // The light tile's own view opens the light screen without an index check,
                    // because it reads no tile data.
                    ARouter.getInstance().build("/setting/ABSettingLightActivity").withString("SETTING_DEVICETOKEN", mDeviceBean.getDevice().getDeveiceInfotoken()).
                            withString("SETTING_DEVICEID", mDeviceBean.getDeviceId()).
                            withString("device_type", DEVICE_TYPE).
                            withInt("DEVICE_STATUS", DEVICE_STATUS).
                            withBoolean("DEVICE_PACKAGE_STATUS", DEVICE_PACKAGE_STATUS).
                            navigation();
                } else if (id == R.id.setting_bg_4g_item) {
                    // Same ICCID handling as the SETTING_4G tile body, applied to taps on the 4G
                    // tile's own view.
                    try {
                        ABSettingDeviceInfo abDeviceInfo = ABGsonUtil.gsonToBean(mDeviceBean.getDevice().getDeviceMetadata().getDev_info(), ABSettingDeviceInfo.class);
                        String mIccid = "";
                        String ICCID_FLAG = "0";

                        if (mDeviceBean.getDevice().getDeviceMetadata().getIccids() == null) {
                            JSONArray jsonArray = new JSONArray();
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("iccid", abDeviceInfo.getIccid());
                            jsonObject.put("status", 0);
                            jsonArray.put(jsonObject);
                            mIccid = jsonArray.toString();
                        } else {
                            mIccid = mDeviceBean.getDevice().getDeviceMetadata().getIccids();
                            if (null !=
                                    mDeviceBean.getDevice().getDeviceMetadata().getIccid_flag()
                            ) {
                                ICCID_FLAG = mDeviceBean.getDevice().getDeviceMetadata().getIccid_flag();
                            }
                        }
                        if (abDeviceInfo != null) {
                            ARouter.getInstance().build("/activity/CloudH5TrafficTopUpActivity")
                                    .withString("mIccid", mIccid)
                                    .withString("iccidFlag", ICCID_FLAG)
                                    .withString("deviceName", mDeviceBean.getMetadata().getDeviceName())
                                    .withString("deviceTypeToken", abDeviceInfo.getDevice_type_token())
                                    .withString("userToken", ABTokenWrapper.getInstance().ABTOKEN())
                                    .withInt("top_up_type", 1)
                                    .withString("DEVICETOKEN", mDeviceBean.getDevice().getDeveiceInfotoken())
                                    .navigation();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (id == R.id.cd_square) {
                    // Square tiles: about, firmware and SD card. The about branch matches the
                    // body-tap branch, using the same request code 272.
                    if (null != itemOfSettingBeanList && itemOfSettingBeanList.size() > position) {
                        ABLogUtil.LOGI("settingMainAdapter,ChildClick", itemOfSettingBeanList.get(position).getCode(), false);
                        if (itemOfSettingBeanList.get(position).getCode().equals("SETTING_ABOUT")) {
                            ARouter.getInstance().build("/setting/ABSettingAboutDeviceActivity").
                                    withString("SETTING_DEVICEID", DEVICEID).
                                    withString("mine", mDeviceBean.getMetadata().getMine()).
                                    withString("deviceType", DEVICE_TYPE).
                                    navigation(((Activity) (view.getContext())), 272);
                        } else if (itemOfSettingBeanList.get(position).getCode().equals("SETTING_FIRMWARE_VERSION")) {
                            // Clearing STATUS drops the update mark the next time the list is
                            // built. The firmware screen gets an empty SETTING_UPGRADE_STATUS and
                            // receives the device type name under the SETTING_DEVICETOKEN key.
                            STATUS = "";
                            ARouter.getInstance().build("/setting/ABSettingFirmwareVersionActivity")
                                    .withString("SETTING_DEVICETOKEN", mDeviceBean.getDevice().getDeviceType().getDeviceTypeName())
                                    .withString("SETTING_DEVICEID", mDeviceBean.getDevice().getDeveiceInfotoken())
                                    .withString("device_type", DEVICE_TYPE)
                                    .withInt("DEVICE_STATUS", DEVICE_STATUS)
                                    .withString("SETTING_UPGRADE_STATUS", "")
                                    .navigation();
                        } else if (itemOfSettingBeanList.get(position).getCode().equals("SETTING_SD_CARD")) {
                            ARouter.getInstance().build("/setting/ABSettingSDCardActivity").
                                    withString("SETTING_DEVICEID", mDeviceBean.getDevice().getDeveiceInfotoken()).
                                    withInt("DEVICE_STATUS", DEVICE_STATUS).
                                    withBoolean("DEVICE_PACKAGE_STATUS", DEVICE_PACKAGE_STATUS).
                                    withString("deviceType", DEVICE_TYPE).
                                    navigation();
                        }
                    }
                } else if (id == R.id.item_delete_device) { //Delete equipment
                    // The delete tile reaches deleteDevice through sendWebSocketCommand. The
                    // reboot tile first requires the device to be online and then asks for
                    // confirmation in rebootDevice.
                    if (null != itemOfSettingBeanList && itemOfSettingBeanList.size() > position) {
                        if (itemOfSettingBeanList.get(position).getCode().equals("SETTING_DELETE_DEVICE")) {
                            ABLogUtil.LOGI("settingMainAdapter,ChildClick", itemOfSettingBeanList.get(position).getCode(), false);
                            sendWebSocketCommand(itemOfSettingBeanList.get(position).getCode(), false);
                        } else if (itemOfSettingBeanList.get(position).getCode().equals("SETTING_REBOOT_DEVICE")) {
                            if (DEVICE_STATUS != 1) {
                                WidgetToast.showInfoMessage(getString(R.string.configure_content46));
                                return;
                            }
                            rebootDevice(itemOfSettingBeanList.get(position).getCode(), false);
                        }
                    }
                }
            }
        });
        try {
            binding.recyclerview.setAdapter(settingMainAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除设备
     */
    private void deleteDevice() {
        // The buttons and callbacks are crossed: the cancel slot is labelled confirm and runs the
        // unbind, while the confirm slot is labelled cancel and does nothing.
        ABTipsDialog.Builder builder = new ABTipsDialog.Builder();
        builder.setTitleRes(R.string.confirm_delete);

        builder.setCancelTextRes(R.string.confirm);
        builder.setConfirmTextRes(R.string.cancel);
        // isMine "yes" shows the owner text and unbinds the device; any other value shows the
        // shared text and removes the share. Success is handled by the getSuccess observer in
        // initLiveData.
        builder.setContent(getString(isMine.equals("yes") ? R.string.delete_tips : R.string.delete_share_tips));
        builder.setCancelCallback(() -> {
            if (TextUtils.isEmpty(isMine)) {
                return null;
            }
            if (isMine.equals("yes")) {
                viewModel.unBindigDevice(DEVICEID, getSupportFragmentManager());
                ABLogUtil.LOGI("deleteDevice", "isMine=" + isMine, false);
            } else {
                viewModel.unBindingShareDevice(DEVICEID, getSupportFragmentManager());
                ABLogUtil.LOGI("deleteDevice", "isMine=" + isMine, false);
            }
            return null;
        });
        builder.setConfirmCallback(() -> {
            return null;
        });

        builder.create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm).show(getSupportFragmentManager(), ABSettingActivity.class.getName());
    }

    /**
     * Only the confirm callback sends the command. Because the click handler passes false,
     * sendWebSocketCommand puts app_reboot 1.
     */
    private void rebootDevice(String code, boolean isOpen) {
        ABTipsDialog.Builder builder = new ABTipsDialog.Builder();
        builder.setTitleRes(R.string.configure_content36);

        builder.setCancelTextRes(R.string.cancel);
        builder.setConfirmTextRes(R.string.confirm);
        builder.setContent(getString(R.string.configure_content40));
        builder.setCancelCallback(() -> {
            return null;
        });
        builder.setConfirmCallback(() -> {
            sendWebSocketCommand(code, isOpen);
            return null;
        });

        builder.create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm).show(getSupportFragmentManager(), ABSettingActivity.class.getName());
    }

    /**
     * When the OTA info reports status 1, STATUS becomes "1" if the list is empty or contains the
     * firmware tile. A non-empty list without that tile leaves STATUS unchanged. STATUS is read
     * only when initDynamicSetting builds the firmware tile.
     */
    private void initUpdateData() {
        viewModel.getOTALiveData().observe(this, new Observer<ABOTAInfoBean>() {
            @Override
            public void onChanged(ABOTAInfoBean abotaInfo) {
                if (abotaInfo.getStatus() == 1) {
                    //固件升级数据
                    if (itemOfSettingBeanList != null && itemOfSettingBeanList.size() > 0) {
                        for (int i = 0; i < itemOfSettingBeanList.size(); i++) {
                            if (!TextUtils.isEmpty(itemOfSettingBeanList.get(i).getCode()) && itemOfSettingBeanList.get(i).getCode().equals("SETTING_FIRMWARE_VERSION")) {
                                STATUS = "1";
                                break;

                            }
                        }
                    } else {
                        STATUS = "1";
                    }
                }
            }
        });
    }

    /**
     * Reads the stored device synchronously on the main thread and sets mDeviceBean, isMine and
     * tfState from it. It then observes unbind success and this device's web-socket status record.
     */
    private void initLiveData() {
        DeviceBean deviceBean = ABDeviceWrapper.getInstance().obtainDeviceByToken(DEVICEID);
        if (deviceBean != null) {
            String dev_info = deviceBean.getDevice().getDeviceMetadata().getDev_info();
            try {
                ABSettingDeviceInfo abDeviceInfo = ABGsonUtil.gsonToBean(dev_info, ABSettingDeviceInfo.class);
                String mABWebSocketBean = ABWebSocketWrapper.getInstance().findDataByHardwareVersion(deviceBean.getDeviceId());
                String abWebSocketBean = ABWebSocketWrapper.getInstance().findDataBySoftwareVersion(deviceBean.getDeviceId());
            } catch (Exception e) {
                e.printStackTrace();
            }
            mDeviceBean = deviceBean;
            // Only the exact value "no" marks the device as shared; any other value keeps "yes".
            if (deviceBean.getMetadata().getMine().equals("no")) {
                isMine = "no";
            }
            ABSettingDeviceInfo abDeviceInfo = null;
            try {
                abDeviceInfo = ABGsonUtil.gsonToBean(dev_info, ABSettingDeviceInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (abDeviceInfo != null) {
                // tfState takes dev_info's tf_state unchanged, so a stored "0" or "" blocks
                // turning long video on until a socket message reports the card.
                tfState = abDeviceInfo.getTf_state();
            }
        }
        // After a successful unbind, stored push messages are cleared, finishActivityAll(2) is
        // called, a success toast is shown and this screen finishes.
        viewModel.getSuccess().observe(this, integer -> {
            ABPMWrapper.getInstance().clearAllPushMessage();
            //返回到首页
            finishActivityAll(2);
            WidgetToast.showSuccess(ABResourcesUtil.getString(R.string.device_delete_success));
            finish();
        });
        // A null record is ignored. Otherwise its metadata status string is parsed as an integer
        // into DEVICE_STATUS, and 1 is the only value the switch and reboot checks accept.
        ABWebSocketWrapper.getInstance().obtainWebSocketByIdLiveData(DEVICE_ID).observe(this, abWebSocketBean -> {
            if (abWebSocketBean == null) {
                return;
            }
            DEVICE_STATUS = Integer.parseInt(abWebSocketBean.getMetadata().getStatus());
        });
    }

    /**
     * Creates the topic listener only once, but subscribes it with the socket manager on every
     * call. onDestroy unsubscribes it.
     */
    private void registerSocketListener() {
        if (mOnWebSocketListener == null) {
            mOnWebSocketListener = new StompSocketManager.TopicListener() {
                @Override
                public void onTopicNextListener(String result) {

                    try {
                        ABLogUtil.LOGI("ABSettingActivity", "PYLOAD===" + result, false);
                        // Each message must be JSON with an integer status. A message that fails
                        // this lands in the JSONException handler, which still dismisses the
                        // loading dialog.
                        JSONObject object = new JSONObject(result);
                        int stateCode = object.getInt("status");
                        if (stateCode == 0) {//设备状态
                            // status 3: upgrading
                            if (DEVICE_STATUS == 3 && result.contains("data")) {
                                // While the device is upgrading, a push message whose deviceId
                                // equals DEVICE_ID marks it online again (status 1). An empty
                                // DEVICE_ID never matches.
                                String data = object.getString("data");
                                try {
                                    MessageItemBean pushMessageItemBean = ABGsonUtil.gsonToBean(data, MessageItemBean.class);
                                    String deviceID = pushMessageItemBean.getDeviceId();
                                    if (!TextUtils.isEmpty(deviceID) && !TextUtils.isEmpty(DEVICE_ID) && deviceID.equals(DEVICE_ID)) {
                                        DEVICE_STATUS = 1;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // Matching is by substring on the raw message text, so any listed key
                            // anywhere in the message, even inside a value, selects the config
                            // update path.
                            if ((result.contains("video_flip") || result.contains("hunman_detect") || result.contains("cloud_long") || result.contains("anti_frequence") || result.contains("pir_setting")
                                    || result.contains("sw_rg") || result.contains("led_cfg") || result.contains("push_all_switch") || result.contains("push_pir_switch") || result.contains("record_type")) || result.contains("resolution") || (result.contains("ivp_sensitivity") ||
                                    result.contains("hor_reverse") || result.contains("ver_reverse") || result.contains("rec_rez") || result.contains("pir_detect_switch") || result.contains("human_alarm_switch") ||
                                    result.contains("alarm_all_time") || result.contains("alarm_schedule_time") || result.contains("power_mode") || result.contains("wled_schedule_switch") || result.contains("wled_schedule_time") || result.contains("hunman_draw_frame") || result.contains("alarm_filter"))) {

                                // The data object names the device, whose stored dev_conf is
                                // parsed, patched and written back. Nothing happens if the device
                                // is not stored or its dev_conf is empty.
                                String MessageData = object.getString("data");
                                if (!TextUtils.isEmpty(MessageData)) {
                                    try {
                                        DeviceConfInfoBean info = ABGsonUtil.gsonToBean(MessageData, DeviceConfInfoBean.class);
                                        String devId = info.getDeviceId();
                                        DeviceBean device = ABDeviceWrapper.getInstance().obtainDeviceByDeviceId(devId);
                                        if (device != null) {
                                            String devConf = device.getDevice().getDeviceMetadata().getDev_conf();
                                            if (!TextUtils.isEmpty(devConf)) {
                                                DeviceConfBean configBean = ABGsonUtil.gsonToBean(devConf, DeviceConfBean.class);
                                                if (configBean != null) {
                                                    // Only the first matching key in this chain is
                                                    // applied, so one message updates one field (the
                                                    // fence's switch with its cells). Keys
                                                    // without a branch here, such as cloud_long and
                                                    // push_all_switch, fall to the else and request a
                                                    // full device refresh instead.
                                                    if (result.contains("video_flip")) {
                                                        configBean.setVideo_flip(info.getMetadata().getVideo_flip());
                                                    } else if (result.contains("hunman_detect")) {
                                                        configBean.setHunman_detect(info.getMetadata().getHunman_detect());
                                                    } else if (result.contains("pir_setting")) {
                                                        // pir_setting is tested before push_pir_switch and
                                                        // pir_detect_switch. Neither of those names contains
                                                        // pir_setting, so each reaches its own branch.
                                                        configBean.setPir_setting(info.getMetadata().getPir_setting());
                                                    } else if (result.contains("sw_rg")) {
                                                        configBean.setSw_rg(info.getMetadata().getSw_rg());
                                                        if (info.getMetadata().getData_rg() != null) {
                                                            configBean.setData_rg(info.getMetadata().getData_rg());
                                                        }
                                                    } else if (result.contains("led_cfg")) {
                                                        configBean.setLed_cfg(info.getMetadata().getLed_cfg());
                                                    } else if (result.contains("push_pir_switch")) {
                                                        configBean.setPush_pir_switch(info.getMetadata().getPush_pir_switch());
                                                    } else if (result.contains("record_type")) {
                                                        configBean.setRecord_type(info.getMetadata().getRecord_type());
                                                    } else if (result.contains("resolution")) {
                                                        configBean.setResolution(info.getMetadata().getResolution());
                                                    } else if (result.contains("ivp_sensitivity")) {
                                                        configBean.setIvp_sensitivity(info.getMetadata().getIvp_sensitivity());
                                                    } else if (result.contains("hor_reverse")) {
                                                        configBean.setHor_reverse(info.getMetadata().getHor_reverse());
                                                    } else if (result.contains("ver_reverse")) {
                                                        configBean.setVer_reverse(info.getMetadata().getVer_reverse());
                                                    } else if (result.contains("rec_rez")) {
                                                        configBean.setRec_rez(info.getMetadata().getRec_rez());
                                                    } else if (result.contains("pir_detect_switch")) {
                                                        configBean.setPir_detect_switch(info.getMetadata().getPir_detect_switch());
                                                    } else if (result.contains("human_alarm_switch")) {
                                                        configBean.setHuman_alarm_switch(info.getMetadata().getHuman_alarm_switch());
                                                    } else if (result.contains("anti_frequence")) {
                                                        // anti_frequence is early in the outer check but
                                                        // late in this chain. A message that also mentions
                                                        // an earlier key, such as video_flip, updates only
                                                        // that earlier key.
                                                        configBean.setAnti_frequence(info.getMetadata().getAnti_frequence());
                                                    } else if (result.contains("alarm_all_time")) {
                                                        configBean.setAlarm_all_time(info.getMetadata().getAlarm_all_time());
                                                    } else if (result.contains("alarm_schedule_time")) {
                                                        configBean.setAlarm_schedule_time(info.getMetadata().getAlarm_schedule_time());
                                                    } else if (result.contains("power_mode")) {
                                                        configBean.setPower_mode(info.getMetadata().getPower_mode());
                                                    } else if (result.contains("wled_schedule_switch")) {
                                                        // wled_schedule_switch comes before
                                                        // wled_schedule_time, so a message carrying both
                                                        // updates only the switch.
                                                        configBean.setWled_schedule_switch(info.getMetadata().getWled_schedule_switch());
                                                    } else if (result.contains("wled_schedule_time")) {
                                                        configBean.setWled_schedule_time(info.getMetadata().getWled_schedule_time());
                                                    } else if (result.contains("hunman_draw_frame")) {
                                                        configBean.setHunman_draw_frame(info.getMetadata().getHunman_draw_frame());
                                                    } else if (result.contains("alarm_filter")) {
                                                        configBean.setAlarm_filter(info.getMetadata().getAlarm_filter());
                                                    } else {
                                                        // No branch matched, so the device refresh service
                                                        // is asked to reload the device. The unchanged
                                                        // config is still written back below.
                                                        IRefreshDeviceService refreshDeviceService = ARouter.getInstance().navigation(IRefreshDeviceService.class);
                                                        refreshDeviceService.refreshDevice();
                                                    }
                                                    // The patched config is saved for devId, the device
                                                    // named in the message, which may differ from this
                                                    // screen's device.
                                                    String jsonString = ABGsonUtil.gsonString(configBean);
                                                    if (!TextUtils.isEmpty(jsonString)) {
                                                        ABDeviceWrapper.getInstance().updateDeviceConfig(jsonString, devId);
                                                    }
                                                }
                                            }
                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        } else {
                            // For a non-zero status the msg field must be present. If it is
                            // missing, getString throws and handling ends in the JSONException
                            // handler.
                            object.getString("msg");
                        }
                        ABLogUtil.LOGI(TAG, result, false);
                        // The card state comes from a quoted tf_state anywhere in the message: "0"
                        // sets tfState to "0", "1" or "2" set it to "1", and any other value
                        // leaves it unchanged.
                        if (result.contains("\"tf_state\":\"0\"")) {
                            tfState = "0";
                        } else if (result.contains("\"tf_state\":\"1\"") || result.contains("\"tf_state\":\"2\"")) {
                            tfState = "1";
                        }
                        // Every message that is handled dismisses the loading dialog and disposes
                        // the pending command, even when the message has nothing to do with that
                        // command.
                        dismiss();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        dismiss();
                    }
                }

                @Override
                public void onTopicErrorListener() {
                    // A topic error also ends the loading state.
                    dismiss();
                }
            };
        }
        StompSocketManager.getInstance().subscribeListener(mOnWebSocketListener);
    }

    /*Request parameter cancel loading state*/
    private void dismiss() {
        // Disposing mDisposable stops the pending command's callbacks. The dialog is dismissed
        // only while it is added, so a call with no dialog shown leaves it alone.
        if (null != mDisposable) mDisposable.dispose();
        if (mABLoadingDialog != null && mABLoadingDialog.isAdded()) {
            mABLoadingDialog.dismiss();
        }
    }

    /**
     * Maps a tile code to one config key and sends the inverse of the switch's current state. For
     * example, an open fence switch sends {"sw_rg":0} and a closed one sends {"sw_rg":1}.
     * SETTING_DELETE_DEVICE only opens the confirmation dialog, and an unknown code sends nothing
     * and shows no dialog.
     */
    private void sendWebSocketCommand(String code, boolean isOpen) {
        Gson gson = new Gson();
        HashMap<String, Object> map = new HashMap<>();
        if (code.equals("SETTING_DELETE_DEVICE")) {
            deleteDevice();
            return;
        } else if (code.equals("SETTING_REBOOT_DEVICE")) {
            map.put("app_reboot", isOpen ? 0 : 1);
        } else if (code.equals("SETTING_ALL_COLOR")) {
            map.put("night_mode", isOpen ? 0 : 1);
        } else if (code.equals("SETTING_LIGHT_STATE")) {
            map.put("led_cfg", isOpen ? 0 : 1);
        } else if (code.equals("SETTING_MOVE")) {
            map.put("pir_setting", isOpen ? 0 : 1);
        } else if (code.equals("SETTING_EVENT")) {
            map.put("push_all_switch", isOpen ? 0 : 1);
        } else if (code.equals("SETTING_LONG_VIDEO")) {
            map.put("record_type", isOpen ? 0 : 1);
        } else if (code.equals("SETTING_BABY")) {
            map.put("sw_rg", isOpen ? 0 : 1);
        } else if (code.equals("SETTING_LIGHT")) {
            map.put("night_mode", isOpen ? 0 : 1);
        } else if (code.equals("SETTING_MOVE_VIDEO")) {
            map.put("hunman_detect", isOpen ? 0 : 1);
        } else {
            return;
        }
        String jsonString = gson.toJson(map);
        // The dialog is shown only if it is not already added, so repeated taps do not stack
        // loading dialogs.
        if (mABLoadingDialog != null && !mABLoadingDialog.isAdded()) {
            mABLoadingDialog.show(getSupportFragmentManager(), ABSettingActivity.class.getName());
        }
        // The command goes to DEVICETOKEN with a fresh command token. Success and failure both
        // only log and dismiss, and the tile's switch is not changed here.
        mDisposable = StompSocketManager.getInstance().sendDeviceCommand(DEVICETOKEN, ABCommandWrapper.getInstance().obtainCommandToken(), jsonString).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            ABLogUtil.LOGE(TAG, "命令发送subscribe", false, true);
            dismiss();
        }, throwable -> {
            ABLogUtil.LOGE(TAG, "命令发送失败" + throwable, false, true);
            dismiss();
        });
    }

    /**
     * Shows the fence purchase prompt. The type is only carried through to jumpToBuy when the user
     * confirms, and cancel just logs.
     */
    private void showCommonDialog(int type) {
        ABFenceDialog abFenceDialog = new ABFenceDialog(getResources().getString(R.string.setting_fence_tips_title),
                getResources().getString(R.string.setting_fence_tips_detail), 40);
        abFenceDialog.setType(0);
        abFenceDialog.setCallback(new DialogActionListener() {
            @Override
            public void onCancel() {
                ABLogUtil.LOGI("showCommonDialog", "onCancel", false);
            }

            @Override
            public void onSure() {
                ABLogUtil.LOGI("showCommonDialog", "onSure", false);
                jumpToBuy(type);
            }
        });
        abFenceDialog.setCancelText(getResources().getString(R.string.dialog_fragment_cancel));
        abFenceDialog.setCancelColor(Color.parseColor("#666666"));
        abFenceDialog.setCancelBackground(getResources().getDrawable(R.drawable.common_btn_bg_gray));
        abFenceDialog.setSureText(getResources().getString(R.string.dialog_fragment_buy));
        abFenceDialog.setSureColor(Color.parseColor("#FFFFFF"));
        abFenceDialog.setSureBackground(getResources().getDrawable(R.drawable.common_btn_bg_orange_colar));
        abFenceDialog.show(getSupportFragmentManager(), "ABSettingActivity");
    }

    /*jump to buy*/
    public void jumpToBuy(int type) {
        // Type 1 opens the product screen with IS_NEW_DEVICE "1", and any other type uses "3".
        // Both use request code 3000, which reloads the configuration on return.
        if (type == 1) {
            ARouter.getInstance().build("/album/CloudH5NativeProductActivity")
                    .withString("IS_NEW_DEVICE", String.valueOf(1))
                    .withString("PAY_AUID", DEVICETOKEN)
                    .navigation(this, 3000);
        } else {
            ARouter.getInstance().build("/album/CloudH5NativeProductActivity")
                    .withString("IS_NEW_DEVICE", String.valueOf(3))
                    .withString("PAY_AUID", DEVICETOKEN)
                    .navigation(this, 3000);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the pending command and removes the socket listener, so later messages no
        // longer touch this finished screen's fields or dialog.
        if (null != mDisposable) mDisposable.dispose();
        if (mOnWebSocketListener != null) {
            StompSocketManager.getInstance().unSubscribeListener(mOnWebSocketListener);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ABLogUtil.LOGI("REQUEST_AB_SETTING", "" + requestCode, false);
        // Both the request code and the result code must be 272, the code used to open the about
        // screen.
        if (requestCode == 272 && resultCode == 272) {
            boolean deleteDevice = data.getBooleanExtra("deleteDevice", false);
            if (deleteDevice) {
                finish();
            }
        } else if (requestCode == 3000) {
            // On return from the product screen, the grid is emptied and the configuration and
            // device list are requested again. The tiles are not rebuilt here.
            if (itemOfSettingBeanList != null && itemOfSettingBeanList.size() > 0) {
                itemOfSettingBeanList.clear();
                settingMainAdapter.notifyDataSetChanged();
            }
            viewModel.obtainSettingConfigure(mDeviceBean.getDevice().getDeviceType().getDeviceTypeToken(), getSupportFragmentManager());
            viewModel.refreshDeviceList(getSupportFragmentManager());
        } else if (requestCode == 273 && null != data) {
            // The fence screen's result becomes the coordinates passed the next time it opens;
            // mSWRG is left as it was.
            babyFenceCoordinates = data.getStringExtra("FENCE_COORDINATES_RESULT");
            ABLogUtil.LOGI("REQUEST_AB_SETTING", "babyFenceCoordinates=" + babyFenceCoordinates, false);
        }
    }

    private void getData() {
    }

}
