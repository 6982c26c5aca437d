/*
 * Listens for connectivity broadcasts, reads the current network type through ABNetworkUtil and,
 * when it differs from the type seen on the previous broadcast, notifies every subscriber in a
 * process-wide listener set. On a change to type 3 or 4 after a known earlier type, it runs
 * StompSocketManager's connectivity check on an IO thread. Back on the main thread it reconnects
 * the socket when both tokens are present, and it records the outcome in HttpUtil.isNetWork. The
 * gRPC channel manager is also asked for its channel in that case. The last type is kept per
 * receiver instance, so each registered instance tracks changes on its own.
 */
package com.ixretro.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.database.wrapper.ABTokenWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_grpcapi.GrpcChannelManager;
import com.ixretro.network.http.HttpUtil;
import com.ixretro.socket.StompSocketManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ABNetworkStatusReceiver extends BroadcastReceiver {

    private final String TAG = ABNetworkStatusReceiver.class.getName();
    /**
     * Static and synchronized, so subscriptions are shared by all receiver instances, and set
     * semantics keep one entry per equal listener.
     */
    private static final Set<NetworkListener> listeners = Collections.synchronizedSet(new HashSet<>());
    /**
     * -1 means no broadcast handled yet, so the first broadcast with another type notifies
     * listeners but skips the reconnect branch.
     */
    public int lastNetworkType = -1;

    /**
     * 订阅网络变化
     *
     */
    public static void subscribeListener(NetworkListener listener) {
        // A null listener is ignored, both here and in unSubscribeListener.
        if(null==listener){
            return;
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * 取消订阅
     *
     */
    public static void unSubscribeListener(NetworkListener listener) {
        if(null== listener){
            return ;
        }
        if (!listeners.isEmpty()) {
            listeners.remove(listener);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast with an unchanged type only refreshes lastNetworkType; listeners are called
        // synchronously, before any reconnect work starts.
        int netWorkType = ABNetworkUtil.getNetWorkType(context);
        ABLogUtil.LOGE(TAG, "netWorkType : " + netWorkType, false, false);
        if (lastNetworkType != netWorkType) {
            for (NetworkListener listener : listeners) {
                listener.onNetworkChanged(netWorkType);
            }
            // reconnect only after a real switch to network type 3 or 4
            if(lastNetworkType != -1 && (netWorkType == 3 || netWorkType == 4)) {
                // checkNetwork runs on Schedulers.io and its Boolean result is handled on the main
                // thread; the returned subscription is not kept.
                StompSocketManager.getInstance().checkNetwork()
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aBoolean -> {
                            if(aBoolean) {
                                String abToken = ABTokenWrapper.getInstance().getWebABToken();
                                String userToken = ABUserWrapper.getInstance().getUserToken();
                                // Connects only when both tokens are non-empty, otherwise logs
                                // which one is empty; isNetWork becomes true either way once the
                                // check passes.
                                if(!abToken.equals("") && !userToken.equals("")) {
                                    StompSocketManager.getInstance().connect(ServiceRegionConfig.getInstance().getWebsocketUrl(),
                                            abToken, userToken,
                                            ABUserWrapper.getInstance().obtainUserMobile());
                                } else {
                                    ABLogUtil.LOGE(TAG," next ABWebSocketClient token is null abToken empty : " + abToken.isEmpty() + " , userToken empty : " + userToken.isEmpty(), false, true);
                                }
                                HttpUtil.isNetWork = true;
                            } else {
                                ABLogUtil.LOGE(TAG,"next ABWebSocketClient 网络切换，没有外网", false, true);
                                HttpUtil.isNetWork = false;
                            }
                        }, throwable -> {
                            // An error from the check is treated the same as a failed check.
                            HttpUtil.isNetWork = false;
                            ABLogUtil.LOGE(TAG, "error ABWebSocketClient 网络切换，没有外网", false, true);
                        });
                // Called as soon as the check is scheduled, so it does not wait for the check's
                // result.
                GrpcChannelManager.getInstance().getChannel();
            }
        }
        // Updated on every broadcast, including those with no change.
        lastNetworkType = netWorkType;
    }

    /**
     * Callback for subscribers; receives the raw type value from ABNetworkUtil.
     */
    public interface NetworkListener {
        void onNetworkChanged(int networkType);
    }
}
