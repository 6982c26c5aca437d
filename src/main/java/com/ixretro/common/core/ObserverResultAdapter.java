package com.ixretro.common.core;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An Observer in three parts: next(value) for each value, error(message, e) on failure, disposable(d) on
 * subscription. Completion needs nothing.
 */
public abstract class ObserverResultAdapter<T> implements Observer<T> {

    public abstract void next(T value);

    public abstract void error(String msg, Throwable e);

    public abstract void disposable(Disposable d);

    @Override
    public void onSubscribe(Disposable d) {
        disposable(d);
    }

    @Override
    public void onNext(T t) {
        next(t);
    }

    @Override
    public void onError(Throwable e) {
        error(e.getMessage(), e);
    }

    @Override
    public void onComplete() {
    }
}
