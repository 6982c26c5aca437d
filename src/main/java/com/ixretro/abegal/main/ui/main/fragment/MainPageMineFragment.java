/*
 * Drives the "mine" tab. It shows the user's avatar, nickname and device count from observed
 * wrappers, routes row taps to other screens, and may load one feed ad into feedContainerNew. A
 * scan under request 274 either parses as share JSON and opens a share dialog, or is sent to the
 * view model as a device code. The device-type result then picks a pairing screen by Wi-Fi,
 * Bluetooth, RJ45 and bind status. A region mismatch asks to switch region first; once the update
 * result arrives, the held device type or share code is resumed through the mDeviceTypeBean,
 * mCountry, mRegionCode and mShareDeviceDataBean fields.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityOptionsCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.king.mlkit.vision.camera.CameraScan;
import com.king.mlkit.vision.camera.util.PermissionUtils;
import com.nirvana.tools.core.AppUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ixretro.abegal.main.BR;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainMineFragmentBinding;
import com.ixretro.abegal.main.ui.activity.CustomNewCaptureActivity;
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel;
import com.ixretro.abegal.utils.ABBarUtil;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABUIUtil;
import com.ixretro.abegal.utils.ABUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.router.RouterHelper;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.common.service.IRefreshDeviceService;
import com.ixretro.core.widget.dialog.ABCommonNewDialog;
import com.ixretro.core.widget.dialog.ABShareDeviceDialog;
import com.ixretro.core.widget.listener.DialogActionListener;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.device.ShareDeviceDataBean;
import com.ixretro.database.data.main.DeviceTypeBean;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_grpcapi.UserRegion;
import com.ixretro.lib_grpcapi.GrpcChannelManager;
import com.ixretro.lib_tocolink.TocoLinkManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment bound to MainMineFragmentBinding, with MainViewModel set as the binding variable; it is
 * also the click listener for every tappable row set up in initView.
 */
public class MainPageMineFragment extends LibBindingFragment<MainMineFragmentBinding, MainViewModel> implements View.OnClickListener {

    private final static String TAG = "MainPageMineFragment";

    private RxPermissions mRxPermissions;

    private ABShareDeviceDialog mAbShareDeviceDialog = null;
    /**
     * Share payload parsed from the last scan. While non-null, it blocks the token-result
     * navigation in initLiveData and makes a region-update result reopen the share dialog; a parse
     * failure resets it to null.
     */
    private ShareDeviceDataBean mShareDeviceDataBean = null;
    /**
     * Region of the device type the user agreed to switch to, written to SERVICE_REGION when a
     * region-update result arrives; before any confirmed dialog it is empty, and that empty value
     * is what gets stored.
     */
    String mCountry = "";

    /**
     * Region code sent with the region update and saved as SERVICE_REGION_CODE; read from
     * APPCONFIGURE, or from ABUtil.getCountryCode() when the stored value is empty.
     */
    String mRegionCode = "";

    String deviceToken = "";

    /**
     * Device type held across the region dialog; the region-update observer opens the scan screen
     * for it once and then clears it, so later region updates do not navigate again.
     */
    DeviceTypeBean mDeviceTypeBean = null;

