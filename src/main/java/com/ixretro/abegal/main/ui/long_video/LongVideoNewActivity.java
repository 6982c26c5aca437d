/*
 * Shows a device's recorded video in a two-page pager: page 0 is cloud video and page 1 is SD-card
 * video. Two sets of switch buttons, a standard toolbar and a dual-camera toolbar, are kept in
 * step by cloudOrSDSelected. onCreate reads the intent extras, reloads the device from the local
 * store and shows a package-expiry reminder. It builds the pager adapter only while the package
 * counts as valid. Service-status events from the link manager update the stored device, and each
 * emission of the view model's package-state LiveData re-runs the package check.
 */
package com.ixretro.abegal.main.ui.long_video;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.protobuf.InvalidProtocolBufferException;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.quamevia.iot.MesgCmdS;
import com.quamevia.iot.MesgEveCmd;
import com.quamevia.iot.MesgPivPar;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainLongVideoNewActivityBinding;
import com.ixretro.abegal.main.ui.long_video.adapter.LongVideoFragmentNewAdapter;
import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.abegal.main.ui.long_video.wrapper.LongVideoDataWrapper;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.ABUIUtil;
import com.ixretro.abegal.utils.CommonUtils;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.event.EventPopMessage;
import com.ixretro.database.data.user.ABSimCard;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.long_video.LongVideoItemBean;
import com.ixretro.database.long_video.LongVideoTimeBean;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDevConfigsWrapper;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.lib_tocolink.LinkEventAdapter;
import com.ixretro.lib_tocolink.TocoLinkManager;
import com.ixretro.localplayer.Tvd;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 新播放回放
 */
@Route(path = "/main/LongVideoNewActivity")
public class LongVideoNewActivity extends LibBindingActivity<MainLongVideoNewActivityBinding, LongVideoViewModel> implements View.OnClickListener, Tvd.OnStateCallback, CustomAdapt {

    private String cloudDate = "";
    private String longDate = "";
    private static final String TAG = LongVideoNewActivity.class.getName();
    private LongVideoDataWrapper longVideoDataWrapper;

    /**
     * Number of days back for the start of the range, kept as a string; initData parses it with
     * Integer.parseInt, so it must stay a valid integer string or onCreate throws
     * NumberFormatException.
     */
    private String dateOffset = "0";
    private String dateOffsetSD = "0";
    private LongVideoFragmentNewAdapter longVideoFragmentAdapter;
    private LinkEventAdapter msgInterface;

    private Map<String, Integer> mapDate;

    private Map<String, Integer> mapSDDate;

    private String mDeviceName = "";


    DeviceNew mDeviceBean;



    private String videoUrl = "";
    private String mDid = "";
    /**
     * The three positions below are read only by onActivityResult. currentPlayType 0 indexes
     * mEventVideoList with currentEventPosition, and 1 indexes mLongVideoList with
     * currentLongVideoPosition. -1 matches neither list, so no id is picked.
     */
    private int currentEventPosition = -1;
    private int currentLongVideoPosition = -1;
    private int currentPlayType = -1;
    /**
     * When true, onPause skips resetPlayer and onStop skips releasing all players.
     */
    private boolean isDelete = false;
    private String startDate;
    private String endDate;

    /**
     * Read from the "PAY_AUID" and "device_type" extras. An empty deviceType makes
     * initStorageTrial hide the standard cloud/SD switch.
     */
    private String deviceToken;
    private String deviceType;


    private BottomSheetBehavior mSheetBehavior;

    private LinearLayout llCloudSdVideoDual;
    private LinearLayout llCloudVideoDual;
    private LinearLayout llSdVideoDual;
    private ImageView ivCloudVideoDual;
    private ImageView ivSdVideoDual;
    private TextView tvCloudVideoBtnDual;
    private TextView tvSdVideoBtnDual;
    private RxPermissions mRxPermissions;
    /**
     * Filled in initView only when the device's config id is found in the global config map;
     * otherwise it stays null, and initStorageTrial then shows the standard switch rather than the
     * dual one.
     */
    private Map<Integer, String> devConfigs;


