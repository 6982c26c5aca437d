/*
 * An RxJava observer for callers that only handle success. Each onNext goes through _onNext to
 * onSuccess. onError prints the stack trace, wraps the throwable in a NetWorkException unless it
 * already is one, and hands it to _onError, which does nothing unless a subclass overrides it.
 */
package com.ixretro.network;

import com.ixretro.network.exception.NetWorkException;
import com.ixretro.network.subscribe.BaseObserver;

import io.reactivex.disposables.Disposable;

/**
 * description: 只关心成功结果的观察者，失败默认忽略
 */
public abstract class ABObserver<T> extends BaseObserver<T> {

    public abstract void onSuccess(T result);

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        _onError(e instanceof NetWorkException ? (NetWorkException) e : new NetWorkException(e.getMessage()));
    }

    @Override
    public void onComplete() {

    }

    @Override
    protected void _onNext(T t) {
        onSuccess(t);
    }

    @Override
    protected void _onError(NetWorkException e) {

    }
}
