/*
 * Runs Retrofit/RxJava requests. A caller takes the shared instance from getInstance and calls
 * subscribe with a request Observable, which returns a per-request copy. The caller can chain
 * settings on that copy, then calls one of four execute methods with a BaseObserver. Each execute
 * method subscribes the request on the ABThreadPoolUtil IO executor and turns the raw reply into
 * either a data value or an error stream according to its status code. It then delivers the
 * outcome to the observer on the Android main thread. Execute handles HttpResult bodies, WDExecute
 * handles WDHttpResult bodies, ExecuteGrpc handles CommonResp replies, and ExecuteCallGrpc passes
 * replies through unchanged; the status-code callback set on the shared instance is copied into
 * each later request and is invoked only by ExecuteGrpc.
 */
package com.ixretro.network.http;

import android.annotation.SuppressLint;

import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.lib_grpcapi.CommonResp;
import com.ixretro.network.HttpResult;
import com.ixretro.network.R;
import com.ixretro.network.WDHttpResult;
import com.ixretro.network.exception.ExceedException;
import com.ixretro.network.exception.NetWorkException;
import com.ixretro.network.subscribe.BaseObserver;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class HttpUtil {


    /**
     * Shared instance returned by getInstance; volatile so a write made by one thread is visible
     * to readers on other threads.
     */
    private static volatile HttpUtil INSTANCE = null;

    /**
     * Creates the instance on the first call and returns that same one afterwards; the whole check
     * runs under the class lock, so concurrent first calls cannot create two.
     */
    public static HttpUtil getInstance() {
        // 单例模式
        synchronized (HttpUtil.class) {
            if (INSTANCE == null) {
                synchronized (HttpUtil.class) {
                    if (INSTANCE == null) {
                        INSTANCE = new HttpUtil();
                    }
                }
            }
            return INSTANCE;
        }
    }

    /**
     * Static flags shared by every instance rather than held per request; isAPConfigure is also
     * read and written through the static accessors below.
     */
    public static boolean isNetWork = true;//是否有网络
    public static boolean isAPConfigure = false;//是否配网中

    public static boolean isAPConfigure() {
        return isAPConfigure;
    }

    public static void setIsAPConfigure(boolean isAPConfigure) {
        HttpUtil.isAPConfigure = isAPConfigure;
    }

    /**
     * 延迟加载时间
     */
    private long mDelayTime = 0;
    /**
     * 是否保存到本地缓存
     */
    private boolean mSave = false;

    /**
     * 是否读取缓存
     */
    private boolean mIsLoadCache = false;

    /**
     * 缓存key值
     */
    private String mCacheKey;
    /**
     * 是否展示加载框
     */
    private boolean mIsShowViewLoading = false;

    /**
     * Public, so a request can also be built directly; a fresh instance starts with no observable,
     * no callback, zero delay and loading off.
     */
    public HttpUtil() {
    }


    /**
     * Set only through subscribe, and only on the copy it returns, so the shared instance never
     * holds one; each execute method does nothing while this is null.
     */
    private Observable mObservable;

    /**
     * 设置监听
     *
     * @param observable 被观察者对象
     * @return
     */
    public HttpUtil subscribe(Observable observable) {
        // A request of its own: the shared instance is called from several threads, and a field of
        // it handed one caller's request, and settings, to another. The status-code callback is set
        // on the shared instance (its setter does not chain), so the request takes it along.
        HttpUtil request = new HttpUtil();
        request.mObservable = observable;
        request.httpStatusCodeCallback = httpStatusCodeCallback;
        // Only the observable and the callback are copied: cache, delay and loading settings made
        // on the shared instance do not carry over and must be chained on the returned object.
        return request;
    }

    /**
     * 设置是否保存到本地缓存
     *
     * @return
     */
    public HttpUtil saveToCache(boolean mSave) {
        this.mSave = mSave;
        return this;
    }

    /**
     * 设置是否读取缓存
     *
     * @return
     */
    public HttpUtil isLoadCache(boolean isLoadCache) {
        this.mIsLoadCache = isLoadCache;
        return this;
    }

    /**
     * 设置缓存key值
     *
     * @param key
     * @return
     */
    public HttpUtil cacheKey(String key) {
        this.mCacheKey = key;
        return this;
    }


    /**
     * 是否展示加载框
     *
     * @return
     */
    public HttpUtil showViewLoading() {
        // Read when the chain is subscribed: with this on, each execute method calls
        // observer.doMain() once, before any reply arrives.
        mIsShowViewLoading = true;
        return this;
    }

    /**
     * 关闭加载框
     *
     * @return
     */
    public HttpUtil notLoading() {
        // Loading is already off on a fresh request, so this only matters to undo an earlier
        // showViewLoading on the same object.
        mIsShowViewLoading = false;
        return this;
    }

    /**
     * Receives a raw reply code and message from ExecuteGrpc; it is called on the IO pool thread
     * inside the mapping step, not on the main thread.
     */
    public interface StatusCodeCallback {
        public void callbackCode(int code, String msg);
    }

    private StatusCodeCallback httpStatusCodeCallback;

    /**
     * Sets the callback on this object only; requests already made by subscribe keep the callback
     * they copied at that time.
     */
    public void setHttpStatusCodeCallback(StatusCodeCallback httpStatusCodeCallback) {
        this.httpStatusCodeCallback = httpStatusCodeCallback;
    }

    /**
     * 开始执行
     *
     * @param <T>
     */

    @SuppressLint("CheckResult")
    public <T> void Execute(final BaseObserver observer) {

        // With no observable, the observer gets no callbacks at all, not even an error.
        if (mObservable == null) {
            return;
        }
        // Subscription and mapping run on the IO executor, and each reply is held for mDelayTime
        // milliseconds before it is mapped; the observer's callbacks are moved to the main thread
        // at the end of the chain.
        mObservable.subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO()))
                .observeOn(Schedulers.from(ABThreadPoolUtil.getIO()))
                .delay(mDelayTime, TimeUnit.MILLISECONDS)
                .flatMap(new Function<HttpResult<T>, ObservableSource<T>>() {
                    @Override
                    public ObservableSource<T> apply(HttpResult<T> result) {
                        try {
                            ABLogUtil.LOGI("ABTOKEN==============>", " subPushToken _onNext : ", false);
                            // Statuses 0, 200120 and 40411 all count as success. Status 403
                            // becomes an ExceedException, and any other status becomes a
                            // NetWorkException with the server message and status; for example,
                            // 500 gives NetWorkException(msg, 500).
                            if (result.getStatus() == 0 || result.getStatus() == 200120 || result.getStatus() == 40411) {
                                return Observable.create(new ObservableOnSubscribe<T>() {
                                    @Override
                                    public void subscribe(ObservableEmitter<T> emitter) {
                                        // When data is null the message string is emitted in its
                                        // place, so a success with no data still reaches onNext.
                                        try {
                                            //过滤Data等于null的情况
                                            if (result.getData() == null) {
                                                //直接发送String
                                                emitter.onNext((T) result.getMsg());
                                            } else {
                                                emitter.onNext(result.getData());
                                            }
                                            emitter.onComplete();
                                        } catch (Exception crashException) {
                                            emitter.onError(crashException);
                                            ABLogUtil.LOGI("TAG", " subPushToken _onNext : catch", false);
                                            observer.onError(crashException);
                                        }
                                    }
                                });
                            } else if (result.getStatus() == 403) {
                                ExceedException exceedException = new ExceedException("" + result.getMsg());
                                ABLogUtil.LOGI("TAG", " subPushToken _onNext : $403" + exceedException, false);
                                return Observable.error(exceedException);
                            } else {
                                ABLogUtil.LOGI("TAG", " subPushToken _onNext : $else" + result.getStatus(), false);
                                NetWorkException exception = new NetWorkException(result.getMsg(), result.getStatus());
                                ABLogUtil.LOGI("TAG", " subPushToken _onNext : $else" + exception, false);
                                return Observable.error(exception);
                            }
                        } catch (Exception e) {
                            // Reached when reading the result throws; the observer is told at
                            // once, and the stream also ends with the same NetWorkException.
                            e.getMessage();
                            NetWorkException exception = new NetWorkException("" + result.getMsg(), result.getStatus());
                            ABLogUtil.LOGI("TAG", " subPushToken _onNext : $elsecatch" + exception, false);
                            observer.onError(exception);
                            return Observable.error(exception);
                        }

                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        // Runs when the chain is subscribed, before any reply, so loading UI
                        // appears only for requests that chained showViewLoading.
                        if (mIsShowViewLoading) {
                            observer.doMain();
                        }
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 微店相关返回参数处理
     *
     * @param observer
     * @param <T>
     */
    @SuppressLint("CheckResult")
    public <T> void WDExecute(final BaseObserver observer) {

        if (mObservable == null) {
            return;
        }

        // Same thread and delay chain as Execute, but success is read from the nested status
        // object: only status_code 0 passes, and there is no separate 403 case.
        mObservable.subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO()))
                .observeOn(Schedulers.from(ABThreadPoolUtil.getIO()))
                .delay(mDelayTime, TimeUnit.MILLISECONDS)
                .flatMap(new Function<WDHttpResult<T>, ObservableSource<T>>() {
                    @Override
                    public ObservableSource<T> apply(WDHttpResult<T> result) {

                        try {
                            if (result.getStatus().getStatus_code() == 0) {
                                return Observable.create(new ObservableOnSubscribe<T>() {
                                    @Override
                                    public void subscribe(ObservableEmitter<T> emitter) {

                                        // With a null result, the status_reason string is emitted
                                        // in place of data.
                                        try {
                                            //过滤Data等于null的情况
                                            if (result.getResult() == null) {
                                                //直接发送String
                                                emitter.onNext((T) result.getStatus().getStatus_reason());
                                            } else {
                                                emitter.onNext(result.getResult());
                                            }
                                            emitter.onComplete();
                                        } catch (Exception crashException) {
                                            emitter.onError(crashException);
                                            observer.onError(crashException);
                                        }
                                    }
                                });
                            } else {
                                // Any non-zero status_code, for example 1001, becomes
                                // NetWorkException(status_reason, 1001).
                                return Observable.error(new NetWorkException(result.getStatus().getStatus_reason(), result.getStatus().getStatus_code()));
                            }
                        } catch (Exception e) {
                            e.getMessage();
                            NetWorkException exception = new NetWorkException("" + result.getStatus().getStatus_reason(), result.getStatus().getStatus_code());
                            observer.onError(exception);
                            return Observable.error(exception);
                        }
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        // Same loading rule as Execute: doMain runs once at subscription only when
                        // showViewLoading was chained.
                        if (mIsShowViewLoading) {
                            observer.doMain();
                        }
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 开始执行
     *
     * @param <T>
     */
    @SuppressLint("CheckResult")
    public <T> void ExecuteCallGrpc(final BaseObserver observer) {

        if (mObservable == null) {
            return;
        }

        // Unlike Execute there is no delay and no status check: each reply is re-emitted
        // unchanged, so the observer gets errors only from the request stream itself.
        mObservable.subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO()))
                .observeOn(Schedulers.from(ABThreadPoolUtil.getIO()))
                .flatMap(new Function<T, ObservableSource<T>>() {
                    @Override
                    public ObservableSource<T> apply(T res) {
                        try {
                            return Observable.create(new ObservableOnSubscribe<T>() {
                                @Override
                                public void subscribe(ObservableEmitter<T> emitter) {
                                    try {
                                        emitter.onNext(res);
                                        emitter.onComplete();
                                    } catch (Exception crashException) {
                                        emitter.onError(crashException);
                                        ABLogUtil.LOGI("TAG", " subPushToken _onNext : catch", false);
                                        observer.onError(crashException);
                                    }
                                }
                            });

                        } catch (Exception e) {
                            e.getMessage();
                            // The fallback error carries code 200121 and its message comes from
                            // the utils_grpc_error string resource.
                            NetWorkException exception = new NetWorkException("" + ABResourcesUtil.getString(R.string.utils_grpc_error), 200121);
                            ABLogUtil.LOGI("TAG", " subPushToken _onNext : $elsecatch" + exception, false);
                            observer.onError(exception);
                            return Observable.error(exception);
                        }

                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        if (mIsShowViewLoading) {
                            observer.doMain();
                        }
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 异常码等公用处理，T->gRpc 返回
     *
     * @param observer
     * @param <T>
     */
    @SuppressLint("CheckResult")
    public <T> void ExecuteGrpc(final BaseObserver observer) {

        if (mObservable == null) {
            return;
        }

        // Maps each CommonResp by its code with no delay; only code 0 reaches onNext, and every
        // other path falls through to the single Observable.error at the end.
        mObservable.subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO()))
                .observeOn(Schedulers.from(ABThreadPoolUtil.getIO()))
                .flatMap(new Function<CommonResp, ObservableSource<CommonResp>>() {
                    @Override
                    public ObservableSource<CommonResp> apply(CommonResp resp) {
                        // Holds the error chosen by the branches below; every non-zero code
                        // assigns it before the final return.
                        Exception error = null;
                        try {
                            if (resp.getCode() == 0) {
                                return Observable.create(new ObservableOnSubscribe<CommonResp>() {
                                    @Override
                                    public void subscribe(ObservableEmitter<CommonResp> emitter) {
                                        try {
                                            emitter.onNext(resp);
                                            emitter.onComplete();
                                        } catch (Exception crashException) {
                                            emitter.onError(crashException);
                                            ABLogUtil.LOGI("TAG", " subPushToken _onNext : catch", false);
                                            observer.onError(crashException);
                                        }
                                    }
                                });
                            } else if (resp.getCode() == 90020904) {
                                if (httpStatusCodeCallback != null) {
                                    httpStatusCodeCallback.callbackCode(resp.getCode(), resp.getMsg());
                                }
                                ExceedException exceedException = new ExceedException("" + resp.getMsg());
                                ABLogUtil.LOGI("TAG", " subPushToken _onNext : $403" + exceedException, false);
                                error = exceedException;
                            } else if (resp.getCode() == 90023033) {//微店错误码
                                // Here the message itself is JSON for a StatusBean. Its own reason
                                // and code replace the gRPC ones; if it parses to null, a fixed
                                // message with the gRPC code is used.
                                WDHttpResult.StatusBean result = ABGsonUtil.gsonToBean(resp.getMsg(), WDHttpResult.StatusBean.class);
                                if (result != null) {
                                    error = new NetWorkException(result.getStatus_reason(), result.getStatus_code());
                                } else {
                                    error = new NetWorkException("微店服务器系统内部错误", resp.getCode());
                                }
                            } else {
                                // Codes whose last four digits exceed 900 keep the server message,
                                // and all others get a fixed generic message. For example, 12345 %
                                // 10000 = 2345 keeps the server text, while 10500 % 10000 = 500
                                // gets the generic one. A negative code keeps its sign under %, so
                                // it always gets the generic text.
                                if (resp.getCode() % 10000 > 900) {
                                    error = new NetWorkException(resp.getMsg(), resp.getCode());
                                } else {
                                    error = new NetWorkException("网络异常", resp.getCode());
                                }
                            }
                        } catch (Exception e) {
                            // If any branch throws, the chosen error is replaced by a
                            // NetWorkException with the raw message and code.
                            e.getMessage();
                            error = new NetWorkException("" + resp.getMsg(), resp.getCode());
                            ABLogUtil.LOGI("TAG", " subPushToken _onNext : $elsecatch" + error, false);
                        }

                        // Code 0 has already returned above, so this line is reached only with
                        // error set.
                        return Observable.error(error);
                    }
                })

                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        if (mIsShowViewLoading) {
                            observer.doMain();
                        }
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