    private List<LongVideoTimeBean> mLongVideoTimeBeans;
    /**
     * 1 selects the cloud page (index 0) and any other value selects the SD page (index 1). It
     * comes from the "mCloudValue" extra with a default of -1, and initData forces it to 1 when a
     * storage trial is active.
     */
    private int mCloudValue;

    /**
     * Any callbacks posted here are cleared in onDestroy.
     */
    private Handler mHandler = new Handler();
    List<LongVideoItemBean> mLongVideoList;
    List<LongVideoItemBean> mEventVideoList; ///事件视频列表

    /**
     * With zero SIM cards it shows a toast and stops. With one card it sends a JSON array holding
     * one object with "iccid" and "status" 0. With more cards it sends a plain array of iccid
     * strings, so two cards "a" and "b" give ["a","b"]. The user token is read from default
     * preferences and is "" if absent. Any exception along the way is caught and ignored, so
     * nothing is opened.
     */
    private void JumpToTopUpActivity() {
        try {
            if (mDeviceBean.getSimCards().size() == 0) {
                WidgetToast.showMessage(getString(R.string.S0415));
                return;
            }
            String jsonStr;
            if (mDeviceBean.getSimCards().size() == 1) {
                JSONArray array = new JSONArray();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("iccid", mDeviceBean.getSimCards().get(0).getIccid());
                jsonObject.put("status", 0);
                array.put(jsonObject);
                jsonStr = array.toString();
            } else {
                JSONArray array = new JSONArray();
                for (ABSimCard simCard : mDeviceBean.getSimCards()) {
                    array.put(simCard.getIccid());
                }
                jsonStr = array.toString();

            }
            String userToken = SPUtils.getInstance().getString("new_platform_app_token", "");
            ARouter.getInstance().build("/activity/CloudH5TrafficTopUpNewActivity")
                    .withString("mIccid", jsonStr)
                    .withString("iccidFlag", "0")
                    .withString("deviceDid", "" + mDeviceBean.getDid())
                    .withString("deviceName", mDeviceBean.getRemark())
                    .withString("deviceTypeToken", mDeviceBean.getDevType())
                    .withString("userToken", userToken)
                    .withString("WEB_APPId", "YOUR_WEB_APP_ID")
                    .withString("DEVICETOKEN", mDeviceBean.getDeviceToken())
                    .navigation();
        } catch (Exception e) {
        }
    }

    /**
     * The intent must carry a "mDeviceBean" extra, because getStorageTrial is called on it without
     * a null check. The views from initDualView must already exist, because cloudOrSDSelected
     * touches them.
     */
    private void initData() {
        mapDate = new HashMap<>();
        mapSDDate = new HashMap<>();
        mLongVideoList = new ArrayList<>();
        mEventVideoList = new ArrayList<>();

        mLongVideoTimeBeans = new ArrayList<>();

        deviceToken = getIntent().getStringExtra("PAY_AUID");
        deviceType = getIntent().getStringExtra("device_type");
        mDeviceName = getIntent().getStringExtra("mDeviceName");
        mCloudValue = getIntent().getIntExtra("mCloudValue", -1);
        mDid = getIntent().getStringExtra("did");
        mDeviceBean = (DeviceNew) getIntent().getSerializableExtra("mDeviceBean");

        // An active storage trial, meaning a non-null value other than 0, forces the cloud page
        // whatever the extra said.
        if (mDeviceBean.getStorageTrial() != null && mDeviceBean.getStorageTrial() != 0) {
            mCloudValue = 1;
        }

        if (mCloudValue == 1) {
            cloudOrSDSelected(0);
        } else {
            cloudOrSDSelected(1);
        }

        endDate = ABTimeUtil.obtainCurrentItemTime();
        // The start date keeps the time of day of endDate. If endDate ends in 14:30:05,
        // string2Partten extracts "14:30:05", and that is appended after a space to the date that
        // getOldDate returns for the negated offset.
        startDate = ABTimeUtil.getOldDate(-Integer.parseInt(dateOffset)) + " " + ABTimeUtil.string2Partten(endDate, "yyyy-MM-dd HH:mm:ss", "HH:mm:ss");
        ABLogUtil.LOGI("TAG", "getDeveiceInfotoken" + "endDate=" + endDate + "startDate=" + startDate, false);
    }

