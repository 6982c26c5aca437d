/*
 * Wraps one native player context for one device token. connectDevice creates the context if
 * needed, pushes the P2P parameters and starts the native connect. It then blocks for up to 18
 * seconds on a latch that an info callback with what 50 or 51 releases. The media and surface
 * calls act only when the handle is non-zero and mConnectStatus is CONNECTED, so connectDevice
 * must succeed first. Callbacks reach this object through listeners held in a static map keyed by
 * device token, which every instance shares. Each listener is added just before a wait and removed
 * in a finally.
 */
package com.ixretro.abegal.abplayer.jni;

import android.view.Surface;

import com.ixretro.abegal.abplayer.jni.utils.P2pError;
import com.ixretro.database.data.p2p.P2pInfoBean;
import com.ixretro.database.data.p2p.P2pMessageCode;
import com.ixretro.database.util.ABConfigConstant;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONObject;

/**
 * connectDevice is serialized on mObjectLock, while startLivePlay and disconnectDevice share the
 * fair mLock. The other public methods take no lock, so their flag checks can interleave with
 * those calls.
 */
public class ABPlayerHelper {


    private String appId;
    private String packageName;

    private boolean mIsRecordPlay;
    private boolean mIsLiveStart;
    private boolean mIsLocalRecStart;
    private boolean mIsRecordStart;
    private boolean mIsIntercomStart;
    private int mConnectStatus;              //长连接的状态,0是初始化,2是已连接,3是断开或失败
    /**
     * Native context handle returned by contextCreate; zero means no context exists, and every
     * native call below checks this first.
     */
    private long mPlayerHandler;
    /**
     * Passed to contextCreate as its third argument, with audioBuffSize as the fourth; a change
     * only affects contexts created after it.
     */
    private int videoBuffSize = 80;
    private int audioBuffSize = 64;
    private String mDeviceToken;
    private final Object mObjectLock = new Object();
    private Lock mLock = new ReentrantLock(true);
    /**
     * Holds P2pError.getCode(info) plus 1000 after a failed connect callback; for example, a code
     * of 5 is stored as 1005.
     */
    private int errno = 0;


    public ABPlayerHelper(String deviceToken) {
        this.mDeviceToken = deviceToken;
    }

    /**
     * Builds a new context only when there is no handle or the status is NONE or DESTORYED. A
     * DISCONNECTED helper keeps and reuses its existing handle.
     */
    private void createPlayer() {
        if (mPlayerHandler == 0 || mConnectStatus == ABPlayerConnectStatus.CONNECT_STATE_NONE || mConnectStatus == ABPlayerConnectStatus.CONNECT_STATE_DESTORYED) {
            create();
        }
    }


    public void setAppId(String appId, String packageName) {
        this.appId = appId;
        this.packageName = packageName;
    }

    /**
     * Stores the new handle and marks the status CREATE; connectDevice then moves it on to
     * NEW_CONNECTING.
     */
    private void create() {
        mPlayerHandler = ABPlayer.contextCreate(0, 300, videoBuffSize, audioBuffSize);
        mConnectStatus = ABPlayerConnectStatus.CONNECT_STATE_CREATE;
    }

    /**
     * Checked by connectDevice right after createPlayer; a zero handle or a null token makes
     * connectDevice return -1 before anything is sent.
     */
    private boolean isValidPlayer() {
        return mPlayerHandler != 0 && mDeviceToken != null;
    }

    /**
     * Reads the per-handle status that ABPlayer keeps in its shared map, not mConnectStatus. If
     * this handle is already up, connectDevice returns -1 without reconnecting.
     */
    private boolean isConnected() {
        return ABPlayer.getMapStatus().containsKey(mPlayerHandler) && ABPlayer.getMapStatus().get(mPlayerHandler) == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED;
    }