    private List<TTFeedAd> feedAdList = new ArrayList<>();
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.main_mine_fragment;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        settingAgednessMode(binding.clParentView);
        // The window draws under a transparent status bar (set in initView), so the user header
        // gets the status bar height as its top margin while its other margins are kept.
        int statusBarHeight = ABBarUtil.getStatusBarHeight();
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.clUserInfo.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, statusBarHeight, layoutParams.rightMargin, layoutParams.bottomMargin);
        binding.clUserInfo.setLayoutParams(layoutParams);

        initView();
        initLiveData();
        // Ad density comes from APPCONFIGURE, default 3. A feed ad loads only when ads are not
        // removed and the ratio is above 1 and not 5: the default 3 loads, while 1 or 5 does not.
        boolean removeAdv = SPUtils.getInstance().getBoolean(ABConstant.CSJ_REMOVER_ADVERTISING, false);
        int adRatio = SPUtils.getInstance("APPCONFIGURE").getInt("AD_RATIO", 3);
        if(!removeAdv && (adRatio > 1 && adRatio != 5)) {
            loadFeedAd(adRatio);
        }

        // The remove-ads row shows whenever the ratio is above 1, even when ads are already
        // removed or the ratio is 5.
        if (adRatio > 1) {

            binding.clRemoveAd.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Seeds isAgednessMode so onResume reacts only to later changes, binds the user and
     * device-count LiveData to the header, lets the window draw under the status bar, and
     * registers this fragment for every row tap.
     */
    private void initView(){
        isAgednessMode = SPUtils.getInstance("APPCONFIGURE").getBoolean("SETTING_AGEDNESS_MODE",false);
        ABUserWrapper.getInstance().obtainUser().observe(this, abUser -> {
            if (abUser != null){
                binding.tvSelfDataNikeName.setText(abUser.getNickname());
                ABLogUtil.LOGI(TAG,"obtainUser()  +  "+abUser.getImageUrl(),false);
                // The server's default avatar file is replaced by the local drawable without any
                // network load, and the activity's postponed enter transition is started right
                // away, as it is in the null-user branch below.
                if (!TextUtils.isEmpty(abUser.getImageUrl()) && abUser.getImageUrl().contains("toco_user_default_avatar.jpg")){
                    binding.ivSelfDataFaceImage.setImageResource(R.drawable.ic_avatar_logged);
                    getActivity().supportStartPostponedEnterTransition();
                }else {
                    RequestOptions requestOptions = new RequestOptions();
                    requestOptions.error(R.drawable.ic_avatar_logged).placeholder(R.drawable.ic_avatar_logged);

                    // Circle-cropped load with all variants disk-cached; the local avatar shows as
                    // placeholder while loading and as the error image.
                    RequestBuilder<Drawable> rb = Glide.with(binding.ivSelfDataFaceImage)
                            .load(abUser.getImageUrl())
                            .apply(RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.CircleCrop()))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .apply(requestOptions);

                    rb.listener(new SharedElementStartListener(this));

                    rb.into(binding.ivSelfDataFaceImage);
                }
            }else {
                binding.ivSelfDataFaceImage.setImageResource(R.drawable.ic_avatar_logged);
                getActivity().supportStartPostponedEnterTransition();
            }
        });

        ABDeviceNewWrapper.getInstance().obtainAllDevice().observe(this, abDeviceNewS -> {
            // A null list and an empty list both show 0; otherwise the text is the number of
            // devices.
            if (abDeviceNewS!=null && abDeviceNewS.size()>0){
                binding.tvDeviceNum.setText(""+abDeviceNewS.size());
            }else {
                binding.tvDeviceNum.setText("0");
            }
        });



        // Lets content draw under a transparent status bar; below Lollipop the window is left
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        binding.ivScannerDevice.setOnClickListener(this);

        binding.clCloudStorage.setOnClickListener(this);
        binding.clPicture.setOnClickListener(this);
        binding.clSetting.setOnClickListener(this);
        binding.clCustomerService.setOnClickListener(this);
        binding.ivSelfDataFaceImage.setOnClickListener(this);
        binding.clHistory.setOnClickListener(this);
        binding.clAgednessMode.setOnClickListener(this);
        binding.clRemoveAd.setOnClickListener(this);
    }

    /**
     * Sends scanned text that did not parse as share JSON to the view model; its answer arrives
     * through getDeviceTypeBean() and is routed in initLiveData.
     */
    private void getCodeStatus(String s) {
        viewModel.getDeviceTypeGrpc(s);
    }

    /**
     * Wires three view-model streams: the device-type result chooses the pairing route, the token
     * result opens the 4G configure screen, and the region-update result reconnects and resumes
     * the pending device or share.
     */
    private void initLiveData() {
        // The emitted value is not read. Navigation uses the device type currently held by the
        // view model, with request code 275, the same as jumpToScanDevice. It only fires when that
        // value is non-null and no share code is held.
        viewModel.getJavaTokenResult().observe(this, s -> {
            DeviceTypeBean deviceTypeBean = viewModel.getDeviceTypeBean().getValue();
            if (deviceTypeBean!=null && mShareDeviceDataBean == null){
                Bundle bundle = new Bundle();
                bundle.putString("INDEX_DEVICE_TOKEN", deviceTypeBean.getDeviceToken());
                bundle.putString("INDEX_DEVICE_TYPE", deviceTypeBean.getDeviceType());
                bundle.putBoolean("is_old_device",deviceTypeBean.isOldDevice());
                RouterHelper.navigateWithBundleForResult("/configure/Configure4GNetWorkActivity", bundle, getActivity(), 275);

            }

        });

        // Routing order: Wi-Fi-capable types go to ConfigureNetWorkActivity. An old-platform type
        // fetches a token first when has_old_platform_device is false, and navigation then follows
        // in the token observer. A region mismatch asks to switch. Bluetooth types choose by RJ45
        // support and bind status. Everything else goes to the scan screen. Null results and empty
        // device types are ignored.
        viewModel.getDeviceTypeBean().observe(this, new Observer<DeviceTypeBean>() {
            @Override
            public void onChanged(DeviceTypeBean deviceTypeBean) {

                if (deviceTypeBean != null && !TextUtils.isEmpty(deviceTypeBean.getDeviceType())) {
                    if (ABConstant.isSupportByWifi(deviceTypeBean.getDeviceType())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("INDEX_DEVICE_TOKEN", deviceTypeBean.getDeviceToken());
                        bundle.putString("INDEX_DEVICE_TYPE", deviceTypeBean.getDeviceType());
                        RouterHelper.navigateWithBundle("/configure/ConfigureNetWorkActivity", bundle);
                    }else {
                        // With has_old_platform_device already true, old devices skip the token
                        // fetch and go through the region and Bluetooth checks below.
                        if (deviceTypeBean.isOldDevice() && !SPUtils.getInstance().getBoolean("has_old_platform_device")) {
                            viewModel.getJavaTokenGrpc();
                        }else {

                            String serviceRegion = ServiceRegionConfig.getInstance().getServiceRegion();

                            // mRegionCode is refreshed on each result that reaches this branch, so
                            // the dialog's onSure sends the current code.
                            mRegionCode = SPUtils.getInstance("APPCONFIGURE").getString("SERVICE_REGION_CODE");
                            if (TextUtils.isEmpty(mRegionCode)) {
                                mRegionCode = ABUtil.getCountryCode();
                            }

                            // The dialog appears only when all four checks hold: a service region
                            // is set, the type does not support other regions, it names a region,
                            // and that region differs. For example, service region A and device
                            // region B with isSupport_region false asks the user; with
                            // isSupport_region true or an empty device region, it falls through to
                            // the Bluetooth check.
                            if (!TextUtils.isEmpty(serviceRegion) && !deviceTypeBean.isSupport_region()
                                    && !TextUtils.isEmpty(deviceTypeBean.getRegion()) && !serviceRegion.equals(deviceTypeBean.getRegion())) {
                                ABCommonNewDialog abCommonNewDialog = new ABCommonNewDialog(getString(R.string.S0770), getString(R.string.S0771));
                                abCommonNewDialog.setCancelText(getString(R.string.widget_cancel));
                                abCommonNewDialog.setCancelTextColor(getResources().getColor(R.color.black_color));
                                abCommonNewDialog.setActionListener(new DialogActionListener() {
                                    // Cancelling leaves mDeviceTypeBean unset, so no pairing
                                    // screen opens for this device.
                                    @Override
                                    public void onCancel() {

                                    }

                                    @Override
                                    public void onSure() {

                                        ABLogUtil.LOGI(TAG,"RegionConfirmDialogTipListener onSure mRegionCode="+mRegionCode,false);

                                        // The update carries only mRegionCode. The device type and
                                        // its region are stashed so the region-update observer can
                                        // save mCountry and open the scan screen when the result
                                        // comes back.
                                        List<UserRegion> l = new ArrayList<>();
                                        UserRegion mUserRegion = UserRegion.newBuilder().setRegionCode2(mRegionCode).build();
                                        l.add(mUserRegion);
                                        mDeviceTypeBean = deviceTypeBean;
                                        mCountry = deviceTypeBean.getRegion();
                                        viewModel.updateUserRegionGrpc(l);

                                    }
                                });
                                abCommonNewDialog.setSureText(getString(R.string.S0772));
                                abCommonNewDialog.setSureTextColor(getResources().getColor(R.color.colorTheme));
                                abCommonNewDialog.show(getChildFragmentManager(), "MainDeviceHomeFragment");
                            } else if (deviceTypeBean.getDevConfigs()!=null && ABConfigConstant.isSupportBlt(deviceTypeBean.getDevConfigs(),deviceTypeBean.getCustomConfigId())) {
                                if (ABConfigConstant.isSupportRJ45(deviceTypeBean.getDevConfigs(),deviceTypeBean.getCustomConfigId())) {
                                    switch (deviceTypeBean.getBindStatus()) {
                                        case 0:
                                            jumpToSearchDevice(deviceTypeBean);
                                            break;
                                        case 1:
                                            jumpToScanDevice(deviceTypeBean);
                                            break;
                                        case 3:
                                            WidgetToast.showInfoMessage(getString(R.string.S0757));
                                            break;
                                    }
                                }else {
                                    jumpToSearchDevice(deviceTypeBean);
                                }
                            }else {
                                // No config list or no Bluetooth support: scan screen.
                                jumpToScanDevice(deviceTypeBean);
                            }
                        }
                    }
                }
            }
        });

        // The list contents are not read; any posted value triggers this. The region values are
        // saved first, then the service list is reloaded, and only after that is the gRPC address
        // read for the reconnect.
        viewModel.getUserRegionMutableLiveData().observe(this, new Observer<List<UserRegion>>() {
            @Override
            public void onChanged(List<UserRegion> userRegions) {

                SPUtils.getInstance("APPCONFIGURE").put("SERVICE_REGION",mCountry);
                SPUtils.getInstance("APPCONFIGURE").put("SERVICE_REGION_CODE",mRegionCode);
                ServiceRegionConfig.getInstance().applyLocalServiceList();
                GrpcChannelManager.getInstance().reconnect(getActivity(), ServiceRegionConfig.getInstance().getGrpcAddress(), AppUtils.getVersionName(getActivity()));

                if (mDeviceTypeBean != null) {
                    jumpToScanDevice(mDeviceTypeBean);
                    mDeviceTypeBean = null;
                }

                // Asks the device-list service to reload, exits the current link and requests a
                // link address from the view model again.
                IRefreshDeviceService service = ARouter.getInstance().navigation(IRefreshDeviceService.class);
                service.refreshDevice();

                TocoLinkManager.getInstance().exitLink();
                viewModel.getTocoLinkAddr();

                // A share code scanned before the region change is offered again through the gRPC
                // dialog.
                if (mShareDeviceDataBean!=null) {
                    ABLogUtil.LOGI(TAG, "MainPagerDeviceFragment Share Success", false);
                    showShareDeviceDialogGrpc(mShareDeviceDataBean.getToken());
                }

            }
        });

    }

    /**
     * Opens the 4G configure screen for result with request code 275. DEVICE_IMAGE is added only
     * when the config list yields a non-empty exterior image; otherwise the key is absent from the
     * bundle. requireActivity throws if the fragment is detached.
     */
    private void jumpToScanDevice(DeviceTypeBean deviceTypeBean) {
        Bundle bundle = new Bundle();
        if (deviceTypeBean.getDevConfigs()!=null && !TextUtils.isEmpty(ABConfigConstant.getExteriorImage(deviceTypeBean.getDevConfigs(),deviceTypeBean.getCustomConfigId()))) {
            bundle.putString("DEVICE_IMAGE", ABConfigConstant.getExteriorImage(deviceTypeBean.getDevConfigs(),deviceTypeBean.getCustomConfigId()));
        }
        bundle.putString("INDEX_DEVICE_TOKEN", deviceTypeBean.getDeviceToken());
        bundle.putString("INDEX_DEVICE_TYPE", deviceTypeBean.getDeviceType());
        bundle.putBoolean("is_old_device",deviceTypeBean.isOldDevice());
        RouterHelper.navigateWithBundleForResult("/configure/Configure4GNetWorkActivity", bundle, requireActivity(), 275);
    }

    /**
     * Picks one of two Bluetooth screens by adapter state: Bluetooth off or no LE scanner leads to
     * DeviceRead1Activity, otherwise DeviceRead2Activity. Only the device token is passed, under
     * deviceLastDid.
     */
    private void jumpToSearchDevice(DeviceTypeBean deviceTypeBean) {
        ABLogUtil.LOGI(TAG, "MainPagerDeviceFragment deviceCofigId=====" + deviceTypeBean.getConfigId()+"   deviceToken===="+deviceTypeBean.getDeviceToken(),false);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();

        Bundle bundle = new Bundle();
        bundle.putString("deviceLastDid", deviceTypeBean.getDeviceToken());
        if (!adapter.isEnabled() || scanner == null) {//没有打开蓝牙
            RouterHelper.navigateWithBundle("/bluetooth/DeviceRead1Activity", bundle);
        } else {
            RouterHelper.navigateWithBundle("/bluetooth/DeviceRead2Activity", bundle);
        }
    }


    /**
     * Requests one feed ad whose slot id depends on adRatio, sized to the screen width in dp with
     * height 0. initListeners must run before loadFeedAd, because mFeedAdListener is null until it
     * is built.
     */
    private void loadFeedAd(int adRatio) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(ABConstant.getFeedCodeIdByAdDensity(adRatio))
                .setExpressViewAcceptedSize(ABUIUtil.getScreenWidthDp(requireContext()), 0.0F)
                .setAdCount(1)
                .build();
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(requireContext());

        initListeners();
        ttAdNative.loadFeedAd(adSlot, mFeedAdListener);
    }



    /**
     * Called from onFeedAdLoad. Only express (template) ads are rendered; a non-express ad or a
     * null mediation manager shows nothing. The view is attached later in onRenderSuccess.
     */
    private void showFeedAd() {
        if (mTTFeedAd != null && getContext() != null) {
            //设置dislike弹窗
            mTTFeedAd.setDislikeCallback(requireActivity(), getDislikeCallback());
            MediationNativeManager mediationManager = mTTFeedAd.getMediationManager();
            if (mediationManager != null) {
                if (mediationManager.isExpress()) {
                    //模板广告
                    mTTFeedAd.setExpressRenderListener(mExpressAdInteractionListener);
                    mTTFeedAd.render();
                }
            }
        } else {
            ABLogUtil.LOGI(TAG, "请先加载广告或等待广告加载完毕后再调用show方法", false);
        }
    }
    /**
     * Last loaded ad, read from SDK callbacks and lifecycle methods; volatile, so a write made on
     * one thread is seen by others. It is destroyed on dislike, on click, in onDestroy, or when
     * onResume finds ads turned off.
     */
    private volatile TTFeedAd mTTFeedAd;
    private TTNativeAd.AdInteractionListener mAdInteractionListener;
    private TTAdNative.FeedAdListener mFeedAdListener;
    private MediationExpressRenderListener mExpressAdInteractionListener;
    /**
     * Once the dislike popup shows, the ad is destroyed and the container cleared immediately,
     * before the user picks a reason; onSelected only records the reason as an analytics event.
     */
    private TTAdDislike.DislikeInteractionCallback getDislikeCallback() {
        return new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
                ABLogUtil.LOGI(TAG, "onShow", false);
                if (mTTFeedAd != null) {
                    mTTFeedAd.destroy();
                }
                binding.feedContainerNew.removeAllViews();
            }

            @Override
            public void onSelected(int i, String s, boolean b) {
                MobclickAgent.onEvent(requireContext(),"mob_CSJ_mineViewBottomStream_feedbackInfo");
                ABLogUtil.LOGI(TAG, "onSelected i==" + i + " s==" + s + " b==" + b, false);
            }

            @Override
            public void onCancel() {
                ABLogUtil.LOGI(TAG, "onCancel", false);
            }
        };
    }

    /**
     * Builds the load and render listeners; each loadFeedAd call replaces them with new instances.
     */
    private void initListeners() {
        mFeedAdListener = new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int i, String s) {
                ABLogUtil.LOGI(TAG, "feed load fail, errCode: " + i + ", errMsg: " + s, false);
                MobclickAgent.onEvent(requireContext(),"mob_CSJ_mineViewBottomStream_loadFail");
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> feedAdList) {
                // Only the first ad is used, matching setAdCount(1); an empty or null list is only
                // logged.
                if (feedAdList != null && !feedAdList.isEmpty()) {
                    ABLogUtil.LOGI(TAG, "feed load success", false);
                    mTTFeedAd = feedAdList.get(0);
                    showFeedAd();
                } else {
                    ABLogUtil.LOGI(TAG, "feed load success, but list is null", false);
                }
            }
        };


        // Clicking the ad destroys it and empties the container, so it is shown at most once per
        // load.
        mExpressAdInteractionListener = new MediationExpressRenderListener() {
            @Override
            public void onAdClick() {
                if (mTTFeedAd != null) {
                    mTTFeedAd.destroy();
                }
                binding.feedContainerNew.removeAllViews();
                ABLogUtil.LOGI(TAG, "feed express click", false);
            }

            @Override
            public void onAdShow() {
                ABLogUtil.LOGI(TAG, "feed express show", false);
            }

            @Override
            public void onRenderFail(View view, String s, int i) {
                MobclickAgent.onEvent(requireContext(),"mob_CSJ_mineViewBottomStream_loadFail");
                ABLogUtil.LOGI(TAG, "feed express render fail, errCode: " + i + ", errMsg: " + s, false);
            }

            @Override
            public void onRenderSuccess(View view, float v, float v1, boolean b) {
                ABLogUtil.LOGI(TAG, "feed express render success", false);
                MobclickAgent.onEvent(requireContext(),"mob_CSJ_mineViewBottomStream_loadSuccess");
                // The ad view is detached from any previous parent and the container emptied
                // before it is added, so a repeated render still leaves a single view.
                if (mTTFeedAd != null) {
                    View expressView = mTTFeedAd.getAdView();
                    ABUIUtil.removeFromParent(expressView);
                    binding.feedContainerNew.removeAllViews();
                    binding.feedContainerNew.addView(expressView);
                }
            }
        };

        mAdInteractionListener = new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                ABLogUtil.LOGI(TAG, "feed click", false);

                if (mTTFeedAd != null) {
                    mTTFeedAd.destroy();
                }
                binding.feedContainerNew.removeAllViews();
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                ABLogUtil.LOGI(TAG, "feed creative click", false);
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                ABLogUtil.LOGI(TAG, "feed show", false);
            }
        };
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * Dialog for an old-platform share. The avatar, user name and device name come from
     * mShareDeviceDataBean, which must be non-null, and confirming binds with that bean's token.
     * An empty argument skips the dialog.
     */
    private void showShareDeviceDialog(String token) {
        if (TextUtils.isEmpty(token)) {
            return;
        }
        mAbShareDeviceDialog = new ABShareDeviceDialog(0,mShareDeviceDataBean.getHeadUrl(), mShareDeviceDataBean.getUserName(), mShareDeviceDataBean.getDeviceName());
        mAbShareDeviceDialog.setCallback(new DialogActionListener() {
            @Override
            public void onCancel() {
            }
            @Override
            public void onSure() {
                viewModel.bindShareDevice(mShareDeviceDataBean.getToken(), getChildFragmentManager());
            }
        });

        mAbShareDeviceDialog.show(getChildFragmentManager(), "share_device");
    }

    /**
     * Same dialog, but confirming binds through gRPC with the token passed in rather than
     * re-reading the bean; mShareDeviceDataBean still supplies the dialog texts, so it must be
     * non-null.
     */
    private void showShareDeviceDialogGrpc(String token) {
        if (TextUtils.isEmpty(token)) {
            return;
        }
        mAbShareDeviceDialog = new ABShareDeviceDialog(0,mShareDeviceDataBean.getHeadUrl(), mShareDeviceDataBean.getUserName(), mShareDeviceDataBean.getDeviceName());
        mAbShareDeviceDialog.setCallback(new DialogActionListener() {
            @Override
            public void onCancel() {
            }
            @Override
            public void onSure() {
                viewModel.bindShareDeviceGrpc(token, getChildFragmentManager());
            }
        });

        mAbShareDeviceDialog.show(getChildFragmentManager(), "share_device");
    }

    /**
     * Results are ignored while the fragment is not visible. Only request 274, the scanner started
     * in onClick, is handled here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (!isVisible()){
            return;
        }

        if (requestCode == 274) {
            if (resultCode == Activity.RESULT_OK) {
                // Scanned text is tried as share JSON. Any exception in the block, including a
                // parse failure, clears the held share and treats the text as a device code
                // through getCodeStatus; if the parse yields null, the getToken call throws and
                // lands there too.
                String json = CameraScan.parseScanResult(data);
                try {
                    mShareDeviceDataBean = ABGsonUtil.gsonToBean(json, ShareDeviceDataBean.class);
                    if (!TextUtils.isEmpty(mShareDeviceDataBean.getToken())){
                        // An old-platform share with no stored old-platform device first fetches a
                        // token; the token observer does not navigate for it because
                        // mShareDeviceDataBean is already set.
                        if (!mShareDeviceDataBean.getIsNewDevice() && !SPUtils.getInstance().getBoolean("has_old_platform_device")) {
                            viewModel.getJavaTokenGrpc();
                            Thread.sleep(200);
                        }
                        // New-platform shares open the gRPC dialog with the token; older ones pass
                        // the whole JSON, which only has to be non-empty there.
                        if (mShareDeviceDataBean.getIsNewDevice()){
                            showShareDeviceDialogGrpc(mShareDeviceDataBean.getToken());
                        }else {
                            if (json != null) {
                                showShareDeviceDialog(json);
                            }
                        }
                    }else {
                        WidgetToast.showInfoMessage(getResources().getString(R.string.scan_error_failed));
                    }
                }catch (Exception e){
                    mShareDeviceDataBean = null;
                    if (json != null) {
                        getCodeStatus(json);
                    }
                }


            }
        }
    }



    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.cl_cloud_storage) {
                // Web settings screen index 4 with page name cloudStorageOrder and an empty URL;
                // the remove-ads row uses the same index with ADMemberShop.
                ARouter.getInstance().build("/setting/ABWebSettingViewActivity").withInt("ABWEBVIEW_URL_INDEX", 4).withString("ABWEBVIEW_URL_NAME", "cloudStorageOrder").withString("ABWEBVIEW_URL", "").navigation();
        }else if (v.getId() == R.id.iv_scanner_device) {
            if (PermissionUtils.checkPermission(getActivity(), Manifest.permission.CAMERA)) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), CustomNewCaptureActivity.class);
                // Request code 274 routes the scan result to onActivityResult.
                startActivityForResult(intent, 274);
            } else {
                ABCommonNewDialog dialog = new ABCommonNewDialog(getString(R.string.S0668), getString(R.string.S0669));
                dialog.setActionListener(new DialogActionListener() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onSure() {
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), CustomNewCaptureActivity.class);
                        startActivityForResult(intent, 274);
                    }
                });
                dialog.setCancelText(getString(R.string.widget_cancel));
                dialog.setCancelTextColor(getResources().getColor(R.color.colorBlack));
                dialog.setSureText(getString(R.string.S0623));
                dialog.setSureTextColor(getResources().getColor(R.color.colorTheme));
                dialog.show(getChildFragmentManager(), "MainPageMineFragment");
            }
        }else if (v.getId() == R.id.cl_picture){
            if (PermissionUtils.checkPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                RouterHelper.navigateTo("/local/LocalAlbumActivity");
            } else {
                ABCommonNewDialog abCommonNewDialog = new ABCommonNewDialog(getString(R.string.S0670), getString(R.string.S0681));
                abCommonNewDialog.setActionListener(new DialogActionListener() {
                    @Override
                    public void onCancel() {
                        abCommonNewDialog.dismiss();
                    }
                    @Override
                    public void onSure() {
                        RouterHelper.navigateTo("/local/LocalAlbumActivity");
                    }
                });
                abCommonNewDialog.setCancelText(getString(R.string.widget_cancel));
                abCommonNewDialog.setCancelTextColor(getResources().getColor(R.color.colorBlack));
                abCommonNewDialog.setSureText(getString(R.string.S0623));
                abCommonNewDialog.setSureTextColor(getResources().getColor(R.color.colorTheme));
                abCommonNewDialog.show(getChildFragmentManager(), "MainPageMineFragment");
            }
        }else if (v.getId() == R.id.cl_setting){
            RouterHelper.navigateTo("/main/SettingMineActivity");
        }else if (v.getId() == R.id.cl_customer_service){
            ARouter.getInstance().build("/setting/ABWebSettingViewActivity").withInt("ABWEBVIEW_URL_INDEX", 6).withString("ABWEBVIEW_URL", "").navigation();
        }else if (v.getId() == R.id.iv_self_data_face_image){
            // Shared-element transition on the avatar under the name main_self_face, started with
            // request code 110.
            ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), binding.ivSelfDataFaceImage,"main_self_face");
            RouterHelper.navigateWithOptions("/main/SelfDataActivity",new Bundle(),optionsCompat,getActivity(),110);
        }else if (v.getId() == R.id.cl_history){
            RouterHelper.navigateTo("/main/DeviceHistoryActivity");
        }else if (v.getId() == R.id.cl_agedness_mode){

            RouterHelper.navigateTo("/main/AgednessModeActivity");
        }else if (v.getId() == R.id.cl_remove_ad){

            ARouter.getInstance().build("/setting/ABWebSettingViewActivity").withString("ABWEBVIEW_URL_NAME", "ADMemberShop").withInt("ABWEBVIEW_URL_INDEX", 4).navigation();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the loaded ad when the fragment is destroyed.
        if (mTTFeedAd != null) {
            mTTFeedAd.destroy();
        }
    }


    /**
     * Last applied enlarged-text setting. initView seeds it from APPCONFIGURE, and onResume
     * compares against it so the layout is redone only when the stored value changes.
     */
    private boolean isAgednessMode = false;
    @Override
    public void onResume() {
        super.onResume();
        // Rechecks settings on each resume. If the ad ratio is now 1 or below, or 5, a shown ad is
        // destroyed and the container cleared; no ad is loaded here when the ratio becomes
        // eligible. For example, ratio 3 at creation and 5 after returning makes the ad disappear.
        boolean newMode = SPUtils.getInstance("APPCONFIGURE").getBoolean("SETTING_AGEDNESS_MODE", false);
        int adRatio = SPUtils.getInstance("APPCONFIGURE").getInt("AD_RATIO", 3);
        if(adRatio <= 1 || adRatio == 5) {
            if (mTTFeedAd != null) {
                mTTFeedAd.destroy();
            }
            binding.feedContainerNew.removeAllViews();
        }
        // Switching on reapplies settingAgednessMode; switching off resets the text through
        // updateAllTextViews with both flags false.
        if (isAgednessMode != newMode) {
            isAgednessMode = newMode;
            if(isAgednessMode) {
                settingAgednessMode(binding.clParentView);
            }else {
                updateAllTextViews(binding.clParentView,false,false);
            }
        }
    }

}
