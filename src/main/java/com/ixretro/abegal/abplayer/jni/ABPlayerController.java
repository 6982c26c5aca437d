/*
 * Wraps one ABPlayer player handle for one device ID and drives connection, live view, intercom,
 * local recording and recorded-file lookup and playback through ABPlayer calls. Most operations
 * return an Observable that runs on the io scheduler. Each one takes the fair lock mLock, checks
 * mPlayerHandler, the local status mConnectStatus and the per-feature start flags, then calls
 * ABPlayer. It emits an int result, or a Throwable whose message is an error code. When
 * deviceVersion is 0 the result is emitted at once. Otherwise a callback holding the emitter is
 * added to a per-DID listener list in a static map, and mP2pListener, registered with ABPlayer,
 * forwards P2P info events for this handle to that list. Connection state lives both in
 * mConnectStatus and in ABPlayer's status map keyed by handle, and the connect paths read both.
 */
package com.ixretro.abegal.abplayer.jni;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Surface;

import androidx.annotation.RequiresApi;

import com.google.gson.reflect.TypeToken;
import com.google.protobuf.AbstractMessageLite;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUpUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABStringUtil;
import com.ixretro.database.data.local.tfcard.TFFileMonthBean;
import com.ixretro.database.data.local.tfcard.TFFileMonthResultBean;
import com.ixretro.database.data.p2p.P2pInfoBean;
import com.ixretro.database.data.p2p.P2pMessageCode;
import com.ixretro.database.data.setting.ABWebSocketBean;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.lib_tocolink.CommandParam;
import com.ixretro.lib_tocolink.TocoLinkManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BooleanSupplier;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// 播放能力
public class ABPlayerController {
    //播发的ID
    long mPlayerHandler;
    final String TAG = ABPlayerController.class.getName();
    /**
     * Starts at -1 and is only read and written through getNoOperation and setNoOperation.
     */
    private int noOperation = -1;
    /**
     * Start flags for local recording, intercom and live view; disconnect() and
     * disconnect(boolean) read them to decide which ABPlayer stop calls to make before dropping
     * the link.
     */
    boolean mIsLocalRecStart, mIsIntercomStart, mIsLiveStart;
    /**
     * Set when record playback starts and cleared by every stop path. The record pause, seek,
     * fast-forward and rewind calls do nothing or fail while it is false.
     */
    private boolean mIsRecordStart;
    private AtomicBoolean ismLogining = new AtomicBoolean(false);
    /**
     * Chooses how results arrive: 0 means the ABPlayer return value is emitted at once, above 0
     * means a callback registered for P2P info events emits later. It is also passed to
     * contextCreate and gates the websocket route in connect().
     */
    int deviceVersion = 0;
    /**
     * Set to 12 at the start of connect() and changed to 13 there when no websocket status
     * arrived; connect() reports it plus 1000 as the error text.
     */
    int errno;
    /**
     * Written by both P2P-parameter connect paths; startIntercom only logs it.
     */
    private int transMode;
    /**
     * Fair lock, so waiting threads get it roughly in arrival order. It serializes the start, stop
     * and connect steps that read and change the flags and status. Every path that takes it must
     * unlock before returning.
     */
    private Lock mLock = new ReentrantLock(true);
    /**
     * Separate fair lock so concurrent calls to getRecordAllMonthsNewPlatfrom1 run one at a time
     * without holding up mLock users.
     */
    private Lock mRecordLock = new ReentrantLock(true);
    /**
     * Gets each tracked subscription through doOnSubscribe, so dispose() can cancel pending
     * operations in one step.
     */
    private HashSet<Disposable> mDisposables = new HashSet<>();
    /**
     * 是否在进行录像播放
     */
    private boolean mIsRecordPlay;

    /**
     * 录像播放暂停
     */
    public void recordPause() {
        // Silent no-op unless a handle exists, record playback is flagged as started and the local
        // status is CONNECTED.
        if (mPlayerHandler != 0 && mIsRecordStart && mConnectStatus == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
            ABPlayer.recordPause(mPlayerHandler);
        }
    }
    /**
     * 新平台 录像播放暂停
     */
    public void recordPauseNewPlatfrom() {
        // Same preconditions as recordPause; only the way the pause request is built and sent
        // differs.
        if (mPlayerHandler != 0 && mIsRecordStart && mConnectStatus == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
            List<CommandParam> commandParams =new ArrayList<>();
            CommandParam commandParam=new CommandParam();
            commandParam.setPayload(Boolean.TRUE);
            commandParams.add(commandParam);

            // A fresh random int is passed on each call. The pause flag is sent as the payload of
            // a single CommandParam entry.
            AbstractMessageLite command=TocoLinkManager.getInstance().buildMesgCmd(12,1,new Random().nextInt(),commandParams);

            // The built message is serialized so its bytes and their length can be handed to
            // sendP2pMessageNewPlatfrom with the REC_PAUSE_2 code.
            byte[] msgBody1=command.toByteArray();
            ABPlayer.sendP2pMessageNewPlatfrom(mPlayerHandler, msgBody1, msgBody1.length, P2pMessageCode.REC_PAUSE_2.getValue());
        }
    }

    /**
     * 抓取视频截图
     */
    public Observable<Integer> snapVideoImage() {
        // Emits 0 on every path, whether or not a picture was taken. A maintainer who needs to
        // know about success must use PlayerListener.onSnapSuccess, which fires only after the
        // image has been saved.
        return Observable.<Integer>create(emitter -> {
            mLock.lock();
            if (mPlayerHandler == 0) {
                onNext(emitter, 0);
                ABLogUtil.LOGE(TAG, "snapVideoImage onNext ERROR_P2P_INVALID_PARAMETER", false, false);
                mLock.unlock();
                return;
            }
            // A snapshot is attempted only while live view is flagged as started and the local
            // status is CONNECTED; otherwise it logs and emits 0.
            if (mIsLiveStart && mConnectStatus == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
                ABLogUtil.LOGI(TAG, "start snapVideoImage " + mConnectStatus, false);
                // Asks ABPlayer for the current frame of position 1 as raw bytes; a null result
                // skips conversion and still emits 0.
                byte[] bytes1 = ABPlayer.snap(mPlayerHandler, 1);
                ABLogUtil.LOGI(TAG, "end snapVideoImage", false);
                if (bytes1 != null) {
                    Bitmap bitmap1 = null;
                    try {
                        // Bytes2Bmp can throw a RuntimeException when the byte count does not fit
                        // the video size. The catch turns that into a log line and a null bitmap,
                        // so the lock is still released below.
                        bitmap1 = Bytes2Bmp(bytes1);
                    } catch (RuntimeException e) {
                        ABLogUtil.LOGE(TAG, "snapVideoImage Bytes2Bmp failed : " + e.getMessage(), false, false);
                    }
                    if (bitmap1 != null) {
                        // The frame is stored under this device's DID, so each device keeps its
                        // own last picture.
                        String pathString = ABFileUtil.saveVideoLastSnap(bitmap1, mDID);
                        ABLogUtil.LOGI(TAG, " snapSavePath ： " + pathString, false);
                        if (mPlayerListener != null) {
                            mPlayerListener.onSnapSuccess();
                        }
                        onNext(emitter, 0);
                        mLock.unlock();

                    } else {
                        onNext(emitter, 0);
                        mLock.unlock();
                    }
                } else {
                    onNext(emitter, 0);
                    mLock.unlock();
                }
            } else {
                onNext(emitter, 0);
                ABLogUtil.LOGE(TAG, "snapVideoImage onNext mIsLiveStart : false", false, false);
                mLock.unlock();
            }
        }).subscribeOn(Schedulers.io()).doOnSubscribe(mDisposables::add);
    }


    /**
     * Device configuration map set by connectNewPlatfrom. It stays null until then, which disables
     * the camera-count check in disconnect and the live and record limits.
     */
    private Map<Integer, String> devConfigs;
    private String mInitStr;
    /**
     * Device identity and login token given to the constructor or to the ABPlayerController
     * method. connect, connectNewPlatfrom and wakeUp refuse to proceed when either one is null.
     */
    String mDID, mUserToken;
    private int mDevType;
    /**
     * Local copy of the link state using the ABPlayerConnectStatus constants. It can differ from
     * ABPlayer's status map until setP2pConnectStatus or a connect path syncs the two.
     */
    int mConnectStatus;
    private PlayerListener mPlayerListener;
    /**
     * Notified after snapVideoImage has saved a frame; disconnect(true) clears it when it destroys
     * the handle.
     */
    public interface PlayerListener {
        void onSnapSuccess();
    }

    public void setPlayerListener(PlayerListener playerListener) {
        mPlayerListener = playerListener;
    }

    /**
     * Receives the P2P info events forwarded by mP2pListener. As getRecordAllMonthsNewPlatfrom1
     * reads them, value carries the message code, a nonzero type marks an error and data holds the
     * JSON reply.
     */
    public interface OnP2pInfoListener {
        void onP2pInfoCallback(int type, int value, String data);
    }


    // 录像快进
    public Observable<Integer> FFRecordPlay() {

        // Unlike snapVideoImage, a missing handle is reported as an error. When record playback is
        // not active or the link is down, it emits 0 and clears mIsRecordStart.
        return Observable.<Integer>create(emitter -> {

            mLock.lock();
            if (mPlayerHandler == 0) {
                onError(emitter, new Throwable(String.valueOf(JNIErrorCode.ERROR_P2P_INVALID_PARAMETER)));
                ABLogUtil.LOGE(TAG, "stopRecordPlay onNext ERROR_P2P_INVALID_PARAMETER", false, false);
                mLock.unlock();
                return;
            }
            if (mIsRecordStart && mConnectStatus == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
                ABLogUtil.LOGI(TAG, "FFRecordPlay start success", false);
                // The value emitted is whatever ABPlayer.FFRecordPlay returns.
                onNext(emitter, ABPlayer.FFRecordPlay(mPlayerHandler));
            } else {
                onNext(emitter, 0);
                ABLogUtil.LOGE(TAG, "stopRecordPlay onNext , mIsRecordStart : false", false, false);
                mIsRecordStart = false;
            }
            mLock.unlock();
        }).subscribeOn(Schedulers.io()).doOnSubscribe(mDisposables::add);
    }

    // 录像快退
    public Observable<Integer> FRRecordPlay() {

        // Mirrors FFRecordPlay but calls FRRecordPlay; the same preconditions and the same
        // clearing of mIsRecordStart apply.
        return Observable.<Integer>create(emitter -> {

            mLock.lock();
            if (mPlayerHandler == 0) {
                onError(emitter, new Throwable(String.valueOf(JNIErrorCode.ERROR_P2P_INVALID_PARAMETER)));
                ABLogUtil.LOGE(TAG, "stopRecordPlay onNext ERROR_P2P_INVALID_PARAMETER", false, false);
                mLock.unlock();
                return;
            }
            if (mIsRecordStart && mConnectStatus == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
                ABLogUtil.LOGI(TAG, "FRRecordPlay start success", false);
                onNext(emitter, ABPlayer.FRRecordPlay(mPlayerHandler));
            } else {
                onNext(emitter, 0);
                ABLogUtil.LOGE(TAG, "stopRecordPlay onNext , mIsRecordStart : false", false, false);
                mIsRecordStart = false;
            }
            mLock.unlock();
        }).subscribeOn(Schedulers.io()).doOnSubscribe(mDisposables::add);
    }


    public void setWebsocketsNotify(String msgBody) {
    }
    /**
     * 设置与设备的连接状态
     *
     * @param webSocketStatus
     */
    public void setP2pConnectStatus(Integer webSocketStatus) {
        // Ignored while no handle exists. Otherwise the status is written to the player, to
        // mConnectStatus and to ABPlayer's status map, and that map is what connect,
        // connectNewPlatfrom and getDeviceOnLineStatus consult.
        if (mPlayerHandler != 0) {
            ABPlayer.setStatus(mPlayerHandler, webSocketStatus);
            setmConnectStatus(webSocketStatus);
            ABPlayer.getMapStatus().put(mPlayerHandler,webSocketStatus);
        }
    }

    /**
     * Changes only the local field; the player and ABPlayer's status map keep their values.
     */
    public void setmConnectStatus(int connectStatus) {
        this.mConnectStatus = connectStatus;
    }


    /**
     * Static and shared by every controller, keyed by DID. connectNewPlatfrom and
     * connect(ABWebSocketBean, int) put this instance's list here, replacing any list stored
     * earlier under the same DID.
     */
    private static Map<String, CopyOnWriteArrayList<OnP2pInfoListener>> longCopyOnWriteArrayListMap = Collections.synchronizedMap(new HashMap<>());
    /**
     * This instance's listener list. It becomes reachable from mP2pListener only after a
     * P2P-parameter connect path puts it into the static map.
     */
    private CopyOnWriteArrayList<OnP2pInfoListener> longOnP2pInfoCallbackListenerMap = new CopyOnWriteArrayList<>();

    /**
     * Adds nothing until a list exists under mDID in the static map. Callbacks registered before
     * either P2P-parameter connect path has run are dropped without notice.
     */
    private void subscribeP2pInfoListener(OnP2pInfoListener onP2pInfoListener) {
        if (longCopyOnWriteArrayListMap.containsKey(mDID)) {
            longCopyOnWriteArrayListMap.get(mDID).add(onP2pInfoListener);
        }

    }

    /**
     * Removing a listener that is not in the list leaves the list unchanged, so callers may remove
     * the same listener more than once.
     */
    final void unSubscribeP2pInfoListener(OnP2pInfoListener onP2pInfoListener) {
        if (longCopyOnWriteArrayListMap.containsKey(mDID)) {
            longCopyOnWriteArrayListMap.get(mDID).remove(onP2pInfoListener);
        }

    }

    /**
     * After this, ABPlayer no longer calls mP2pListener, so none of this controller's registered
     * callbacks receive events.
     */
    public void unSubscribeAbplayerListener() {
        ABPlayer.unSubscribeP2pInfoListener(mP2pListener);
    }

    /**
     * Used only by the tear-down observables, which must finish; the guard skips completion after
     * the subscriber has disposed.
     */
    private void onComplete(ObservableEmitter<Integer> emitter) {
        if (!emitter.isDisposed()) {
            emitter.onComplete();
        }
    }

    /**
     * In RxJava 2, calling onError on a disposed emitter routes the throwable to RxJavaPlugins as
     * undeliverable. The guard drops it here instead.
     */
    final void onError(ObservableEmitter<Integer> emitter, Throwable throwable) {
        if (!emitter.isDisposed()) {
            emitter.onError(throwable);
        }
    }

