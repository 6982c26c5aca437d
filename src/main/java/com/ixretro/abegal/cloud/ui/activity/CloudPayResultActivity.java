/*
 * Shows one of three payment outcomes, chosen from mPayResultStatus and mCloudPayResultBean.
 * onCreate injects the intent values, observes the three query results and draws the state once.
 * In the pending states, the main button runs the query that matches the status. Whatever result
 * comes back goes through onQueryResult, which sets status 0 when the payment is paid and then
 * redraws. When the page closes, it returns 1 after a success and 3000 when the user asks to pay
 * again.
 */
package com.ixretro.abegal.cloud.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixretro.abegal.cloud.R;
import com.ixretro.abegal.cloud.databinding.CloudPayResultActivityBinding;
import com.ixretro.abegal.cloud.ui.viewmodel.CloudPayViewModel;
import com.ixretro.abegal.utils.ABActivityUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.router.RouterHelper;
import com.ixretro.database.data.pay.CloudPayResultBean;

/**
 * Outcome of a cloud storage payment: success, an unconfirmed payment that can be asked again,
 * or failure with repay. Only a paid answer of the server shows success.
 */
@Route(path = "/album/CloudPayResultActivity")
public class CloudPayResultActivity extends LibBindingActivity<CloudPayResultActivityBinding, CloudPayViewModel> {

    private static final String TAG = "CloudPayResultActivity";

    /**
     * Success also requires this bean. Without it, status 0 falls through to the failure view.
     */
    @Autowired(name = "PAY_SERIALIZABLE")
    CloudPayResultBean mCloudPayResultBean;

    //支付结果状态 0-成功 1-微信查询 2-支付宝查询 3-国际支付查询 其他-失败
    @Autowired(name = "PAY_RESULT_STATUS")
    int mPayResultStatus = -1;

    /**
     * Passed unchanged to whichever status query the refresh button runs.
     */
    @Autowired(name = "PAY_RESULT_QUERY")
    String mQueryParameter;

    @Override
    public int initContextLayout() {
        return R.layout.cloud_pay_result_activity;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar();
        // Runs before initStatus, which reads all three injected fields.
        ARouter.getInstance().inject(this);
        // All three payment channels report to the same handler, so a paid answer from any of them
        // switches the page to success.
        viewModel.mAliPayResult.observe(this, this::onQueryResult);
        viewModel.mWeChatResult.observe(this, this::onQueryResult);
        viewModel.mBraintreePay.observe(this, this::onQueryResult);
        initStatus();
    }

    private void onQueryResult(Boolean paid) {
        // A false answer keeps the current status, so the redraw shows the same pending view
        // again.
        if (paid) {
            mPayResultStatus = 0;
        }
        initStatus();
    }

    private void initStatus() {
        ABLogUtil.LOGI(TAG, "initStatus " + mPayResultStatus + " bean null " + (mCloudPayResultBean == null), false);
        // Trace: status 0 with a null bean does not fall within 1 to 3, so it takes the failure
        // branch.
        if (mPayResultStatus == 0 && mCloudPayResultBean != null) {
            setCenterTitle(ABResourcesUtil.getString(R.string.cloud_pay_success));
            binding.gProductInfo.setVisibility(View.VISIBLE);
            binding.tvPayResultProductErrorTips.setVisibility(View.GONE);
            binding.ivPayResultIcon.setImageResource(R.drawable.ic_pay_succeed);
            binding.ivPayResultStatus.setText(R.string.cloud_pay_success);
            binding.tvPayResultProductDetail.setText(mCloudPayResultBean.getProductName());
            binding.tvPayResultProductPrice.setText(mCloudPayResultBean.getPrice());
            // An unrecognised pay way leaves the payment type text unchanged.
            switch (mCloudPayResultBean.getPayWay()) {
                case "alipay":
                    binding.tvPayResultProductType.setText(R.string.cloud_ali_payment);
                    break;
                case "wxpay":
                    binding.tvPayResultProductType.setText(R.string.cloud_wechat_payment);
                    break;
                case "paypal":
                    binding.tvPayResultProductType.setText(R.string.cloud_ali_paypal);
                    break;
                case "credit":
                    binding.tvPayResultProductType.setText(R.string.cloud_ali_credit_card);
                    break;
            }
            // The main button is a themed wrapper, so its label is set on the inner button.
            binding.btnPaySuccessfull.getButton().setText(R.string.cloud_pay_complete);
            binding.btnPayFailed.setVisibility(View.GONE);
            binding.btnPaySuccessfull.setOnClickListener(v -> {
                // Result code 1 tells the caller that payment completed.
                setResult(1);
                finishAnim();
            });
        } else if (mPayResultStatus >= 1 && mPayResultStatus <= 3) {
            setCenterTitle(ABResourcesUtil.getString(R.string.cloud_pay_error));
            binding.ivPayResultIcon.setImageResource(R.drawable.ic_pay_abnormal);
            binding.ivPayResultStatus.setText(R.string.cloud_pay_error);
            binding.gProductInfo.setVisibility(View.GONE);
            binding.btnPayFailed.setVisibility(View.GONE);
            binding.tvPayResultProductErrorTips.setVisibility(View.VISIBLE);
            binding.btnPaySuccessfull.getButton().setText(R.string.cloud_pay_refresh);
            //重新查询支付结果
            binding.btnPaySuccessfull.setOnClickListener(v -> {
                // Each status calls its own channel's query with mQueryParameter. The reply
                // arrives through the observers set up in onCreate.
                if (mPayResultStatus == 1) {
                    viewModel.weChatPayResult(mQueryParameter, getSupportFragmentManager());
                } else if (mPayResultStatus == 2) {
                    viewModel.aliPayResult(mQueryParameter, getSupportFragmentManager());
                } else if (mPayResultStatus == 3) {
                    viewModel.braintreeCheck(mQueryParameter, getSupportFragmentManager());
                }
            });
        } else {
            // Reached for every status outside 0 to 3, such as the default of -1, and for status 0
            // with no bean.
            setCenterTitle(ABResourcesUtil.getString(R.string.cloud_pay_fail));
            binding.ivPayResultIcon.setImageResource(R.drawable.ic_pay_failed);
            binding.ivPayResultStatus.setText(R.string.cloud_pay_fail);
            binding.gProductInfo.setVisibility(View.GONE);
            binding.tvPayResultProductErrorTips.setVisibility(View.GONE);
            binding.btnPaySuccessfull.getButton().setText(R.string.cloud_pay_repay);
            binding.btnPayFailed.setText(R.string.cloud_pay_return_index);
            binding.btnPayFailed.setVisibility(View.VISIBLE);
            //重新支付
            binding.btnPaySuccessfull.setOnClickListener(v -> {
                // Result code 3000 asks the caller to start the payment again.
                setResult(3000);
                finish();
            });
            //返回到首页
            binding.btnPayFailed.setOnClickListener(v -> {
                // The main activity is opened in a new, cleared task only when getActivitySpare(5)
                // returns null. In both cases this page then closes.
                if (ABActivityUtil.getInstance().getActivitySpare(5) == null) {
                    RouterHelper.navigateToWithFlags("/main/Mainactivity", Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                }
                finishAnim();
            });
        }
    }
}
