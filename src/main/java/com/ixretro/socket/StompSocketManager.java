/*
 * Keeps one STOMP-over-WebSocket session built on a shared OkHttpClient, and routes the payload of
 * every subscribed topic to all registered TopicListeners. connect() stores the credentials and
 * rebuilds the client when the URI changes. It then tears down earlier subscriptions, subscribes
 * to lifecycle events and the user's app topic, and opens the socket. Lifecycle events drive the
 * static status field and the ConnectionCallback; a CLOSED event starts reconnect(), which polls a
 * network-check request and then calls connect() again with the stored tokens. The send methods
 * wrap one STOMP send in an Observable that emits 1 a fixed delay after the send completes.
 * getInstance() must run before the other calls, since it creates the shared HTTP client and
 * listener set.
 */
package com.ixretro.socket;

import android.os.SystemClock;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.utils.ABLogUpUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.abegal.utils.ABUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import ua.naiksoftware.stomp.Stomp;
import ua.naiksoftware.stomp.StompClient;
import ua.naiksoftware.stomp.dto.StompMessage;

public class StompSocketManager {

    /**
     * Lazily created singleton; volatile so the unsynchronized first check in getInstance() sees a
     * fully built instance.
     */
    private static volatile StompSocketManager instance = null;
    /**
     * Static, so it is shared by every instance; reset() only empties it. Every topic message and
     * error is fanned out to all members, whichever topic produced it.
     */
    private static Set<TopicListener> topicListeners;
    //连接状态回调
    public static ConnectionCallback connectionCallback;
    //定义链接状态：-1 未连接，0 连接中，1 重连中，2 已连接，3 已断开
    public static int status = -1;

    /**
     * Saved by connect() so reconnect() can call connect() again; reconnect() skips connecting
     * while either token is null.
     */
    private String authToken;
    private String userToken;
    private String serverUrl;
    private String deviceId;
    /**
     * The URI the current stompClient was built from; connect() compares it with the new URI to
     * decide whether to rebuild the client.
     */
    private String clientUri;

    private final String logTag = StompSocketManager.class.getName() + "-Stomp";
    /**
     * Every Rx subscription the manager owns, so disconnect() can dispose them all; synchronized
     * because entries are added from io-thread create blocks as well as the main thread.
     */
    private Set<Disposable> subscriptions = Collections.synchronizedSet(new HashSet<>());
    /**
     * Maps each topic URI to its subscription and is used only to ignore repeated subscribe calls;
     * disconnect() clears it, so a topic can be subscribed again afterwards.
     */
    private HashMap<String, Disposable> topicSubscriptions = new HashMap<>();
    /**
     * Shared by every instance and by checkNetwork(); built in getInstance() and set to null by
     * reset().
     */
    static OkHttpClient httpClient;
    private StompClient stompClient;

    /**
     * Shared by every topic subscription. It passes only the payload to each non-null listener, so
     * listeners cannot tell which topic or STOMP command a message came from.
     */
    Consumer<StompMessage> topicMessageConsumer = stompMessage -> {
        String stompCommand = stompMessage.getStompCommand();
        String payload = stompMessage.getPayload();
        ABLogUtil.LOGI(logTag, "subsize : " + topicListeners.size() + " , stompCommand : " + stompCommand + " , payload : " + payload, false);
        if (topicListeners != null) {
            for (TopicListener topicListener : topicListeners) {
                if (topicListener != null) {
                    topicListener.onTopicNextListener(payload);
                }
            }
        }
    };
    /**
     * Error handler for every topic subscription. Disconnecting a connected client here lets the
     * lifecycle observer in connect() see CLOSED and start reconnect().
     */
    Consumer<Throwable> topicErrorConsumer = throwable -> {
        throwable.printStackTrace();
        ABLogUtil.LOGE(logTag, "Error on subscribe topic subsize : " + topicListeners.size() + throwable, false, true);
        if (stompClient.isConnected()) {
            stompClient.disconnect();
        }
        if (topicListeners != null) {
            for (TopicListener topicListener : topicListeners) {
                if (topicListener != null) {
                    topicListener.onTopicErrorListener();
                }
            }
        }
    };