    /**
     * Values are dropped once the emitter is disposed, which includes after an onError has already
     * been delivered.
     */
    final void onNext(ObservableEmitter<Integer> emitter, int value) {
        if (!emitter.isDisposed()) {
            emitter.onNext(value);
        }
    }

    /**
     * Static and public, so one value applies to every controller; sendIntercomData passes it in
     * place of its own delay argument.
     */
    public static int intDelay = 40;
    /**
     * connect() makes a new latch for each websocket request and waits on it for up to 18 seconds.
     * Whoever reports the websocket result must count down the current instance.
     */
    CountDownLatch countDownLatch;

    /**
     * 新平台发送p2p连接信息
     */
    public interface SendWebsocketListener {
        /**
         * connect() treats any nonzero return as failure and reports error -1 without waiting for
         * the latch.
         */
        int onSendWebsocket();
    }

    private SendWebsocketListener sendWebsocketListener;

    public void setSendWebsocketListen(SendWebsocketListener sendWebsocketListener) {
        this.sendWebsocketListener = sendWebsocketListener;
    }

    /**
     * Does not create a player handle: mPlayerHandler stays 0 and the status is NONE until
     * create() runs from a connect path or wakeUp. The mP2pListener field initializer has already
     * run, so the listener given to ABPlayer is not null.
     */
    public ABPlayerController(int devType, String did, String userToken, String initStr) {
        this.mInitStr = initStr;
        this.mDID = did;
        this.mUserToken = userToken;
        this.mDevType = devType;
        this.mConnectStatus = ABPlayerConnectStatus.CONNECT_STATE_NONE;
        ABLogUtil.LOGI("ABPlayerController", "mDID=" + mDID + "mUserToken=" + (mUserToken == null ? null : "***") + "mDID=" + mDID + "mDevType=" + mDevType + "mInitStr=" + mInitStr, false);
        // Registers this controller with ABPlayer under its DID and subscribes mP2pListener, so
        // events for the handle reach this instance once it exists.
        ABPlayer.setABPlayerController(mDID, this);
        ABPlayer.subscribeP2pInfoListener(mP2pListener);

    }

    /**
     * 重新设置设备参数
     *
     * @param mDevType
     * @param did
     * @param userToken
     * @param initStr
     */
    public void ABPlayerController(int mDevType, String did, String userToken, String initStr) {
        // Replaces the device parameters only. Status, handle and ABPlayer registrations are
        // untouched, so a new DID does not re-register the controller under that DID.
        this.mInitStr = initStr;
        this.mDID = did;
        this.mUserToken = userToken;
        this.mDevType = mDevType;

    }

    /**
     * 获取当前的连接的状态
     *
     * @return.
     */
    public int getConnectStatus() {
        return mConnectStatus;
    }

    public String getDID() {
        return mDID;
    }

    public String getInitStr() {
        return mInitStr;
    }

    public int getDeviceVersion() {
        return deviceVersion;
    }