    /**
     * Looks up the dual-camera toolbar widgets once. It must run before initData and initListener,
     * which both dereference these fields.
     */
    private void initDualView() {
        View dualView = findViewById(R.id.tl_toolbar_dual);
        llCloudSdVideoDual = dualView.findViewById(R.id.ll_cloud_sd_video_dual);
        llCloudVideoDual = dualView.findViewById(R.id.ll_cloud_video_dual);
        llSdVideoDual = dualView.findViewById(R.id.ll_sd_video_dual);
        ivCloudVideoDual = dualView.findViewById(R.id.iv_cloud_video_dual);
        ivSdVideoDual = dualView.findViewById(R.id.iv_sd_video_dual);
        tvCloudVideoBtnDual = dualView.findViewById(R.id.tv_cloud_video_btn_dual);
        tvSdVideoBtnDual = dualView.findViewById(R.id.tv_sd_video_btn_dual);
    }

    /**
     * Every clickable here, standard or dual, is routed to this activity's onClick.
     */
    private void initListener() {
        binding.llSdVideo.setOnClickListener(this);
        llSdVideoDual.setOnClickListener(this);
        binding.llCloudVideo.setOnClickListener(this);
        llCloudVideoDual.setOnClickListener(this);
        binding.clDueRemind.setOnClickListener(this);
        binding.btnToTopUp.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.ivCancel.setOnClickListener(this);
    }

    /**
     * If deviceType is non-empty and a trial is active, it shows the dual switch when the device
     * supports a double camera and the standard switch otherwise. If deviceType is non-empty
     * without a trial, the layout's visibility is left as it is. It then moves only the pager; the
     * button highlight was already set by cloudOrSDSelected in initData.
     */
    private void initStorageTrial() {
        if (!TextUtils.isEmpty(deviceType)) {
            if (mDeviceBean != null && mDeviceBean.getStorageTrial() != null && mDeviceBean.getStorageTrial() != 0) {
                if (devConfigs != null && ABConfigConstant.isSupportDoubleCamera(devConfigs, customDevConfigId)) {
                    llCloudSdVideoDual.setVisibility(View.VISIBLE);
                } else {
                    binding.llCloudSdVideo.setVisibility(View.VISIBLE);
                }

            }
        } else {
            binding.llCloudSdVideo.setVisibility(View.GONE);
        }

        if (mCloudValue == 1) {
            binding.vpLongVideo.setCurrentItem(0, false);
        } else {
            binding.vpLongVideo.setCurrentItem(1, false);
        }
    }


    /**
     * Stays 0 unless initView finds the device's config; it is handed to the adapter and to the
     * double-camera check together with devConfigs.
     */
    private Integer customDevConfigId = 0;