    /**
     * Returns -1 if already connected or the player is invalid, and otherwise returns the
     * deviceConnect result. A result of 0 only means the connect has started, and the caller stays
     * blocked until a 50 or 51 callback arrives or 18 seconds pass.
     */
    public Integer connectDevice(P2pInfoBean bean, Map<Integer, String> propertyMap, Integer model) {
        synchronized (mObjectLock) {
            //check connected
            if (isConnected()) return -1;
            // check player
            createPlayer();
            if (!isValidPlayer()) return -1;
            mConnectStatus = ABPlayerConnectStatus.CONNECT_STATE_NEW_CONNECTING;
            // init p2p connect param
            configureP2PParams(bean);
            //p2p device connect
            int result = ABPlayer.deviceConnect(mPlayerHandler, "", mDeviceToken, 94, 15);
            if (result == 0) {
                final CountDownLatch latch = new CountDownLatch(1);
                ABPlayerController.OnP2pInfoListener onP2pInfoListener = createP2pInfoListener(latch, propertyMap, model);
                subscribeAndAwait(onP2pInfoListener, latch);
                // After the wait, ABPlayer's map overrides mConnectStatus when it says CONNECTED
                // or DISCONNECTED. If the map has no entry, or holds another value, whatever the
                // callback set is kept.
                if (ABPlayer.getMapStatus().containsKey(mPlayerHandler) && ABPlayer.getMapStatus().get(mPlayerHandler) == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
                    mConnectStatus = ABPlayerConnectStatus.CONNECT_STATE_CONNECTED;
                } else if (ABPlayer.getMapStatus().containsKey(mPlayerHandler) && ABPlayer.getMapStatus().get(mPlayerHandler) == ABPlayerConnectStatus.CONNECT_STATE_DISCONNECTED) {
                    mConnectStatus = ABPlayerConnectStatus.CONNECT_STATE_DISCONNECTED;
                }
            }
            return result;
        }
    }

    private void configureP2PParams(P2pInfoBean bean) {
        // The TCP count is taken from getTcpIps().length, so that array must be non-null. Two
        // empty int arrays fill the slots after the TCP ports.
        ABPlayer.setP2pparam(mPlayerHandler, bean.getUdpIps(), bean.getUdpPorts(), bean.getTcpIps().length, bean.getTcpIps(), bean.getTcpPorts(), new int[0], new int[0], bean.getToken(), bean.getTokenChecksum(), 1, bean.getUid(), 2, bean.getDid(), bean.getSessonId(), bean.getTranMode(), bean.getProtocol());
    }

    private ABPlayerController.OnP2pInfoListener createP2pInfoListener(CountDownLatch latch, Map<Integer, String> map, Integer model) {
        // what 50 is treated as success and 51 as failure. Every other code is ignored, so if
        // neither arrives the latch simply times out.
        return (value, what, info) -> {
            if (what == 50) {
                handleP2pInfoCallbackSuccess(latch, map, model);
            } else if (what == 51) {
                handleP2pInfoCallbackError(latch, info);
            }
        };
    }

