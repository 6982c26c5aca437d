/*
 * Shows the outcome of a data top-up payment and offers the next step. onCreate injects the route
 * extras, and initStatus then renders one of three layouts from mPayResultStatus. On success it
 * shows the product, price and pay method. While the result is pending, a button re-queries the
 * payment. On failure it offers repay and return-home buttons. The view model's Alipay, WeChat and
 * Braintree result LiveData feed back into initStatus and set the status to 0 on a true result, so
 * a re-query can turn the pending layout into the success one. Leaving the success layout opens a
 * top-up web screen and passes along the injected device and user extras.
 */
package com.ixretro.abegal.setting.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixretro.abegal.setting.R;
import com.ixretro.abegal.setting.databinding.TrafficPayResultActivityBinding;
import com.ixretro.abegal.setting.ui.viewmodel.SettingViewModel;
import com.ixretro.abegal.utils.ABActivityUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.router.RouterHelper;
import com.ixretro.database.data.main.TopUpTypeBean;
import com.ixretro.database.data.pay.TrafficTopUpBean;

import me.jessyan.autosize.internal.CancelAdapt;

@Route(path = "/activity/TrafficPayResultActivity")
public class TrafficPayResultActivity extends LibBindingActivity<TrafficPayResultActivityBinding, SettingViewModel> implements CancelAdapt {

    private static final String TAG = "CloudPayResultActivity";

    /**
     * Order details for the success layout, which is chosen only while this is non-null.
     */
    @Autowired(name = "PAY_SERIALIZABLE")
    TrafficTopUpBean mCloudPayResultBean;


    //支付结果状态 0-成功 1-微信查询 2-支付宝查询 3-国际支付查询 4-grpc查询 其他-失败
    @Autowired(name = "PAY_RESULT_STATUS")
    int mPayResultStatus;

    @Autowired(name = "mIccid")
    String mIccid;

    @Autowired(name = "deviceTypeToken")
    String deviceTypeToken;

    @Autowired(name = "userToken")
    String userToken;

    @Autowired(name = "iccidFlag")
    String iccidFlag;

    @Autowired(name = "deviceName")
    String deviceName;

    @Autowired(name = "DEVICETOKEN")
    String deviceToken;

    /**
     * Chooses the top-up route that both success-layout buttons open. True opens
     * CloudH5TrafficTopUpNewActivity, which also gets deviceDid and WEB_APPId. False opens
     * CloudH5TrafficTopUpActivity.
     */
    @Autowired(name = "is_old_device")
    boolean isOldDevice = false;

    @Autowired(name = "deviceDid")
    String deviceDid;

    /**
     * Passed unchanged to whichever result query the pending layout's refresh button calls.
     */
    @Autowired(name = "PAY_RESULT_QUERY")
    String mQueryParameter;

