/*
 * Lists the devices that have a cloud package, each with its package name and end date, and shows
 * an empty text when there are none. onCreate wires the toolbar's right button to the purchase
 * history and each row to the product page. It then observes mVipDevices and requests the data.
 * Tapping a row passes that device's auid as PAY_AUID, so the product page opens for that device.
 */
package com.ixretro.abegal.cloud.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.cloud.R;
import com.ixretro.abegal.cloud.databinding.CloudDeviceCenterActivityBinding;
import com.ixretro.abegal.cloud.ui.viewmodel.CloudServeViewModel;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.database.data.cloud.CloudVipDeviceBean;

/**
 * My cloud services: every device with a cloud package, the package and its end date. A row
 * opens the product page for that device (renew); the toolbar's right button the purchase history.
 */
@Route(path = "/album/CloudDeviceCenterActivity")
public class CloudDeviceCenterActivity extends LibBindingActivity<CloudDeviceCenterActivityBinding, CloudServeViewModel> {

    /**
     * Line one is the device name. Line two is a formatted string that combines the package name
     * and the end time.
     */
    private final BaseQuickAdapter<CloudVipDeviceBean, BaseViewHolder> mAdapter = new BaseQuickAdapter<CloudVipDeviceBean, BaseViewHolder>(android.R.layout.simple_list_item_2) {
        @Override
        protected void convert(BaseViewHolder helper, CloudVipDeviceBean item) {
            helper.setText(android.R.id.text1, item.getDeviceName());
            helper.setText(android.R.id.text2, getString(R.string.cloud_vip_device_package, item.getPackageName(), item.getExpireTime()));
        }
    };

    @Override
    public int initContextLayout() {
        return R.layout.cloud_device_center_activity;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar();
        setCenterTitle(getString(R.string.cloud_device_center));
        // The right toolbar text becomes the purchase-history entry point.
        mToolBarRight.setText(R.string.cloud_purchase_history);
        mToolBarRight.setOnClickListener(v -> ARouter.getInstance().build("/album/CloudHistoryActivity").navigation(this));
        binding.rvCloudDevice.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCloudDevice.setAdapter(mAdapter);
        // The row's auid is the only value sent to the product page.
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                ARouter.getInstance().build("/album/CloudH5NativeProductActivity")
                        .withString("PAY_AUID", mAdapter.getItem(position).getAuid())
                        .navigation(this));
        viewModel.mVipDevices.observe(this, list -> {
            mAdapter.setNewData(list);
            // A null list and an empty list both show the empty text and hide nothing else. The
            // adapter still receives the list.
            binding.tvCloudEmpty.setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
        });
        // Loads the data once, when the activity is created.
        viewModel.obtainAllVipServe(getSupportFragmentManager());
    }
}
