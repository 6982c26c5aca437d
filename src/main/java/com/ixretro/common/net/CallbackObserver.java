/*
 * Forwards each item to _onNext and ignores subscription and completion. An error is always
 * printed, but it is converted through NetworkErrors and passed to _onError only while
 * HttpUtil.isAPConfigure is false.
 */
package com.ixretro.common.net;

import com.ixretro.network.http.HttpUtil;
import com.ixretro.network.subscribe.BaseObserver;

import io.reactivex.disposables.Disposable;

public abstract class CallbackObserver<T> extends BaseObserver<T> {

    public CallbackObserver() {
    }


    @Override
    public void doMain() {
        super.doMain();
    }


    @Override
    public void onSubscribe(final Disposable d) {

    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (!HttpUtil.isAPConfigure)
            _onError(NetworkErrors.toNetWorkException(e));
    }


    @Override
    public void onComplete() {

    }


}