    /**
     * The finally unsubscribes even on timeout or interrupt. An interrupt is logged and re-flagged
     * on the thread, and the status check that follows still runs.
     */
    private void subscribeAndAwait(ABPlayerController.OnP2pInfoListener listener, CountDownLatch latch) {
        subscribeP2pInfoListener(listener);
        try {
            latch.await(18, java.util.concurrent.TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        } finally {
            unSubscribeP2pInfoListener(listener);
        }
    }

    /**
     * Runs on the callback thread. It logs in, marks CONNECTED and releases connectDevice before
     * the 1 second sleep, so the sleep only delays the optional get_dev_info message. That message
     * is sent with type 16, and only when the property map and model pass the battery check.
     */
    private void handleP2pInfoCallbackSuccess(CountDownLatch latch, Map<Integer, String> map, Integer model) {
        ABPlayer.userLogin(mPlayerHandler, mDeviceToken);
        mConnectStatus = ABPlayerConnectStatus.CONNECT_STATE_CONNECTED;
        if (latch != null) latch.countDown();
        try {
            Thread.sleep(1000);
            if (map != null && ABConfigConstant.isSupportBattery(map, model)) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("get_dev_info", 1);
                sendP2pMessage(jsonObject.toString(), 16);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleP2pInfoCallbackError(CountDownLatch latch, String info) {
        // The status is set before the latch is released, so it is already in place when
        // connectDevice wakes.
        errno = P2pError.getCode(info) + 1000;
        mConnectStatus = ABPlayerConnectStatus.CONNECT_STATE_DISCONNECTED;
        if (latch != null) latch.countDown();
    }

    /**
     * Returns 0 without sending when there is no handle or the status is not CONNECTED.
     */
    private int sendP2pMessage(String message, int type) {
        if (mPlayerHandler != 0 && mConnectStatus == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
            return ABPlayer.sendP2pMessage(mPlayerHandler, message, type);
        }
        return 0;
    }


    /**
     * Under mLock, returns -1 when not connected and 0 when live is already flagged. Otherwise it
     * returns the nonzero native start result, or else the value of the first what 1 callback
     * within 5 seconds. On a timeout callbackResult stays 0, so the call returns 0 with
     * mIsLiveStart still true.
     */
    public Integer startLivePlay() {
        mLock.lock();
        int result;
        try {
            if (mPlayerHandler != 0 && mConnectStatus == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
                if (mIsLiveStart) {
                    result = 0;
                } else {
                    result = ABPlayer.startLivePlay(mPlayerHandler, 0);
                    if (result != 0) {
                        mIsLiveStart = false;
                    } else {
                        // The flag is set before waiting so that a nonzero what 1 callback can
                        // clear it again.
                        mIsLiveStart = true;
                        int[] callbackResult = new int[1];
                        CountDownLatch latch = new CountDownLatch(1);
                        // Held in a one-element array so the same instance is passed to both
                        // subscribe and unsubscribe.
                        final ABPlayerController.OnP2pInfoListener[] onP2pInfoListener = new ABPlayerController.OnP2pInfoListener[1];
                        onP2pInfoListener[0] = new ABPlayerController.OnP2pInfoListener() {
                            @Override
                            public void onP2pInfoCallback(int value, int what, String info) {
                                if (what == 1 && value != 0) {
                                    mIsLiveStart = false;
                                    callbackResult[0] = value;
                                    latch.countDown();
                                } else if (what == 1) {
                                    callbackResult[0] = value;
                                    latch.countDown();
                                }
                            }
                        };
                        subscribeP2pInfoListener(onP2pInfoListener[0]);
                        // 等待开流结果回调
                        try {
                            latch.await(5, TimeUnit.SECONDS);
                        } catch (InterruptedException e) {
                            // An interrupt becomes a RuntimeException; the inner finally still
                            // unsubscribes and the outer finally releases mLock.
                            throw new RuntimeException(e);
                        } finally {
                            unSubscribeP2pInfoListener(onP2pInfoListener[0]);
                        }
                        result = callbackResult[0];
                    }
                }
            } else {
                result = -1;
            }
        } finally {
            mLock.unlock();
        }

        return result;
    }

    /**
     * Takes no lock. Past the handle check, mIsLiveStart is always cleared, but the native stop
     * runs only when live was flagged and the status is CONNECTED; otherwise the method returns 0.
     */
    public Integer stopLivePlay() {
        if (mPlayerHandler == 0) {
            return -1;
        }
        if (!mIsLiveStart || mConnectStatus != ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
            mIsLiveStart = false;
            return 0;
        }
        mIsLiveStart = false;
        return ABPlayer.stopLivePlay(mPlayerHandler);
    }

    /**
     * Returns -1 unless connected. If record playback is already flagged it is stopped first, then
     * the file name goes out as UTF-8 bytes with the REC_START_2 code. The method returns 0
     * whatever the send returns, and a null fileName throws a NullPointerException.
     */
    public Integer startRecordPlay(String fileName) {

        if (mPlayerHandler == 0 || mConnectStatus != ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) return -1;
        if (mIsRecordStart) {
            ABPlayer.stopRecordPlay(mPlayerHandler);
        }
        byte[] bytes = fileName.getBytes(StandardCharsets.UTF_8);
        ABPlayer.sendP2pMessageNewPlatfrom(mPlayerHandler, bytes, bytes.length, P2pMessageCode.REC_START_2.getValue());
        mIsRecordStart = true;
        return 0;
    }

    public Integer stopRecordPlay() {
        return 0;
    }

    public void ffRecordPlay() {
    }

    public void frRecordPlay() {
    }

    /**
     * This and each surface method below silently does nothing unless a handle exists and the
     * status is CONNECTED, so a surface passed before connectDevice succeeds is dropped.
     */
    public void changeSurfaceSize(int width, int height) {
        if (mPlayerHandler == 0 || mConnectStatus != ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) return;
        ABPlayer.changeSurfaceSize(mPlayerHandler, width, height);
    }

    public void setSurface(final Surface surface) {
        if (mPlayerHandler == 0 || mConnectStatus != ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) return;
        ABPlayer.setSurface(mPlayerHandler, surface);
    }

    public void setSurface1(final Surface surface) {
        if (mPlayerHandler == 0 || mConnectStatus != ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) return;
        ABPlayer.setSurface1(mPlayerHandler, surface);
    }

    public void deleteSurface() {
        if (mPlayerHandler == 0 || mConnectStatus != ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) return;
        ABPlayer.deleteSurface(mPlayerHandler);
    }

    public void deleteSurface1() {
        if (mPlayerHandler == 0 || mConnectStatus != ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) return;
        ABPlayer.deleteSurface1(mPlayerHandler);
    }

    public void loginService(String token) {
    }


    /**
     * Under mLock, stops each flagged activity and clears its flag, in this order: local
     * recording, record playback, intercom, live. It then disconnects and sets the status to
     * DISCONNECTED. createPlayer does not rebuild a context for that status, so a later
     * connectDevice reuses the same handle.
     */
    public Integer disconnectDevice() {
        mLock.lock();
        // The lock is released by hand on each of the two return paths, with no try/finally, so
        // any exception thrown between lock and unlock leaves mLock held.
        if (mPlayerHandler == 0) {
            mLock.unlock();
            return 0;
        }
        if (mIsLocalRecStart) {
            ABPlayer.stopLocalRec(mPlayerHandler);
            mIsLocalRecStart = false;
        }
        if (mIsRecordStart) {
            ABPlayer.stopRecordPlay(mPlayerHandler);
            mIsRecordStart = false;
        }
        if (mIsIntercomStart) {
            ABPlayer.stopIntercom(mPlayerHandler);
            mIsIntercomStart = false;
        }
        if (mIsLiveStart) {
            ABPlayer.stopLivePlay(mPlayerHandler);
            mIsLiveStart = false;
        }
        int ret = ABPlayer.deviceDisConnect(mPlayerHandler, 0);
        mConnectStatus = ABPlayerConnectStatus.CONNECT_STATE_DISCONNECTED;
        mLock.unlock();
        return ret;
    }

    public Integer getRecordYears(String fileName) {
        return 0;
    }

    public Integer getRecordFiles(String year, String month, String day, int pageIndex, int pageSize, int isAlarm, byte[] buffer) {
        return 0;
    }

    public Integer getRecordAllMonths(String fileName) {
        return 0;
    }


//--------------------------------------------未实现---------------------------------------------


    public Object getDeviceProperty(final int operate) {
        return null;
    }

    public boolean controlDevice(final int operate, final int value) {
        return false;
    }

    public Object addDevice(final String resultData) {
        return null;
    }

    public boolean deleteDevice(final Long id) {
        return false;
    }

    /**
     * Adds the listener only when a list already exists for this token; no list is created here.
     */
    private void subscribeP2pInfoListener(final ABPlayerController.OnP2pInfoListener listener) {
        if (longCopyOnWriteArrayListMap.containsKey(mDeviceToken))
            longCopyOnWriteArrayListMap.get(mDeviceToken).add(listener);
    }

    private void unSubscribeP2pInfoListener(ABPlayerController.OnP2pInfoListener listener) {
        if (longCopyOnWriteArrayListMap.containsKey(mDeviceToken))
            longCopyOnWriteArrayListMap.get(mDeviceToken).remove(listener);
    }

    //-----------------私有变量---------
    private static final Map<String, CopyOnWriteArrayList<ABPlayerController.OnP2pInfoListener>> longCopyOnWriteArrayListMap = new ConcurrentHashMap<>();

}
