/*
 * Java side of a native player library: the static native methods take a player handle, and the
 * static callback methods fan events and P2P replies out to subscribed listeners. Controllers are
 * kept in three static maps: by string key, by session id and by player handle for status. Connect
 * results come in through onTcP2pMessageCallback. It updates the native status, the controller and
 * mapDeviceStatus, then feeds a text reply into onTcP2pInfoCallback. That method sends protobuf
 * and file-system replies to dealProtoMessage or dealDualMessage, which turn them into strings for
 * the P2P listeners. Most of this work runs as tasks on ABThreadPoolUtil.getDataBase(), so
 * listeners are often called on a pool thread and after the triggering call has returned.
 */
package com.ixretro.abegal.abplayer.jni;

import com.quamevia.iot.MesgCmdS;
import com.quamevia.iot.MesgMonthList;
import com.quamevia.iot.MesgMonthListDate;
import com.quamevia.iot.MesgP2PGetRecListRet;
import com.quamevia.iot.MesgP2PRecInfo;
import com.quamevia.iot.MesgRecListData;
import com.ixretro.abegal.abplayer.jni.utils.P2pError;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.database.data.p2p.P2pMessageCode;
import com.ixretro.lib_tocolink.TocoLinkManager;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ABPlayer {

    /**
     * Keyed by session id. This is a synchronized HashMap created in the static initializer, so it is
     * never null after class init. It is written from callers of setSessionMap and read in
     * onTcP2pMessageCallback.
     */
    private static Map<Long, ABPlayerController> mapPlayerSession = null;
    /**
     * Stays null until the first setABPlayerController creates it as a synchronized HashMap, so
     * every reader checks for null first. Keys are the strings passed as videoUrl, which the log
     * lines label "did".
     */
    private static Map<String, ABPlayerController> mABPlayerControllers = null;
    /**
     * Keyed by player handle. Values are the ABPlayerConnectStatus constants written by
     * onEventCallback and onTcP2pMessageCallback. destroyController and destroyAllController
     * remove entries.
     */
    private static Map<Long, Integer> mapDeviceStatus = null;

    /**
     * Returns the live synchronized map, not a copy, so callers see later updates and must hold
     * the map's own lock while iterating it.
     */
    public static Map<Long, Integer> getMapStatus() {
        return mapDeviceStatus;
    }

/**
   * // 播放相关接口
   */
  static native long contextCreate(int initType, int localHandleType, int path, int isSupportVege);

  static native int contextDestroy(long playerHandle);

  // 0:门铃设备 1：DVR/NVR 2：摄像头
  static native int setDeviceVersion(long playerHandle, int deviceVersion);

  /**
   * 摄像机 上电 亦或者上报开始工作
   *
   * @param playerHandle
   * @param callbackPath
   * @param sourcePath
   * @param deviceType
   * @return
   */
  static native int deviceWakeUp(long playerHandle, String callbackPath, String sourcePath, int deviceType);

  /**
   * 用户登录 --- 关联用户信息到摄像机
   *
   * @param playerHandle
   * @param sSipID
   * @return
   */
  static native int userLogin(long playerHandle, String sSipID);

  /**
   * 媒体 连接
   *
   * @param playerHandle
   * @param sSipID
   * @param sSipPwd
   * @param iStreamType
   * @param iTimeOut
   * @return
   */
  static native int deviceConnect(long playerHandle, String sSipID, String sSipPwd, int iStreamType, int iTimeOut);

   /**
   * networkProbe   下拉
   * @param playerHandle
   * @param iServerPort
   * @param sServerIp
   * @param iNetType
   * @param iNetProtocol
   * @param iNetProbeTimeout
   * @param sIP
   * @param iSN
   * @param did
   * @param pwd
   * @param iProbeTry
   * @param lSessionId
   * @param iChannel
   * @param lRandomValue
   * @param lFid
   * @param iNetProbeProtocol
   * @param iNetProbeOption
   * @return
   */
  static native int setP2pparam(long playerHandle, int[] iServerPort, int[] sServerIp, int iNetType, int[] iNetProtocol, int[] iNetProbeTimeout,
                                int[] sIP, int[] iSN, String did,
                                String pwd, int iProbeTry, long lSessionId, int iChannel, long lRandomValue,
                                long lFid, int iNetProbeProtocol, int iNetProbeOption);

  // 实时数据播放接口 num 播放路数 0:DUAL 1:TRIPLE

  /**
   * 实况播放
   *
   * @param playerHandle
   * @param num
   * @return
   */
  static native int startLivePlay(long playerHandle, int num);

  static native int seekStartRecordPlay(long playerHandle, String localPath, String serverPath);

  static native int startRecordPlay(long playerHandle, String fileId,String ability);

  static native int npSeek(long playerHandle, int timestamp);  //解码器播放快进

  static native int frameHopping(long playerHandle, int playFrames);

  static native int recordSeek(long playerHandle, int time);

  static native int recordPause(long playerHandle);

  static native int recordReStart(long playerHandle);

  static native int stopRecordPlay(long playerHandle);

  static native int stopLivePlay(long playerHandle);

  // 本地语音输入
  static native int sendIntercomData(long playerHandle, byte[] pdata, int length, int size);
  // 本地视屏采集
  static native int sendIntercomNotG711Data(long playerHandle, byte[] pdata, int length, int size);

  // intercom
  static native int startIntercom(long playerHandle);

  static native int stopIntercom(long playerHandle);

  // P2P信息，通过透传消息通道实现
  static native int sendP2pMessage(long playerHandle, String jsonStr, int size);
  static native int sendP2pMessageNewPlatfrom(long playerHandle, byte[] data,int  size, int function);
  static native int sendP2pStructMessageNewPlatfrom(long playerHandle, String jsonData, int size,int function);

  static native int setMultiplePictureStatus(long playerHandle, int value);

  // 录像播放的时候，关闭解码器 再次启动 播放之前使用，此时调用解码器相关接口都是为0

  /**
   *
   * @param playerHandle
   * @param fstartTime
   * @param fendTime
   * @param l_type
   * @param j
   * @param Pagesize
   * @param option
   * @param extra
   * @return
   */
  static native int getRecordFiles(long playerHandle, String fstartTime, String fendTime, String l_type,
                                          int j, int Pagesize, int option, byte[] extra);

  static native int getRecordMonths(long playerHandle, String syear,byte[] extra);

  static native int getRecordYears(long playerHandle,byte[] extra);

  static native int deviceDisConnect(long playerHandle ,int fullStatus);

  // sruface 应该在解码器销毁之前调用的
  static native int setSurface(long playerHandle, Object surface);

  static native int changeSurfaceSize(long playerHandle, int width, int height);

  static native int deleteSurface(long playerHandle);


  /*
  *  录像播放的时候，数据imageSize 可以通过 getVideoWidth/getVideoHeight 获取 再应用setSurface 成功
  *  解码正确才调用该函数，否则均调用deleteSurface
  * */
  static native int setSurface1(long playerHandle, Object surface);

  static native int changeSurfaceSize1(long playerHandle, int width, int height);

  static native int deleteSurface1(long playerHandle);

  /*
  *  录像播放的时候，数据imageSize 可以通过 getVideoWidth/getVideoHeight 获取 再应用setSurface 成功
  *  解码正确才调用该函数，否则均调用deleteSurface
  * */
  static native int setSurface2(long playerHandle, Object surface);

  static native int changeSurfaceSize2(long playerHandle, int width, int height);

  /*
  *  录像播放的时候，数据imageSize 可以通过 getVideoWidth/getVideoHeight 获取 再应用setSurface 成功
  *  解码正确才调用该函数，否则均调用deleteSurface
  * */
  static native int setSurface3(long playerHandle, Object surface);

  static native int changeSurfaceSize3(long playerHandle, int width, int height);

  static native byte[] snap(long playerHandle, int type);

  static native int changeFullStatus(long playerHandle, int full_status);

  // setLastPictureStatus HandleChange_NONE, //默认返回最新图片
  // HandleChange_REMOVE,    // 有新图片自动删除老图片并且返回最新图片
  // HandleChange_KEEP       // 有新图片保留老图片也返回最新图片

  static native int setLastPictureStatus(long playerHandle, int handle_type);

  static native int recordDualReStart(long playerHandle, int recode_speed);

  static native int recordDualPause(long playerHandle);

  static native int startDualRecPlay(long playerHandle);

  static native String checkCession(long playerHandle);

  static native int setRecMax(long playerHandle, int audioRecMax, int videoRecMax);

  static native int startLiveStreamPlay(long playerHandle);

  static native int startDualLocalRec(long playerHandle, String locPath, String locFileName);

  static native int startLocalRec(long playerHandle, String loc_path);

  static native int stopLocalRec(long playerHandle);

  static native int startThreeLocalRec(long playerHandle, String locPath1,String locPath2,String locPath3);

  static native int stopLocalRec1(long playerHandle);

  static native int stopLocalRec2(long playerHandle);

  static native int setAfcEnable(long playerHandle, int inRecordPlay);

  static native int setSupportAVSync(long playerHandle, boolean sync);

  static native int getVideoWidth(long playerHandle);

  static native int getVideoHeight(long playerHandle);

  static native int getVideoWidth1(long playerHandle);

  static native int getVideoHeight1(long playerHandle);

  static native int setPictureSwitch(long playerHandle, int switchType);

  static native int getPictureSwitch(long playerHandle);

  static native String getVersion();

  static native boolean getIsMute(long playerHandle);

  static native int setIsMute(long playerHandle, boolean isMute);

  static native int FFRecordPlay(long playerHandle);

  static native int FRRecordPlay(long playerHandle);

  static native int setRegionStatus(long playerHandle, int regionInUSA);

  /**
   * Null until the first subscribeListener. subscribeListener and unSubscribeListener share the
   * class lock with onEventCallback, so they cannot change the set during that method's loop.
   */
  private static Set<OnEventCallBackListener> mOnEventCallBacks;

  /**
   * Null until the first subscribeP2pInfoListener. Delivery happens on pool threads outside the
   * class lock, which is why loops read it through p2pInfoListeners instead of iterating it
   * directly.
   */
  private static Set<OnP2pInfoCallbackListener> longOnP2pInfoCallbackListenerMap;

  /**
   * A copy taken under the set's lock, so screens may subscribe or unsubscribe while a reply is
   * handed to the listeners.
   */
  private static List<OnP2pInfoCallbackListener> p2pInfoListeners() {
    synchronized (longOnP2pInfoCallbackListenerMap) {
      return new ArrayList<>(longOnP2pInfoCallbackListenerMap);
    }
  }
  /**
   * Starts at -99, the same value as ABPlayerConnectStatus.CONNECT_STATE_NEW_CONNECTING. Each
   * onTcP2pMessageCallback overwrites it with the raw mesg_type, for unknown sessions too.
   */
  public static volatile int connectState = -99;
  /**
   * onEventCallback forwards its arguments unchanged. The failure path of onTcP2pMessageCallback
   * calls it with event -12, the error code as extra1 and 0 as extra2.
   */
  public interface OnEventCallBackListener {
    void  onEventCallback(long PlayerHandler,int what,
                                 int extra1,
                                 double extra2);
  }

  /**
   * message is the UTF-8 payload text or a JSON text built from a protobuf reply, depending on
   * mesg_type, and is null when the payload was null or had size 0.
   */
  public interface OnP2pInfoCallbackListener {
    void onP2pInfoCallback(long player_handler, int fid, int mesg_type, String message);
  }

  /**
   * Returns null for a null or empty array. Otherwise each byte is written as "0x" plus two
   * lowercase hex digits, joined by commas, so {10, (byte) 255} gives "0x0a,0xff".
   */
  public static String bytesToHexString(byte[] bArray) {
    StringBuilder sb = new StringBuilder("");
    if(bArray == null || bArray.length<=0) {
      return null;
    }
    for (int i=0;i<bArray.length;i++) {
      // Masking with 0xFF stops a negative byte from being sign-extended: without it, (byte) 255
      // would print as "ffffffff".
      int bit = (bArray[i] & 0xFF);
      sb.append("0x");
      String sTmp = Integer.toHexString(bit);
      // Integer.toHexString drops leading zeros, so 10 gives "a". The zero pads it to "0a".
      if(sTmp.length()<2){
        sb.append(0);
      }
      sb.append(sTmp);
      if (i != bArray.length -1) {
        sb.append(",");
      }
    }
    return sb.toString();
  }
    /**
     * Handles only the two file-system message types and ignores any other type. The whole array
     * is decoded as UTF-8, and size is only tested against zero. The same string, or null, then
     * goes to every P2P listener. All of this runs in a later pool task.
     */
    private static void dealDualMessage(long handler, int fid, int type, int size,
                                        byte[] data) {
        ABThreadPoolUtil.getDataBase().execute(new Runnable() {
            @Override
            public void run() {
                if (data != null && data.length != 0) {
                    ABLogUtil.LOGI(ABPlayer.class.getName(),
                            bytesToHexString(data), false);
                }
                String dataStr = null;
                if (type == P2pMessageCode.P2P_MESG_FILE_SYS_LIST_FOLDER.getValue()) {
                    if(data != null && size != 0) {
                        dataStr = new String(data, StandardCharsets.UTF_8);
                    }
                    ABLogUtil.LOGE("ABPlay","ABplay calue ======="+dataStr,false,false);
                    for (OnP2pInfoCallbackListener onP2pInfoCallbackListener : p2pInfoListeners()) {
                        onP2pInfoCallbackListener.onP2pInfoCallback(handler, fid, type, dataStr);
                    }
                } else if (type == P2pMessageCode.P2P_MESG_FILE_SYS_READ_FILE_DATA.getValue()) {
                    if(data != null && size != 0) {
                        dataStr = new String(data, StandardCharsets.UTF_8);
                    }
                    ABLogUtil.LOGE("ABPlay","ABplay calue ======="+dataStr,false,false);
                    for (OnP2pInfoCallbackListener onP2pInfoCallbackListener : p2pInfoListeners()) {
                        onP2pInfoCallbackListener.onP2pInfoCallback(handler, fid, type, dataStr);
                    }
                }
            }
        });
    }

    /**
     * data must be non-null, because its length is read before any check. The payload is parsed by
     * TocoLinkManager.parseCmd into a protobuf command, and the task returns quietly when that
     * gives null. Each of the four record types then builds its own reply, and any other type is
     * dropped after logging.
     */
    private static void dealProtoMessage(long handler, int fid, int type, int size,
                                         byte[] data) {
        ABThreadPoolUtil.getDataBase().execute(new Runnable() {
            @Override
            public void run() {
                if (data.length != 0) {
                    ABLogUtil.LOGI(ABPlayer.class.getName(),
                            bytesToHexString(data), false);
                }
                ABLogUtil.LOGI(ABPlayer.class.getName(), data.length + " " + type, false);
                MesgCmdS mesgCmdS = TocoLinkManager.getInstance().parseCmd(data);
                if (mesgCmdS == null) {
                    ABLogUtil.LOGI(ABPlayer.class.getName(),
                            "protobuf is null", false);
                    return;
                }
                ABLogUtil.LOGI(ABPlayer.class.getName(), mesgCmdS.toString(), false);
                // Each year becomes a JSON string rather than a number, so years 1 and 2 reach
                // listeners as ["1","2"].
                if (type == P2pMessageCode.GET_REC_YEARS_2.getValue()) {
                    List<Integer> list = TocoLinkManager.getInstance().getRecordYears(mesgCmdS);
                    List<String> list_string = new ArrayList<>();
                    for (Integer i : list) {
                        list_string.add("" + i);
                    }
                    JSONArray jsonArray = new JSONArray(list_string);
                    ABLogUtil.LOGI(ABPlayer.class.getName(),
                            jsonArray.toString(), false);
                    for (OnP2pInfoCallbackListener onP2pInfoCallbackListener : p2pInfoListeners()) {
                        onP2pInfoCallbackListener.onP2pInfoCallback(handler, fid, type, jsonArray.toString().trim());
                    }
                } else if (type == P2pMessageCode.GET_REC_MONTHS_2.getValue()) {
                    try {
                        List<MesgMonthList> list = TocoLinkManager.getInstance().getRecordMonths(mesgCmdS);
                        JSONArray jsonArray = new JSONArray();
                        for (MesgMonthList li : list) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("year", li.getYear());
                            JSONArray jsonArrayList = new JSONArray();
                            for (MesgMonthListDate dateli : li.getDatelistList()) {
                                JSONObject dateJsonObject = new JSONObject();
                                JSONArray dateJsonArray = new JSONArray(dateli.getDateList());
                                dateJsonObject.put("month", dateli.getMonth());
                                dateJsonObject.put("date", dateJsonArray);
                                jsonArrayList.put(dateJsonObject);
                            }
                            jsonObject.put("datelist", jsonArrayList);
                            jsonArray.put(jsonObject);
                        }
                        ABLogUtil.LOGI(ABPlayer.class.getName(),
                                jsonArray.toString(), false);
                        for (OnP2pInfoCallbackListener onP2pInfoCallbackListener : p2pInfoListeners()) {
                            onP2pInfoCallbackListener.onP2pInfoCallback(handler, fid, type, jsonArray.toString().trim());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (type == P2pMessageCode.GET_REC_LIST_2.getValue()) {
                    MesgP2PGetRecListRet mesgP2PGetRecListRet = mesgCmdS.getPdataP2PRet().getCmdGetRecListRet();
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("end", mesgP2PGetRecListRet.getIsEnd() ? 1 : 0);
                        JSONArray jsonArrayList = new JSONArray();
                        for (MesgRecListData dateli : mesgP2PGetRecListRet.getDataList()) {
                            JSONObject dateJsonObject = new JSONObject();
                            dateJsonObject.put("file", dateli.getFile());
                            dateJsonObject.put("type", dateli.getType() + "");
                            dateJsonObject.put("last", dateli.getLast() + "");
                            jsonArrayList.put(dateJsonObject);
                        }
                        jsonObject.put("data", jsonArrayList);
                        ABLogUtil.LOGI(ABPlayer.class.getName(),
                                jsonObject.toString(), false);
                        for (OnP2pInfoCallbackListener onP2pInfoCallbackListener : p2pInfoListeners()) {
                            onP2pInfoCallbackListener.onP2pInfoCallback(handler, fid, type, jsonObject.toString().trim());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (type == P2pMessageCode.REC_FILEINFO_2.getValue()) {
                    MesgP2PRecInfo mesgP2PRecInfo = mesgCmdS.getPdataP2PCmd().getCmdRecInfo();
                    if (mesgP2PRecInfo == null) {
                        return;
                    }
                    onEventCallback(handler, 2, mesgP2PRecInfo.getAsample(), 0);
                    setRecMax(handler, mesgP2PRecInfo.getAsample(), mesgP2PRecInfo.getVsample());
                }
            }
        });
    }

  /**
   * Only logs the payload in hex on a pool thread. data must be non-null.
   */
  private static void dealProtoNewMessage(long handler, int fid, int type, int size,
      byte[] data, int channel) {
    ABThreadPoolUtil.getDataBase().execute(new Runnable() {
      @Override
      public void run() {
        if(data.length != 0) {
          ABLogUtil.LOGI(ABPlayer.class.getName(),
              bytesToHexString(data), false);
        }
      }
    });
  }


    /**
     * Used before the Java-side copies are updated, so the native status matches the controller
     * and mapDeviceStatus.
     */
    static native int setStatus(long playerHandle, int status);

    /**
     * Returns at once. For each registered controller it queues one pool task that removes the
     * controller's handle from mapPlayerSession and mapDeviceStatus and then calls
     * deviceDisConnect(handle, 1). The controllers stay in mABPlayerControllers.
     */
    public static synchronized void destroyAllController() {
        if (mABPlayerControllers == null || mABPlayerControllers.values().size() == 0) {
            return;
        } else {
            for (final ABPlayerController controller : mABPlayerControllers.values()) {
                ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                    @Override
                    public void run() {
                        mapPlayerSession.remove(controller.getPlayerHandler());
                        mapDeviceStatus.remove(controller.getPlayerHandler());
                        deviceDisConnect(controller.getPlayerHandler(), 1);
                    }
                });
            }
        }
    }

    /**
     * Does nothing unless at least one controller is registered. Otherwise it queues the same
     * remove-and-disconnect task as destroyAllController for the one handle. The controller entry
     * is left for removeABPlayerController.
     */
    public static void destroyController(final long playHandler, final String videoUrl) {
        Map<String, ABPlayerController> mController = mABPlayerControllers;
        if (mController == null || mController.values().isEmpty()) {
            return;
        }

        ABThreadPoolUtil.getDataBase().execute(new Runnable() {
            @Override
            public void run() {
                mapPlayerSession.remove(playHandler);
                mapDeviceStatus.remove(playHandler);
                deviceDisConnect(playHandler, 1);
            }
        });

    }

    /**
     * Returns null both when no controller was ever registered and when the key is unknown.
     */
    public static synchronized ABPlayerController getABPlayerController(String videoUrl) {
        if (mABPlayerControllers == null) {
            return null;
        }
        ABLogUtil.LOGI(ABPlayer.class.getName(),
            "getABPlayerController did : " + videoUrl, false);
        return mABPlayerControllers.get(videoUrl);
    }

    /**
     * The map is created on first use. A later call with the same key replaces the earlier
     * controller, and the earlier controller is not disconnected here.
     */
    public static synchronized void setABPlayerController(String videoUrl,
        ABPlayerController mPlayerController) {
        if (mABPlayerControllers == null) {
            mABPlayerControllers = Collections.synchronizedMap(
                new HashMap<String, ABPlayerController>());
        } else{
            mABPlayerControllers.remove(videoUrl);
        }
        ABLogUtil.LOGI(ABPlayer.class.getName(),
            "setABPlayerController did : " + videoUrl + " , mPlayerController :    "
                + mPlayerController, false);
        mABPlayerControllers.put(videoUrl, mPlayerController);
    }

    /**
     * Not synchronized on the class; it relies on the map's own lock. It only drops the entry and
     * does not disconnect the handle.
     */
    public static void removeABPlayerController(String videoUrl) {
        if (mABPlayerControllers == null) {
            return;
        }
        ABLogUtil.LOGI(ABPlayer.class.getName(),
            "removeABPlayerController did : " + videoUrl, false);
        mABPlayerControllers.remove(videoUrl);
    }

    /**
     * For ERROR_P2P_NO_OPERATION it marks the handle disconnected in native code, in
     * mapDeviceStatus and on the matching controller, and sets that controller's no-operation flag
     * to 1. It then queues deviceDisConnect(handler, 1) on the pool and still forwards the event.
     * Every other event is only forwarded.
     */
    public static synchronized void onEventCallback(final long handler, int event,
                                                    int extra1,
                                                    double extra2) {
        // This branch skips the controller scan when no controller has been registered yet.
        if (event == JNIErrorCode.ERROR_P2P_NO_OPERATION) {
            setStatus(handler, ABPlayerConnectStatus.CONNECT_STATE_DISCONNECTED);
            mapDeviceStatus.put(handler, ABPlayerConnectStatus.CONNECT_STATE_DISCONNECTED);
            Map<String, ABPlayerController> controllers = mABPlayerControllers;
            // The lock on the map itself is needed because iterating a Collections.synchronizedMap
            // view is not guarded by its per-call locking.
            if (controllers != null) synchronized (controllers) {
            for (String key : controllers.keySet()) {
                ABPlayerController controller = controllers.get(key);
                if (controller.getPlayerHandler() == handler) {
                    controller.setmConnectStatus(ABPlayerConnectStatus.CONNECT_STATE_DISCONNECTED);
                    controller.setNoOperation(1);
                    ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                        @Override
                        public void run() {
                            deviceDisConnect(handler, 1);
                        }
                    });
                    // Only the first controller with this handle is updated, and only one
                    // disconnect is queued.
                    break;
                }
            }
            }
        }
        // Listeners run on the caller's thread with the class lock held, so a listener must not
        // wait on another thread that needs this class's synchronized methods. Null entries are
        // logged and skipped.
        if(mOnEventCallBacks == null){
            return;
        }
        for (OnEventCallBackListener onEventCallBackListener : mOnEventCallBacks) {
            if (onEventCallBackListener != null) {
                onEventCallBackListener.onEventCallback(handler, event, extra1, extra2);
            } else {
                ABLogUtil.LOGI(ABPlayer.class.getName(), " event call back listener is null !!!",
                    true);
            }
        }
    }

    /**
     * Only queues a pool task, so the lock is held briefly. The task drops the message when no P2P
     * listener is subscribed at that time. The four record protobuf types go to dealProtoMessage
     * and the two file-system types to dealDualMessage, each through a second pool task. Every
     * other type is decoded as UTF-8, trimmed and delivered directly.
     */
    public static synchronized void onTcP2pInfoCallback(final long handler, final int fid,
                                                        final int type,
                                                        final int size,
                                                        final byte[] data) {
        ABThreadPoolUtil.getDataBase().execute(new Runnable() {
            @Override
            public void run() {
                // Checked when the task runs, not when it is queued, so a listener that subscribes
                // in between still receives the message.
                if (longOnP2pInfoCallbackListenerMap == null || longOnP2pInfoCallbackListenerMap.isEmpty()) {
                    return;
                }
                if (type == P2pMessageCode.GET_REC_YEARS_2.getValue() || type == P2pMessageCode.GET_REC_MONTHS_2.getValue() ||
                        type == P2pMessageCode.GET_REC_LIST_2.getValue() || type == P2pMessageCode.REC_FILEINFO_2.getValue()) {
                    ABLogUtil.LOGI(ABPlayer.class.getName(), " event call back listener code is" + type + "====code===" + fid, true);
                    dealProtoMessage(handler, fid, type, size, data);
                } else if (type == P2pMessageCode.P2P_MESG_FILE_SYS_LIST_FOLDER.getValue() || type == P2pMessageCode.P2P_MESG_FILE_SYS_READ_FILE_DATA.getValue()) {
                    ABLogUtil.LOGI(ABPlayer.class.getName(), " event call back listener code is" + type + "====code===" + fid, true);
                    dealDualMessage(handler, fid, type, size, data);
                } else {
                    String dataStr = null;
                    // A null array or size 0 gives listeners null instead of an empty string.
                    if (data != null && size != 0) {
                        dataStr = new String(data, StandardCharsets.UTF_8);
                    }
                    ABLogUtil.LOGI(ABPlayer.class.getName(), " onTcP2pInfoCallback" + fid + " " + type + " " + dataStr + " " + handler + " " + longOnP2pInfoCallbackListenerMap.size(), false);
                    for (OnP2pInfoCallbackListener onP2pInfoCallbackListener : p2pInfoListeners()) {
                        onP2pInfoCallbackListener.onP2pInfoCallback(handler, fid, type, dataStr == null ? null : dataStr.trim());
                    }
                }
            }
        });
    }

    /**
     * mesg_type 0 means connected, and any other value means disconnected. Only sessions
     * registered through setSessionMap are handled; others just update connectState and are
     * logged.
     */
    public static synchronized void onTcP2pMessageCallback(final long deviceId,
                                                           final long sessionId, int mesg_type, final int err) {
        ABLogUtil.LOGI(ABPlayer.class.getName(), "acme:" + deviceId + " " + sessionId+" "+mesg_type+" "+err, false);
                connectState = mesg_type;
        if (mapPlayerSession.containsKey(sessionId)) {
            ABLogUtil.LOGI(ABPlayer.class.getName(), mesg_type == 0 ? ABPlayerConnectStatus.CONNECT_STATE_CONNECTED + " " : ABPlayerConnectStatus.CONNECT_STATE_DISCONNECTED + " ", false);
            final ABPlayerController controller = mapPlayerSession.get(sessionId);
            // A controller whose handle is 0 gets no status change, no re-emitted reply and no
            // disconnect.
            if (controller.getPlayerHandler() == 0L) {
                return;
            }
            // The native status is set first, then the controller and mapDeviceStatus, so all
            // three agree before the result is re-emitted: a connect() woken by it reads
            // mapDeviceStatus at once.
            setStatus(controller.getPlayerHandler(), mesg_type == 0 ? ABPlayerConnectStatus.CONNECT_STATE_CONNECTED : ABPlayerConnectStatus.CONNECT_STATE_DISCONNECTED);
            controller.setmConnectStatus(mesg_type == 0 ? ABPlayerConnectStatus.CONNECT_STATE_CONNECTED : ABPlayerConnectStatus.CONNECT_STATE_DISCONNECTED);
            ABLogUtil.LOGE("tag","ABPlayer handlerss======"+controller.getPlayerHandler()+"   mesg_type"+(mesg_type == 0 ? ABPlayerConnectStatus.CONNECT_STATE_CONNECTED : ABPlayerConnectStatus.CONNECT_STATE_DISCONNECTED),false,false);
            mapDeviceStatus.put(controller.getPlayerHandler(), mesg_type == 0 ? ABPlayerConnectStatus.CONNECT_STATE_CONNECTED : ABPlayerConnectStatus.CONNECT_STATE_DISCONNECTED);
            // The result is re-emitted as a P2P info message with fid 0. On success it is type 50
            // with size 7 and the bytes of "P2P连接成功". On failure it is type 51 with the text from
            // P2pError.getValue(err) and that text's character count as size.
            onTcP2pInfoCallback(controller.getPlayerHandler(), 0, mesg_type == 0 ? 50 : 51,
                mesg_type == 0 ? 7 : P2pError.getValue(err).length(),
                (mesg_type == 0 ? "P2P连接成功" : P2pError.getValue(err)).getBytes());
            // On failure a pool task disconnects the handle and then sends event -12 with err as
            // extra1. These listener calls run on the pool thread without the class lock, unlike
            // those in onEventCallback.
            if (mesg_type != 0) {
                ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                    @Override
                    public void run() {
                        ABLogUtil.LOGI("ABPlayer","ABPlayer handler======"+controller.getPlayerHandler(),false);
                        deviceDisConnect(controller.getPlayerHandler(), 1);
                        if(mOnEventCallBacks == null){
                            return;
                        }
                        for (OnEventCallBackListener onEventCallBackListener : mOnEventCallBacks) {
                            if (onEventCallBackListener != null) {
                                onEventCallBackListener.onEventCallback(controller.getPlayerHandler(),
                                    -12,err , 0);
                            } else {
                                ABLogUtil.LOGI( ABPlayer.class.getName(), " event call back listener is null !!!", true);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Must be called before the session's connect result arrives, otherwise onTcP2pMessageCallback
     * ignores that result. The same session id replaces the earlier controller.
     */
    public static void setSessionMap(Long sessionId, ABPlayerController controller) {
        mapPlayerSession.put(sessionId, controller);
    }

    public static void removeSession(Long sessionId) {
        if (mapPlayerSession == null) {
            return;
        }
    }

    /**
     * The set is created even when the listener is null, and a null listener is not added.
     * Subscribing the same listener twice keeps a single entry.
     */
    public synchronized static void subscribeListener(OnEventCallBackListener listener) {
        if (mOnEventCallBacks == null) {
            mOnEventCallBacks = Collections.synchronizedSet(new HashSet<OnEventCallBackListener>());
        }

        if (listener == null) {
            return;
        }
        ABLogUtil.LOGI("RecordPlay", "subscribeListener " + listener, false);
        mOnEventCallBacks.add(listener);
    }
    /**
     * Adding the same listener twice keeps one entry, so a single unSubscribeP2pInfoListener call
     * removes it.
     */
    public synchronized static void subscribeP2pInfoListener(OnP2pInfoCallbackListener listener) {
        if (longOnP2pInfoCallbackListenerMap == null) {
            longOnP2pInfoCallbackListenerMap = Collections.synchronizedSet(new HashSet<OnP2pInfoCallbackListener>());
        }
        longOnP2pInfoCallbackListenerMap.add(listener);
    }

  /**
   * Does nothing when nothing was ever subscribed, when the listener is null or when the set is
   * empty.
   */
  public synchronized static void unSubscribeListener(OnEventCallBackListener listener) {
    if (mOnEventCallBacks == null) {
      return;

    }
    if (listener == null) {
      return;

    }
      if(!mOnEventCallBacks.isEmpty()) {
      ABLogUtil.LOGI("RecordPlay", "unSubscribeListener " + listener, false);
      mOnEventCallBacks.remove(listener);
    }
  }
  /**
   * Same guards as unSubscribeListener, but the call is logged before any check.
   */
  public synchronized static void unSubscribeP2pInfoListener(OnP2pInfoCallbackListener listener) {
      ABLogUtil.LOGI(ABPlayer.class.getName(), "unSubscribeListener"+ listener, false);
    if (longOnP2pInfoCallbackListenerMap == null) {
      return;
    }
    if (listener == null) {
      return;
    }
    if(!longOnP2pInfoCallbackListenerMap.isEmpty()) {
        longOnP2pInfoCallbackListenerMap.remove(listener);
    }
  }

    static {
        // A failed library load is only logged, so the class still initializes and both maps below
        // exist. Any later call to a native method then throws UnsatisfiedLinkError.
        try {
            System.loadLibrary("ABPlayer");

        } catch (UnsatisfiedLinkError e) {
            ABLogUtil.LOGE(ABPlayer.class.getName(),
                "!!!!! loadLibrary(ABPlayer), Error:" + e.getMessage(), false, true);
        }

        mapPlayerSession = Collections.synchronizedMap(new HashMap<Long, ABPlayerController>());
        mapDeviceStatus = Collections.synchronizedMap(new HashMap<Long, Integer>());
    }
}
