/*
 * JNI bridge to the native link library, loaded when the class initialises. The instance methods
 * are native calls for setup, device registration, sending and wakeup, and the static methods are
 * the entry points that report system events, device status and incoming messages. Incoming
 * messages first cancel the resend timer for their request number, then go either to a listener
 * registered for that number or to every general subscriber. All listener state is static, so it
 * is shared however many TocoLinkLib objects exist.
 */
package com.ixretro.lib_tocolink;

import android.util.Log;

import com.google.protobuf.InvalidProtocolBufferException;
import com.quamevia.iot.MesgCmdS;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public class TocoLinkLib {

    /**
     * Maps a request number to the one listener that gets its replies; an entry stays until
     * unSubscribeListener removes it.
     */
    public static Map<Integer, LinkEventListener> integerEventMsgInterfaceMap = new ConcurrentHashMap<>();
    static{
        // If loading fails, an UnsatisfiedLinkError aborts class initialisation and every later
        // use of the class fails.
        System.loadLibrary("lib_tocolink");
    }

    static TocoLinkLib instance ;

    /**
     * Returns a newly built object on every call and overwrites instance; shared state lives only
     * in the static fields.
     */
    public static TocoLinkLib getInstance(){
        synchronized (TocoLinkLib.class){
           return instance = new TocoLinkLib();
        }
    }


    public  native String stringFromJNI();

    /**
     * link 服务初始化
     * @param type  初始化类型
     * @param uid userid
     * @param max_conns 连接数
     * @param max_conns_perip 每 ip 连接数
     * @param host host
     * @param token token
     * @param servers 服务 ip
     * @param ports 服务 port
     * @return link 句柄
     */
    public native long initLink(int type, long uid, int max_conns, int[] max_conns_perip, int[] conn_params, String host,String token, long[] servers, String[] ports);

    /**
     * 反初始化 link 服务
     * @param linkId link 服务 句柄
     * @return 是否成功
     */
    public native int exit(long linkId);

    /**
     *  设备接入link
     * @param linkId link 句柄
     * @param did 设备 id
     * @param token 设备 token
     * @return 是否成功
     */
    public native int registerDevice(long linkId, long did, String token);


    /**
     *
     *  设备断开link连接
     * @param linkId link句柄
     * @param did  设备ID
     * @return 是否成功
     */
    public native int unregisterDevice(long linkId, long did);

    /**
     * 发送请求
     * @param linkId link句柄
     * @param did 设备Id
     * @param reqNo 信息ID
     * @param payload MessageLite.toByteArray()
     * @param payloadLen payload len
     * @return 是否成功
     */
    public native int sendMesg(long linkId, long did, int reqNo,  byte[] payload, int payloadLen);


    /**
     *  唤醒设备
     * @param linkId link句柄
     * @param did 设备ID
     * @return 是否成功
     */
    public native int wakeupDevice(long linkId, long did);


    /**
     * Stays null until the first subscribeListener(listener); the copy-on-write set lets callbacks
     * iterate a snapshot while listeners are added or removed.
     */
    private static Set<LinkEventListener> mOnEventCallBacks;


    /**
     * The link state is updated in TocoLinkManager before any listener is told; this method does
     * not take the class lock.
     */
    public static void sysCallback(long linkerId, int did, int errorCode){
        Log.e("TocoLinkLib","sysCallback "+ linkerId + " " + did + " " + errorCode);
        TocoLinkManager.getInstance().setLinkState(did);
        if (mOnEventCallBacks != null && mOnEventCallBacks.size() > 0){
            Iterator<LinkEventListener> iterator = mOnEventCallBacks.iterator();

            LinkEventListener vi;
            while(iterator.hasNext()) {
                vi = iterator.next();
                vi.onSysCallback(linkerId,did,errorCode);
            }
        }
    }

    /**
     * Synchronised on the class, so it cannot run while the synchronized subscribe and unsubscribe
     * methods do.
     */
    public static synchronized void deviceStatusUpdate(long linkerId, long did, char deviceStatus){
        Log.e("TocoLinkLib ","deviceStatusUpdate "+ linkerId + " " + did + " " + (int)deviceStatus);

        if (mOnEventCallBacks != null && mOnEventCallBacks.size() > 0){
            Iterator<LinkEventListener> iterator = mOnEventCallBacks.iterator();
            LinkEventListener vi;
            while(iterator.hasNext()) {
                vi = iterator.next();
                vi.deviceStatusCallBack(linkerId,did,deviceStatus);
            }
        }

    }

    /**
     * Resend removal comes first, so even a reply that fails to parse stops further retries.
     */
    public static void onRecvMesg(long deviceId, long userId, int reqNo, byte[] rsp, int rspLen){

                TocoLinkManager.getInstance().getResendManager().removeResend(reqNo);

                try {
                    // Parsing serves only for logging, and a parse error is printed and does not
                    // block delivery.
                    MesgCmdS mesgCmdS = MesgCmdS.parseFrom(rsp);
                    if (mesgCmdS == null) return;
                    Log.e("TocoLinkLib","onRecvMesg " + mesgCmdS.toString());
                    Log.e("TocoLinkLib","onRecvMesg " +  reqNo + " " + mesgCmdS.getMsgid() + " " + (reqNo == mesgCmdS.getMsgid()));
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }

        // A per-number listener takes precedence and suppresses the broadcast; the first two
        // arguments are passed on in the same positions.
        LinkEventListener reqListener = integerEventMsgInterfaceMap.get(reqNo);
        if (reqListener != null){
            reqListener.onRecvMsgCallBack(deviceId,userId,reqNo,rsp,rspLen);
        }else {
            if (mOnEventCallBacks != null && mOnEventCallBacks.size() > 0){
                Iterator<LinkEventListener> iterator = mOnEventCallBacks.iterator();

                LinkEventListener vi;
                while(iterator.hasNext()) {
                    vi = iterator.next();
                    vi.onRecvMsgCallBack(deviceId,userId,reqNo, rsp, rspLen);
                }
            }
        }


    }

    /**
     * Creates the set on first use; a null listener is skipped and an equal listener is stored
     * once.
     */
    public static synchronized void subscribeListener(LinkEventListener listener){
        if(mOnEventCallBacks  == null){
            mOnEventCallBacks = new CopyOnWriteArraySet();
        }

        if (listener != null){

            mOnEventCallBacks.add(listener);

        }

    }

    /**
     * Returns the live set itself, or null if nothing has subscribed yet.
     */
    public Set<LinkEventListener> getListener() {
        return mOnEventCallBacks;
    }

    /**
     * Replaces any listener already held for reqNo; a null listener makes ConcurrentHashMap throw
     * NullPointerException.
     */
    public static synchronized void subscribeListener(int reqNo, LinkEventListener listener){
        if (integerEventMsgInterfaceMap != null){
            integerEventMsgInterfaceMap.put(reqNo,listener);
        }

    }



    /**
     * Removes whatever listener is registered for reqNo; reqNo 0 is never removed by this method.
     */
    public static void unSubscribeListener(int reqNo, LinkEventListener listener){
      
        if (integerEventMsgInterfaceMap == null) return ;

       if (reqNo == 0)return ;

        if (!integerEventMsgInterfaceMap.containsKey(reqNo)) return;
        
            integerEventMsgInterfaceMap.remove(reqNo);
        
    }

    /**
     * Null listeners and an absent set are ignored.
     */
    public static synchronized void unSubscribeListener(LinkEventListener listener){
        if (mOnEventCallBacks == null)return;
        if (listener == null )return ;
        if (!mOnEventCallBacks.isEmpty()){
            mOnEventCallBacks.remove(listener);
        }

    }

    /**
     * Callbacks run on whatever thread calls the static entry points above.
     */
    public interface LinkEventListener {

        void deviceStatusCallBack(long linkerId, long did, char deviceStatus);

        void onSysCallback(long linkerId, int did, int errorCode);

        void onRecvMsgCallBack( long linkerId, long did, int reqNo, byte[] rsp, int rspLen);

    }
}
