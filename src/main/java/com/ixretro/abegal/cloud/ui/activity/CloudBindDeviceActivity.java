/*
 * Shows the user's devices and binds the package id passed in SET_ID to the one tapped. onCreate
 * injects mSetId, sets up the list, observes the view model's device list and bind result, and
 * then asks for the devices. A tap sends the device token with mSetId to putBindDevice. When the
 * bind result is true, the activity shows a toast, sets RESULT_OK and finishes.
 * CloudHistoryActivity reloads its records when it receives that result.
 */
package com.ixretro.abegal.cloud.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.cloud.R;
import com.ixretro.abegal.cloud.databinding.CloudBindDeviceActivityBinding;
import com.ixretro.abegal.cloud.ui.viewmodel.CloudServeViewModel;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.main.DeviceBean;
import com.ixretro.database.wrapper.ABDeviceWrapper;

/**
 * Binds a purchased cloud package (SET_ID) to one of my devices; closes with RESULT_OK once the
 * server accepted it.
 */
@Route(path = "/album/CloudBindDeviceActivity")
public class CloudBindDeviceActivity extends LibBindingActivity<CloudBindDeviceActivityBinding, CloudServeViewModel> {

    @Autowired(name = "SET_ID")
    String mSetId;

    /**
     * Row line one is the name looked up from the device token. Line two is the raw token.
     */
    private final BaseQuickAdapter<DeviceBean, BaseViewHolder> mAdapter = new BaseQuickAdapter<DeviceBean, BaseViewHolder>(android.R.layout.simple_list_item_2) {
        @Override
        protected void convert(BaseViewHolder helper, DeviceBean item) {
            helper.setText(android.R.id.text1, ABDeviceWrapper.getInstance().obtainDeviceNameByTokenNoSub(item.getDevice().getDeveiceInfotoken()));
            helper.setText(android.R.id.text2, item.getDevice().getDeveiceInfotoken());
        }
    };

    @Override
    public int initContextLayout() {
        return R.layout.cloud_bind_device_activity;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills mSetId from the intent. The click handler reads that field later, so the injection
        // has to happen first.
        ARouter.getInstance().inject(this);
        initToolBar();
        setCenterTitle(getString(R.string.cloud_bind_device));
        binding.rvCloudBindDevice.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCloudBindDevice.setAdapter(mAdapter);
        // The tapped row's token and the package id go to the server.
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                viewModel.putBindDevice(mAdapter.getItem(position).getDevice().getDeveiceInfotoken(), mSetId, getSupportFragmentManager()));
        viewModel.mDevices.observe(this, mAdapter::setNewData);
        // A false result leaves the page open, so the user can pick another device.
        viewModel.mBindResult.observe(this, bound -> {
            if (bound) {
                WidgetToast.showMessage(getString(R.string.cloud_bind_success));
                setResult(RESULT_OK);
                finish();
            }
        });
        // The device list is requested last, after both observers are attached.
        viewModel.obtainDeviceList(getSupportFragmentManager());
    }
}
