/*
 * Passes values on to _onNext, and on failure prints the stack trace and converts the error
 * through NetworkErrors before calling _onError.
 */
package com.ixretro.common.observer;

import com.ixretro.common.net.NetworkErrors;
import com.ixretro.network.subscribe.BaseObserver;

import io.reactivex.disposables.Disposable;

/**
 * Observer without a loading dialog: errors reach _onError as localized NetWorkExceptions.
 */
public abstract class ABObserver<T> extends BaseObserver<T> {

    /**
     * The Disposable is not kept, so a subscription made with this observer cannot be cancelled
     * through it.
     */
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
        _onError(NetworkErrors.toNetWorkException(e));
    }

    @Override
    public void onComplete() {

    }
}
