package com.ixretro.abegal.main.ui.long_video.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainLongVideoCloudFragmentBinding;
import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.database.data.main.DeviceBean;

/**
 * Cloud tab of an old device's recordings page (LongVideoActivity, first page of LongVideoFragmentAdapter).
 * cloudValue 0 means the device has no cloud plan: the tab then says so instead of a timeline.
 */
public class CloudPlayFragment extends LibBindingFragment<MainLongVideoCloudFragmentBinding, LongVideoViewModel> {
    DeviceBean mDeviceBean;
    int mCloudValue;

    public CloudPlayFragment() {
    }

    public CloudPlayFragment(DeviceBean deviceBean, int cloudValue) {
        this.mDeviceBean = deviceBean;
        this.mCloudValue = cloudValue;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.main_long_video_cloud_fragment;
    }

    @Override
    public int initVariableId() {
        return com.ixretro.abegal.main.BR.viewModel;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        binding.llNoVideo.setVisibility(View.VISIBLE);
        binding.tvVideoContent.setText(getString(mCloudValue == 0 ? R.string.cloud_storage_is_not_ordered : R.string.no_video));
    }
}