    public void setDeviceVersion(int deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    /**
     * True when a handle exists and ABPlayer's status map either has no entry for it or records
     * CONNECTED; a missing entry counts as online.
     */
    public boolean getDeviceOnLineStatus() {
        return mPlayerHandler != 0 && (!ABPlayer.getMapStatus().containsKey(mPlayerHandler)
                || ABPlayer.getMapStatus().get(mPlayerHandler) == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED);
    }

    /**
     * Returns the status ABPlayer's map holds for the handle, or -1 when there is no handle or no
     * entry.
     */
    public int getDeviceStatus() {
        if (mPlayerHandler != 0 && ABPlayer.getMapStatus().containsKey(mPlayerHandler)) {
            return ABPlayer.getMapStatus().get(mPlayerHandler);
        }
        return -1;
    }

    public Observable<Integer> stopRecordPlay() {
        // mIsRecordStart is cleared in both branches, so after this the controller treats record
        // playback as stopped even when the stop was never sent.
        return Observable.<Integer>create(emitter -> {

            mLock.lock();
            if (mPlayerHandler == 0) {
                onError(emitter, new Throwable(String.valueOf(JNIErrorCode.ERROR_P2P_INVALID_PARAMETER)));
                ABLogUtil.LOGE(TAG, "stopRecordPlay onNext ERROR_P2P_INVALID_PARAMETER", false, false);
                mLock.unlock();
                return;
            }
            if (mIsRecordStart && mConnectStatus == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
                mIsRecordStart = false;
                onNext(emitter, ABPlayer.stopRecordPlay(mPlayerHandler));
                mLock.unlock();
            } else {
                onNext(emitter, 0);
                ABLogUtil.LOGE(TAG, "stopRecordPlay onNext , mIsRecordStart : false", false, false);
                mIsRecordStart = false;
                mLock.unlock();
            }
        }).subscribeOn(Schedulers.io()).doOnSubscribe(mDisposables::add);
    }

    /**
     * 是否在进行录像播放
     *
     * @return.
     */
    public boolean IsRecordPlay() {
        return mIsRecordPlay;
    }


    public Observable<Integer> disconnectStopRecord(boolean bDestroy) {

        // Has no handle check and is not added to mDisposables, so dispose() cannot cancel it.
        // bDestroy only appears in the log.
        return Observable.<Integer>create(emitter -> {
            mLock.lock();
            if (mIsRecordStart) {
                ABPlayer.stopRecordPlay(mPlayerHandler);

                mIsRecordStart = false;
                ABLogUtil.LOGI(TAG, "!! stopRecordPlay disconnect start bDestroy : " + bDestroy, false);
            }

            // The second argument 0 differs from the 1 used after a failed login in connect(); the
            // code does not show what the flag selects.
            int ret = ABPlayer.deviceDisConnect(mPlayerHandler, 0);
            ABLogUtil.LOGI(TAG, "ABPlayer disconnect ret : " + ret, false);
            mConnectStatus = ABPlayerConnectStatus.CONNECT_STATE_DISCONNECTED;

            onNext(emitter, 0);
            onComplete(emitter);
            mLock.unlock();
        }).subscribeOn(Schedulers.io());
    }


    /**
     * Disposes every tracked subscription and empties the set. Any exception thrown while
     * disposing is swallowed.
     */
    public void dispose() {
        try {
            for (Disposable disposable : mDisposables) {
                disposable.dispose();
            }
            mDisposables.clear();
            ABLogUtil.LOGI(TAG, " dispose ", false);
        } catch (Exception exception) {
        }
    }


    /**
     * 加锁
     *
     * @param mess
     */
    public void lockLog(String mess) {
        // Exposes mLock to callers. Each call must be matched by unlock from the same thread,
        // because ReentrantLock throws IllegalMonitorStateException when a thread that does not
        // hold it unlocks.
        mLock.lock();
    }

    /**
     * 解锁
     *
     * @param mess
     */
    public void unlock(String mess) {
        mLock.unlock();
    }

    /**
     * 新平台连接
     */

    public Observable<Integer> newPlatformConnect() {
        // Asks for a websocket only when there is no handle or ABPlayer's map records a status
        // other than CONNECTED. A nonzero handle with no map entry triggers nothing, and the
        // observable itself never emits.
        return Observable.<Integer>create(emitter -> {
            errno = 12;
            mLock.lock();
            if (mPlayerHandler == 0 || (ABPlayer.getMapStatus().containsKey(mPlayerHandler)
                    && ABPlayer.getMapStatus().get(mPlayerHandler) != ABPlayerConnectStatus.CONNECT_STATE_CONNECTED)) {
                if (sendWebsocketListener != null) {
                    sendWebsocketListener.onSendWebsocket();
                }
            }
            mLock.unlock();

        }).subscribeOn(Schedulers.io()).doOnSubscribe(mDisposables::add);
    }

    /**
     * 链接平台或者设备的方法
     */
    public Observable<Integer> connect() {
        // Two stages. When deviceVersion is above 0 it first requests a websocket through
        // sendWebsocketListener and waits for the status map to change. Then, under mLock, it
        // reports from ABPlayer's status map, or falls back to the direct deviceConnect and
        // userLogin route.
        return Observable.<Integer>create(emitter -> {
            errno = 12;
            // isContinueConnect is true only while this method waits for a pending new-platform
            // connect. When a disconnected result is reported below, isConnecting takes its value.
            if (deviceVersion > 0) {
                isContinueConnect = true;
                if (mPlayerHandler != 0) {
                    while (mConnectStatus == ABPlayerConnectStatus.CONNECT_STATE_NEW_CONNECTING || mConnectStatus == ABPlayerConnectStatus.CONNECT_STATE_NONE) {
                        // Polls every 100 ms without holding mLock. The loop has no timeout of its
                        // own; it ends when another thread moves mConnectStatus out of
                        // NEW_CONNECTING and NONE.
                        Thread.sleep(100);
                    }
                }
                isContinueConnect = false;
                ABLogUtil.LOGI(TAG, "ABPlayerController connect status=====" + mConnectStatus + "  mPlayerHandler=====" + mPlayerHandler, false);
                // True unless the handle is nonzero and ABPlayer's map already records CONNECTED
                // for it; in that case no websocket request is needed.
                if (mPlayerHandler == 0 || ((ABPlayer.getMapStatus().containsKey(mPlayerHandler)
                        && ABPlayer.getMapStatus().get(mPlayerHandler) != ABPlayerConnectStatus.CONNECT_STATE_CONNECTED)) || !ABPlayer.getMapStatus().containsKey(mPlayerHandler)) {
                    mLock.lock();
                    if (sendWebsocketListener != null) {
                        // A fresh latch per request. It is created before onSendWebsocket runs, so
                        // a reply that arrives during that call finds the new instance.
                        countDownLatch = new CountDownLatch(1);
                        ABLogUpUtil.writeLog(mDID, "", "jsy", 1, 0, "发起获取P2P连接");
                        ABLogUtil.LOGI(TAG, "发起获取P2P连接", false);
                        // A nonzero return from the listener ends the attempt at once: error -1 is
                        // reported and the local status becomes DISCONNECTED.
                        if (sendWebsocketListener.onSendWebsocket() != 0) {
                            if (!emitter.isDisposed()) {
                                onError(emitter, new Throwable(String.valueOf(-1)));
                            }
                            mConnectStatus = ABPlayerConnectStatus.CONNECT_STATE_DISCONNECTED;
                            mLock.unlock();
                            return;
                        }
                        try {
                            // The wait ends after 18 seconds unless the latch is counted down
                            // first. Either way the outcome is then read from ABPlayer's status
                            // map below.
                            countDownLatch.await(18, TimeUnit.SECONDS);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    mLock.unlock();
                }
            }

            mLock.lock();
            // A CONNECTED entry in ABPlayer's map wins, whichever route produced it; the local
            // status is aligned and 0 is emitted.
            if (ABPlayer.getMapStatus().containsKey(mPlayerHandler) && ABPlayer.getMapStatus().get(mPlayerHandler) == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
                mConnectStatus = ABPlayerConnectStatus.CONNECT_STATE_CONNECTED;
                onNext(emitter, 0);
                ABLogUpUtil.writeLog(mDID, "", "jsy", 1, 3, "连接成功");
                isConnecting = false;
                mLock.unlock();
            } else if (ABPlayer.getMapStatus().containsKey(mPlayerHandler) && ABPlayer.getMapStatus().get(mPlayerHandler) == ABPlayerConnectStatus.CONNECT_STATE_DISCONNECTED) {
                if (!emitter.isDisposed()) {
                    ABLogUtil.LOGI(TAG, "FDSAFDS=======" + errno, false);
                    // errno still holds 12 from the start of this call unless it was changed, so a
                    // disconnected entry is reported as the text 1012.
                    onError(emitter, new Throwable(String.valueOf(errno + 1000)));
                }
                isConnecting = isContinueConnect;
                mConnectStatus = ABPlayerConnectStatus.CONNECT_STATE_DISCONNECTED;
                ABLogUpUtil.writeLog(mDID, "", "jsy", 1, 4, "连接失败");

                mLock.unlock();
            } else if (deviceVersion > 0 && errno == 12) {
                errno = 13;
                if (!emitter.isDisposed()) {
                    onError(emitter, new Throwable(String.valueOf(errno + 1000)));
                }
                isConnecting = false;
                mConnectStatus = ABPlayerConnectStatus.CONNECT_STATE_DISCONNECTED;
                ABLogUpUtil.writeLog(mDID, "", "jsy", 1, 4, "未获取到websocket");
                mLock.unlock();
            } else {
                // Fallback direct route, used when deviceVersion is 0 or errno is no longer 12. A
                // player is created only when none exists in the local view (NONE or DESTORYED).
                if (mConnectStatus == ABPlayerConnectStatus.CONNECT_STATE_NONE || mConnectStatus == ABPlayerConnectStatus.CONNECT_STATE_DESTORYED) {
                    create();
                }
                if (mPlayerHandler == 0 || mDID == null || mUserToken == null) {
                    onError(emitter, new Throwable(String.valueOf(JNIErrorCode.ERROR_P2P_INVALID_PARAMETER)));
                    ABLogUtil.LOGE(TAG, "connect onNext ERROR_P2P_INVALID_PARAMETER mPlayerHandler : " + mPlayerHandler + " , mDID : " + mDID + " , mUserToken : " + (mUserToken == null ? null : "***"), false, false);
                    mLock.unlock();
                    return;
                }
                // A second direct connect while one is in progress fails at once with -2 instead
                // of queueing.
                if (mConnectStatus == ABPlayerConnectStatus.CONNECT_STATE_CONNECTING) {
                    onError(emitter, new Throwable(String.valueOf(-2)));
                    ABLogUtil.LOGE(TAG, "connect onNext -- CONNECT_STATE_CONNECTING", false, false);
                    mLock.unlock();
                    return;
                }
                //connected 状态
                if (mConnectStatus == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
                    // Waits 500 ms and checks again. setmConnectStatus and setP2pConnectStatus do
                    // not take mLock, so the status can drop in the meantime; in that case the
                    // method falls through and reconnects.
                    SystemClock.sleep(500L);
                    ABLogUtil.LOGE(TAG, "connect onNext  mConnectStatus : CONNECT_STATE_CONNECTED 1111", false, false);
                    if (mConnectStatus == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
                        onNext(emitter, 0);
                        ABLogUtil.LOGE(TAG, "connect onNext  mConnectStatus : CONNECT_STATE_CONNECTED 2222", false, false);
                        mLock.unlock();
                        return;
                    }
                }
                //connecting状态
                mConnectStatus = ABPlayerConnectStatus.CONNECT_STATE_CONNECTING;
                // The local status is already CONNECTING here; when the emitter was disposed in
                // the meantime, nothing is sent and the status stays CONNECTING.
                if (!emitter.isDisposed()) {
                    // The init string is passed only when it is non-null, non-empty and contains a
                    // colon, trimmed; for example "a:b " becomes "a:b", and "ab" is replaced by
                    // null.
                    int device_connect = ABPlayer.deviceConnect(mPlayerHandler, (mInitStr != null) && (!mInitStr.equals("")) && (mInitStr.indexOf(":") != -1) ? mInitStr.trim() : null, mDID, 94, 15);
                    if (device_connect == 0) {
                        if (mConnectStatus != ABPlayerConnectStatus.CONNECT_STATE_DISCONNECTED && !emitter.isDisposed()) {
                            ABLogUtil.LOGI(TAG, "userLogin start", false);
                            // Login runs only when the device connect succeeded, the local status
                            // was not set to DISCONNECTED during that call and the subscriber is
                            // still listening.
                            int ret = ABPlayer.userLogin(mPlayerHandler, mUserToken);
                            if (ret != 0) {
                                // A failed login disconnects with flag 1 and returns the status to
                                // CREATE, so a later connect reuses the existing handle instead of
                                // creating a new one.
                                ABPlayer.deviceDisConnect(mPlayerHandler, 1);
                                mConnectStatus = ABPlayerConnectStatus.CONNECT_STATE_CREATE;
                                onError(emitter, new Throwable(String.valueOf(ret)));
                            } else {
                                mConnectStatus = ABPlayerConnectStatus.CONNECT_STATE_CONNECTED;
                                onNext(emitter, ret);
                            }
                        } else {
                            if (!emitter.isDisposed()) {
                                onError(emitter, new Throwable(String.valueOf(-1)));
                            }
                            mConnectStatus = ABPlayerConnectStatus.CONNECT_STATE_CREATE;
                        }
                    } else {
                        if (!emitter.isDisposed()) {
                            onError(emitter, new Throwable(String.valueOf(device_connect)));
                        }
                        mConnectStatus = ABPlayerConnectStatus.CONNECT_STATE_CREATE;
                    }
                }
                mLock.unlock();
            }
        }).subscribeOn(Schedulers.io()).doOnSubscribe(mDisposables::add);
    }

    /**
     * 断开连接，不释放播放器
     */
    public Observable<Integer> disconnect() {
        // Keeps the handle, so a later connect can reuse it. Each active feature is stopped
        // through ABPlayer before the link is dropped, and each start flag is cleared.
        return Observable.<Integer>create(emitter -> {
            ABLogUtil.LOGI(TAG, "disconnect start 111111111 " + mPlayerHandler + " " + deviceVersion, false);
            mLock.lock();
            ABLogUtil.LOGI(TAG, "disconnect start 222222222 " + mPlayerHandler, false);
            if (mPlayerHandler == 0) {
                onNext(emitter, 0);
                ABLogUtil.LOGE(TAG, "disconnect mPlayerHandler == 0", false, false);
                mLock.unlock();
                return;
            }

            if (mIsLocalRecStart) {
                // More than one camera in the device configuration selects the dual-recording stop
                // call; a null configuration always takes the single stop.
                if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1) {
                    ABLogUtil.LOGI(TAG, "ABPlayerController is double", false);
                    ABPlayer.stopLocalRec1(mPlayerHandler);

                } else {
                    ABPlayer.stopLocalRec(mPlayerHandler);

                }
                // 本地录像
                mIsLocalRecStart = false;
                ABLogUtil.LOGI(TAG, "disconnect start  , stopLocalRec !!", false);
            }
            if (mIsRecordStart) {
                // 云录播放
                ABPlayer.stopRecordPlay(mPlayerHandler);

                mIsRecordStart = false;
                ABLogUtil.LOGI(TAG, "disconnect start  , stopRecordPlay !!", false);
            }
            if (mIsIntercomStart) {
                ABPlayer.stopIntercom(mPlayerHandler);
                mIsIntercomStart = false;
                ABLogUtil.LOGI(TAG, "disconnect start  , stopIntercom !!", false);
            }
            if (mIsLiveStart) {
                ABPlayer.stopLivePlay(mPlayerHandler);
                mIsLiveStart = false;
                ABLogUpUtil.writeLiveLog("", "disconnect 1方法断开直播，检测到正在直播，发送stopLive指令");
                ABLogUtil.LOGI(TAG, "disconnect start  , stopLivePlay !!", false);
            }

            // Disconnect flag 0, as in disconnectStopRecord; the local status is set to
            // DISCONNECTED whatever ret is.
            int ret = ABPlayer.deviceDisConnect(mPlayerHandler, 0);
            ABLogUtil.LOGI(TAG, "ABPlayer disconnect ret : " + ret, false);
            mConnectStatus = ABPlayerConnectStatus.CONNECT_STATE_DISCONNECTED;
            onNext(emitter, 0);
            mLock.unlock();
        }).subscribeOn(Schedulers.io()).doOnSubscribe(mDisposables::add);
    }

    /**
     * Part of the work runs at call time rather than on subscribe: the DID may be unregistered
     * from ABPlayer, this DID's listener list is emptied and every tracked subscription is
     * disposed.
     */
    public Observable<Integer> disconnect(boolean bDestroy) {
        // Unregisters the controller only when destroying and ABPlayer's map holds no entry for
        // the current handle; the same test decides below whether the handle is destroyed.
        if (bDestroy && !ABPlayer.getMapStatus().containsKey(mPlayerHandler)) {
            ABPlayer.removeABPlayerController(mDID);
        }
        // Clearing the shared list drops every pending callback for this DID, including ones
        // registered by earlier start or connect calls that will now never emit.
        if (longCopyOnWriteArrayListMap.containsKey(mDID)) {
            longCopyOnWriteArrayListMap.get(mDID).clear();
        }
        dispose();
        // Not added to mDisposables, so the dispose() call just above does not cancel it.
        return Observable.<Integer>create(emitter -> {
            ABLogUtil.LOGI(TAG, "disconnect start 1111111 bDestroy : " + bDestroy + " " + mPlayerHandler, false);
            mLock.lock();
            ABLogUtil.LOGI(TAG, "disconnect start 2222222 bDestroy : " + bDestroy + " " + mPlayerHandler, false);
            if (mPlayerHandler == 0) {
                onNext(emitter, 0);
                onComplete(emitter);
                ABLogUtil.LOGE(TAG, "disconnect mPlayerHandler == 0", false, false);
                mLock.unlock();
                return;
            }

            if (mIsLocalRecStart) {
                if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1) {
                    ABLogUtil.LOGI(TAG, "ABPlayerController is double", false);
                    ABPlayer.stopLocalRec1(mPlayerHandler);

                } else {
                    ABPlayer.stopLocalRec(mPlayerHandler);

                }
                // 本地录像
                mIsLocalRecStart = false;
                ABLogUtil.LOGI(TAG, "!! stopLocalRec disconnect start bDestroy : " + bDestroy, false);
            }
            if (mIsRecordStart) {
                // 云录播放
                ABPlayer.stopRecordPlay(mPlayerHandler);

                mIsRecordStart = false;
                ABLogUtil.LOGI(TAG, "!! stopRecordPlay disconnect start bDestroy : " + bDestroy, false);
            }
            if (mIsLiveStart) {
                ABPlayer.stopLivePlay(mPlayerHandler);
                mIsLiveStart = false;
                ABLogUpUtil.writeLiveLog("", "disconnect 2方法断开直播，检测到正在直播，发送stopLive指令");
                ABLogUtil.LOGI(TAG, "!! stopLivePlay disconnect start bDestroy : " + bDestroy, false);
            }
            if (mIsIntercomStart) {
                ABPlayer.stopIntercom(mPlayerHandler);
                mIsIntercomStart = false;
                ABLogUtil.LOGI(TAG, "!! stopIntercom disconnect start bDestroy : " + bDestroy, false);
            }

            mConnectStatus = ABPlayerConnectStatus.CONNECT_STATE_DISCONNECTED;

            ABPlayer.deviceDisConnect(mPlayerHandler, 0);

            // A handle that still has an entry in ABPlayer's status map is disconnected but not
            // destroyed. Only without an entry is the context released, the handle zeroed and the
            // snapshot listener dropped, which forces create() on the next connect.
            if (bDestroy && !ABPlayer.getMapStatus().containsKey(mPlayerHandler)) {
                mConnectStatus = ABPlayerConnectStatus.CONNECT_STATE_DESTORYED;
                ABPlayer.contextDestroy(mPlayerHandler);
                ABLogUtil.LOGI(TAG, "ABPlayerController disconnect connect status=====" + mConnectStatus + "  mPlayerHandler=====" + mPlayerHandler, false);
                mPlayerHandler = 0;
                mPlayerListener = null;
                ABLogUtil.LOGI(TAG, "ABPlayer contextDestroy ", false);
            }
            onNext(emitter, 0);
            onComplete(emitter);
            mLock.unlock();
        }).subscribeOn(Schedulers.io());
    }

    /**
     * 获取视频的宽高
     */
    public int getVideoWidth() {
        // No handle or status check; the value comes straight from ABPlayer for whatever
        // mPlayerHandler holds, including 0.
        return ABPlayer.getVideoWidth(mPlayerHandler);
    }

    public int getNoOperation() {
        return noOperation;
    }

    public void setNoOperation(int noOperation) {
        this.noOperation = noOperation;
    }

    public int getVideoHeight() {
        return ABPlayer.getVideoHeight(mPlayerHandler);
    }

    /**
     * 当前的音频开关状态
     */
    public boolean getIsMute() {
        // Like setIsMute, this reads from ABPlayer without checking the handle or the connection.
        return ABPlayer.getIsMute(mPlayerHandler);
    }

    /**
     * 设置区域状态
     */
    public void setIsRegion(int is) {
        ABLogUtil.LOGI(TAG, "setSurfacemConnectStatus=" + mConnectStatus + "mPlayerHandler=" + mPlayerHandler, false);
        // Region status is only sent on a live link with a handle; otherwise the call is logged
        // and dropped.
        if (mPlayerHandler != 0 && mConnectStatus == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
            ABPlayer.setRegionStatus(mPlayerHandler, is);
        }
    }

    /**
     * 是否静音
     *
     * @param isMute 静音状态
     */
    public void setIsMute(boolean isMute) {
        ABPlayer.setIsMute(mPlayerHandler, isMute);
    }

    public void setAvFrame(int avFrame) {
        // Only stored here; the default is 15.
        this.mAvFrame = avFrame;
    }

    private int mAvFrame = 15;
    private boolean isContinueConnect = false;
    private boolean isConnecting = false;

    public void setBuffSize(int videoBuff, int audioBuff) {
        // Both sizes are read only by create() when it calls contextCreate, so a change takes
        // effect on the next player creation, not on an existing handle.
        videoBuffSize = videoBuff;
        audioBuffSize = audioBuff;
    }

    public void setAudioBuffSize(int audioBuff) {
        audioBuffSize = audioBuff;
    }

    /**
     * Defaults passed to contextCreate for the video and audio buffers.
     */
    private int videoBuffSize = 80;
    private int audioBuffSize = 64;

    // 设置是否在录像播放
    public void setIsRecordPlay(boolean isRecordPlay) {
        this.mIsRecordPlay = isRecordPlay;
    }

    /**
     * 获取云端录像播放状态开始或暂停
     */
    public boolean isIsRecordStart() {
        return mIsRecordStart;
    }

    public boolean isLiveStart() {
        return mIsLiveStart;
    }

    public boolean isIntercomStart() {
        return mIsIntercomStart;
    }

    public boolean isLocalRecStart() {
        return mIsLocalRecStart;
    }

    /**
     * isConnecting is cleared on a successful or websocket-less connect() and set to
     * isContinueConnect when the map reports DISCONNECTED.
     */
    public boolean isConnecting() {
        return isConnecting;
    }

    /**
     * 获取播发器的ID
     */
    public long getPlayerHandler() {
        return mPlayerHandler;
    }

    /**
     * Serializes connectNewPlatfrom and connect(ABWebSocketBean, int) with each other. Neither
     * takes mLock, so they can run at the same time as mLock-guarded start and stop calls.
     */
    private Object mObjectLock = new Object();

    public Observable<Integer> connectNewPlatfrom(P2pInfoBean p2pInfoBean, Map<Integer, String> configmaps, Integer ids) {
        return Observable.<Integer>create(emitter -> {
            synchronized (mObjectLock) {
                // Stores the transfer mode and the device configuration first; the live and record
                // limits and the camera-count check depend on devConfigs and customDevConfigId.
                transMode = p2pInfoBean.getTranMode();
                devConfigs = configmaps;
                customDevConfigId = ids;
                ABLogUpUtil.writeLog(mDID, "", "jsy", 1, 1, "获取到P2P列表");
                ABLogUtil.LOGI(TAG, "connectNewPlatfrom connect status======" + mConnectStatus, false);
                // When ABPlayer's map already records CONNECTED for the handle, the local status
                // is aligned and 0 is emitted without touching the player.
                if (ABPlayer.getMapStatus().containsKey(mPlayerHandler)) {
                    if (ABPlayer.getMapStatus().get(mPlayerHandler) == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
                        mConnectStatus = ABPlayerConnectStatus.CONNECT_STATE_CONNECTED;
                        onNext(emitter, 0);
                        return;
                    }
                }
                // Unlike connect(), a zero handle alone also triggers create(), whatever the local
                // status says.
                if (mPlayerHandler == 0 || mConnectStatus == ABPlayerConnectStatus.CONNECT_STATE_NONE || mConnectStatus == ABPlayerConnectStatus.CONNECT_STATE_DESTORYED) {
                    create();
                }
                if (mPlayerHandler == 0 || mDID == null || mUserToken == null) {
                    onError(emitter, new Throwable(String.valueOf(JNIErrorCode.ERROR_P2P_INVALID_PARAMETER)));
                    ABLogUtil.LOGE(TAG, "connect onNext ERROR_P2P_INVALID_PARAMETER mPlayerHandler : " + mPlayerHandler + " , mDID : " + mDID + " , mUserToken : " + (mUserToken == null ? null : "***"), false, false);
                    ABLogUpUtil.writeLog(mDID, "", "jsy", 1, 5, "没有创建成功播放器");
                    return;
                }
                // Both connecting states are refused with -2, so a direct connect and a
                // new-platform connect cannot overlap on this controller.
                if (mConnectStatus == ABPlayerConnectStatus.CONNECT_STATE_CONNECTING || mConnectStatus == ABPlayerConnectStatus.CONNECT_STATE_NEW_CONNECTING) {
                    onError(emitter, new Throwable(String.valueOf(-2)));
                    ABLogUpUtil.writeLog(mDID, "", "jsy", 1, 6, "有其他连接正在连接中");
                    ABLogUtil.LOGE(TAG, "connect onNext -- CONNECT_STATE_CONNECTING", false, false);
                    return;
                }
                //connected 状态
                if (mConnectStatus == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
                    // Same 500 ms recheck as in connect(); if the link dropped meanwhile, the
                    // method goes on to reconnect.
                    SystemClock.sleep(500L);
                    ABLogUtil.LOGE(TAG, "connect onNext  mConnectStatus : CONNECT_STATE_CONNECTED 1111", false, false);
                    if (mConnectStatus == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
                        onNext(emitter, 0);
                        ABLogUpUtil.writeLog(mDID, "", "jsy", 1, 7, "已经连接成功，不重新连接");
                        ABLogUtil.LOGE(TAG, "connect onNext  mConnectStatus : CONNECT_STATE_CONNECTED 2222", false, false);
                        return;
                    }
                }
                //connecting状态
                mConnectStatus = ABPlayerConnectStatus.CONNECT_STATE_NEW_CONNECTING;
                // Nothing is sent when the subscriber has already disposed; the status is then
                // left at NEW_CONNECTING.
                if (!emitter.isDisposed()) {
                    // Passes the bean's UDP and TCP address and port arrays, the TCP count, empty
                    // proxy arrays, token, checksum, user ID, device ID, session ID, transfer mode
                    // and protocol. The constants 1 and 2 are passed as they stand.
                    ABPlayer.setP2pparam(mPlayerHandler, p2pInfoBean.getUdpIps(), p2pInfoBean.getUdpPorts(), p2pInfoBean.getTcpIps().length, p2pInfoBean.getTcpIps(), p2pInfoBean.getTcpPorts(), new int[0], new int[0], p2pInfoBean.getToken(), p2pInfoBean.getTokenChecksum(), 1, p2pInfoBean.getUid(), 2, p2pInfoBean.getDid(), p2pInfoBean.getSessonId(), p2pInfoBean.getTranMode(), p2pInfoBean.getProtocol());
                    int device_connect = ABPlayer.deviceConnect(mPlayerHandler, (mInitStr != null) && (!mInitStr.equals("")) && (mInitStr.indexOf(":") != -1) ? mInitStr.trim() : null, mDID, 94, 15);
                    // Maps the session ID to this controller inside ABPlayer.
                    ABPlayer.setSessionMap(p2pInfoBean.getSessonId(), this);
                    // The device-connect result, configuration and ID go to the callback, which
                    // holds the emitter; this lambda emits nothing after this point, so the
                    // outcome depends on a P2P info event arriving.
                    UserLoginCallback userLoginCallback = new UserLoginCallback(this, emitter, device_connect, configmaps, ids);
                    // The list must be put before subscribing, because subscribeP2pInfoListener
                    // adds only when a list already exists under mDID.
                    longCopyOnWriteArrayListMap.put(mDID, longOnP2pInfoCallbackListenerMap);
                    subscribeP2pInfoListener(userLoginCallback);

                }
            }
        }).subscribeOn(Schedulers.io()).doOnSubscribe(mDisposables::add);
    }


    public Observable<Integer> connect(ABWebSocketBean p2pInfoBean, int channelId) {
        // Same control flow as connectNewPlatfrom, but the addresses come from comma-separated
        // "ip:port" text fields that are parsed here, and the outcome goes through
        // LoginDevInfoCallback.
        return Observable.<Integer>create(emitter -> {
            synchronized (mObjectLock) {
                // Stores the channel ID in transMode, whereas the transfer mode actually sent
                // below is parsed from the bean's trans mode field.
                transMode = channelId;
                // The formatter exists only to stamp the log line with the current time.
                DateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                ABLogUpUtil.writeLog(mDID, "", "jsy", 1, 1, "获取到P2P列表 结束时间===" + format1.format(new Date()));
                if (ABPlayer.getMapStatus().containsKey(mPlayerHandler)) {
                    if (ABPlayer.getMapStatus().get(mPlayerHandler) == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
                        mConnectStatus = ABPlayerConnectStatus.CONNECT_STATE_CONNECTED;
                        onNext(emitter, 0);
                        return;
                    }
                }
                if (mPlayerHandler == 0 || mConnectStatus == ABPlayerConnectStatus.CONNECT_STATE_NONE || mConnectStatus == ABPlayerConnectStatus.CONNECT_STATE_DESTORYED) {
                    create();
                }
                if (mPlayerHandler == 0 || mDID == null || mUserToken == null) {
                    onError(emitter, new Throwable(String.valueOf(JNIErrorCode.ERROR_P2P_INVALID_PARAMETER)));
                    ABLogUtil.LOGE(TAG, "connect onNext ERROR_P2P_INVALID_PARAMETER mPlayerHandler : " + mPlayerHandler + " , mDID : " + mDID + " , mUserToken : " + (mUserToken == null ? null : "***"), false, false);
                    ABLogUpUtil.writeLog(mDID, "", "jsy", 1, 5, "没有创建成功播放器");
                    return;
                }
                if (mConnectStatus == ABPlayerConnectStatus.CONNECT_STATE_CONNECTING || mConnectStatus == ABPlayerConnectStatus.CONNECT_STATE_NEW_CONNECTING) {
                    onError(emitter, new Throwable(String.valueOf(-2)));
                    ABLogUpUtil.writeLog(mDID, "", "jsy", 1, 6, "有其他连接正在连接中");
                    ABLogUtil.LOGE(TAG, "connect onNext -- CONNECT_STATE_CONNECTING", false, false);

                    return;
                }
                //connected 状态
                if (mConnectStatus == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
                    SystemClock.sleep(500L);
                    ABLogUtil.LOGE(TAG, "connect onNext  mConnectStatus : CONNECT_STATE_CONNECTED 1111", false, false);
                    if (mConnectStatus == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
                        onNext(emitter, 0);
                        ABLogUpUtil.writeLog(mDID, "", "jsy", 1, 7, "已经连接成功，不重新连接");
                        ABLogUtil.LOGE(TAG, "connect onNext  mConnectStatus : CONNECT_STATE_CONNECTED 2222", false, false);
                        return;
                    }
                }
                //connecting状态
                mConnectStatus = ABPlayerConnectStatus.CONNECT_STATE_NEW_CONNECTING;
                // Same disposal check as connectNewPlatfrom: a disposed subscriber leaves the
                // status at NEW_CONNECTING and nothing is sent.
                if (!emitter.isDisposed()) {
                    int[] udpips =null;
                                  int[] udpports=null;
                    // The UDP list is optional; when its text is empty, both arrays stay null and
                    // null is passed to setP2pparam.
                    if (!p2pInfoBean.getP2p_list().equals("")) {
                        // Each comma-separated entry becomes one array slot; for example two
                        // "ip:port" entries give two-element ip and port arrays in the same order.
                        String[] local_ips = p2pInfoBean.getP2p_list().split(",");
                        udpips = new int[local_ips.length];
                        udpports = new int[local_ips.length];
                        for (int i = 0; i < local_ips.length; i++) {
                            // ip2Integer throws for an entry that is not a dotted IPv4 address,
                            // and parseInt throws for a missing or non-numeric port.
                            // Observable.create turns either into onError for the subscriber.
                            udpips[i] = ip2Integer(local_ips[i].split(":")[0]);
                            udpports[i] = Integer.parseInt(local_ips[i].split(":")[1]);
                        }
                    }

                    //内网 ip 地址转换
                    int[] tcpips = null;
                    int[] tcpports = null;
                    // The TCP list must not be empty. Otherwise the status is reset and "-5" is
                    // reported without calling setP2pparam.
                    if(p2pInfoBean.getTcp_list().equals("")) {
                        mConnectStatus = ABPlayerConnectStatus.CONNECT_STATE_CREATE;
                        onError(emitter, new Throwable(String.valueOf(JNIErrorCode.ERROR_P2P_INVALID_PARAMETER)));
                        return;
                    }
                    String[] tcp_ips = p2pInfoBean.getTcp_list().split(",");
                    tcpips = new int[tcp_ips.length];
                    tcpports = new int[tcp_ips.length];
                    // Same parsing as the UDP list; the TCP count passed below is the number of
                    // comma-separated entries.
                    for (int i = 0; i < tcp_ips.length; i++) {
                        tcpips[i] = ip2Integer(tcp_ips[i].split(":")[0]);
                        tcpports[i] = Integer.parseInt(tcp_ips[i].split(":")[1]);
                    }

                    int[] proxyips = null;
                    int[] proxyports = null;
                    // The stream list fills the proxy arrays and is optional like the UDP list.
                    if (!p2pInfoBean.getStream_list().equals("")) {
                        String[] stream_list = p2pInfoBean.getStream_list().split(",");
                        proxyips = new int[stream_list.length];
                        proxyports = new int[stream_list.length];
                        for (int i = 0; i < stream_list.length; i++) {
                            proxyips[i] = ip2Integer(stream_list[i].split(":")[0]);
                            proxyports[i] = Integer.parseInt(stream_list[i].split(":")[1]);
                        }

                    }
                    // Mobile and device IDs are parsed as signed longs. The session ID is parsed
                    // unsigned, so text above Long.MAX_VALUE wraps; for example
                    // 18446744073709551615 becomes -1L. The last argument is 0 here, where
                    // connectNewPlatfrom passes the bean's protocol.
                    ABPlayer.setP2pparam(mPlayerHandler, udpips, udpports, tcp_ips.length, tcpips, tcpports, proxyips, proxyports, p2pInfoBean.getToken_src(), p2pInfoBean.getToken_checksume_src(), 1, Long.parseLong(p2pInfoBean.getMobile_id()), 2, Long.parseLong(p2pInfoBean.getDevice_id()), Long.parseUnsignedLong(p2pInfoBean.getSession_id()), Integer.parseInt(p2pInfoBean.getTrans_mode()), 0);
                    int device_connect = ABPlayer.deviceConnect(mPlayerHandler, (mInitStr != null) && (!mInitStr.equals("")) && (mInitStr.indexOf(":") != -1) ? mInitStr.trim() : null, mDID, 94, 15);
                    // The session ID is parsed again the same way, so the map key matches the
                    // value given to setP2pparam.
                    ABPlayer.setSessionMap(Long.parseUnsignedLong(p2pInfoBean.getSession_id()), this);
                    // The callback gets the controller, the emitter and the deviceConnect result
                    // and decides what the subscriber sees.
                    LoginDevInfoCallback loginDevInfoCallback = new LoginDevInfoCallback(this, emitter, device_connect);
                    longCopyOnWriteArrayListMap.put(mDID, longOnP2pInfoCallbackListenerMap);
                    subscribeP2pInfoListener(loginDevInfoCallback);

                }
            }
        }).subscribeOn(Schedulers.io()).doOnSubscribe(mDisposables::add);
    }

    // 校验IPv4地址格式
    private static boolean isIPv4Address(String str) {
        // Each octet allows one digit, 10–99, 100–199, 200–249 or 250–255, so values above 255 and
        // leading zeros such as "01" fail. matches() requires the whole string to be four octets
        // joined by dots.
        String regex = "(\\d|[1-9]\\d|1\\d{2}|2[0-4]\\d|25[0-5])" + "(\\." + "(\\d|[1-9]\\d|1\\d{2}|2[0-4]\\d|25[0-5])" + "){3}";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(str);
        return m.matches();
    }

    /**
     * Packs the four octets big-endian into one int. For octets 10, 0, 0, 1: 10<<24 | 0<<16 | 0<<8
     * | 1 = 167772161. A first octet of 128 or more gives a negative int.
     */
    public int ip2Integer(String ip) {
        if (!isIPv4Address(ip)) {
            throw new RuntimeException("Invalid ip address");
        }
        int result = 0;
        int index = 0;
        // Validation above guarantees exactly four digit groups, so index runs 0 to 3 and the
        // shifts are 24, 16, 8 and 0.
        Pattern pattern = Pattern.compile("\\d+");
        Matcher matcher = pattern.matcher(ip);
        while (matcher.find()) {
            result = result | (Integer.parseInt(matcher.group()) << 8 * (3 - index));
            index++;
        }
        return result;
    }

    /**
     * ABPlayer c客户端
     */
    public void create() {
        // The handle comes from contextCreate with the current device type, deviceVersion and
        // buffer sizes. A zero result is caught by the handle checks that callers run next.
        mPlayerHandler = ABPlayer.contextCreate(mDevType, deviceVersion, videoBuffSize, audioBuffSize);
        ABLogUtil.LOGI(TAG, "ABPlayerController create connect status=====" + mConnectStatus + "  mPlayerHandler=====" + mPlayerHandler, false);
        // The status becomes CREATE regardless of the handle value, so the next connect will not
        // call create() again unless the handle is 0 or the status is reset.
        mConnectStatus = ABPlayerConnectStatus.CONNECT_STATE_CREATE;
        ABPlayer.setABPlayerController(mDID, this);
        // Re-registers with ABPlayer so events for the new handle reach mP2pListener.
        ABPlayer.subscribeP2pInfoListener(mP2pListener);
    }

    /**
     * 开始直播
     *
     * @param streamId
     * @param quality
     */
    public Observable<Integer> startLivePlay(String streamId, int quality) {
        // The live limit applies only when a configuration is present and the stream ID is not
        // "1". In that case the call waits 2 seconds and fails with -213 without taking mLock.
        return Observable.<Integer>create(emitter -> {
            if(devConfigs!=null) {
                if (!streamId.equals("1") && ABConfigConstant.isLimitLive(devConfigs, customDevConfigId)) {
                    Thread.sleep(2000L);
                    onError(emitter, new Throwable("-213"));
                    return;
                }
            }
            mLock.lock();
            // Live view needs a handle and a CONNECTED local status; otherwise it fails with the
            // invalid-parameter code.
            if (mPlayerHandler == 0 || mConnectStatus != ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
                onError(emitter, new Throwable(String.valueOf(JNIErrorCode.ERROR_P2P_INVALID_PARAMETER)));
                ABLogUtil.LOGE(TAG, "startLivePlay onNext ERROR_P2P_INVALID_PARAMETER", false, false);
                mLock.unlock();
                return;
            }
            // A second start while live is flagged emits 0 without calling ABPlayer again.
            if (mIsLiveStart) {
                onNext(emitter, 0);
                ABLogUtil.LOGE(TAG, "startLivePlay onNext mIsLiveStart : true", false, false);
                mIsLiveStart = true;
                mLock.unlock();
                return;
            }
            int ret = ABPlayer.startLivePlay(mPlayerHandler, quality);
            if (ret != 0) {
                mIsLiveStart = false;
                onError(emitter, new Throwable(String.valueOf(ret)));
                mLock.unlock();
            } else {
                // The flag is set as soon as the start call returns 0, before any callback
                // confirms it, so tear-down will stop live view even if the callback later reports
                // a failure.
                mIsLiveStart = true;
                LiveStartCallback livePlayStartCallback = new LiveStartCallback(this, emitter, ret);
                // With deviceVersion 0 success is emitted at once. Otherwise LiveStartCallback,
                // which holds the emitter, is registered and must deliver the outcome.
                if (deviceVersion == 0) {
                    if (ret == 0) {
                        mIsLiveStart = true;
                        onNext(emitter, ret);
                    } else {
                        mIsLiveStart = false;
                        onError(emitter, new Throwable(String.valueOf(ret)));
                    }
                } else {
                    subscribeP2pInfoListener(livePlayStartCallback);
                }
                mLock.unlock();
            }
        }).subscribeOn(Schedulers.io()).doOnSubscribe(mDisposables::add);
    }

    /**
     * Configuration ID set by connectNewPlatfrom and passed with devConfigs to the camera-count
     * and limit checks; it starts at 0.
     */
    private Integer customDevConfigId = 0;

    public Observable<Integer> stopLivePlay() {

        return Observable.<Integer>create(emitter -> {
            mLock.lock();
            if (mPlayerHandler == 0) {
                onError(emitter, new Throwable(String.valueOf(JNIErrorCode.ERROR_P2P_INVALID_PARAMETER)));
                ABLogUtil.LOGE(TAG, "stopLivePlay onNext ERROR_P2P_INVALID_PARAMETER", false, false);
                mLock.unlock();
                return;
            }
            // Only sends the stop on a live link with live view flagged. In every case the flag
            // ends up false and a value is emitted.
            if (mIsLiveStart && mConnectStatus == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
                mIsLiveStart = false;
                onNext(emitter, ABPlayer.stopLivePlay(mPlayerHandler));
                mLock.unlock();
            } else {
                onNext(emitter, 0);
                ABLogUtil.LOGE(TAG, "stopLivePlay onNext mIsLiveStart : false", false, false);
                mIsLiveStart = false;
                mLock.unlock();
            }
        }).subscribeOn(Schedulers.io()).doOnSubscribe(mDisposables::add);
    }

    /**
     * 开始对讲
     */
    public Observable<Integer> startIntercom() {
        return Observable.<Integer>create(emitter -> {
            mLock.lock();
            // Intercom, unlike local recording, needs no live or record playback; only a handle
            // and a CONNECTED status.
            if (mPlayerHandler == 0 || mConnectStatus != ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
                onError(emitter, new Throwable(String.valueOf(JNIErrorCode.ERROR_P2P_INVALID_PARAMETER)));
                ABLogUtil.LOGE(TAG, "startIntercom onNext ERROR_P2P_INVALID_PARAMETER", false, false);
                mLock.unlock();
                return;
            }
            if (mIsIntercomStart) {
                onNext(emitter, 0);
                ABLogUtil.LOGE(TAG, "startIntercom onNext mIsIntercomStart ： true", false, false);
                mIsIntercomStart = true;
                mLock.unlock();
                return;
            }
            ABLogUtil.LOGI(TAG, "transhMode ========" + transMode, false);
            // Unlike startLivePlay, the start is not checked here when deviceVersion is above 0;
            // IntercomStartCallback is registered whatever ret is, and mIsIntercomStart is not set
            // on that path.
            int ret = ABPlayer.startIntercom(mPlayerHandler);
            IntercomStartCallback intercomStartCallback = new IntercomStartCallback(this, emitter);
            if (deviceVersion == 0) {
                if (ret == 0) {
                    mIsIntercomStart = true;
                    onNext(emitter, ret);
                } else {
                    mIsIntercomStart = false;
                    onError(emitter, new Throwable(String.valueOf(ret)));
                }
            } else {
                subscribeP2pInfoListener(intercomStartCallback);
            }
            mLock.unlock();
        }).subscribeOn(Schedulers.io()).doOnSubscribe(mDisposables::add);
    }

    /**
     * 停止对讲
     */
    public Observable<Integer> stopIntercom() {
        return Observable.<Integer>create(emitter -> {
            mLock.lock();
            if (mPlayerHandler == 0 || mConnectStatus != ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
                onError(emitter, new Throwable(String.valueOf(JNIErrorCode.ERROR_P2P_INVALID_PARAMETER)));
                ABLogUtil.LOGE(TAG, "stopIntercom onNext", false, false);
                mLock.unlock();
                return;
            }
            // Stopping while intercom is not flagged emits 0; a down link, by contrast, is
            // reported as an error and the flag is left unchanged.
            if (!mIsIntercomStart) {
                onNext(emitter, 0);
                ABLogUtil.LOGE(TAG, "stopIntercom onNext mIsIntercomStart : false", false, false);
                mIsIntercomStart = false;
                mLock.unlock();
                return;
            }
            ABLogUtil.LOGI(TAG, "stopIntercom start", false);
            mIsIntercomStart = false;
            onNext(emitter, ABPlayer.stopIntercom(mPlayerHandler));
            mLock.unlock();
        }).subscribeOn(Schedulers.io()).doOnSubscribe(mDisposables::add);
    }

    // 对讲数据，第二个参数固定使用 intDelay
    public int sendIntercomData(byte[] audioData, int delay, int length) {
        // Returns 0 without sending when there is no handle, intercom is not flagged or the link
        // is down.
        if (mPlayerHandler != 0 && mIsIntercomStart && mConnectStatus == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
            return ABPlayer.sendIntercomData(mPlayerHandler, audioData, intDelay, length);
        }
        return 0;
    }

    /**
     * Same gate as sendIntercomData, but the caller's delay is passed through.
     */
    public int sendDualIntercomData(byte[] audioData, int delay, int length) {
        if (mPlayerHandler != 0 && mIsIntercomStart && mConnectStatus == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
            return ABPlayer.sendIntercomNotG711Data(mPlayerHandler, audioData, delay, length);
        }
        return 0;
    }

    /**
     * 唤醒设备
     */
    public Observable<Integer> wakeUp() {
        ABLogUtil.LOGI(TAG, "wakeUp typewakeUp + mConnectStatus=" + mConnectStatus, false);
        // Like connect(), this creates a player when none exists and rejects a connect already in
        // progress with -2. The wake-up call's return value is only logged, so this observable
        // emits nothing itself.
        return Observable.<Integer>create(emitter -> {
            mLock.lock();
            if (mConnectStatus == ABPlayerConnectStatus.CONNECT_STATE_NONE || mConnectStatus == ABPlayerConnectStatus.CONNECT_STATE_DESTORYED) {
                create();
            }
            if (mPlayerHandler == 0 || mDID == null || mUserToken == null) {
                onError(emitter, new Throwable(String.valueOf(JNIErrorCode.ERROR_P2P_INVALID_PARAMETER)));
                ABLogUtil.LOGE(TAG, "wakeUp onNext ERROR_P2P_INVALID_PARAMETER mPlayerHandler : " + mPlayerHandler + " , mDID : " + mDID + " , mUserToken : " + (mUserToken == null ? null : "***"), false, false);
                mLock.unlock();
                return;
            }
            if (mConnectStatus == ABPlayerConnectStatus.CONNECT_STATE_CONNECTING) {
                onError(emitter, new Throwable(String.valueOf(-2)));
                ABLogUtil.LOGE(TAG, "wakeUp onNext -- CONNECT_STATE_CONNECTING", false, false);
                mLock.unlock();
                return;
            }
            if (!emitter.isDisposed()) {
                ABLogUtil.LOGI(TAG, "wakeUp start", false);
                // Uses the same init-string rule as deviceConnect: trimmed when it contains a
                // colon, otherwise null.
                int ret = ABPlayer.deviceWakeUp(mPlayerHandler, (mInitStr != null) && (!mInitStr.equals("")) && (mInitStr.indexOf(":") != -1) ? mInitStr.trim() : null, mDID, 94);
                ABLogUtil.LOGI(TAG, "wakeUp typeret=" + ret + "mInitStr=" + mInitStr + "mConnectStatus=" + mConnectStatus, false);
            }
            mLock.unlock();
        }).subscribeOn(Schedulers.io()).retryUntil(new BooleanSupplier() {
            // One counter per wakeUp() call, kept across resubscriptions of the returned
            // observable.
            int retryCount;

            @Override
            public boolean getAsBoolean() throws Exception {
                retryCount = retryCount + 1;
                if (retryCount < 3) {
                    // First failure: count 1, wait 500 ms and retry if a handle exists and the
                    // status is not CONNECTED, DISCONNECTED or DESTORYED. Same on count 2. On
                    // count 3 the error is passed on, so there are at most three attempts.
                    if ((mPlayerHandler != 0) && (mConnectStatus != ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) && (mConnectStatus != ABPlayerConnectStatus.CONNECT_STATE_DISCONNECTED) && (mConnectStatus != ABPlayerConnectStatus.CONNECT_STATE_DESTORYED)) {
                        SystemClock.sleep(500L);
                        ABLogUtil.LOGI(TAG, " retryutil return false", false);
                        return false;
                    }
                }
                ABLogUtil.LOGE(TAG, " retryutil return true", false, false);
                return true;
            }
        }).doOnSubscribe(mDisposables::add);
    }

    /**
     * 三路本地录像
     */
    public Observable<Integer> startThreeLocalRec(String staitcResource, String surlFirst, String surlLast) {
        return Observable.<Integer>create(emitter -> {

            mLock.lock();
            // Local recording needs a handle, a CONNECTED status and either live view or record
            // playback running.
            if ((mPlayerHandler == 0) || !(mIsLiveStart || mIsRecordStart) || (mConnectStatus != ABPlayerConnectStatus.CONNECT_STATE_CONNECTED)) {

                onError(emitter, new Throwable(String.valueOf(JNIErrorCode.ERROR_P2P_INVALID_PARAMETER)));
                ABLogUtil.LOGE(TAG, "startLocalRec onNext", false, false);
                mLock.unlock();
                return;
            }


            // A second start while recording is flagged emits 0 without restarting.
            if (mIsLocalRecStart) {
                onNext(emitter, 0);
                ABLogUtil.LOGE(TAG, "startLocalRec onNext mIsLocalRecStart : true", false, false);
                mIsLocalRecStart = true;
                mLock.unlock();
                return;
            }
            // The three-way stop is issued before each three-way start.
            ABPlayer.stopLocalRec2(mPlayerHandler);
            int ret = ABPlayer.startThreeLocalRec(mPlayerHandler, staitcResource, surlFirst, surlLast);
            if (ret == 0) {
                mIsLocalRecStart = true;
                onNext(emitter, ret);
            } else {
                onError(emitter, new Throwable(String.valueOf(ret)));
            }
            mLock.unlock();

        }).subscribeOn(Schedulers.io()).doOnSubscribe(mDisposables::add);
    }

    /**
     * 本地录像
     */
    public Observable<Integer> startLocalRec(String staitcResource) {
        // Single-stream recording with the same preconditions as startThreeLocalRec;
        // mIsLocalRecStart is set only when the start returns 0.
        return Observable.<Integer>create(emitter -> {
            mLock.lock();
            if ((mPlayerHandler == 0) || !(mIsLiveStart || mIsRecordStart) || (mConnectStatus != ABPlayerConnectStatus.CONNECT_STATE_CONNECTED)) {
                onError(emitter, new Throwable(String.valueOf(JNIErrorCode.ERROR_P2P_INVALID_PARAMETER)));
                ABLogUtil.LOGE(TAG, "startLocalRec onNext", false, false);
                mLock.unlock();
                return;
            }
            if (mIsLocalRecStart) {
                onNext(emitter, 0);
                ABLogUtil.LOGE(TAG, "startLocalRec onNext mIsLocalRecStart : true", false, false);
                mIsLocalRecStart = true;
                mLock.unlock();
                return;
            }
            // The single-stream stop is issued before each start.
            ABPlayer.stopLocalRec(mPlayerHandler);
            int ret = ABPlayer.startLocalRec(mPlayerHandler, staitcResource);
            if (ret == 0) {
                mIsLocalRecStart = true;
                onNext(emitter, ret);
            } else {
                onError(emitter, new Throwable(String.valueOf(ret)));
            }
            mLock.unlock();

        }).subscribeOn(Schedulers.io()).doOnSubscribe(mDisposables::add);
    }

    /**
     * 双路本地录像
     */
    public Observable<Integer> startDualLocalRec(String staitcResource, String surl) {
        return Observable.<Integer>create(emitter -> {
            mLock.lock();
            if ((mPlayerHandler == 0) || !(mIsLiveStart || mIsRecordStart) || (mConnectStatus != ABPlayerConnectStatus.CONNECT_STATE_CONNECTED)) {
                onError(emitter, new Throwable(String.valueOf(JNIErrorCode.ERROR_P2P_INVALID_PARAMETER)));
                ABLogUtil.LOGE(TAG, "startLocalRec onNext", false, false);
                mLock.unlock();
                return;
            }
            if (mIsLocalRecStart) {
                onNext(emitter, 0);
                ABLogUtil.LOGE(TAG, "startLocalRec onNext mIsLocalRecStart : true", false, false);
                mIsLocalRecStart = true;
                mLock.unlock();
                return;
            }
            // The dual-stream stop is issued before each dual start; stopDualLocalRec uses the
            // same stop call.
            ABPlayer.stopLocalRec1(mPlayerHandler);
            int ret = ABPlayer.startDualLocalRec(mPlayerHandler, staitcResource, surl);
            if (ret == 0) {
                mIsLocalRecStart = true;
                onNext(emitter, ret);

            } else {
                onError(emitter, new Throwable(String.valueOf(ret)));
            }
            mLock.unlock();

        }).subscribeOn(Schedulers.io()).doOnSubscribe(mDisposables::add);
    }

    /**
     * 停止本地录像
     */
    public Observable<Integer> stopLocalRec() {
        // A missing handle is reported as an error but still clears mIsLocalRecStart. The stop is
        // sent only on a live link, and the flag ends up false on every path.
        return Observable.<Integer>create(emitter -> {
            mLock.lock();
            if (mPlayerHandler == 0) {
                onError(emitter, new Throwable(String.valueOf(JNIErrorCode.ERROR_P2P_INVALID_PARAMETER)));
                ABLogUtil.LOGE(TAG, "stopLocalRec onNext ERROR_P2P_INVALID_PARAMETER", false, false);
                mIsLocalRecStart = false;
                mLock.unlock();
                return;
            }
            if (mIsLocalRecStart && mConnectStatus == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
                mIsLocalRecStart = false;
                onNext(emitter, ABPlayer.stopLocalRec(mPlayerHandler));
                mLock.unlock();
            } else {
                onNext(emitter, 0);
                ABLogUtil.LOGE(TAG, "stopLocalRec onNext mIsLocalRecStart : false", false, false);
                mIsLocalRecStart = false;
                mLock.unlock();
            }
        }).subscribeOn(Schedulers.io()).doOnSubscribe(mDisposables::add);
    }

    /**
     * 停止三路本地录像
     */
    public Observable<Integer> stopThreeLocalRec() {
        // Same as stopLocalRec but sends the three-way stop used by startThreeLocalRec.
        return Observable.<Integer>create(emitter -> {
            mLock.lock();
            if (mPlayerHandler == 0) {
                onError(emitter, new Throwable(String.valueOf(JNIErrorCode.ERROR_P2P_INVALID_PARAMETER)));
                ABLogUtil.LOGE(TAG, "stopLocalRec onNext ERROR_P2P_INVALID_PARAMETER", false, false);
                mIsLocalRecStart = false;
                mLock.unlock();
                return;
            }
            if (mIsLocalRecStart && mConnectStatus == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
                mIsLocalRecStart = false;
                onNext(emitter, ABPlayer.stopLocalRec2(mPlayerHandler));
                mLock.unlock();
            } else {
                onNext(emitter, 0);
                ABLogUtil.LOGE(TAG, "stopLocalRec onNext mIsLocalRecStart : false", false, false);
                mIsLocalRecStart = false;
                mLock.unlock();
            }
        }).subscribeOn(Schedulers.io()).doOnSubscribe(mDisposables::add);
    }

    /**
     * 停止双路本地录像
     */
    public Observable<Integer> stopDualLocalRec() {
        // Same as stopLocalRec but sends the dual stop used by startDualLocalRec.
        return Observable.<Integer>create(emitter -> {
            mLock.lock();
            if (mPlayerHandler == 0) {
                onError(emitter, new Throwable(String.valueOf(JNIErrorCode.ERROR_P2P_INVALID_PARAMETER)));
                ABLogUtil.LOGE(TAG, "stopLocalRec onNext ERROR_P2P_INVALID_PARAMETER", false, false);
                mIsLocalRecStart = false;
                mLock.unlock();
                return;
            }
            if (mIsLocalRecStart && mConnectStatus == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
                mIsLocalRecStart = false;
                onNext(emitter, ABPlayer.stopLocalRec1(mPlayerHandler));

                mLock.unlock();
            } else {
                onNext(emitter, 0);
                ABLogUtil.LOGE(TAG, "stopLocalRec onNext mIsLocalRecStart : false", false, false);
                mIsLocalRecStart = false;
                mLock.unlock();
            }
        }).subscribeOn(Schedulers.io()).doOnSubscribe(mDisposables::add);
    }

    public Observable<Integer> getRecordAllMonths(ArrayList<TFFileMonthResultBean> datalist) {
        // Does not take mLock. With deviceVersion 0 the months are parsed from a buffer ABPlayer
        // fills; otherwise RecordAllMonthsListener, holding the emitter and datalist, must deliver
        // them.
        return Observable.<Integer>create(emitter -> {

            if (mPlayerHandler == 0 || mConnectStatus != ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
                onError(emitter, new Throwable(String.valueOf(JNIErrorCode.ERROR_P2P_INVALID_PARAMETER)));
                ABLogUtil.LOGE(TAG, "getRecordMonths onNext ERROR_P2P_INVALID_PARAMETER", false, false);
                return;
            }
            // 1024 * 60 = 61440 bytes, zeroed before the call.
            byte[] date_str_data = new byte[1024 * 60];
            Arrays.fill(date_str_data, (byte) 0);
            // "-1" is passed as the period argument as it stands.
            int ret = ABPlayer.getRecordMonths(mPlayerHandler, "-1", date_str_data);
            RecordAllMonthsListener recordMonthsListener = new RecordAllMonthsListener(this, emitter, datalist);
            if (deviceVersion == 0) {
                if (ret == 0) {
                    String monthsStr = ABStringUtil.byte2String(date_str_data);
                    ABLogUtil.LOGI(TAG, "size : " + monthsStr.length() + " monthsStr : " + monthsStr, false);

                    // The Type supplied by MonthListTypeToken tells the Gson helper to build a
                    // list of TFFileMonthResultBean from the underscore-style JSON.
                    final Type listType = new MonthListTypeToken(this).getType();
                    List<TFFileMonthResultBean> list = (List<TFFileMonthResultBean>) ABGsonUtil.fromJsonUnderScoreStyle(monthsStr, listType);
                    // An empty list is reported as -210. The onNext below is then dropped, because
                    // the emitter counts as disposed after onError.
                    if (list.size() == 0) {
                        onError(emitter, new Throwable(String.valueOf(-210)));
                    }
                    ABLogUtil.LOGI(TAG, "list size : " + list.size() + " list : " + list.toString(), false);
                    datalist.addAll(list);
                    onNext(emitter, ret);
                } else {
                    onError(emitter, new Throwable(String.valueOf(ret)));
                }
            } else {
                subscribeP2pInfoListener(recordMonthsListener);
            }
        }).subscribeOn(Schedulers.io()).doOnSubscribe(mDisposables::add);
    }

    public Observable<Integer> getRecordYears(byte[] yearsBytes) {
        return Observable.<Integer>create(emitter -> {
            if (mPlayerHandler == 0 || mConnectStatus != ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
                onError(emitter, new Throwable(String.valueOf(JNIErrorCode.ERROR_P2P_INVALID_PARAMETER)));
                ABLogUtil.LOGE(TAG, "getRecordYears onNext ERROR_P2P_INVALID_PARAMETER", false, false);
                return;
            }
            // The callback gets the same yearsBytes buffer that is passed to getRecordYears.
            RecordFilesListener recordYearsCallback = new RecordFilesListener(this, emitter, yearsBytes);
            int ret = ABPlayer.getRecordYears(mPlayerHandler, yearsBytes);
            if (deviceVersion == 0) {
                if (ret == 0) {
                    onNext(emitter, ret);
                } else {
                    onError(emitter, new Throwable(String.valueOf(ret)));
                }
            } else {
                subscribeP2pInfoListener(recordYearsCallback);
            }
        }).subscribeOn(Schedulers.io()).doOnSubscribe(mDisposables::add);
    }

    /**
     * Sends the caller-built message with the GET_REC_YEARS_2 code. With deviceVersion above 0,
     * RecordYearsListener gets the yearsBytes buffer and the emitter.
     */
    public Observable<Integer> getRecordYearsNewPlatfrom(byte[] yearsBytes, byte[] msgBody) {
        return Observable.<Integer>create(emitter -> {
            if (mPlayerHandler == 0 || mConnectStatus != ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
                onError(emitter, new Throwable(String.valueOf(JNIErrorCode.ERROR_P2P_INVALID_PARAMETER)));
                ABLogUtil.LOGE(TAG, "getRecordYears onNext ERROR_P2P_INVALID_PARAMETER", false, false);
                return;
            }
            RecordYearsListener recYearsCallback = new RecordYearsListener(this, emitter, yearsBytes);
            int ret = ABPlayer.sendP2pMessageNewPlatfrom(mPlayerHandler, msgBody, msgBody.length, P2pMessageCode.GET_REC_YEARS_2.getValue());
            if (deviceVersion == 0) {
                if (ret == 0) {
                    onNext(emitter, ret);
                } else {
                    onError(emitter, new Throwable(String.valueOf(ret)));
                }
            } else {
                subscribeP2pInfoListener(recYearsCallback);
            }
        }).subscribeOn(Schedulers.io()).doOnSubscribe(mDisposables::add);
    }

    //查询双摄
    @RequiresApi(api = 24)

    public Observable<Integer> getRecordAllDualMonthsNewPlatfrom(ArrayList<TFFileMonthResultBean> datalist, ArrayList<String> datelists) {
        // Sends no request. It only regroups the caller's "yyyyMMdd" strings into year, month and
        // day beans and appends them to datalist, then emits 0. The handle and status are still
        // checked first. Streams need API 24, hence the annotation.
        return Observable.<Integer>create(emitter -> {
            if (mPlayerHandler == 0 || mConnectStatus != ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
                onError(emitter, new Throwable(String.valueOf(JNIErrorCode.ERROR_P2P_INVALID_PARAMETER)));
                ABLogUtil.LOGE(TAG, "getRecordMonths onNext ERROR_P2P_INVALID_PARAMETER", false, false);
                return;
            }

            // Collected locally and appended once at the end, so datalist receives nothing when
            // the connection check fails.
            ArrayList<TFFileMonthResultBean> tfList = new ArrayList<>();
            if (datelists != null && datelists.size() > 0) {

                for (int i = 0; i < datelists.size(); i++) {
                    // yyyyMMdd
                    String datetime = datelists.get(i);
                    // Entries that are null, empty or not exactly eight characters are skipped;
                    // longer timestamps are not truncated.
                    if (
                            !TextUtils.isEmpty(datetime) &&
                                    datetime.length() == 8
                    ) {
                        // Fixed offsets: characters 0–3 are the year, 4–5 the month, 6–7 the day.
                        String year = datetime.substring(0, 4);
                        String month = datetime.substring(4, 6);
                        String date = datetime.substring(6, 8);

                        if (tfList.size() == 0) {
                            tfList.add(getTFFileMonthResultBean(year, month, date));
                            continue;
                        } else {

                            // A new year gets a fresh bean holding one month with one day; a known
                            // year falls through to the month lookup.
                            boolean yearExit = tfList.stream().filter(tf -> tf.getYear().equals(year)).findAny().isPresent();
                            if (!yearExit) {
                                tfList.add(getTFFileMonthResultBean(year, month, date));
                                continue;
                            } else {
                                // The year bean is edited in place through its date list, so
                                // additions become part of tfList without being added to it again.
                                TFFileMonthResultBean tfFileMonthResultBean = tfList.stream().filter(tf -> tf.getYear().equals(year)).findAny().get();
                                List<TFFileMonthBean> tfFileMonthResultBeans = tfFileMonthResultBean.getDatelist();

                                // A new month within a known year is added with a single-day list.
                                boolean monthExit = tfFileMonthResultBeans.stream().filter(tf -> tf.getMonth().equals(month)).findAny().isPresent();
                                if (!monthExit) {

                                    TFFileMonthBean tfFileMonthBean = new TFFileMonthBean();
                                    tfFileMonthBean.setMonth(month);
                                    List<String> dateList = new ArrayList<String>();
                                    dateList.add(date);
                                    tfFileMonthBean.setDate(dateList);
                                    tfFileMonthResultBeans.add(tfFileMonthBean);
                                } else {
                                    TFFileMonthBean tf = tfFileMonthResultBeans.stream().filter(t -> t.getMonth().equals(month)).findAny().get();
                                    List<String> dates = tf.getDate();
                                    // Duplicate days are skipped, so each day appears once per
                                    // month even when datelists repeats it.
                                    boolean dateExut = dates.stream().filter(d -> d.equals(date)).findAny().isPresent();
                                    if (!dateExut) {
                                        dates.add(date);
                                    }

                                }
                            }

                        }
                    }
                }
            }
            datalist.addAll(tfList);
            onNext(emitter, 0);
        }).subscribeOn(Schedulers.io()).doOnSubscribe(mDisposables::add);

    }

    /**
     * Builds a year bean with one month holding one day; the three lists are mutable ArrayLists,
     * so the grouping loop can add to them later.
     */
    private TFFileMonthResultBean getTFFileMonthResultBean(String year, String month, String date) {
        TFFileMonthResultBean tfFileMonthResultBean = new TFFileMonthResultBean();
        tfFileMonthResultBean.setYear(year);
        List<TFFileMonthBean> tfFileMonthBeans = new ArrayList<TFFileMonthBean>();
        TFFileMonthBean tfFileMonthBean = new TFFileMonthBean();
        tfFileMonthBean.setMonth(month);
        List<String> dates = new ArrayList<String>();
        dates.add(date);
        tfFileMonthBean.setDate(dates);
        tfFileMonthBeans.add(tfFileMonthBean);
        tfFileMonthResultBean.setDatelist(tfFileMonthBeans);
        return tfFileMonthResultBean;
    }

    //查询文件夹列表
    public Observable<Integer> getRecordAllFilesNewPlatfrom(String staitc, byte[] fileList) {
        // Sends the folder path text with the FILE_SYS_LIST_FOLDER code. With deviceVersion above
        // 0, ListFolderCallback gets the emitter and the fileList buffer.
        return Observable.<Integer>create(emitter -> {
            if (mPlayerHandler == 0 || mConnectStatus != ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
                onError(emitter, new Throwable(String.valueOf(JNIErrorCode.ERROR_P2P_INVALID_PARAMETER)));
                ABLogUtil.LOGE(TAG, "getRecordFiles onNext ERROR_P2P_INVALID_PARAMETER", false, false);
                return;
            }

            int ret = ABPlayer.sendP2pStructMessageNewPlatfrom(mPlayerHandler, staitc, 0, P2pMessageCode.P2P_MESG_FILE_SYS_LIST_FOLDER.getValue());
            ListFolderCallback recordFilesCallback = new ListFolderCallback(this, emitter, fileList);

            if (deviceVersion == 0) {
                if (ret == 0) {
                    onNext(emitter, ret);
                } else {
                    onError(emitter, new Throwable(String.valueOf(ret)));
                }
            } else {
                subscribeP2pInfoListener(recordFilesCallback);
            }
        }).subscribeOn(Schedulers.io()).doOnSubscribe(mDisposables::add);
    }


    public Observable<Integer> getRecordAllMonthsNewPlatfrom(ArrayList<TFFileMonthResultBean> list, byte[] msgBody) {
        // Sends the caller-built months request; no lock is taken.
        return Observable.<Integer>create(emitter -> {
            if (mPlayerHandler == 0 || mConnectStatus != ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
                onError(emitter, new Throwable(String.valueOf(JNIErrorCode.ERROR_P2P_INVALID_PARAMETER)));
                ABLogUtil.LOGE(TAG, "getRecordMonths onNext ERROR_P2P_INVALID_PARAMETER", false, false);
                return;
            }
            int ret = ABPlayer.sendP2pMessageNewPlatfrom(mPlayerHandler, msgBody, msgBody.length, P2pMessageCode.GET_REC_MONTHS_2.getValue());
            RecMonthsCallback recordMonthsListener = new RecMonthsCallback(this, emitter, list);
            // The send fills no buffer: at every version the months come in the GET_REC_MONTHS_2
            // reply, as getRecordAllMonthsNewPlatfrom1 waits for it.
            if (deviceVersion == 0 && ret != 0) {
                onError(emitter, new Throwable(String.valueOf(ret)));
            } else {
                subscribeP2pInfoListener(recordMonthsListener);
            }
        }).subscribeOn(Schedulers.io()).doOnSubscribe(mDisposables::add);
    }

    /**
     * Blocking variant of getRecordAllMonthsNewPlatfrom: it sends the request and waits up to 7
     * seconds on a latch for the GET_REC_MONTHS_2 reply. It returns null without sending when
     * there is no handle or the link is down, the send result when that is nonzero, and -1 when
     * the wait is interrupted.
     */
    public Integer getRecordAllMonthsNewPlatfrom1(ArrayList<TFFileMonthResultBean> list, byte[] msgBody) {
        Integer ret = null;
        // Held across the send and the wait, so a second caller blocks until the first reply is
        // handled or the wait ends.
        mRecordLock.lock();
        try {
            if (!(mPlayerHandler == 0 || mConnectStatus != ABPlayerConnectStatus.CONNECT_STATE_CONNECTED)) {
                //增加等待的方式进行判断返回
                byte[] date_str_data = new byte[1024 * 60];
                // The 1024 * 60 buffer is filled but never passed on; the months arrive as JSON in
                // the reply event.
                Arrays.fill(date_str_data, (byte) 0);
                CountDownLatch countDownLatch1 = new CountDownLatch(1);
                ret = ABPlayer.sendP2pMessageNewPlatfrom(mPlayerHandler, msgBody, msgBody.length, P2pMessageCode.GET_REC_MONTHS_2.getValue());


                // A failed send returns at once and no listener is registered.
                if (ret != 0) {
                    return ret;
                }
                // One-element array so the anonymous listener can hand the reply type back to this
                // method.
                int[] typeResult = new int[1];
                OnP2pInfoListener recordDevInfoCallback = new OnP2pInfoListener() {
                    @Override
                    public void onP2pInfoCallback(int type, int value, String data) {
                        ABLogUtil.LOGI(TAG, "getRecordAllMonths onP2pInfoCallback", false);
                        // A reply with the GET_REC_MONTHS_2 code and a nonzero type is kept as the
                        // error result, and list is left unchanged.
                        if (value == P2pMessageCode.GET_REC_MONTHS_2.getValue() && type != 0) {
                            typeResult[0] = type;
                            countDownLatch1.countDown();
                            unSubscribeP2pInfoListener(this);
                        } else if (value == P2pMessageCode.GET_REC_MONTHS_2.getValue()) {
                            // A type-0 reply carries JSON that is parsed into beans and appended
                            // to the caller's list before the latch is released.
                            List<TFFileMonthResultBean> tffileList = (List<TFFileMonthResultBean>) ABGsonUtil.fromJsonUnderScoreStyle(data, new TypeToken<ArrayList<TFFileMonthResultBean>>() {
                            }.getType());
                            list.addAll(tffileList);
                            countDownLatch1.countDown();
                            typeResult[0] = type;
                            unSubscribeP2pInfoListener(this);
                        }
                    }
                };
                // Registration is a no-op until a list exists under mDID in the static map.
                subscribeP2pInfoListener(recordDevInfoCallback);
                try {
                    // ret is read from typeResult, which only the listener writes.
                    countDownLatch1.await(7, TimeUnit.SECONDS);
                    ret = typeResult[0];
                } catch (InterruptedException interruptedException) {
                    ret = -1;

                } finally {
                    // The listener may already have removed itself; removing it again leaves the
                    // list unchanged.
                    unSubscribeP2pInfoListener(recordDevInfoCallback);
                }
            } else {
                ABLogUtil.LOGE(TAG, "getRecordMonths onNext ERROR_P2P_INVALID_PARAMETER", false, false);
            }
        } finally {
            mRecordLock.unlock();
        }

        return ret;
    }

    public Observable<Integer> getRecordFiles(String year, String month, String date, int start_time, int end_time, int event_types, byte[] recordInfoBytes) {
        // Passes the day, time range and event-type filter to ABPlayer. The same recordInfoBytes
        // buffer also goes to ByteArrayPayloadCallback, which handles the reply when deviceVersion
        // is above 0.
        return Observable.<Integer>create(emitter -> {
            if (mPlayerHandler == 0 || mConnectStatus != ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
                onError(emitter, new Throwable(String.valueOf(JNIErrorCode.ERROR_P2P_INVALID_PARAMETER)));
                ABLogUtil.LOGE(TAG, "getRecordFiles onNext ERROR_P2P_INVALID_PARAMETER", false, false);
                return;
            }
            int ret = ABPlayer.getRecordFiles(mPlayerHandler, year, month, date, start_time, end_time, event_types, recordInfoBytes);
            ByteArrayPayloadCallback recordFilesCallback = new ByteArrayPayloadCallback(this, emitter, recordInfoBytes);
            if (deviceVersion == 0) {
                if (ret == 0) {
                    onNext(emitter, ret);
                } else {
                    onError(emitter, new Throwable(String.valueOf(ret)));
                }
            } else {
                subscribeP2pInfoListener(recordFilesCallback);
            }
        }).subscribeOn(Schedulers.io()).doOnSubscribe(mDisposables::add);
    }

    public Observable<Integer> getRecordFilesContent(String staitc, byte[] strings) {
        return Observable.<Integer>create(emitter -> {
            if (mPlayerHandler == 0 || mConnectStatus != ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
                onError(emitter, new Throwable(String.valueOf(JNIErrorCode.ERROR_P2P_INVALID_PARAMETER)));
                ABLogUtil.LOGE(TAG, "getRecordFiles onNext ERROR_P2P_INVALID_PARAMETER", false, false);
                return;
            }
            // Sends the file path text with the FILE_SYS_READ_FILE_DATA code; ReadFileDataCallback
            // gets the emitter and the caller's buffer.
            int ret = ABPlayer.sendP2pStructMessageNewPlatfrom(mPlayerHandler, staitc, 0, P2pMessageCode.P2P_MESG_FILE_SYS_READ_FILE_DATA.getValue());
            ReadFileDataCallback recordFilesCallback = new ReadFileDataCallback(this, emitter, strings);

            if (deviceVersion == 0) {
                if (ret == 0) {
                    onNext(emitter, ret);
                } else {
                    onError(emitter, new Throwable(String.valueOf(ret)));
                }
            } else {
                subscribeP2pInfoListener(recordFilesCallback);
            }
        }).subscribeOn(Schedulers.io()).doOnSubscribe(mDisposables::add);
    }

    public Observable<Integer> startRecordPlay(String date, String time) {
        return Observable.<Integer>create(emitter -> {
            // The record limit applies whenever a configuration is present: the call waits 2
            // seconds and fails with -214 without taking mLock.
            if (devConfigs != null && ABConfigConstant.isLimitRecord(devConfigs, customDevConfigId)) {
                Thread.sleep(2000L);
                onError(emitter, new Throwable("-214"));
                return;
            }
            mLock.lock();
            if (mPlayerHandler == 0 || mConnectStatus != ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
                onError(emitter, new Throwable(String.valueOf(JNIErrorCode.ERROR_P2P_INVALID_PARAMETER)));
                ABLogUtil.LOGE(TAG, "startRecordPlay onNext ERROR_P2P_INVALID_PARAMETER", false, false);
                mLock.unlock();
                return;
            }
            // Any record playback already running is stopped before the new start; that stop's
            // result is only logged.
            if (mIsRecordStart) {
                int ret = ABPlayer.stopRecordPlay(mPlayerHandler);
                ABLogUtil.LOGI(TAG, " Record is start , stopRecordPlay ： " + ret, false);
            }
            ABLogUtil.LOGI(TAG, "双摄播放的日期时间startRecordPlay start date ： " + date + " , time : " + time, false);
            int ret = ABPlayer.startRecordPlay(mPlayerHandler, date, time);
            DualRecPlayCallback recordPlayStartCallback = new DualRecPlayCallback(this, emitter);
            // Both flags are set before the outcome is known, so tear-down stops record playback
            // and live view even if the callback later reports failure. On the deviceVersion 0
            // failure path only mIsRecordStart is reset.
            mIsRecordStart = true;
            mIsLiveStart = true;
            if (deviceVersion == 0) {
                if (ret == 0) {
                    mIsRecordStart = true;
                    onNext(emitter, ret);
                } else {
                    mIsRecordStart = false;
                    onError(emitter, new Throwable(String.valueOf(ret)));
                }
            } else {
                subscribeP2pInfoListener(recordPlayStartCallback);
            }
            mLock.unlock();
        }).subscribeOn(Schedulers.io()).doOnSubscribe(mDisposables::add);
    }

    /**
     * Same flow as startRecordPlay, but the start goes out as a caller-built message with the
     * REC_START_2 code, and only mIsRecordStart is set.
     */
    public Observable<Integer> startRecordPlayNewPlatfrom(byte[] msgBody) {
        return Observable.<Integer>create(emitter -> {
            if (devConfigs != null && ABConfigConstant.isLimitRecord(devConfigs, customDevConfigId)) {
                Thread.sleep(2000L);
                onError(emitter, new Throwable("-214"));
                return;
            }
            mLock.lock();
            if (mPlayerHandler == 0 || mConnectStatus != ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
                onError(emitter, new Throwable(String.valueOf(JNIErrorCode.ERROR_P2P_INVALID_PARAMETER)));
                ABLogUtil.LOGE(TAG, "startRecordPlay onNext ERROR_P2P_INVALID_PARAMETER", false, false);
                mLock.unlock();
                return;
            }
            if (mIsRecordStart) {
                int ret = ABPlayer.stopRecordPlay(mPlayerHandler);
                ABLogUtil.LOGI(TAG, " Record is start , stopRecordPlay ： " + ret, false);
            }
            int ret = ABPlayer.sendP2pMessageNewPlatfrom(mPlayerHandler, msgBody, msgBody.length, P2pMessageCode.REC_START_2.getValue());
            RecStart2Callback recordFilesCallback = new RecStart2Callback(this, emitter);
            mIsRecordStart = true;
            if (deviceVersion == 0) {
                if (ret == 0) {
                    mIsRecordStart = true;
                    onNext(emitter, ret);
                } else {
                    mIsRecordStart = false;
                    onError(emitter, new Throwable(String.valueOf(ret)));
                }
            } else {
                subscribeP2pInfoListener(recordFilesCallback);
            }
            mLock.unlock();
        }).subscribeOn(Schedulers.io()).doOnSubscribe(mDisposables::add);

    }
    public Observable<Integer> startDualRecordPlayNewPlatfrom(String staitc) {
        return Observable.<Integer>create(emitter -> {
            // No record-limit check here. The start goes out as text with the REC_START code, and
            // RecStartCallback holds the emitter when deviceVersion is above 0.
            mLock.lock();
            ABLogUtil.LOGI("RecordPlay", "mPlayerHandler=" + mPlayerHandler + "mConnectStatus=" + mConnectStatus, false);

            if (mPlayerHandler == 0 || mConnectStatus != ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
                onError(emitter, new Throwable(String.valueOf(JNIErrorCode.ERROR_P2P_INVALID_PARAMETER)));
                ABLogUtil.LOGE(TAG, "startRecordPlay onNext ERROR_P2P_INVALID_PARAMETER", false, false);
                mLock.unlock();
                return;
            }
            if (mIsRecordStart) {
                int ret = ABPlayer.stopRecordPlay(mPlayerHandler);
                ABLogUtil.LOGI(TAG, " Record is start , stopRecordPlay ： " + ret, false);
            }
            int ret = ABPlayer.sendP2pMessage(mPlayerHandler, staitc, P2pMessageCode.REC_START.getValue());
            RecStartCallback recordFilesCallback = new RecStartCallback(this, emitter);
            mIsRecordStart = true;
            if (deviceVersion == 0) {
                if (ret == 0) {
                    mIsRecordStart = true;
                    onNext(emitter, ret);
                } else {
                    mIsRecordStart = false;
                    onError(emitter, new Throwable(String.valueOf(ret)));
                }
            } else {
                subscribeP2pInfoListener(recordFilesCallback);
            }
            mLock.unlock();
        }).subscribeOn(Schedulers.io()).doOnSubscribe(mDisposables::add);

    }

    public Observable<Integer> getRecordFilesNewPlatfrom(byte[] staitc, byte[] strings) {
        return Observable.<Integer>create(emitter -> {
            if (mPlayerHandler == 0 || mConnectStatus != ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
                onError(emitter, new Throwable(String.valueOf(JNIErrorCode.ERROR_P2P_INVALID_PARAMETER)));
                ABLogUtil.LOGE(TAG, "getRecordFiles onNext ERROR_P2P_INVALID_PARAMETER", false, false);
                return;
            }
            // The request bytes are sent with the GET_REC_LIST_2 code; RecListCallback gets the
            // emitter and the strings buffer.
            int ret = ABPlayer.sendP2pMessageNewPlatfrom(mPlayerHandler, staitc, staitc.length, P2pMessageCode.GET_REC_LIST_2.getValue());
            RecListCallback recordFilesCallback = new RecListCallback(this, emitter, strings);

            if (deviceVersion == 0) {
                if (ret == 0) {
                    onNext(emitter, ret);
                } else {
                    onError(emitter, new Throwable(String.valueOf(ret)));
                }
            } else {
                subscribeP2pInfoListener(recordFilesCallback);
            }
        }).subscribeOn(Schedulers.io()).doOnSubscribe(mDisposables::add);
    }

    /**
     * Sent only with a handle and a CONNECTED status; otherwise it is dropped.
     */
    public void frameHopping(int typeFrameHopping) {
        if (mPlayerHandler != 0 && mConnectStatus == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
            ABPlayer.frameHopping(mPlayerHandler, typeFrameHopping);
        }
    }

    public Observable<Integer> recordSeek(int time) {
        return Observable.<Integer>create(emitter -> {

            // Seeking needs record playback flagged as started as well as a live link.
            if (mPlayerHandler == 0 || !mIsRecordStart || mConnectStatus != ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
                onError(emitter, new Throwable(String.valueOf(JNIErrorCode.ERROR_P2P_INVALID_PARAMETER)));
                ABLogUtil.LOGE(TAG, "recordSeek onNext ERROR_P2P_INVALID_PARAMETER", false, false);
                return;
            }
            int result = ABPlayer.recordSeek(mPlayerHandler, time);
            RecordSeekListener recordSeekListener = new RecordSeekListener(this, emitter);
            if (deviceVersion == 0) {
                if (result == 0) {
                    onNext(emitter, result);
                } else {
                    onError(emitter, new Throwable(String.valueOf(result)));
                }
            } else {
                subscribeP2pInfoListener(recordSeekListener);
            }
        }).subscribeOn(Schedulers.io()).doOnSubscribe(mDisposables::add);
    }

    /**
     * New-platform seek: the time travels as caller-built bytes with the REC_SEEK_2 code;
     * preconditions match recordSeek.
     */
    public Observable<Integer> recordSeekNewPlatfrom(byte[] time) {
        return Observable.<Integer>create(emitter -> {

            if (mPlayerHandler == 0 || !mIsRecordStart || mConnectStatus != ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
                onError(emitter, new Throwable(String.valueOf(JNIErrorCode.ERROR_P2P_INVALID_PARAMETER)));
                ABLogUtil.LOGE(TAG, "recordSeek onNext ERROR_P2P_INVALID_PARAMETER", false, false);
                return;
            }

            int result = ABPlayer.sendP2pMessageNewPlatfrom(mPlayerHandler, time, time.length, P2pMessageCode.REC_SEEK_2.getValue());

            RecSeek2Callback recordSeekListener = new RecSeek2Callback(this, emitter);
            if (deviceVersion == 0) {
                if (result == 0) {
                    onNext(emitter, result);
                } else {
                    onError(emitter, new Throwable(String.valueOf(result)));
                }
            } else {
                subscribeP2pInfoListener(recordSeekListener);
            }
        }).subscribeOn(Schedulers.io()).doOnSubscribe(mDisposables::add);
    }
    /**
     * Seeks by passing start and end time strings to seekStartRecordPlay; RecSeekCallback holds
     * the emitter when deviceVersion is above 0.
     */
    public Observable<Integer> recordSeekStartPlay(String startTime, String endTime) {
        return Observable.<Integer>create(emitter -> {

            if (mPlayerHandler == 0 || !mIsRecordStart || mConnectStatus != ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
                onError(emitter, new Throwable(String.valueOf(JNIErrorCode.ERROR_P2P_INVALID_PARAMETER)));
                ABLogUtil.LOGE(TAG, "recordSeek onNext ERROR_P2P_INVALID_PARAMETER", false, false);
                return;
            }
            int result = ABPlayer.seekStartRecordPlay(mPlayerHandler, startTime, endTime);
            RecSeekCallback recordSeekListener = new RecSeekCallback(this, emitter);
            if (deviceVersion == 0) {
                if (result == 0) {
                    onNext(emitter, result);
                } else {
                    onError(emitter, new Throwable(String.valueOf(result)));
                }
            } else {
                subscribeP2pInfoListener(recordSeekListener);
            }
        }).subscribeOn(Schedulers.io()).doOnSubscribe(mDisposables::add);
    }



    /**
     * Same gate as recordPause, but calls the dual-stream pause.
     */
    public void recordDualPause() {
        if (mPlayerHandler != 0 && mIsRecordStart && mConnectStatus == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
            ABPlayer.recordDualPause(mPlayerHandler);
        }
    }

    /**
     * Unlike recordReStart, this does not require mIsRecordStart; a handle and a CONNECTED status
     * are enough.
     */
    public void recordDualReStart(int sureHelth) {
        if (mPlayerHandler != 0 && mConnectStatus == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
            ABPlayer.recordDualReStart(mPlayerHandler, sureHelth);
        }
    }

    public void recordReStart() {
        if (mPlayerHandler != 0 && mIsRecordStart && mConnectStatus == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
            ABLogUtil.LOGI("recordReStart", "recordReStart + mPlayerHandler=" + mPlayerHandler, false);
            ABPlayer.recordReStart(mPlayerHandler);
        }
    }

    /**
     * Returns -1 without calling ABPlayer when there is no handle, record playback is not flagged
     * or the link is down.
     */
    public int recordNpSeek(int i) {
        if (mPlayerHandler != 0 && mIsRecordStart && mConnectStatus == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
            return ABPlayer.npSeek(mPlayerHandler, i);
        }
        return -1;
    }

    //    sendP2pMessage
    public int sendP2pMessage(String type, int value) {
        // Returns 0 without sending when there is no handle or the link is down.
        if (mPlayerHandler != 0 && mConnectStatus == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
            return ABPlayer.sendP2pMessage(mPlayerHandler, type, value);
        } else {
            return 0;
        }
    }

    /**
     * 新平台
     *
     * @param type
     * @param value
     * @return
     */
    public int sendP2pMessageNew(String type, int value) {
        // Skips the CONNECTED check that sendP2pMessage applies and needs only a handle; it also
        // returns 0 without sending when there is none.
        if (mPlayerHandler != 0) {
            return ABPlayer.sendP2pMessage(mPlayerHandler, type, value);
        } else {
            return 0;
        }
    }

    //    set surface
    public void setSurface(Surface surface) {
        // Surface changes are sent only on a live link with a handle; otherwise the call is
        // dropped and the player keeps its previous surface.
        if (mPlayerHandler != 0 && mConnectStatus == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
            ABPlayer.setSurface(mPlayerHandler, surface);
        }
    }

    //    set setSurface1
    public void setSurface1(Surface surface) {
        // Same gate as setSurface, for the second surface.
        if (mPlayerHandler != 0 && mConnectStatus == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
            ABPlayer.setSurface1(mPlayerHandler, surface);
        }
    }
    public void setSurface2(Surface surface) {
        if (mPlayerHandler != 0 && mConnectStatus == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
            ABPlayer.setSurface2(mPlayerHandler, surface);
        }
    }
    public void setSurface3(Surface surface) {
        if (mPlayerHandler != 0 && mConnectStatus == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
            ABLogUtil.LOGI(TAG, "setSurface step2", false);
            ABPlayer.setSurface3(mPlayerHandler, surface);
        }
    }

    //    set deleteSurface
    public void deleteSurface() {
        // Dropped when there is no handle or the link is down, so a surface set earlier stays
        // attached.
        if (mPlayerHandler != 0 && mConnectStatus == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
            ABPlayer.deleteSurface(mPlayerHandler);
        }
    }

    //    set deleteSurface
    public void deleteSurface1() {

            if (mPlayerHandler != 0 && mConnectStatus == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
                ABPlayer.deleteSurface1(mPlayerHandler);
            }

    }



    /**
     * Sent only with a handle and a CONNECTED status.
     */
    public void setMultiplePictureStatus(int isMultiplePicture) {
        if (mPlayerHandler != 0 && mConnectStatus == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
            ABPlayer.setMultiplePictureStatus(mPlayerHandler, isMultiplePicture);
        }
    }

    /**
     * Like getVideoWidth, this reads from ABPlayer without checking the handle.
     */
    public int getVideoWidth1() {
        return ABPlayer.getVideoWidth1(mPlayerHandler);
    }

    public int getVideoHeight1() {
        return ABPlayer.getVideoHeight1(mPlayerHandler);
    }


    /**
     * Full-screen status is sent only on a live link with a handle.
     */
    public void setChangeFullStatus(int fullStatus) {
        if (mPlayerHandler != 0 && mConnectStatus == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
            ABPlayer.changeFullStatus(mPlayerHandler, fullStatus);
        }
    }

    /**
     * No handle or status check; the value goes to ABPlayer for whatever mPlayerHandler holds.
     */
    public void setAfcEnable(int i) {
        ABPlayer.setAfcEnable(mPlayerHandler, i);
    }

    public SendWebsocketListener getSendWebsocketListen() {
        return sendWebsocketListener;
    }
    /**
     * Registered with ABPlayer by the constructor and by create(). It forwards each P2P info event
     * for this controller's handle to every listener in this DID's list.
     */
    final private ABPlayer.OnP2pInfoCallbackListener mP2pListener = new ABPlayer.OnP2pInfoCallbackListener() {
        @Override
        public void onP2pInfoCallback(long handlerPlayer, int type, int value, String data) {

            // Events are dropped when no list exists for this DID, there is no handle, the event
            // belongs to another handle or the list is empty.
            if (!longCopyOnWriteArrayListMap.containsKey(mDID) || mPlayerHandler == 0 || mPlayerHandler != handlerPlayer || longCopyOnWriteArrayListMap.get(mDID) == null||longCopyOnWriteArrayListMap.get(mDID).isEmpty()) {
               return;
            }
            CopyOnWriteArrayList<OnP2pInfoListener> cache = longCopyOnWriteArrayListMap.get(mDID);
            // A CopyOnWriteArrayList iterator walks a snapshot, so callbacks that unsubscribe
            // themselves during dispatch do not disturb the loop.
            for (OnP2pInfoListener cb : cache) {
                cb.onP2pInfoCallback(type, value, data);
            }
        }

    };

    /**
     * Resizing is sent only on a live link with a handle; the numbered variants below apply the
     * same rule to the other surfaces.
     */
    public void changeSurfaceSize(final int surfaceWidth, final int surfaceHeight) {
        if (mPlayerHandler != 0 && mConnectStatus == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
            ABLogUtil.LOGI(TAG, "ABPlayerController changeSurfaceSize width====" + surfaceWidth + "  heigth===" + surfaceHeight, false);


            ABPlayer.changeSurfaceSize(mPlayerHandler, surfaceWidth, surfaceHeight);
        }
    }

    public void changeSurfaceSize1(final int surfaceWidth, final int surfaceHeight) {

        if (mPlayerHandler != 0 && mConnectStatus == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
            ABLogUtil.LOGE(TAG, "ABPlayerController changeSurfaceSize1 width====" + surfaceWidth + "  heigth===" + surfaceHeight, false, false);

            ABPlayer.changeSurfaceSize1(mPlayerHandler, surfaceWidth, surfaceHeight);
        }
    }
    public void changeSurfaceSize2(final int surfaceWidth, final int surfaceHeight) {
        if (mPlayerHandler != 0 && mConnectStatus == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
            ABLogUtil.LOGE(TAG, "ABPlayerController changeSurfaceSize2 width====" + surfaceWidth + "  heigth===" + surfaceHeight, false, false);

            ABPlayer.changeSurfaceSize2(mPlayerHandler, surfaceWidth, surfaceHeight);
        }

    }
    public void changeSurfaceSize3(final int surfaceWidth, final int surfaceHeight) {


        if (mPlayerHandler != 0 && mConnectStatus == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
            ABLogUtil.LOGE(TAG, "ABPlayerController changeSurfaceSize3 width====" + surfaceWidth + "  heigth===" + surfaceHeight, false, false);

            ABPlayer.changeSurfaceSize3(mPlayerHandler, surfaceWidth, surfaceHeight);

        }
    }

    /**
     * @param useAVsycn 是否开启音视频同步
     */
    public void setSupportAVSync(boolean useAVsycn) {
        // Sync setting is sent only on a live link with a handle.
        if (mPlayerHandler != 0 && mConnectStatus == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
            ABPlayer.setSupportAVSync(mPlayerHandler, useAVsycn);
        }

    }

    /**
     * The status is logged on every call but sent to ABPlayer only with a handle and a CONNECTED
     * status.
     */
    public void setLastPictureStatus(int lastPictureStatus) {
        ABLogUtil.LOGI(TAG, "ABPlayerController by tom setSurface1()lastPictureStatus=====" + lastPictureStatus, false);
        if (mPlayerHandler != 0 && mConnectStatus == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
            ABPlayer.setLastPictureStatus(mPlayerHandler, lastPictureStatus);
        }

    }

    /**
     * Returns the raw snapshot bytes for the given position, or null when there is no handle; the
     * connection status is not checked.
     */
    public byte[] getSpanPicture(int spanPosition) {
        if (mPlayerHandler != 0) {
            return ABPlayer.snap(mPlayerHandler, spanPosition);
        }

        return null;
    }

    /**
     * The value is logged on every call but sent only with a handle and a CONNECTED status.
     */
    public void setPictureSwitch(int pictureSwitch) {
        ABLogUtil.LOGI(TAG, "ABPlayerController by tom setSurface1()pictureSwitch=====" + pictureSwitch + "mPlayerHandler=" + mPlayerHandler, false);
        if (mPlayerHandler != 0 && mConnectStatus == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
            ABPlayer.setPictureSwitch(mPlayerHandler, pictureSwitch);
        }


    }

    public int getPictureSwitch() {
        if (mPlayerHandler != 0) {
            // ABPlayer is queried twice, once for the log line and once for the return value;
            // without a handle 0 is returned.
            ABLogUtil.LOGI(TAG, "ABPlayerController by tom getSurface1()pictureSwitch=====" + ABPlayer.getPictureSwitch(mPlayerHandler) + "mPlayerHandler=" + mPlayerHandler, false);
            return ABPlayer.getPictureSwitch(mPlayerHandler);
        }

        return 0;


    }

    // RGB_565 数据转为视频尺寸的 Bitmap
    private Bitmap Bytes2Bmp(byte[] bytes) {
        // An empty array returns null, which snapVideoImage treats like a failed conversion.
        if (bytes.length != 0) {
            // RGB_565 uses 2 bytes per pixel, so a 1280 by 720 frame needs 1843200 bytes. With
            // fewer, copyPixelsFromBuffer throws a RuntimeException, and so does createBitmap when
            // the video size is 0.
            Bitmap bitmap = Bitmap.createBitmap(getVideoWidth(), getVideoHeight(), Bitmap.Config.RGB_565);
            // The cast below binds rewind to Buffer.rewind, which exists on every Android level,
            // instead of the ByteBuffer override found only in newer Java class libraries.
            ByteBuffer buffer = ByteBuffer.wrap(bytes, 0, bytes.length);
            ((Buffer) buffer).rewind();
            bitmap.copyPixelsFromBuffer(buffer);
            return bitmap;
        }
        return null;
    }

    /**
     * Returns null for a null or empty array; otherwise each byte becomes "0x" plus two lowercase
     * hex digits, joined by commas. For example 0x0A and 0xFF give "0x0a,0xff".
     */
    public static String bytesToHexString(byte[] bytes) {
        StringBuilder builder = new StringBuilder("");
        if (bytes != null && bytes.length > 0) {
            for (int i = 0; i < bytes.length; i++) {
                // Masking turns a negative byte such as -1 into 255, so the text is "ff" rather
                // than "ffffffff".
                int value = bytes[i] & 0xff;
                builder.append("0x");
                String hex = Integer.toHexString(value);
                // Values below 16 give a single hex digit, so a leading 0 is added.
                if (hex.length() < 2) {
                    builder.append(0);
                }
                builder.append(hex);
                if (i != bytes.length - 1) {
                    builder.append(",");
                }
            }
            return builder.toString();
        }
        return null;
    }
}
