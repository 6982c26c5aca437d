/*
 * Abstract RxJava observer that adds a doMain hook, empty by default, and the _onNext/_onError
 * pair through which subclasses route results and NetWorkException errors.
 */
package com.ixretro.network.subscribe;

import com.ixretro.network.exception.NetWorkException;

import io.reactivex.Observer;

/**
 * description: 网络请求观察者基类；HttpUtil 在订阅时调用 doMain（展示加载框）
 */
public abstract class BaseObserver<T> implements Observer<T> {

    /**
     * 订阅时在主线程之前调用，子类在此展示加载框
     */
    public void doMain() {
    }

    protected abstract void _onNext(T t);

    protected abstract void _onError(NetWorkException e);
}
