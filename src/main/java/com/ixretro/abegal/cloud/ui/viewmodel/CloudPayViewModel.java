/*
 * Runs the payment requests of the cloud storage purchase flow and publishes each outcome through
 * its own LiveData. Every request goes through HttpUtil with a loading view tied to the given
 * fragment manager, and every failure also posts the error message to the lazily created exception
 * LiveData. A successful Alipay or WeChat Pay order fetch stores the order id in mOrderId, which
 * later result checks read. Braintree payment and its check share mBraintreePay, and braintreePay
 * sends whatever deviceData holds at call time.
 */
package com.ixretro.abegal.cloud.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.ixretro.abegal.cloud.CloudWrapper;
import com.ixretro.abegal.utils.ABParametersUtil;
import com.ixretro.common.core.LibViewModel;
import com.ixretro.common.net.LoadingObserver;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.pay.WeCharPayResultBean;
import com.ixretro.network.exception.NetWorkException;
import com.ixretro.network.http.HttpUtil;

/**
 * Orders of the cloud storage product page: fetches the Alipay / WeChat Pay order, asks the server
 * whether the order was paid afterwards, and sends the Braintree nonce.
 */
public class CloudPayViewModel extends LibViewModel {
    /**
     * Carries the Alipay order string from the server; the empty string posted on failure tells
     * observers there is no order.
     */
    public MutableLiveData<String> mAliPay = new MutableLiveData<>();
    /**
     * True when the server answered the Alipay result check successfully, and false after any
     * request error.
     */
    public MutableLiveData<Boolean> mAliPayResult = new MutableLiveData<>();
    public MutableLiveData<WeCharPayResultBean> mWeChat = new MutableLiveData<>();
    public MutableLiveData<Boolean> mWeChatResult = new MutableLiveData<>();
    /**
     * Written by both braintreePay and braintreeCheck, so an observer cannot tell which call
     * produced a value.
     */
    public MutableLiveData<Boolean> mBraintreePay = new MutableLiveData<>();
    private MutableLiveData<String> exception;
    //======订单id
    public String mOrderId = "";
    /**
     * Sent as the deviceData parameter of braintreePay. It stays empty unless the caller assigns
     * it before paying.
     */
    public String deviceData = "";

    public CloudPayViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Creates the LiveData on first use, so the error paths and the observers that subscribe
     * through this getter share one instance.
     */
    public MutableLiveData<String> getException() {
        if (exception == null) {
            exception = new MutableLiveData<>();
        }
        return exception;
    }

    /**
     * 支付宝支付: an empty string marks failure for mAliPay observers.
     */
    public void aliPay(String orderId, FragmentManager fragment) {
        // postValue lets the result arrive from any thread. If several values are posted before
        // the main thread runs, observers see only the last one.
        HttpUtil.getInstance()
                .subscribe(CloudWrapper.obtaiCloudService().aliPay(orderId))
                .showViewLoading()
                .Execute(new LoadingObserver<String>(fragment) {
                    @Override
                    protected void _onError(NetWorkException e) {
                        getException().postValue(e.getMessage());
                        mAliPay.postValue("");
                        // The Alipay and WeChat order requests also show the server-error toast;
                        // the result checks below do not.
                        WidgetToast.showServerError(e.getErrorCode(), e.getMessage());
                    }

                    @Override
                    protected void _onNext(String result) {
                        // mOrderId changes only on success, so a failed order request leaves the
                        // previous order id in place.
                        mOrderId = orderId;
                        mAliPay.postValue(result);
                    }
                });
    }

    /**
     * 支付宝支付 查看结果
     */
    public void aliPayResult(String orderId, FragmentManager fragment) {
        HttpUtil.getInstance()
                .subscribe(CloudWrapper.obtaiCloudService().aliPayResult(orderId))
                .showViewLoading()
                .Execute(new LoadingObserver<String>(fragment) {
                    @Override
                    protected void _onError(NetWorkException e) {
                        getException().postValue(e.getMessage());
                        mAliPayResult.postValue(false);
                    }

                    @Override
                    protected void _onNext(String result) {
                        // The response body is not read; any successful response alone posts true.
                        mAliPayResult.postValue(true);
                    }
                });
    }

    /**
     * 微信支付: null marks failure for mWeChat observers.
     */
    public void weChatPay(String orderId, FragmentManager fragment) {
        HttpUtil.getInstance()
                .subscribe(CloudWrapper.obtaiCloudService().weChatPay(orderId))
                .showViewLoading()
                .Execute(new LoadingObserver<WeCharPayResultBean>(fragment) {
                    @Override
                    protected void _onError(NetWorkException e) {
                        getException().postValue(e.getMessage());
                        // null is the failure marker here, so mWeChat observers must handle a null
                        // bean.
                        mWeChat.postValue(null);
                        WidgetToast.showServerError(e.getErrorCode(), e.getMessage());
                    }

                    @Override
                    protected void _onNext(WeCharPayResultBean result) {
                        mOrderId = orderId;
                        mWeChat.postValue(result);
                    }
                });
    }

    /**
     * 微信支付 查看结果
     */
    public void weChatPayResult(String orderId, FragmentManager fragment) {
        HttpUtil.getInstance()
                .subscribe(CloudWrapper.obtaiCloudService().weChatPayResult(orderId))
                .showViewLoading()
                .Execute(new LoadingObserver<String>(fragment) {
                    @Override
                    protected void _onError(NetWorkException e) {
                        getException().postValue(e.getMessage());
                        // false is posted for every request error, whatever its cause.
                        mWeChatResult.postValue(false);
                    }

                    @Override
                    protected void _onNext(String result) {
                        mWeChatResult.postValue(true);
                    }
                });
    }

    /**
     * Braintree 支付: sends the nonce with the device data collected before.
     */
    public void braintreePay(String orderId, String nonce, String channel, FragmentManager fragment) {
        // ABParametersUtil builds the request from four parameters: orderId, nonce, channel and
        // deviceData.
        HttpUtil.getInstance()
                .subscribe(CloudWrapper.obtaiCloudService().braintreePay(ABParametersUtil.getInstance()
                        .addParameters("orderId", orderId).addParameters("nonce", nonce).addParameters("channel", channel)
                        .addParameters("deviceData", deviceData).build()))
                .showViewLoading()
                .Execute(new LoadingObserver<String>(fragment) {
                    @Override
                    protected void _onError(NetWorkException e) {
                        getException().postValue(e.getMessage());
                        mBraintreePay.postValue(false);
                        // Shows the raw error message rather than the server-error toast used by
                        // the order requests.
                        WidgetToast.showMessage(e.getMessage());
                    }

                    @Override
                    protected void _onNext(String result) {
                        mBraintreePay.postValue(true);
                    }
                });
    }

    /**
     * Braintree 支付校验
     */
    public void braintreeCheck(String orderId, FragmentManager fragment) {
        HttpUtil.getInstance()
                .subscribe(CloudWrapper.obtaiCloudService().braintreeCheck(orderId))
                .showViewLoading()
                .Execute(new LoadingObserver<String>(fragment) {
                    @Override
                    protected void _onError(NetWorkException e) {
                        getException().postValue(e.getMessage());
                        // Also posts to mBraintreePay, so a failed check looks the same to
                        // observers as a failed payment.
                        mBraintreePay.postValue(false);
                    }

                    @Override
                    protected void _onNext(String result) {
                        mBraintreePay.postValue(true);
                    }
                });
    }
}
