package com.ixretro.abegal.main.ui.long_video.fragment;

import android.view.View;

import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.database.data.main.DeviceBean;
import com.ixretro.database.data.user.DeviceNew;

/**
 * Cloud tab of an old device's recordings page (LongVideoActivity, first page of LongVideoFragmentAdapter):
 * the new device's tab on the old REST calls, by the device token. cloudValue 1 means the device has a
 * cloud plan; otherwise the tab says it has none instead of a timeline.
 */
public class CloudPlayFragment extends CloudPlayNewFragment {

    public CloudPlayFragment() {
    }

    public CloudPlayFragment(DeviceBean deviceBean, int cloudValue) {
        super(new DeviceNew(), cloudValue);
        mDeviceBean.setDeviceToken(deviceBean.getDevice().getDeveiceInfotoken());
    }

    @Override
    public LongVideoViewModel initViewModel() {
        return createViewModel(this, LongVideoViewModel.class);
    }

    @Override
    void getData() {
        if (mCloudValue != 1) {
            binding.llNoVideo.setVisibility(View.VISIBLE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.cloud_storage_is_not_ordered));
            return;
        }
        // The days of the last 30 with their counts, and today's recordings from midnight to now.
        String endDate = ABTimeUtil.obtainCurrentItemTime();
        String s = ABTimeUtil.string2Partten(endDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd") + " 00:00:00";
        viewModel.obtainTotalEventList(deviceToken, ABTimeUtil.getOldDate(-30) + " 00:00:00", endDate, ABTimeUtil.getCurrentTimeZone().replace("GMT", ""));
        binding.abPlayTime.setCurrentMax(ABTimeUtil.string2LongTime(endDate, "yyyy-MM-dd HH:mm:ss") + 1000 * 60 * 60);
        binding.abPlayTime.setCurrentMin(ABTimeUtil.string2LongTime(s, "yyyy-MM-dd HH:mm:ss") - 1000 * 60 * 60);
        getDayData(s, endDate);
    }

    @Override
    void getDayData(String begin, String end) {
        longVideoDataWrapper.getNewData(deviceToken, begin, end);
    }
}