    /**
     * Subscribes a listener to the link manager; onDestroy unsubscribes the same instance.
     */
    private void initTocoLinkCallBack() {
        msgInterface = new LinkEventAdapter() {
            @Override
            public void onRecvMsgCallBack(long senderId, long length, int cmd, byte[] res, int seq) {

                // Drops a message whose declared length exceeds 0xFFFF (65535) while its payload
                // is empty.
                if (length > 0XFFFFL && (res.length == 0)) {
                    return;
                }
                try {
                    // A payload that fails protobuf parsing lands in the
                    // InvalidProtocolBufferException catch below and is ignored.
                    MesgCmdS cmdS = MesgCmdS.parseFrom(res);
                    if (cmdS == null)
                        return;
                    // Only messages whose payload case is an event command go on; all others
                    // return here.
                    if (cmdS.getPdataCase().getNumber() != MesgCmdS.PdataCase.PDATA_EVE_CMD.getNumber()) {
                        return;
                    }

                    MesgEveCmd pdataEveCmd = cmdS.getPdataEveCmd();
                    int eid = pdataEveCmd.getEid();
                    int sid = pdataEveCmd.getSid();
                    // Only event id 4 together with sub id 100 is handled; every other combination
                    // falls through without effect.
                    if (eid == 4) {//服务
                        if (sid == 100) {
                            if (pdataEveCmd.getValuesInList() != null) {
                                Long mDidF = 0L;
                                int packageStatus = 0;
                                // Parameters are read by vid: 1 is checked against this device's
                                // did, 3 carries the status and 4 carries the end time. The status
                                // and end time are written into this stored copy as they arrive.
                                DeviceNew deviceNew = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(mDeviceBean.getDid());
                                for (MesgPivPar par : pdataEveCmd.getValuesInList()) {
                                    if (par.getVid() == 1) {// 设备did
                                        if (par.getValue().getVU64() == mDeviceBean.getDid()) {
                                            mDidF = par.getValue().getVU64();
                                        }
                                    } else if (par.getVid() == 3) {//服务状态
                                        packageStatus = par.getValue().getVU32();
                                        deviceNew.setPackageStatus(packageStatus);
                                    } else if (par.getVid() == 4) {//到期时间
                                        deviceNew.setPackageEndTime(par.getValue().getVS64());
                                    }
                                }

                                // The copy is saved and the view model told only if a vid-1 entry
                                // matched this did. For example, entries vid1=own did, vid3=2,
                                // vid4=T store status 2 and end time T, then call updataStatus(2).
                                // If vid 1 carries another did, nothing is saved. A did of 0 also
                                // leaves mDidF at 0, so nothing is saved.
                                if (mDidF != 0) {
                                    ABDeviceNewWrapper.getInstance().updateDevice(deviceNew);
                                    viewModel.updataStatus(packageStatus);
                                }
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {

                }
            }
        };
        TocoLinkManager.getInstance().subscribe(msgInterface);
    }


    /**
     * Swiping is turned off, so pages change only through setCurrentItem calls. An offscreen limit
     * of 2 keeps both pages alive. Each call builds a new adapter and adds one more page listener.
     */
    private void initView() {
        binding.vpLongVideo.setScrollable(false);
        binding.vpLongVideo.setOffscreenPageLimit(2);

        if (ABDevConfigsWrapper.getInstance().getGlobalAllDevice().containsKey(mDeviceBean.getConfigId())) {
            devConfigs = ABDevConfigsWrapper.getInstance().getGlobalAllDevice().get(mDeviceBean.getConfigId());
            customDevConfigId = mDeviceBean.getCustomConfigId();
        }

        longVideoFragmentAdapter = new LongVideoFragmentNewAdapter(getApplicationContext(), getSupportFragmentManager(), deviceType, devConfigs, customDevConfigId);

        // The list holds mDeviceBean twice, one entry for each of the pager's two indices that the
        // selection code switches between.
        List<DeviceNew> deviceBeans = new ArrayList<>();
        deviceBeans.add(mDeviceBean);
        deviceBeans.add(mDeviceBean);

        //云存储未到期时默认选中云上
        if (mDeviceBean != null && mDeviceBean.getUserStorage() != null) {
            Date date = new Date();
            long currentTime = date.getTime();
            // The end time is stored in seconds and multiplied by 1000 to compare with the current
            // time in milliseconds. The cloud value becomes 1 only when the status is non-zero and
            // that end time is still ahead. If the device has no user storage, setCloudValue is
            // not called at all.
            long endTime = mDeviceBean.getUserStorage().getEndTime() * 1000L;
            if (mDeviceBean.getUserStorage().getStatus() != 0 && endTime - currentTime > 0) {
                //当前还有云上
                longVideoFragmentAdapter.setCloudValue(1);
            } else {
                longVideoFragmentAdapter.setCloudValue(0);
            }
        }
        longVideoFragmentAdapter.setDeviceBeans(deviceBeans);

        binding.vpLongVideo.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The adapter is attached only after its device list and cloud value are set.
        binding.vpLongVideo.setAdapter(longVideoFragmentAdapter);
        mToolbar.setNavigationIcon(R.drawable.ic_back_black);
    }


    private boolean isChangePosition = false;

    /**
     * Starts true and is set false when showPackageStatus finds the package expired. While it is
     * false, initView is skipped and closing the reminder finishes the activity.
     */
    private boolean devicePackageStatus = true;


    /**
     * Does nothing when isPackageStatus is false. Otherwise it shows the reminder with the device
     * token and the end date formatted from milliseconds.
     */
    private void setPackageRemind(boolean isPackageStatus, long day, long activePackageTime) {
        if (isPackageStatus) {
            binding.clDueRemind.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(getString(R.string.S0580));
            String time = ABTimeUtil.getDateTime(activePackageTime);
            binding.tvContent.setText(String.format(getString(R.string.S0575), mDeviceBean.getDeviceToken()));
            binding.tvExpireDate.setText(String.format(getString(R.string.S0574), time)); //截止时间
        }
    }

    private boolean isLoading = false;

    private String deleteId = "";

    /**
     * Replaces mDeviceBean with the latest stored copy for the same did, so later code sees the
     * stored status. If the store has no such device, it returns before anything is shown.
     */
    private void showPackageStatus() {
        DeviceNew deviceBean;
        deviceBean = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(mDeviceBean.getDid());
        mDeviceBean = deviceBean;
        if (mDeviceBean == null) return;

        int packageStatus = mDeviceBean.getPackageStatus();
        long startPackageTime = mDeviceBean.getPackageStartTime() * 1000;
        // Package times are stored in seconds and converted to milliseconds here.
        long activePackageTime = mDeviceBean.getPackageEndTime() * 1000L;
        long currentTime = ABTimeUtil.obtainDefaultTime();

        if (packageStatus == 1) {


            // For status 1, a current time past the end forces day to -1. Between 0 and the
            // device's notice day the reminder is shown, and the validity flag keeps its previous
            // value. For example, with notice day 3 and day 2 the reminder appears. Beyond the
            // notice day it is hidden and the package counts as valid.
            long day = ABTimeUtil.getDay(activePackageTime, currentTime);
            if (currentTime > activePackageTime) day = -1;

            if (day >= 0 && day <= mDeviceBean.getPackageNoticeDay()) {
                binding.clDueRemind.setVisibility(View.VISIBLE);
                // A trial-day count above 0 selects the title that embeds that count; a null or 0
                // count uses the generic title.
                if (mDeviceBean.getPackageTrialDay() != null && mDeviceBean.getPackageTrialDay() > 0) {
                    binding.tvTitle.setText(String.format(getString(R.string.S0579), mDeviceBean.getPackageTrialDay() + ""));//过期提醒//
                } else {
                    binding.tvTitle.setText(getString(R.string.S0649));
                }
                binding.tvContent.setText(String.format(getString(R.string.S0575), mDeviceBean.getDeviceToken()));
                binding.tvExpireDate.setText(String.format(getString(R.string.S0574), ABTimeUtil.getDateTime(activePackageTime))); //截止时间
            } else if (day < 0) {
                devicePackageStatus = false;
                binding.clDueRemind.setVisibility(View.VISIBLE);
                if (mDeviceBean.getPackageTrialDay() != null && mDeviceBean.getPackageTrialDay() > 0) {
                    binding.tvTitle.setText(String.format(getString(R.string.S0577), mDeviceBean.getPackageTrialDay() + ""));//已过期//
                } else {
                    binding.tvTitle.setText(getString(R.string.S0649));
                }
                // The formatted expiry date is also kept in activeTime.
                activeTime = ABTimeUtil.getDateTime(activePackageTime);
                binding.tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));//已过期 当前对应的时间
                binding.tvExpireDate.setText(String.format(getString(R.string.S0573), ABTimeUtil.getDateTime(activePackageTime))); //过期时间
            } else {
                devicePackageStatus = true;
                binding.clDueRemind.setVisibility(View.GONE);
            }

        } else if (packageStatus == 3) {

        } else {
            // For any status other than 1 and 3, the day window sets the behaviour. From 8 to 15
            // days, the per-device "isTips" preference lets the reminder show only once: the first
            // call with day 10 stores the flag and shows it, and the next call hides it. From 0 to
            // 7 days it shows every time. A negative day marks the package expired.
            try {
                long day = ABTimeUtil.getDay(activePackageTime, currentTime);
                if (day > 7 && day <= 15) {

                    //距过期7-15天时，只提醒一次
                    if (SPUtils.getInstance(mDeviceBean.getDid() + "").getBoolean("isTips", false)) {
                        binding.clDueRemind.setVisibility(View.GONE);
                    } else {
                        SPUtils.getInstance(mDeviceBean.getDid() + "").put("isTips", true);
                        setPackageRemind(true, day, activePackageTime);
                    }
                } else if (day >= 0 && day <= 7) {
                    //距过期0-7天时，每次都弹窗提醒
                    setPackageRemind(true, day, activePackageTime);
                } else if (day < 0) {
                    //套餐过期
                    devicePackageStatus = false;
                    binding.tvTitle.setText(getString(R.string.S0578));
                    binding.clDueRemind.setVisibility(View.VISIBLE);
                    activeTime = ABTimeUtil.getDateTime(activePackageTime);
                    binding.tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));//已过期 当前对应的时间
                    binding.tvExpireDate.setText(String.format(getString(R.string.S0573), activeTime));
                } else {
                    devicePackageStatus = true;
                    binding.clDueRemind.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A package judged expired leaves the pager without an adapter. Status 3 and the 0–15 day
        // windows leave the flag as it was.
        if (devicePackageStatus) {  //套餐有效期
            initView();
        }
    }


    private float videoSpeed = 1.0f;


    /**
     * 云视频或者SD卡切换UI
     *
     * @param state 0 云视频，其他为SD卡视频
     */
    public void cloudOrSDSelected(int state) {
        if (state == 0) { //选择云视频
            // Both the standard and dual widgets are updated in each branch, so whichever toolbar
            // is visible shows the same choice. The pager then jumps straight to the page without
            // a smooth scroll.
            binding.llCloudVideo.setSelected(true);
            llCloudVideoDual.setSelected(true);
            binding.llSdVideo.setSelected(false);
            llSdVideoDual.setSelected(false);
            binding.ivCloudVideo.setSelected(true);
            ivCloudVideoDual.setSelected(true);
            binding.ivSdVideo.setSelected(false);
            ivSdVideoDual.setSelected(false);
            binding.tvCloudVideoBtn.setTextColor(Color.parseColor("#ffffff"));
            tvCloudVideoBtnDual.setTextColor(Color.parseColor("#ffffff"));
            binding.tvSdVideoBtn.setTextColor(getResources().getColor(R.color.colorTheme));
            tvSdVideoBtnDual.setTextColor(getResources().getColor(R.color.colorTheme));
            binding.vpLongVideo.setCurrentItem(0, false);

        } else { //SD卡视频
            binding.llCloudVideo.setSelected(false);
            llCloudVideoDual.setSelected(false);
            binding.llSdVideo.setSelected(true);
            llSdVideoDual.setSelected(true);
            binding.ivCloudVideo.setSelected(false);
            ivCloudVideoDual.setSelected(false);
            binding.ivSdVideo.setSelected(true);
            ivSdVideoDual.setSelected(true);
            binding.tvCloudVideoBtn.setTextColor(getResources().getColor(R.color.colorTheme));
            tvCloudVideoBtnDual.setTextColor(getResources().getColor(R.color.colorTheme));
            binding.tvSdVideoBtn.setTextColor(Color.parseColor("#ffffff"));
            tvSdVideoBtnDual.setTextColor(Color.parseColor("#ffffff"));
            binding.vpLongVideo.setCurrentItem(1, false);
        }
    }

    @Override
    public int initContextLayout() {
        return R.layout.main_long_video_new_activity;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    /**
     * Acts only on request code 10098 with result code 101000 and a non-null intent. It picks the
     * id of the item that was playing from the list chosen by currentPlayType, and keeps the
     * previous deleteId when no id was found.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 10098 && resultCode == 101000) {
            if (data == null) return;


            String id = "";
            if (currentPlayType == 0) {
                id = mEventVideoList.get(currentEventPosition).getId();
            } else if (currentPlayType == 1) {
                id = mLongVideoList.get(currentLongVideoPosition).getId();
            }

            if (!id.isEmpty()) {

                deleteId = id;
            }


        }
    }


    /**
     * Player state changes arrive here but are not acted on.
     */
    @Override
    public void onStateChange(String state) {

    }


    @Override
    public void onClick(View v) {
        super.onClick(v);

        // The standard and dual buttons map to the same two selections.
        if (v.getId() == R.id.ll_cloud_video) {
            cloudOrSDSelected(0);
        } else if (v.getId() == R.id.ll_sd_video) {
            cloudOrSDSelected(1);
        } else if (v.getId() == R.id.ll_cloud_video_dual) {
            cloudOrSDSelected(0);
        } else if (v.getId() == R.id.ll_sd_video_dual) {
            cloudOrSDSelected(1);
        } else if (v.getId() == R.id.cl_due_remind) {
        } else if (v.getId() == R.id.btn_to_top_up) {

            if (mDeviceBean != null) {
                // The device is serialized to JSON with Gson and passed along with its id, remark,
                // token and type to the settings web page.
                String deviceBeanString = ABGsonUtil.gsonString(mDeviceBean);

                ARouter.getInstance()
                        .build("/setting/ABWebSettingViewActivity")
                        .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                        .withString("SETTING_DEVICE_REMARK", mDeviceBean.getRemark())
                        .withString("index_play_did", mDeviceBean.getDeviceToken())
                        .withString("index_play_deviceid", mDeviceBean.getDid().toString())
                        .withString("SETTING_OPEN_INFO", "")
                        .withString("device_type", mDeviceBean.getDevType())
                        .withString("SETTING_DEVICE_INFO", deviceBeanString)
                        .withBoolean("DEVICE_STATUS", true)
                        .withInt("ABWEBVIEW_URL_INDEX", 2)
                        .withString("ABWEBVIEW_URL_NAME", "")
                        .withString("ABWEBVIEW_URL", "")
                        .navigation();
            }

        } else if (v.getId() == R.id.btn_cancel || v.getId() == R.id.iv_cancel) {
            // Closing the reminder ends the activity only when the package is expired, since the
            // pager was never built in that case.
            binding.clDueRemind.setVisibility(View.GONE);
            if (!devicePackageStatus)
                finish();
        }
    }

    private String activeTime;


    int heightOffset = 0;


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Apart from the base class handling, the change is only logged.
        ABLogUtil.LOGI("onStateChange", "onConfigurationChanged=", false);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Landscape starts in full screen.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ABUIUtil.setFullScreen(true, this);
        }
        heightOffset = CommonUtils.dip2px(getApplicationContext(), 180);
        ABLogUtil.LOGI("onStateChange", "onCreate=", false);
        settingAgednessMode(binding.clParentView);

        // The order matters. The dual views come first, because initData selects a page through
        // them. The package check runs before initStorageTrial, because initView is what fills
        // devConfigs for the double-camera check.
        initDualView();
        initData();
        initDualToolBar();

        showPackageStatus(); //判断套餐是否过期
        initListener();
        initStorageTrial();


        // Each emission re-runs the package check, which rebuilds the pager when the package is
        // valid.
        viewModel.getpackageState().observe(this, aBoolean -> {
            showPackageStatus();
        });


        initTocoLinkCallBack();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops link messages from reaching this destroyed activity.
        TocoLinkManager.getInstance().unsubscribe(msgInterface);
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onEvent(getBaseContext(), "mob_playBackPage_exit");
        // Playback is paused when leaving unless a delete is in progress.
        if (!isDelete) {
            resetPlayer();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onEvent(getBaseContext(), "mob_playBackPage_enter");
        if (mDeviceBean != null) {
            // Posts an EventPopMessage with type 5 for this device on every resume.
            EventBus.getDefault().post(new EventPopMessage(5, mDeviceBean.getDid()));
        }


        if (!TextUtils.isEmpty(mDeviceName)) {
            // Names longer than 12 characters are cut: "ABCDEFGHIJKLMNO" becomes
            // "ABCDEFGHIJKL...".
            if (mDeviceName.length() > 12) {
                setCenterTitle(mDeviceName.substring(0, 12) + "...");
            } else {
                setCenterTitle(mDeviceName);
            }
        }
    }


    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys match the intent extras, although initData reads them from the intent and not
        // from the saved bundle.
        outState.putString("PAY_AUID", deviceToken);
        outState.putString("did", mDid);
        outState.putInt("mCloudValue", mCloudValue);
        outState.putString("device_type", deviceType);
        outState.putSerializable("mDeviceBean", mDeviceBean);
    }


    @Override
    protected void onStop() {
        super.onStop();
        if (!isDelete) {
            // All players are released only when the activity is really finishing and no delete is
            // in progress.
            if (isFinishing()) {
                Tvd.releaseAllVideos();
            }
        }
    }


    public void resetPlayer() {
        try {
            // Pauses the current player; any exception is only printed.
            Tvd.goOnPlayOnPause();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 414;
    }
}
