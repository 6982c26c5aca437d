/*
 * Lists the cloud packages the user has bought and marks each one as bound to a device or unbound.
 * Tapping an unbound row opens CloudBindDeviceActivity for a result, passing the package's set id.
 * When that activity returns RESULT_OK for REQUEST_BIND, the records are fetched again, so the row
 * then shows as bound. Rows that are already bound ignore taps.
 */
package com.ixretro.abegal.cloud.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.cloud.R;
import com.ixretro.abegal.cloud.databinding.CloudHistoryActivityBinding;
import com.ixretro.abegal.cloud.ui.viewmodel.CloudServeViewModel;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.database.data.cloud.BuyPackageBean;

/**
 * Purchase history of cloud packages. A package not yet bound to a device opens the device choice
 * to bind it; the list is read again when that returns.
 */
@Route(path = "/album/CloudHistoryActivity")
public class CloudHistoryActivity extends LibBindingActivity<CloudHistoryActivityBinding, CloudServeViewModel> {

    /**
     * Links the bind request to its result in onActivityResult.
     */
    private static final int REQUEST_BIND = 4001;

    private final BaseQuickAdapter<BuyPackageBean, BaseViewHolder> mAdapter = new BaseQuickAdapter<BuyPackageBean, BaseViewHolder>(android.R.layout.simple_list_item_2) {
        @Override
        protected void convert(BaseViewHolder helper, BuyPackageBean item) {
            // Line one combines the product name and the price.
            helper.setText(android.R.id.text1, item.getProductName() + "  " + item.getPrice());
            // An empty auid means the package is not bound. In that case only the buy time is
            // shown. Otherwise the buy time and the auid are shown.
            helper.setText(android.R.id.text2, TextUtils.isEmpty(item.getAuid())
                    ? getString(R.string.cloud_package_unbound, item.getBuyTime())
                    : getString(R.string.cloud_package_bound, item.getBuyTime(), item.getAuid()));
        }
    };

    @Override
    public int initContextLayout() {
        return R.layout.cloud_history_activity;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar();
        setCenterTitle(getString(R.string.cloud_purchase_history));
        binding.rvCloudHistory.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCloudHistory.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            BuyPackageBean item = mAdapter.getItem(position);
            // A tap does nothing on a package that already has an auid.
            if (TextUtils.isEmpty(item.getAuid())) {
                // The set id passed here becomes mSetId in the bind page.
                ARouter.getInstance().build("/album/CloudBindDeviceActivity")
                        .withString("SET_ID", item.getSetId())
                        .navigation(this, REQUEST_BIND);
            }
        });
        // A null or empty list shows the empty text.
        viewModel.mPurchaseRecords.observe(this, list -> {
            mAdapter.setNewData(list);
            binding.tvCloudEmpty.setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
        });
        viewModel.obtainPurchaseRecord(getSupportFragmentManager());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the result carries both this request code and RESULT_OK, which the
        // bind page sets after a successful bind. A cancelled bind leaves the list unchanged.
        if (requestCode == REQUEST_BIND && resultCode == RESULT_OK) {
            viewModel.obtainPurchaseRecord(getSupportFragmentManager());
        }
    }
}
