package com.ixretro.abegal.main.ui.main.fragment;

import android.view.View;
import android.view.ViewTreeObserver;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentCameraBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainCloudAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.cache.ABOTAInfoCache;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.common.receiver.ABNetworkStatusReceiver;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.setting.ABOTAInfoBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainCameraNewFragment extends LibBindingFragment<MainFragmentCameraBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {
    private static final String TAG = MainCameraNewFragment.class.getName();

    private MainCloudAdapter mMainCloudAdapter;
    private boolean mIsJumpLivePlayer = false;
    private String mCurrentTime = "";
    private String selectLabels = "";
    private String deviceType = "";

    private Map<Integer, String> devConfigs;
    private Integer customDevConfigId = 0;

    private DeviceNew mDeviceBean;

    /**
     * The saved photo status is read from the preferences file named by the device token and
     * defaults to 0 when nothing is stored. The two player labels show S0500 and the status view
     * shows S0453 in every case except photo status non-zero with switch 1, where they swap.
     */
    private void initDualData() {
        int pictureStatus = binding.vpPlayerCamera.getPlayerController().getPictureSwitch();
        int photoStatus = SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("DUAL_PHOTOGRAPHY_SWITCH_STATUS", 0);
        ABLogUtil.LOGE(TAG, "MainCameraNewFragment pictureStatus ====" + pictureStatus + " photoStatus===" + photoStatus, false, false);
        // With photo status 0, a picture switch of 1 is forced back to 0 so the switch matches the
        // labels.
        if (photoStatus == 0) {
            binding.vpPlayerCamera.getTextView ().setText(getString(R.string.S0500));
            binding.vpPlayerCamera.getTextView1 ().setText(getString(R.string.S0500));

            binding.aivCameraPictureStatus.setText(getString(R.string.S0453));
            if (pictureStatus == 1) {
                binding.vpPlayerCamera.getPlayerController().setPictureSwitch(0);
            }
        } else {
            // This is the only branch that hides the linkage row and the focusing control.
            if (pictureStatus == 1) {
                binding.rlDeviceLinkage.setVisibility(View.GONE);
                binding.vpPlayerCamera.setFocusingVisibility(false);
                binding.vpPlayerCamera.getTextView ().setText(getString(R.string.S0453));
                binding.vpPlayerCamera.getTextView1 ().setText(getString(R.string.S0453));
                binding.aivCameraPictureStatus.setText(getString(R.string.S0500));
            } else {
                binding.vpPlayerCamera.getTextView ().setText(getString(R.string.S0500));
                binding.vpPlayerCamera.getTextView1 ().setText(getString(R.string.S0500));
                binding.aivCameraPictureStatus.setText(getString(R.string.S0453));
            }
        }
    }

    /**
     * This only runs for double-camera devices. It is skipped while mIsJumpLivePlayer is true, and
     * it only acts when the switch is 1, resetting it to 0 with the matching labels.
     */
    private void initDualPictureStatus() {
        //双云台初始化  拍摄状态
        if (devConfigs != null && ABConfigConstant.isSupportDoubleCamera(devConfigs, customDevConfigId)) {
            if (binding != null && !mIsJumpLivePlayer) {
                if (binding.vpPlayerCamera.getPlayerController().getPictureSwitch() == 1) {
                    binding.vpPlayerCamera.getTextView ().setText(getString(R.string.S0500));
                    binding.vpPlayerCamera.getTextView1 ().setText(getString(R.string.S0500));
                    binding.aivCameraPictureStatus.setText(getString(R.string.S0453));

                    binding.vpPlayerCamera.getPlayerController().setPictureSwitch(0);
                }
            }
        }
    }

    private void initDynamicInfo() {

        ABDeviceNewWrapper.getInstance().obtainDeviceByDid(mDeviceBean.getDid()).observe(this, mDeviceBean -> {
            if (mDeviceBean == null) {
                return;
            }
            this.mDeviceBean = mDeviceBean;
            // A null online status is treated as 0.
            if (mDeviceBean.getOnlineStatus() != null) {
                statusUpdate(mDeviceBean.getOnlineStatus());
            } else {
                statusUpdate(0);
            }

            // Without a conf bean, only the online status is refreshed. Battery, night light,
            // Wi-Fi and the update check are skipped.
            if (mDeviceBean.getDeviceConfBean() == null) {
                return;
            }

            if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId)) {
                ABLogUtil.LOGI(TAG, "get battery by jay=====" + mDeviceBean.getDeviceConfBean().getCharge(), false);
                // A null charge or capacity is passed as 0.
                updateBattery(mDeviceBean.getDeviceConfBean().getCharge() == null ? 0 : mDeviceBean.getDeviceConfBean().getCharge().intValue(), mDeviceBean.getDeviceConfBean().getCapacity() == null ? 0.0F : mDeviceBean.getDeviceConfBean().getCapacity().intValue());
            }

            int night_mode = mDeviceBean.getDeviceConfBean().getNight_mode() == null ? 0 : mDeviceBean.getDeviceConfBean().getNight_mode().intValue();
            if (night_mode == 1) {
                binding.rlDeviceLight.setSelected(true);
            } else {
                binding.rlDeviceLight.setSelected(false);
            }

            if (mDeviceBean.getDeviceConfBean().getWifi_rssi() != null) {
                updateWifiSignal(mDeviceBean.getDeviceConfBean().getWifi_rssi());
            }

            // With no firmware version, the update views keep whatever state the OTA observer last
            // set.
            if (mDeviceBean.getDeviceConfBean().getFirmware_version() == null) {
                return;
            }
            if (ABOTAInfoCache.getInstance().hasInfo(mDeviceBean.getDeviceToken())) {

                // The version is the last '-'-separated segment of the firmware string, so
                // "abc-1.2.3" passes "1.2.3" to versionToNum.
                String[] ss = mDeviceBean.getDeviceConfBean().getFirmware_version().split("-");
                ABOTAInfoBean bean = ABOTAInfoCache.getInstance().getInfo(this.mDeviceBean.getDeviceToken());
                String s = ss[ss.length - 1];
                int versionCode = versionToNum(s);
                // This only hides the update views when the device's firmware equals the cached
                // OTA version. They are shown only by the OTA observer when its level is 1.
                if (versionCode == bean.getVersionCode()) {
                    binding.vDeviceUpdate.setVisibility(View.GONE);
                    binding.tvDeviceUpdate.setVisibility(View.GONE);
                    binding.tvDeviceUpdateTips.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initLiveData() {
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getLifecycleActivity(), 7);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 0;
            }
        });
        // The current item time is parsed with this pattern and stored as the decimal string of
        // the resulting long. It is sent with "0" to the album request.
        mCurrentTime = ABTimeUtil.string2LongTime(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss") + "";

        // The album list is requested only for device types that isSupportByWifi rejects, and only
        // when the network type is 3 or 4. Otherwise the no-network empty state is shown with
        // -3004001 appended.
        if (!ABConstant.isSupportByWifi(deviceType)) {
            int connectType = ABNetworkUtil.getNetWorkType(Utils.getApp().getApplicationContext());
            if (connectType == 3 || connectType == 4) {
                // 拉取相册列表数据
                viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), "0", mCurrentTime, null, selectLabels);
            } else {
                binding.llNodataImage.setVisibility(View.VISIBLE);
                binding.ivEventBg.setImageResource(R.drawable.empty_no_network);
                binding.tvEventInfo.setText(getString(R.string.S0366) + "\n(-3004001)");

            }
        }

        ((CloudAlbumViewModel) viewModel).getOTALiveData().observe(this, arguments -> {
            if (arguments == null) {
                return;
            }
            if (arguments.getLevel() == 1) {
                binding.vDeviceUpdate.setVisibility(View.VISIBLE);
                binding.tvDeviceUpdate.setVisibility(View.VISIBLE);
                binding.tvDeviceUpdateTips.setVisibility(View.VISIBLE);
            } else {
                binding.vDeviceUpdate.setVisibility(View.GONE);
                binding.tvDeviceUpdate.setVisibility(View.GONE);
                binding.tvDeviceUpdateTips.setVisibility(View.GONE);
            }

        });

        ((CloudAlbumViewModel) viewModel).getSuccess().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer code) {
                // Code 10000 closes the host activity, and any other code is ignored.
                if (code == 10000) {
                    getLifecycleActivity().finish();
                }

            }
        });

        ((CloudAlbumViewModel) viewModel).getException().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String aBoolean) {
                // Only a first-page error replaces the empty-state text. A toast appears only when
                // the adapter already holds items and the message parses as an integer.
                if (((CloudAlbumViewModel) viewModel).PAGE == 1) {
                    binding.ivEventBg.setImageResource(R.drawable.empty_nopackage);
                    binding.tvEventInfo.setText(getString(R.string.S0365) + "\n" + aBoolean);
                }
                // 云相册分页数据获取报错
                if (!mMainCloudAdapter.getData().isEmpty()) {
                    try {
                        int code = Integer.parseInt(aBoolean);
                        WidgetToast.showServerError(code, getString(R.string.main_p2p_play_error));
                    } catch (Exception e) {

                    }
                }
            }
        });
        ((CloudAlbumViewModel) viewModel).getShowToastInfo().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer code) {
                WidgetToast.showServerError(code, getString(R.string.main_p2p_play_error));
            }
        });

        ((CloudAlbumViewModel) viewModel).getpackageState().observe(this, state -> {
            int index_state = state;
            showPackageStatus(index_state);
        });

        // The network listener is subscribed each time this method runs.
        ABNetworkStatusReceiver.subscribeListener(mOnNetworkListener);
    }
}
