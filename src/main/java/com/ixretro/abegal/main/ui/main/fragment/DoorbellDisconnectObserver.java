/*
 * Observes a doorbell disconnect. The view swap happens at subscription, before any result
 * arrives: the first view is hidden and the second is shown. The later callbacks only log, so an
 * error or a nonzero code leaves the swapped views in place.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixretro.abegal.utils.ABLogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class DoorbellDisconnectObserver implements Observer<Integer> {
    final DoorbellFragment fragment;
    final AppCompatImageView hideView;
    final AppCompatImageView showView;

    DoorbellDisconnectObserver(DoorbellFragment doorbellFragment, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2) {
        fragment = doorbellFragment;
        hideView = appCompatImageView;
        showView = appCompatImageView2;
    }

    @Override
    public void onSubscribe(Disposable d) {
        hideView.setVisibility(View.GONE);
        showView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNext(Integer code) {
        // The emitted code is only logged; no value changes the views.
        ABLogUtil.LOGI(fragment.TAG,"disconnect bDestroy false onNext : " + code, false);
    }

    @Override
    public void onError(Throwable e) {
        ABLogUtil.LOGE(fragment.TAG,"disconnect bDestroy false onError : " + e.getMessage(), false, true);
    }

    @Override
    public void onComplete() {
        ABLogUtil.LOGI(fragment.TAG,"disconnect bDestroy false onComplete", false);
    }
}