    /**
     * Waits for the network check to succeed, then reopens the session with the tokens saved by
     * connect(). The parameters shadow the fields of the same name, and they are what gets passed
     * on to connect().
     */
    private void reconnect(String serverUrl, String deviceId) {
        ABLogUtil.LOGI(logTag, "reConnect pre ......  status != ABWebSocketStatus.WEBSOCKET_CONNECTED : " + (status != 2) + " , status != ABWebSocketStatus.WEBSOCKET_RE_CONNECTING : " + (status != 1) + " , status : " + status, false);
        // Stops reconnects from stacking: while one is running (1) or the socket is up (2),
        // further calls do nothing. CLOSED sets status to 3 before calling here, so that path
        // passes the guard.
        if (status == 1 || status == 2) {
            return;
        }
        ABLogUtil.LOGI(logTag, "reConnect ...... ", false);
        // Setting 1 keeps retryUntil below retrying, and it makes the CLOSED handler skip starting
        // a second reconnect.
        status = 1;
        Disposable d = checkNetwork()
                .delay(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .retryUntil(() -> {
                    // When the check errors, the chain is resubscribed after a 500 ms pause on the
                    // io thread until status becomes 3 or 2. Errors skip the 2 s delay. Once
                    // retries stop, the error reaches the error handler below.
                    if (status == 3 || status == 2) {
                        return true;
                    } else {
                        SystemClock.sleep(500);
                        return false;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isNet -> {
                    // Runs on the main thread. If the client has come back, nothing is done.
                    // Otherwise status drops to -1, so later reconnect() calls pass its guard.
                    if (!stompClient.isConnected()) {
                        status = -1;
                        // Without both tokens no connect is attempted, and status stays -1 until
                        // connect() is called from outside.
                        if (authToken != null && userToken != null) {
                            ABLogUtil.LOGE(logTag, "reConnect", false, false);
                            connect(serverUrl, authToken, userToken, deviceId);
                        } else {
                            ABLogUtil.LOGE(logTag, "next 断开重连 ， 没有外网", false, true);
                            ABLogUtil.LOGI(logTag, "next 断开重连 ， 没有外网", false);
                        }
                    }
                }, throwable -> {
                    // Reached once retries stop because status became 3 or 2. Status is cleared
                    // only if the client is still down, so a 2 from a successful connect is kept.
                    if (!stompClient.isConnected()) {
                        status = -1;
                    }
                    ABLogUtil.LOGI(logTag, "error 断开重连 ， 没有外网", false);
                    ABLogUtil.LOGE(logTag, "error 断开重连 ， 没有外网", false, true);
                });

        // Registered so disconnect() cancels a pending reconnect; the connect() call above runs
        // disconnect() itself, disposing this chain from within its own callback.
        subscriptions.add(d);
    }

    /**
     * Sends sendJson to /app/control/<deviceToken>/jsy-change-config, first triggering reconnect()
     * when the client is down. The caller does not get the send result directly: the 0 emitted on
     * completion becomes a 1 emitted 10 s later. Errors come from the send, or from the connection
     * never coming up.
     */
    private Observable<Integer> sendChangeConfig(String deviceToken, String sendJson) {
        // A one-element array lets the lambdas assign and later read the send subscription,
        // because captured locals must be effectively final.
        final Disposable[] sendCommandDisposable = new Disposable[1];
        return Observable.create(emitter -> {
            //如果websocket 状态不好，重连
            if (!stompClient.isConnected()) {
                reconnect(serverUrl, deviceId);
                // Polls up to 5 times, 1500 ms apart, on the io thread, so the caller waits about
                // 7.5 s before the bare Exception below. reconnect() only opens the socket from
                // its main-thread callback, so this loop just waits for that.
                for (int i = 0; i < 5; i++) {
                    if (stompClient.isConnected()) {
                        //发送消息
                        SystemClock.sleep(500);
                        sendCommandDisposable[0] = stompClient.send(String.format("/app/control/%s/%s", deviceToken, "jsy-change-config"), sendJson)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(() -> {
                                    ABLogUtil.LOGI(logTag, "命令发送成功，等待结果回调", true);
                                    emitter.onNext(0);
                                    emitter.onComplete();

                                }, throwable -> {
                                    emitter.onError(throwable);
                                    emitter.onComplete();
                                });
                        subscriptions.add(sendCommandDisposable[0]);
                        return;
                    }
                    try {
                        Thread.sleep(1500);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                emitter.onError(new Exception());
            } else {
                // Same send as in the loop above, after the same 500 ms pause, for a client that
                // is already connected when the Observable is subscribed.
                SystemClock.sleep(500);
                sendCommandDisposable[0] = stompClient.send(String.format("/app/control/%s/%s", deviceToken, "jsy-change-config"), sendJson)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> {
                            ABLogUtil.LOGI(logTag, "命令发送成功，等待结果回调", true);
                            emitter.onNext(0);
                            emitter.onComplete();

                        }, throwable -> {
                            emitter.onError(throwable);
                            emitter.onComplete();
                        });
                subscriptions.add(sendCommandDisposable[0]);
            }

        }).flatMap(aBoolean -> {
            ABLogUtil.LOGI(logTag, "flatMap    ", false);
            // Each 0 becomes a single 1 after 10 s. flatMap waits for this inner source, so the 1
            // is still delivered after the send callback has completed the emitter.
            return Observable.just(1).delay(10, TimeUnit.SECONDS);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // Registers the whole chain so disconnect() can cancel a pending send or
                    // delay.
                    subscriptions.add(disposable);
                })
                .doOnNext(integer -> {
                    // When the delayed 1 arrives, the send subscription is disposed before the
                    // value reaches the caller.
                    if (integer == 1) {
                        sendCommandDisposable[0].dispose();
                    }
                })
                .doFinally(() -> {
                    //移除订阅
                    subscriptions.remove(sendCommandDisposable[0]);
                });
    }

    /**
     * Double-checked lazy init of the singleton, the shared OkHttpClient and the listener set. The
     * outer test covers all three, so after reset() nulls instance and httpClient, the next call
     * rebuilds them.
     */
    public static StompSocketManager getInstance() {
        if (instance == null || httpClient == null || topicListeners == null) {
            synchronized (StompSocketManager.class) {
                if (instance == null) {
                    instance = new StompSocketManager();
                }
                if (httpClient == null) {
                    // Keeps up to 3 idle connections for 5 minutes. OkHttp pings every 30 s,
                    // giving a transport keep-alive while STOMP heartbeats are set to 0 in
                    // connect().
                    httpClient = new OkHttpClient.Builder()
                            .connectionPool(new ConnectionPool(3, 5, TimeUnit.MINUTES))
                            .connectTimeout(6, TimeUnit.SECONDS)//连接超时时间
                            .pingInterval(30, TimeUnit.SECONDS)
                            .addInterceptor(chain -> {
                                // Adds an accept-language header from ABUtil.getCountryZipCode()
                                // to every request on this client, including the WebSocket
                                // handshake and the network check.
                                Request original = chain.request();
                                Request customized = original.newBuilder()
                                        .addHeader("accept-language", ABUtil.getCountryZipCode())
                                        .build();

                                return chain.proceed(customized);
                            })
                            .readTimeout(5, TimeUnit.SECONDS)
                            .build();
                }
                // Only created when absent, so reset() followed by getInstance() keeps the same,
                // emptied set.
                if (topicListeners == null) {
                    topicListeners = Collections.synchronizedSet(new HashSet<>());
                }
            }
        }
        return instance;
    }

    /**
     * Same initialization as getInstance(), but it locks on every call. As a static synchronized
     * method it holds the same class lock as getInstance()'s block, so the two never build objects
     * at the same time.
     */
    public synchronized static StompSocketManager getInstanceSynchronized() {
        if (instance == null) {
            instance = new StompSocketManager();
        }
        if (httpClient == null) {
            httpClient = new OkHttpClient.Builder()
                    .connectionPool(new ConnectionPool(3, 5, TimeUnit.MINUTES))
                    .connectTimeout(6, TimeUnit.SECONDS)//连接超时时间
                    .pingInterval(30, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        Request original = chain.request();
                        Request customized = original.newBuilder()
                                .addHeader("accept-language", ABUtil.getCountryZipCode())
                                .build();
                        return chain.proceed(customized);
                    })
                    .readTimeout(5, TimeUnit.SECONDS)
                    .build();
        }
        if (topicListeners == null) {
            topicListeners = Collections.synchronizedSet(new HashSet<>());
        }
        return instance;
    }

    public static int getStatus() {
        return status;
    }

    /**
     * 发送配网命令
     */
    public Observable<Integer> sendDeviceBind(String topicUri, String sendJson) {
        // Fails at once with a bare Exception, without touching the socket, when
        // ABNetworkUtil.getNetWorkType reports -1, 0 or 1.
        if (ABNetworkUtil.getNetWorkType(Utils.getApp()) == 1 || ABNetworkUtil.getNetWorkType(Utils.getApp()) == -1 || ABNetworkUtil.getNetWorkType(Utils.getApp()) == 0) {
            return Observable.error(new Exception());
        }
        String trimmedJson = sendJson.trim();
        ABLogUtil.LOGI(logTag, "sendDeviceBind: " + trimmedJson, false);
        final Disposable[] sendDeviceBindDisposable = new Disposable[1];
        // Unlike sendChangeConfig, there is no reconnect or connected check: the message goes
        // straight to topicUri on the current stompClient, which must already exist.
        return Observable.create(emitter -> {
            SystemClock.sleep(500);
            sendDeviceBindDisposable[0] = stompClient.send(topicUri, trimmedJson)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                        ABLogUtil.LOGI(logTag, "发送成功", true);
                        emitter.onNext(0);
                        emitter.onComplete();

                    }, throwable -> {
                        emitter.onError(throwable);
                        emitter.onComplete();
                    });

            subscriptions.add(sendDeviceBindDisposable[0]);
        }).flatMap(aBoolean -> {
            ABLogUtil.LOGI(logTag, "flatMap    ", false);
            // Each completed send yields one 1 after 30 s, and doOnNext then disposes the send
            // subscription.
            return Observable.just(1).delay(30, TimeUnit.SECONDS);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    subscriptions.add(disposable);
                })
                .doOnNext(integer -> {
                    if (integer == 1) {
                        sendDeviceBindDisposable[0].dispose();
                    }
                })
                .doFinally(() -> {
                    //移除订阅
                    subscriptions.remove(sendDeviceBindDisposable[0]);
                });
    }

    /**
     * 发送设备命令
     */
    public Observable sendDeviceCommand(String type, String topicUri, String sendJson) {
        // Same network-type gate as sendDeviceBind, logged under a fixed tag.
        if (ABNetworkUtil.getNetWorkType(Utils.getApp()) == 1 || ABNetworkUtil.getNetWorkType(Utils.getApp()) == -1 || ABNetworkUtil.getNetWorkType(Utils.getApp()) == 0) {
            ABLogUtil.LOGI("getNetWorkErrorMessage", "erro", false);
            return Observable.error(new Exception());
        }

        ABLogUtil.LOGI(logTag, "sendDeviceCommand:     deviceToken  " + type + "        commandToken " + topicUri + "           sendJson " + sendJson, false);
        // type becomes the device token in the /app/control destination; topicUri appears only in
        // the log above.
        return sendChangeConfig(type, sendJson);

    }


    /**
     * Writes the static field, so one callback is shared by every instance and replaces any
     * earlier one.
     */
    public void setConnectionCallback(ConnectionCallback connectionCallback) {
        StompSocketManager.connectionCallback = connectionCallback;
    }

    public boolean isClientNull() {
        if (stompClient == null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Subscribes the shared consumers to /topic/app/<userToken>/red. Repeats for the same topic
     * are ignored until disconnect() clears topicSubscriptions. With no client yet, nothing is
     * subscribed or remembered, so the call can be repeated after connect().
     */
    public void subscribeAppTopic(String userToken) {

        String topicUri = "/topic/app/" + userToken + "/red";
        ABLogUtil.LOGI(logTag, "topicUri : " + topicUri, false);
        if (topicSubscriptions.containsKey(topicUri)) {
            return;
        }
        if (subscriptions == null) {
            return;
        }
        if (isClientNull()) {
            return;
        }

        // Messages are delivered on the main thread; errors go to topicErrorConsumer, which
        // disconnects the client.
        Disposable disposable = stompClient.topic(topicUri)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(topicMessageConsumer, topicErrorConsumer);

        subscriptions.add(disposable);
        topicSubscriptions.put(topicUri, disposable);
    }

    /**
     * Same flow as subscribeAppTopic, for /topic/device/<deviceId>. connect() runs disconnect(),
     * which disposes these subscriptions and clears topicSubscriptions, so callers must subscribe
     * again after every connect or reconnect.
     */
    public void subscribeDeviceTopic(String deviceId) {

        String topicUri = "/topic/device/" + deviceId;
        ABLogUtil.LOGI(logTag, "topicUri : " + topicUri, false);
        if (topicSubscriptions.containsKey(topicUri)) {
            return;
        }
        if (subscriptions == null) {
            return;
        }
        if (isClientNull()) {
            return;
        }

        Disposable disposable = stompClient.topic(topicUri)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(topicMessageConsumer, topicErrorConsumer);

        subscriptions.add(disposable);
        topicSubscriptions.put(topicUri, disposable);

    }

    /**
     * Cold Observable: each subscription, including each retry in reconnect(), enqueues a fresh
     * asynchronous GET on the shared httpClient. What it emits is decided by HttpResponseCallback.
     */
    public Observable<Boolean> checkNetwork() {
        return Observable.create(emitter -> {
            // The URL is read from the APPCONFIGURE preferences key CONF_NETWORK_CHECK_URL,
            // falling back to the built-in default.
            Request request = new Request.Builder()
                    .url(SPUtils.getInstance("APPCONFIGURE").getString("CONF_NETWORK_CHECK_URL", "https://cloud.acme.example/sitewhere/acme/api/network/check"))
                    .build();
            httpClient.newCall(request).enqueue(new HttpResponseCallback(this, emitter));
        });
    }

    /**
     * Synchronized on the instance, so overlapping calls from outside and from reconnect() cannot
     * build two clients: the second caller finds status 0 and skips the subscribe-and-connect
     * block.
     */
    public synchronized void connect(String serverUrl, String authToken, String userToken, String deviceId) {


        this.authToken = authToken;
        this.userToken = userToken;
        this.serverUrl = serverUrl;
        this.deviceId = deviceId;
        // The token is appended to serverUrl with no separator, so serverUrl must already end with
        // the text that comes before the token; a fixed app-id parameter follows.
        String connectUri = serverUrl + authToken + "&x-appid=YOUR_APP_ID";
        ABLogUtil.LOGI(logTag, "connectUri : " + serverUrl + "   authToken : ***   userToken : " + userToken, false);
        // The client is built from the call's URL and token, and rebuilt when a later call passes
        // a different URI; the previous client is disconnected first.
        if (stompClient != null && !connectUri.equals(clientUri)) {
            disconnect();
            stompClient = null;
        }
        // Trace: a first call with URI A builds a client, and a second call with A reuses it. A
        // call with B runs disconnect(), which also sets status to 3, and builds a new client for
        // B.
        if (stompClient == null) {
            clientUri = connectUri;
            stompClient = Stomp.over(Stomp.ConnectionProvider.OKHTTP, connectUri, null, httpClient);
            stompClient.withClientHeartbeat(0);
            stompClient.withServerHeartbeat(0);
        }

        ABLogUtil.LOGI(logTag, "connect pre ...... status != ABWebSocketStatus.WEBSOCKET_CONNECTED : " + (status != 2) + " , status != ABWebSocketStatus.WEBSOCKET_CONNECTING : " + (status != 0) + " , status : " + status, false);
        ABLogUpUtil.writeLog(deviceId, "", "jsy", 1, 2, "开始连接websocket 执行时间===" + (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
        // Skipped while a connect is in progress (status 0), so a repeated call only updates the
        // stored tokens. A URI change has already set status to 3 above, so it always gets
        // through.
        if (status != 0) {
            // Disposes all earlier subscriptions, including topic ones and any pending reconnect,
            // before fresh ones are made.
            disconnect();
            ABLogUtil.LOGI(logTag, "connect ", false);
            status = 0;
            // disconnect() disposes this subscription before closing the socket, so an explicit
            // disconnect() never reaches CLOSED below. Closes made through
            // stompClient.disconnect() elsewhere in this class do reach it and start a reconnect.
            // Subscribed here, before connect() below, so an early OPENED is not missed.
            subscriptions.add(stompClient.lifecycle()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(lifecycle -> {
                        ABLogUtil.LOGI(logTag, "onNext lifecycle getType " + lifecycle.getType() + " , lifecycle getMessage : " + lifecycle.getMessage(), false);
                        switch (lifecycle.getType()) {
                            // OPENED is the only event that sets status 2, which also ends the
                            // retries of a running reconnect.
                            case OPENED:
                                status = 2;
                                ABLogUtil.LOGI(logTag, "connection opened", false);
                                if (connectionCallback != null) {
                                    ABLogUpUtil.writeLog(deviceId, "", "jsy", 1, 2, "webSocket连接成功  执行时间===" + (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
                                    connectionCallback.onConnectionOpened();
                                }
                                break;

                            // The failure callback fires before the disconnect. Disconnecting a
                            // connected client leads to CLOSED, and so to a reconnect.
                            case ERROR:
                                lifecycle.getException().printStackTrace();
                                ABLogUtil.LOGE(logTag, "connection error : " + lifecycle.getException().getMessage(), false, true);
                                if (connectionCallback != null) {
                                    ABLogUpUtil.writeLog(deviceId, "", "jsy", 1, 2, "webSocket连接失败  执行时间===" + (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
                                    connectionCallback.onConnectionFailed();
                                }
                                if (stompClient.isConnected()) {
                                    stompClient.disconnect();
                                }
                                break;

                            case CLOSED:
                                // While a reconnect is already running (status 1), no second one
                                // is started; listeners are notified either way.
                                if (status != 1) {
                                    ABLogUtil.LOGE(logTag, "connection closed url====" + serverUrl, false, false);
                                    status = 3;
                                    ABLogUpUtil.writeLog(deviceId, "", "jsy", 1, 2, "webSocket断开，开始重连 执行时间===" + (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
                                    reconnect(serverUrl, deviceId);
                                } else {
                                    ABLogUtil.LOGI(logTag, "CLOSED is reConnecting", false);
                                }
                                for (TopicListener topicListener : topicListeners) {
                                    if (topicListener != null) {
                                        topicListener.onTopicErrorListener();
                                    }
                                }
                                break;

                            // Handled like ERROR, but without the failure callback.
                            case FAILED_SERVER_HEARTBEAT:
                                ABLogUtil.LOGE(logTag, "failed server heartbeat" + lifecycle.getException().getMessage(), false, true);
                                if (stompClient.isConnected()) {
                                    stompClient.disconnect();
                                }
                                break;
                        }
                    }));
            // Only this user topic is resubscribed on every connect; the /red and device topics
            // are not.
            String topicUri = "/topic/app/" + userToken;
            ABLogUtil.LOGI(logTag, "topicUri : " + topicUri, false);
            subscriptions.add(stompClient.topic(topicUri)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(topicMessageConsumer, topicErrorConsumer));
            ABLogUtil.LOGI(logTag, "CONNECTING ...... ", false);
            // The outcome of opening the socket arrives through the lifecycle observer above,
            // which is why that observer is subscribed first.
            stompClient.connect();
        }
    }

    /**
     * Drops the singleton and the HTTP client so the next getInstance() builds new ones, and
     * empties the shared listener set.
     */
    public void reset() {
        StompSocketManager.instance = null;
        StompSocketManager.httpClient = null;
        StompSocketManager.topicListeners.clear();

    }

    public void disconnect() {
        // Iterates over a copy because disposing a send chain runs its doFinally, which removes
        // entries from subscriptions.
        for (Disposable disposable : subscriptions.toArray(new Disposable[0])) {
            if (disposable != null) {
                if (!disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        }
        // After this the manager holds no subscriptions, and
        // subscribeAppTopic/subscribeDeviceTopic accept their topics again.
        subscriptions.clear();
        topicSubscriptions.clear();
        if (stompClient != null) {
            if (stompClient.isConnected()) {
                stompClient.disconnect();
            }
        }
        // Status 3 lets a later connect() pass its status != 0 check and lets reconnect() pass its
        // guard.
        status = 3;
    }

    /**
     * Null is ignored. The set keeps one entry per equal listener, so adding the same listener
     * twice has no effect.
     */
    public void subscribeListener(TopicListener listener) {
        ABLogUtil.LOGE("ACME", "订阅 websocket " + listener, false, false);
        if (listener == null) {
            return;
        }
        topicListeners.add(listener);
    }

    /**
     * Null or an empty set makes this a no-op; the removal result is only logged.
     */
    public void unSubscribeListener(TopicListener listener) {
        if (listener == null) {
            return;
        } else {
            if (!topicListeners.isEmpty()) {
                boolean isRemoved = topicListeners.remove(listener);
                ABLogUtil.LOGE("ACME", "取消订阅 websocket " + listener + " " + isRemoved, false, false);
            }
        }
    }

    /**
     * onTopicNextListener receives the payload of each message on any subscribed topic.
     * onTopicErrorListener is called on topic errors and on every CLOSED lifecycle event.
     */
    public interface TopicListener {
        void onTopicNextListener(String payload);

        void onTopicErrorListener();
    }
}
