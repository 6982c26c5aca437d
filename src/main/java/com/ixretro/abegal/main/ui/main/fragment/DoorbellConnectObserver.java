/*
 * Shows the result of a doorbell connect with two image views. The error view is hidden when the
 * connection is subscribed, and then either the success view or the error view is made visible
 * once a code or an error arrives. The callbacks change views directly, so they need to be
 * delivered on the main thread.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixretro.abegal.utils.ABLogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class DoorbellConnectObserver implements Observer<Integer> {
    final DoorbellFragment fragment;
    final AppCompatImageView errorView;
    final AppCompatImageView successView;

    DoorbellConnectObserver(DoorbellFragment doorbellFragment, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2) {
        fragment = doorbellFragment;
        errorView = appCompatImageView;
        successView = appCompatImageView2;
    }

    @Override
    public void onSubscribe(Disposable d) {
        errorView.setVisibility(View.GONE);
        ABLogUtil.LOGI(fragment.TAG,"connect onSubscribe ", false);
    }

    @Override
    public void onNext(Integer code) {
        // Only code 0 counts as success, and any other code, for example -1, shows the error view.
        // The success view is never hidden by this observer.
        if (code == 0) {
            successView.setVisibility(View.VISIBLE);
        } else {
            errorView.setVisibility(View.VISIBLE);
        }
        ABLogUtil.LOGI(fragment.TAG,"connect onNext code : " + code, false);
    }

    @Override
    public void onError(Throwable e) {
        errorView.setVisibility(View.VISIBLE);
        ABLogUtil.LOGE(fragment.TAG,"connect onError errCode : " + e.getMessage(), false, true);
    }

    @Override
    public void onComplete() {
        ABLogUtil.LOGI(fragment.TAG,"connect onComplete ", false);
    }
}