    @Override
    public int initContextLayout() {
        return R.layout.traffic_pay_result_activity;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only logs the codes; a result arriving here does not change the displayed status.
        ABLogUtil.LOGI(TAG, "onActivityResult   requestCode  " + requestCode + "  resultCode " + resultCode, false);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar();
        // Injection must come before initLiveData and initStatus, which read the injected status,
        // order bean and device fields. initToolBar runs before initStatus, which sets the
        // toolbar's icon and right button.
        ARouter.getInstance().inject(this);
        initLiveData();
        initView();
        initStatus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCloudPayResultBean != null) {
            mCloudPayResultBean = null;
        }
    }

    private void initView() {

    }

    /**
     * Each payment channel's result reruns initStatus. A true result forces status 0. A false
     * result keeps the current status, so a pending screen stays pending and can be refreshed
     * again.
     */
    private void initLiveData() {
        //支付宝支付
        viewModel.mAliPayResult.observe(this, result -> {
            if (result) {
                mPayResultStatus = 0;
            }
            initStatus();
        });
        //微信支付
        viewModel.mWeChatResult.observe(this, result -> {
            if (result) {
                mPayResultStatus = 0;
            }
            initStatus();
        });
        //国际支付
        viewModel.mBraintreePay.observe(this, result -> {
            if (result) {
                mPayResultStatus = 0;
            }
            initStatus();
        });
    }


    private void initStatus() {
        ABLogUtil.LOGI(TAG, "initStatus      " + mPayResultStatus + " mCloudPayResultBean ==null   " + (mCloudPayResultBean == null), false);
        // Success needs both status 0 and an order bean. Status 0 with a null bean goes to the
        // failure branch, as does any status outside 0 to 4, such as -1 or 5.
        if (mPayResultStatus == 0 && mCloudPayResultBean != null) {
            // Title, icon, status text and product group are all set again on each success render,
            // because a rerun may follow the pending layout.
            setCenterTitle(ABResourcesUtil.getString(R.string.cloud_pay_success));
            mToolbar.setNavigationIcon(R.drawable.ic_arrow_back);
            /**************恢复信息流*********************************************************/
            binding.gProductInfo.setVisibility(View.VISIBLE);
            //产品异常提示隐藏
            binding.tvPayResultProductErrorTips.setVisibility(View.GONE);

            binding.ivPayResultIcon.setImageResource(R.drawable.ic_pay_succeed);
            //支付成功
            binding.ivPayResultStatus.setText(R.string.cloud_pay_success);
            //产品信息
            binding.tvPayResultProductDetail.setText(mCloudPayResultBean.getProductName());
            //产品价格
            binding.tvPayResultProductPrice.setText(mCloudPayResultBean.getPrice());
            //支付方式
            String payWay = mCloudPayResultBean.getPayWay();
            // Only these four pay-way codes set a label; any other value leaves the pay-type text
            // unchanged.
            switch (payWay) {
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
            binding.btnPaySuccessfull.getButton().setText(R.string.cloud_pay_complete);
            // Hiding the second button matters when initStatus reruns after the failure branch
            // made it visible.
            binding.btnPayFailed.setVisibility(View.GONE);
            //支付完成
            binding.btnPaySuccessfull.setOnClickListener(v -> {
                if (isOldDevice) {

                    // Both routes receive the injected identifiers plus a top-up type from
                    // TopUpTypeBean.getValue(2).
                    ARouter.getInstance().build("/activity/CloudH5TrafficTopUpNewActivity")
                            .withString("mIccid", this.mIccid)
                            .withString("iccidFlag", this.iccidFlag)
                            .withString("deviceName", this.deviceName)
                            .withString("deviceTypeToken", this.deviceTypeToken)
                            .withString("userToken", this.userToken)
                            .withString("top_up_type", TopUpTypeBean.getValue(2))
                            .withString("DEVICETOKEN", this.deviceToken)
                            .withString("deviceDid", this.deviceDid)
                            .withString("WEB_APPId", "YOUR_WEB_APP_ID")
                            .navigation();

                } else {


                    ARouter.getInstance().build("/activity/CloudH5TrafficTopUpActivity")
                            .withString("mIccid", this.mIccid)
                            .withString("iccidFlag", this.iccidFlag)
                            .withString("deviceName", this.deviceName)
                            .withString("deviceTypeToken", this.deviceTypeToken)
                            .withString("userToken", this.userToken)
                            .withString("top_up_type", TopUpTypeBean.getValue(2))
                            .withString("DEVICETOKEN", this.deviceToken)
                            .navigation();

                }
                finishAnim();
            });
            // Unlike the complete button, this path sends no top_up_type extra on either route.
            binding.btnPayFailed.setOnClickListener(v -> {
                if (isOldDevice) {

                    ARouter.getInstance().build("/activity/CloudH5TrafficTopUpNewActivity")
                            .withString("mIccid", this.mIccid)
                            .withString("iccidFlag", this.iccidFlag)
                            .withString("deviceName", this.deviceName)
                            .withString("deviceDid", this.deviceDid)
                            .withString("deviceTypeToken", this.deviceTypeToken)
                            .withString("userToken", this.userToken)
                            .withString("DEVICETOKEN", this.deviceToken)
                            .withString("WEB_APPId", "YOUR_WEB_APP_ID")
                            .navigation();

                } else {

                    ARouter.getInstance().build("/activity/CloudH5TrafficTopUpActivity")
                            .withString("mIccid", this.mIccid)
                            .withString("iccidFlag", this.iccidFlag)
                            .withString("deviceName", this.deviceName)
                            .withString("deviceTypeToken", this.deviceTypeToken)
                            .withString("userToken", this.userToken)
                            .withString("DEVICETOKEN", this.deviceToken)
                            .navigation();

                }
                finishAnim();
            });
        } else if (mPayResultStatus == 1 || mPayResultStatus == 2 || mPayResultStatus == 3 || mPayResultStatus == 4) {
            setCenterTitle(ABResourcesUtil.getString(R.string.cloud_pay_error));
            mToolbar.setNavigationIcon(null);

            /**************异常信息流*********************************************************/
            binding.ivPayResultIcon.setImageResource(R.drawable.ic_pay_abnormal);
            //支付异常
            binding.ivPayResultStatus.setText(R.string.cloud_pay_error);
            //隐藏产品信息
            binding.gProductInfo.setVisibility(View.GONE);

            /**************异常提示信息流*********************************************************/
            //异常按钮隐藏
            binding.btnPayFailed.setVisibility(View.GONE);
            //异常提示信息流
            binding.tvPayResultProductErrorTips.setVisibility(View.VISIBLE);
            binding.gProductInfo.requestLayout();

            //刷新状态
            binding.btnPaySuccessfull.getButton().setText(R.string.cloud_pay_refresh);
            // The status is read when the button is clicked, not when the listener is set, so the
            // query goes through the channel recorded at that moment. The answer comes back
            // through the LiveData observers registered in initLiveData.
            binding.btnPaySuccessfull.setOnClickListener(v -> {
                //重新查询支付结果
                if (mPayResultStatus == 1) {
                    viewModel.weChatPayResult(mQueryParameter, getSupportFragmentManager());
                } else if (mPayResultStatus == 2) {
                    viewModel.aliPayResult(mQueryParameter, getSupportFragmentManager());
                } else if (mPayResultStatus == 3) {
                    viewModel.braintreeCheck(mQueryParameter, getSupportFragmentManager());
                } else if (mPayResultStatus == 4) {
                    viewModel.payResultGrpc(mQueryParameter, getSupportFragmentManager());
                }

            });
            mToolBarRight.setBackgroundResource(R.drawable.ic_close_black);
            mToolBarRight.setOnClickListener(v -> {
                finishAnim();
            });

        } else {

            // Reached for any status outside 1 to 4 that did not qualify for success, including
            // status 0 without an order bean.
            setCenterTitle(ABResourcesUtil.getString(R.string.cloud_pay_fail));
            mToolbar.setNavigationIcon(R.drawable.ic_arrow_back);
            /****************支付失败*******************/
            //支付失败
            binding.ivPayResultIcon.setImageResource(R.drawable.ic_pay_failed);
            //支付失败
            binding.ivPayResultStatus.setText(R.string.cloud_pay_fail);
            //隐藏产品信息
            binding.gProductInfo.setVisibility(View.GONE);
            //异常提示信息流
            binding.tvPayResultProductErrorTips.setVisibility(View.GONE);
            //失败
            binding.btnPaySuccessfull.getButton().setText(R.string.cloud_pay_repay);
            binding.btnPayFailed.setText(R.string.cloud_pay_return_index);
            //支付失败
            binding.btnPaySuccessfull.setOnClickListener(v -> {
                //重新支付
                setResult(3000);
                // Closes with result code 3000, which the launching activity receives in its
                // onActivityResult.
                finish();
            });
            binding.btnPayFailed.setVisibility(View.VISIBLE);
            //返回到首页
            binding.btnPayFailed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishAnim();
                }
            });
            binding.btnPayFailed.setOnClickListener(v -> {
                // When ABActivityUtil.getActivitySpare(5) returns null, the main screen is started
                // in a new task that clears the current back stack. Otherwise this screen is
                // closed.
                if (ABActivityUtil.getInstance().getActivitySpare(5) == null) {
                    RouterHelper.navigateToWithFlags("/main/Mainactivity", Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                } else {
                    finishAnim();
                }
            });

        }

    }
}
