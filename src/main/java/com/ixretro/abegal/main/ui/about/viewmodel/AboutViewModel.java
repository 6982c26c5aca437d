/*
 * Drives a Braintree payment in two network calls: obtainBraintreeToken fetches a client token and
 * an order id, and braintreePay then sends the payment nonce for that order. The two calls share
 * state through public fields, with orderId set by the token response. The token is published
 * through mBraintreeToken, and a successful payment posts 0 to the inherited success LiveData.
 * Neither call shows a loading indicator.
 */
package com.ixretro.abegal.main.ui.about.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MediatorLiveData;

import com.ixretro.abegal.main.MainNetWorkWrapper;
import com.ixretro.abegal.utils.ABParametersUtil;
import com.ixretro.common.observer.ABObserver;
import com.ixretro.common.core.LibViewModel;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.network.exception.NetWorkException;
import com.ixretro.network.http.HttpUtil;

public class AboutViewModel extends LibViewModel {

    public MediatorLiveData<String> mBraintreeToken = new MediatorLiveData<>();

    public String orderId = "";
    public String deviceData = "";

    public AboutViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * braintree支付
     */
    public void braintreePay(String nonce, String channel) {
        // If this runs before a token response arrives, orderId is still the empty string and is
        // sent as such. deviceData is never assigned in this class, so it goes out as callers left
        // it.
        HttpUtil.getInstance().subscribe(MainNetWorkWrapper.obtainDeviceService().braintreePay(ABParametersUtil.getInstance().addParameters("orderId", orderId).addParameters("nonce", nonce).addParameters("channel", channel).addParameters("deviceData", deviceData).build()))
                .notLoading().Execute(new ABObserver<BraintreeResultBean>() {
            @Override
            protected void _onError(NetWorkException e) {
                WidgetToast.showMessage(e.getMessage());
            }

            @Override
            protected void _onNext(BraintreeResultBean resultBean) {
                // The response body is ignored, and success is signalled only by posting 0.
                getSuccess().postValue(0);
            }
        });
    }

    /**
     * 获得braintreeToken
     */
    public void obtainBraintreeToken() {
        HttpUtil.getInstance().subscribe(MainNetWorkWrapper.obtainDeviceService().obtainBraintreeToken("USER_ID_PLACEHOLDER", "DEVICE_ID_PLACEHOLDER")).notLoading().Execute(new ABObserver<BraintreeResultBean>() {
            @Override
            protected void _onNext(BraintreeResultBean braintreeResultBean) {
                // Each token response overwrites orderId, which ties the next braintreePay call to
                // this order. postValue allows the update to come from a background thread.
                orderId = braintreeResultBean.getOrderId();
                mBraintreeToken.postValue(braintreeResultBean.getToken());
            }
            @Override
            protected void _onError(NetWorkException e) {
            }
        });
    }

    public class BraintreeResultBean {

        private String orderId;
        private String token;

        public String getOrderId() {
            return orderId;
        }

        public String getToken() {
            return token;
        }


        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }

}
