/*
 * Keeps one native link handle from TocoLinkLib and the devices registered on it, and turns
 * CommandParam lists into MesgCmdS protobuf commands. initLink2 opens the link and replays devices
 * queued by addDevice while no link existed, and exitLink closes it. deviceHandle is the shared
 * gate: zero means no link, and most register and send paths return false or do nothing while it
 * is zero. Built commands are serialized and handed to ResendManager, which is given this object
 * as its LinkContext. Incoming messages reach handlers in TocoLinkLib through messageListener and
 * MesgDispatcher. Helpers convert between Java values, AnyValue, bit arrays and hex.
 */
package com.ixretro.lib_tocolink;

import android.text.TextUtils;
import android.util.Log;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.quamevia.iot.AnyValue;
import com.quamevia.iot.MesgActCmd;
import com.quamevia.iot.MesgCmdS;
import com.quamevia.iot.MesgMonthList;
import com.quamevia.iot.MesgOtaCmd;
import com.quamevia.iot.MesgP2PCmd;
import com.quamevia.iot.MesgP2PGetRecListReq;
import com.quamevia.iot.MesgP2PGetRecMonthsReq;
import com.quamevia.iot.MesgP2PGetRecYearsReq;
import com.quamevia.iot.MesgP2PRecPause;
import com.quamevia.iot.MesgP2PRecPlay;
import com.quamevia.iot.MesgP2PRecSeek;
import com.quamevia.iot.MesgP2PSerList;
import com.quamevia.iot.MesgPivPar;
import com.quamevia.iot.MesgPropGetCmd;
import com.quamevia.iot.MesgPropSetCmd;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.database.data.p2p.P2pInfoBean;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Process-wide link state, reached through getInstance. The constructor is public, so other
 * instances can still be created, and each one has its own handle and device lists.
 */
public class TocoLinkManager implements LinkContext {

    /**
     * Handle returned by TocoLinkLib.initLink, or zero when there is no link. It is volatile so
     * that unsynchronized readers such as sendMessage and registerDevice2 see the value written
     * inside synchronized initLink2 and exitLink.
     */
    private volatile long deviceHandle;
    private ResendManager commandSender;
    private HeartbeatManager registry;

    /**
     * Starts at -1 and changes only through setLinkState. exitLink tears nothing down while it is
     * still -1, even if a handle is set.
     */
    private int linkState = -1;
    private MesgDispatcher eventDispatcher;

    /**
     * Device handles registered on the current link. addDevice appends without removing an earlier
     * entry, so a handle can appear more than once, and unregisterDevice2 removes one occurrence
     * per call.
     */
    private List<Long> registeredDevices = new ArrayList<>();
    /** Devices (and tokens) added while there is no link; initLink2 adds them to the new link. */
    private final Map<Long, String> pendingDevices = new HashMap<>();
    /**
     * P2P session data keyed by device id string. It is read and written only through the
     * synchronized getP2pInfoMap and putP2pInfo.
     */
    private Map<String, P2pInfoBean> p2pInfoMap = new HashMap<>();

    /**
     * volatile is what makes the double-checked locking in getInstance publish a fully built
     * instance.
     */
    private static volatile TocoLinkManager instance;

    /**
     * Instance field initializers run before this body, so messageListener is already assigned
     * when it is passed to init.
     */
    public TocoLinkManager() {
        init(messageListener);
    }

    /**
     * Replaced on every initLink2, which drops the timers of the previous manager object. When the
     * callback fires for a device, its timer is stopped and registerDevice2 registers the device
     * again, which also starts a new timer for it.
     */
    private void initRegistry() {
        registry = new HeartbeatManager((deviceId, pToken) -> {
            registry.stopTimer(deviceId);
            registerDevice2(deviceId, pToken);
        });
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static TocoLinkManager getInstance() {
        if (instance == null) {
            synchronized (TocoLinkManager.class) {
                if (instance == null) {
                    instance = new TocoLinkManager();
                }
            }
        }
        return instance;
    }

    protected void setLinkState(int status) {
        this.linkState = status;
    }

    /**
     * Registration goes to TocoLinkLib's static listener table, so it works whether or not a link
     * is open.
     */
    public void subscribeMessage(int msgId, LinkEventAdapter linkEventAdapter) {
        ABLogUtil.LOGE("TOCO", "订阅 tocolink msg " + msgId + " " + linkEventAdapter, false, false);
        TocoLinkLib.subscribeListener(msgId, linkEventAdapter);
    }

    public void subscribe(LinkEventAdapter linkEventAdapter) {
        ABLogUtil.LOGE("TOCO", "订阅 tocolink " + linkEventAdapter, false, false);
        TocoLinkLib.subscribeListener(linkEventAdapter);
    }

    /**
     * Returns false when there is no link. Unlike addDevice, it does not record the handle in
     * registeredDevices, so a later unregisterDevice2 for this handle alone finds nothing to
     * remove.
     */
    public boolean registerDevice2(long deviceHandle, String token) {
        if (this.deviceHandle == 0) {
            return false;
        }

        if (registry != null) {
            registry.startTimer(deviceHandle, token);
        }
        ABLogUtil.LOGI("TocoLinkUtils", "TocoLinkUtils by robin registerDevice222", false);
        TocoLinkLib.getInstance().registerDevice(this.deviceHandle, deviceHandle, token);
        return true;
    }


    /**
     * Encodes a Java value into the unsigned or float/bool/string/bytes field of AnyValue. For
     * example, Integer 5 sets the 32-bit unsigned field to 5, and Integer -1 sets it with the same
     * bit pattern. Null returns null. Types not listed, such as Short or byte[], give an AnyValue
     * with no field set.
     */
    public AnyValue toAnyValue(Object o) {

        if (o == null) {
            return null;
        }
        AnyValue.AnyValueBuilder valueBuilder = AnyValue.newBuilder();
        if (o instanceof Integer) {
            valueBuilder.setVU322((Integer) o);
        } else if (o instanceof Long) {
            valueBuilder.setVU642((Long) o);
        } else if (o instanceof Boolean) {
            valueBuilder.setVBool2((Boolean) o);
        } else if (o instanceof Float) {
            valueBuilder.setVFloat2((Float) o);
        } else if (o instanceof Double) {
            valueBuilder.setVDouble2((Double) o);
        } else if (o instanceof String) {
            valueBuilder.setVString2((String) o);
        } else if (o instanceof ByteBuffer) {
            valueBuilder.setVBytes2(ByteString.copyFrom((ByteBuffer) o));
        }
        return valueBuilder.build();
    }

    /**
     * Signed counterpart of toAnyValue, chosen when CommandParam.isEnabled() is true. Only Integer
     * and Long are encoded; any other type yields an empty AnyValue.
     */
    public AnyValue toCompactAnyValue(Object o) {

        if (o == null) {
            return null;
        }
        AnyValue.AnyValueBuilder valueBuilder = AnyValue.newBuilder();
        if (o instanceof Integer) {
            valueBuilder.setVS322((Integer) o);
        } else if (o instanceof Long) {
            valueBuilder.setVS642((Long) o);
        }
        return valueBuilder.build();
    }

    /**
     * Packs 0/1 ints into hex, eight bits per byte with the most significant bit first.
     * bits.length must be a multiple of 8, or bits[i + j] runs past the end. For example,
     * {0,0,0,0,1,0,1,0} gives value 10, toHexString gives "a", and the padding makes it "0a".
     * Values other than 0 or 1 are ORed in as they are.
     */
    public String bitsToHex(int[] bits) {
        StringBuilder hexString = new StringBuilder();
        for (int i = 0; i < bits.length; i += 8) {
            int value = 0;
            for (int j = 0; j < 8; j++) {
                value = (value << 1) | bits[i + j];
            }
            String hex = Integer.toHexString(value);
            // 确保每个字节是两位十六进制数，不足两位的前面补零
            if (hex.length() == 1) {
                hex = "0" + hex;
            }
            hexString.append(hex);
        }
        return hexString.toString();
    }


    public void unsubscribeMessage(int msgId, LinkEventAdapter linkEventAdapter) {
        ABLogUtil.LOGE("TOCO", "取消订阅 tocolink msg " + msgId + " " + linkEventAdapter, false, false);
        TocoLinkLib.unSubscribeListener(msgId, linkEventAdapter);
    }


    public void unsubscribe(LinkEventAdapter linkEventAdapter) {
        ABLogUtil.LOGE("TOCO", "取消订阅 tocolink " + linkEventAdapter, false, false);
        TocoLinkLib.unSubscribeListener(linkEventAdapter);
    }

    /**
     * Returns true whenever a link exists, even if the handle was never registered. The timer stop
     * and the native unregister happen only when a matching entry was actually removed from the
     * list.
     */
    public synchronized boolean unregisterDevice2(long deviceHandle) {
        if (this.deviceHandle == 0) {
            return false;
        }
        if (registeredDevices.remove(deviceHandle)) {

            if (registry != null) {
                registry.stopTimer(deviceHandle);
            }
            ABLogUtil.LOGI("TocoLinkUtils", "TocoLinkUtils by robin unregisterDevice", false);
            TocoLinkLib.getInstance().unregisterDevice(this.deviceHandle, deviceHandle);
        }


        return true;
    }


    /**
     * Only checks that a link exists. It does not check whether the target device is in
     * registeredDevices.
     */
    public boolean wakeupDevice2(long deviceHandle) {
        if (this.deviceHandle == 0) {
            return false;
        }

        ABLogUtil.LOGI("TAG", "[P2P] START live start 开始唤醒 status=====" + getLinkState(), false);

        ABLogUtil.LOGI("TAG", "toco: wakeupDevice deviceId===" + deviceHandle, false);
        TocoLinkLib.getInstance().wakeupDevice(this.deviceHandle, deviceHandle);

        return true;
    }


    @Override
    public MesgDispatcher getSender() {
        return eventDispatcher;
    }

    @Override
    public ResendManager getResendManager() {
        return commandSender;
    }


    /**
     * Messages are dropped silently when there is no link. data must be non-null because its
     * length is passed along.
     */
    @Override
    public void sendMessage(int msgid, byte[] data, long deviceId) {
        if (deviceHandle != 0) {
            TocoLinkLib.getInstance().sendMesg(deviceHandle, deviceId, msgid, data, data.length);

        }
    }


    /**
     * Inverse of bitsToHex: each pair of hex digits becomes eight bits, most significant first.
     * For example, "0a" parses to 10, becomes "1010", and is left-padded to "00001010". An odd
     * final character is ignored because length is str.length() / 2. Non-hex pairs throw
     * NumberFormatException.
     */
    public int[] hexToBits(String str) {
        int length = str.length() / 2;
        int[] bits = new int[length * 8];
        for (int i = 0; i < length; i++) {
            String hex = str.substring(i * 2, i * 2 + 2);
            String binaryString = String.format("%8s", Integer.toBinaryString(Integer.parseInt(hex, 16)))
                    .replace(' ', '0');
            for (int j = 0; j < binaryString.length(); j++) {
                bits[i * 8 + j] = binaryString.charAt(j) - '0';
            }
        }
        return bits;
    }


    /**
     * Queued devices are discarded on every call. Native teardown runs only when both a handle
     * exists and linkState is not -1. Timers stop before the native exit, and the handle is zeroed
     * afterwards so later sends and registrations return false. It always returns true.
     */
    public synchronized boolean exitLink() {
        pendingDevices.clear();
        if (!(deviceHandle == 0 || linkState == -1)) {

            registeredDevices.clear();

            if (registry != null) {
                registry.stopAll();
            }
            ABLogUtil.LOGI("TocoLinkUtils", "FDSAFDSAFDSAFS=======exit", false);
            TocoLinkLib.getInstance().exit(deviceHandle);

            deviceHandle = 0;
        }


        return true;
    }

    /**
     * Shorthand for buildMesgCmd with option 0, used by sendCmd and sendCmdWithFlag.
     */
    private MesgCmdS buildCommand(int msgType, int msgId, List<CommandParam> list) {
        return buildMesgCmd(msgType, 0, msgId, list);
    }


    /**
     * Fills one payload of MesgCmdS according to type. A type not handled here gives a message
     * with only option and msgid set. Types 15, 12, 10, 9 and 14 return null for an empty list,
     * and the send methods report that as false. Types 8 and 7 read list.get(0) directly, so they
     * need at least one element.
     */
    public MesgCmdS buildMesgCmd(int type, int option, int id, List<CommandParam> list) {
        MesgCmdS.MesgCmdSBuilder builder = MesgCmdS.newBuilder();
        builder.setOption2(option);
        builder.setMsgid2(id);
        switch (type) {

            case 8:
                MesgP2PCmd.Builder p2pbuilder = MesgP2PCmd.newBuilder();
                MesgP2PSerList.Builder sbuilder = MesgP2PSerList.newBuilder();
                // The first param's payload must be a P2pInfoBean. Only that first element is
                // used.
                P2pInfoBean p2pInfoBean = (P2pInfoBean) list.get(0).getPayload();
                sbuilder.setDeviceId(p2pInfoBean.getDid());
                sbuilder.setMobileId(p2pInfoBean.getUid());
                sbuilder.setSessionId(p2pInfoBean.getSessonId());
                sbuilder.addAllTcpServer(p2pInfoBean.getTcpLists());
                sbuilder.addAllUdpServer(p2pInfoBean.getUdpLists());
                sbuilder.setTransMode(p2pInfoBean.getTranMode());
                sbuilder.setToken(p2pInfoBean.getTokenDst());
                sbuilder.setTokenChecksume(p2pInfoBean.getTokenChecksumDst());
                p2pbuilder.setCmdSerList(sbuilder);
                builder.setPdataP2PCmd2(p2pbuilder);
                break;
            case 2:
            case 4:
                MesgPropGetCmd.MesgPropGetCmdBuilder getCmdbuilder = MesgPropGetCmd.newBuilder();
                for (CommandParam info : list) {
                    MesgPropGetCmd.Prop.PropBuilder pbuilder = MesgPropGetCmd.Prop.newBuilder();
                    // pid comes from rangeEnd and sid from rangeStart. Case 3 uses the same
                    // mapping, so property ids must be placed in those two fields this way.
                    pbuilder.setPid(info.getRangeEnd());
                    pbuilder.setSid(info.getRangeStart());
                    getCmdbuilder.addPropsIn(pbuilder.build());

                }

                builder.setPdataPropGetCmd2(getCmdbuilder);
                break;
            case 3:


                MesgPropSetCmd.MesgPropSetCmdBuilder propSetCmdBuilder = MesgPropSetCmd.newBuilder();
                MesgPropSetCmd.Prop prop;
                for (CommandParam info : list) {
                    // A null payload produces a property entry with ids but no value.
                    if (info.getPayload() == null) {
                        MesgPropSetCmd.Prop.PropBuilder propBuilder = MesgPropSetCmd.Prop.newBuilder();
                        propBuilder.setPid(info.getRangeEnd());
                        propBuilder.setSid(info.getRangeStart());
                        prop = propBuilder.build();
                    } else {
                        // isEnabled picks the signed encoder. For example, Integer -1 becomes
                        // signed -1 when it is set; otherwise it goes into the unsigned field, and
                        // a Float or String turns into an empty AnyValue when it is set.
                        AnyValue anyValue = info.isEnabled() ? toCompactAnyValue(info.getPayload()) : toAnyValue(info.getPayload());
                        MesgPropSetCmd.Prop.PropBuilder propBuilder = MesgPropSetCmd.Prop.newBuilder();
                        propBuilder.setPid(info.getRangeEnd());
                        propBuilder.setSid(info.getRangeStart());
                        propBuilder.setValue(anyValue);
                        prop = propBuilder.build();
                    }
                    propSetCmdBuilder.addPropsIn(prop);
                }
                builder.setPdataPropSetCmd2(propSetCmdBuilder);
                break;
            case 5:
                MesgActCmd.MesgActCmdBuilder actCmdbuilder = MesgActCmd.newBuilder();
                MesgPivPar.Builder iBuilder;
                for (CommandParam info : list) {
                    // aid and sid are overwritten for each param, so the last param's values win,
                    // while value entries accumulate across all params.
                    if (info.getPayload() == null && info.getExtras() == null) {
                        actCmdbuilder.setAid2(info.getCode());
                        actCmdbuilder.setSid2(info.getRangeStart());
                        if (info.getDeviceIds() != null) {
                            for (int deviceId : info.getDeviceIds()) {
                                iBuilder = MesgPivPar.newBuilder();
                                iBuilder.setVid(deviceId);
                                actCmdbuilder.addValuesIn(iBuilder);
                            }
                        }
                    } else {
                        actCmdbuilder.setAid2(info.getCode());
                        actCmdbuilder.setSid2(info.getRangeStart());
                        // Extras and device ids are used as parallel lists: extras must be
                        // non-null here, and deviceIds must have at least as many entries as
                        // extras.
                        for (int i = 0; i < info.getExtras().size(); i++) {
                            iBuilder = MesgPivPar.newBuilder();
                            iBuilder.setVid(info.getDeviceIds().get(i));
                            AnyValue anyValue = info.isEnabled() ? toCompactAnyValue(info.getExtras().get(i)) : toAnyValue(info.getExtras().get(i));
                            iBuilder.setValue(anyValue);
                            actCmdbuilder.addValuesIn(iBuilder);
                        }
                    }
                }

                builder.setPdataActCmd2(actCmdbuilder);
                break;

            case 7:
                MesgOtaCmd.Builder otaCmdbuilder = MesgOtaCmd.newBuilder();
                CommandParam info = list.get(0);
                // OTA fields are read from the sn, token and name slots of the first param.
                otaCmdbuilder.setMd52(info.getSn());
                otaCmdbuilder.setUrl2(info.getToken());
                otaCmdbuilder.setVer2(info.getName());

                builder.setPdataOtaCmd2(otaCmdbuilder);
                break;
            //p2p
            case 13:
                MesgP2PCmd.Builder recYearsCmd = MesgP2PCmd.newBuilder();
                MesgP2PGetRecYearsReq.Builder recYearsReq = MesgP2PGetRecYearsReq.newBuilder();
                recYearsReq.setReserved(1);
                recYearsCmd.setCmdGetRecYears(recYearsReq);
                builder.setPdataP2PCmd2(recYearsCmd);
                break;
            case 15:
                MesgP2PCmd.Builder recListCmd = MesgP2PCmd.newBuilder();
                MesgP2PGetRecListReq.RequestBuilder recListReq = MesgP2PGetRecListReq.newBuilder();
                // Checked only after the builders are created. An empty list returns null before
                // anything is put on the command.
                if (list.size() == 0) {
                    return null;
                }
                CommandParam recListParam = list.get(0);
                recListReq.setETime(recListParam.getAddress());
                recListReq.setLimit(recListParam.getLevel());
                recListReq.setMode(recListParam.getGroup());
                recListReq.setPage(recListParam.getCount());
                recListReq.setSTime(recListParam.getAlias());
                recListReq.setTime(recListParam.getVersion());
                recListCmd.setCmdGetRecList(recListReq);
                builder.setPdataP2PCmd2(recListCmd);
                break;

            case 12://本地回放暂停
                MesgP2PCmd.Builder recPauseCmd = MesgP2PCmd.newBuilder();
                MesgP2PRecPause.Builder recPauseReq = MesgP2PRecPause.newBuilder();
                if (list.size() == 0) {
                    return null;
                }
                CommandParam recPauseParam = list.get(0);
                // The payload must be a Boolean, or the cast throws ClassCastException.
                recPauseReq.setPause((Boolean) recPauseParam.getPayload());
                recPauseCmd.setCmdRecPause(recPauseReq);
                builder.setPdataP2PCmd2(recPauseCmd);
                break;

            case 10://本地回放跳转
                MesgP2PCmd.Builder recSeekCmd = MesgP2PCmd.newBuilder();
                MesgP2PRecSeek.Builder recSeekReq = MesgP2PRecSeek.newBuilder();
                if (list.size() == 0) {
                    return null;
                }
                CommandParam recSeekParam = list.get(0);
                recSeekReq.setTime(recSeekParam.getStatus());
                recSeekCmd.setCmdRecSeek(recSeekReq);
                builder.setPdataP2PCmd2(recSeekCmd);
                break;

            case 9://本地回放开始
                MesgP2PCmd.Builder recPlayCmd = MesgP2PCmd.newBuilder();
                MesgP2PRecPlay.Builder recPlayReq = MesgP2PRecPlay.newBuilder();
                if (list.size() == 0) {
                    return null;
                }
                CommandParam recPlayParam = list.get(0);
                recPlayReq.setDate(recPlayParam.getModel());
                recPlayReq.setTime(recPlayParam.getVersion());
                recPlayCmd.setCmdRecPlay(recPlayReq);
                builder.setPdataP2PCmd2(recPlayCmd);
                break;

            case 14://获取回放列表月份
                MesgP2PCmd.Builder recMonthsCmd = MesgP2PCmd.newBuilder();
                MesgP2PGetRecMonthsReq.Builder recMonthsReq = MesgP2PGetRecMonthsReq.newBuilder();
                if (list.size() == 0) {
                    return null;
                }
                recMonthsReq.setYear(list.get(0).getPort());
                recMonthsCmd.setCmdGetRecMonths(recMonthsReq);
                builder.setPdataP2PCmd2(recMonthsCmd);
                break;


        }
        // build() is called once for the log and again for the return value.
        ABLogUtil.LOGI("toco:", builder.build().toString(), false);
        return builder.build();
    }

    /**
     * Turns the set field of an AnyValue back into a boxed Java value by its case number, for
     * example case 8 returns the string and case 4 the signed 32-bit value. When no field is set,
     * the result is Integer 0, which callers cannot tell apart from a real zero.
     */
    public final Object unpackValue(AnyValue anyValue) {
        AnyValue.ValueCase valueCase = anyValue.getValueCase();
        Object result;
        switch (valueCase.getNumber()) {
            case 1:
                result = anyValue.getVBool();
                break;
            case 2:
                result = anyValue.getVU32();
                break;
            case 3:
                result = anyValue.getVU64();
                break;
            case 4:
                result = anyValue.getVS32();
                break;
            case 5:
                result = anyValue.getVS64();
                break;
            case 6:
                result = anyValue.getVFloat();
                break;
            case 7:
                result = anyValue.getVDouble();
                break;
            case 8:
                result = anyValue.getVString();
                break;
            case 9:
                result = anyValue.getVBytes();
                break;
            default:
                result = 0;
                break;
        }
        return result;
    }

    /**
     * Ignores msgid 0. For other ids it looks up the handler registered for that id in TocoLinkLib
     * and passes the re-serialized message bytes, with zeros for the first two arguments. The
     * message is serialized twice, once for the bytes and once for their length.
     */
    MesgListener messageListener = msgData -> {
        if (msgData.getMsgid() == 0) {
            return;
        }
        if (TocoLinkLib.getInstance().integerEventMsgInterfaceMap.containsKey(msgData.getMsgid())) {
            TocoLinkLib.getInstance().integerEventMsgInterfaceMap.get(msgData.getMsgid()).onRecvMsgCallBack(0, 0, msgData.getMsgid(), msgData.toByteArray(), msgData.toByteArray().length);
        }
    };


    /**
     * Calling this again replaces both the dispatcher and the ResendManager, so listeners set
     * through setEventListerer and any queued resends on the old objects are no longer reached
     * from here.
     */
    public void init(MesgListener messageListener) {
        eventDispatcher = new MesgDispatcher();
        eventDispatcher.setOnEventListener(messageListener);
        commandSender = new ResendManager(this);


    }

    /**
     * Places argument i at bit offset 4*i, with the first argument lowest. For example, (1, 2, 3)
     * gives 1 | 2<<4 | 3<<8 = 0x321 = 801. Arguments above 15 spill into the next nibble, and from
     * the ninth argument on, Java's shift masking wraps the offset modulo 32.
     */
    public int packNibbles(int... nibbles) {
        int result = 0;
        for (int i = 0; i < nibbles.length; i++) {
            result |= nibbles[i] << (i * 4);
        }
        return result;
    }


    /**
     * Derived only from the handle, returning 0 when a link exists and -1 otherwise. It is
     * independent of linkState, which getLinkState returns.
     */
    public int getLinkStatus() {

        if (this.deviceHandle != 0) {

            return 0;
        }
        return -1;
    }

    /**
     * Assumes the message carries a P2P result with a month list. Nothing here checks which
     * payload is set.
     */
    public List<MesgMonthList> getRecordMonths(MesgCmdS mesg) {
        return mesg.getPdataP2PRet().getCmdGetRecMonthsRet().getMonthListList();
    }

    public synchronized Map<String, P2pInfoBean> getP2pInfoMap() {
        return p2pInfoMap;
    }

    public int getLinkState() {
        return linkState;
    }

    public List<Integer> getRecordYears(MesgCmdS mesg) {
        return mesg.getPdataP2PRet().getCmdGetRecYearsRet().getYearList();
    }

    /**
     * Rejects empty netType or devtype arrays. Otherwise it always returns true, whatever handle
     * initLink gives back. pTokens must be at least as long as deviceHandles. Timers start and
     * handles are recorded before the native init, and queued devices are added only after the
     * handle is assigned, so addDevice sees the new link.
     */
    public synchronized boolean initLink2(long mode, int chid, int[] netType, int[] devtype, String protocol_ver, String auth_data, long[] deviceHandles, String[] pTokens) {

        if (netType.length == 0 || devtype.length == 0) {
            return false;
        }
        ABLogUtil.LOGI("TocoLinkUtils", "TocoLinkUtils by robin init", false);
        initRegistry();
        for (int i = 0; i < deviceHandles.length; i++) {
            if (registry != null) {
                registry.startTimer(deviceHandles[i], pTokens[i]);
            }
            registeredDevices.add(deviceHandles[i]);
        }
        this.deviceHandle = TocoLinkLib.getInstance().initLink(1, mode, chid, netType, devtype, protocol_ver, auth_data, deviceHandles, pTokens);
        // The queue is copied and cleared before replaying because addDevice puts entries back
        // into pendingDevices if initLink returned zero.
        Map<Long, String> pending = new HashMap<>(pendingDevices);
        pendingDevices.clear();
        for (Map.Entry<Long, String> device : pending.entrySet()) {
            addDevice(device.getKey(), device.getValue());
        }
        return true;
    }

    /**
     * Requires init to have run, which the constructor guarantees.
     */
    public void setEventListerer(MesgListener listener) {
        eventDispatcher.setOnEventListener(listener);
    }

    /**
     * Malformed bytes give null instead of an exception.
     */
    public MesgCmdS parseCmd(byte[] data) {
        try {
            return MesgCmdS.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * A later call for the same did replaces the earlier entry.
     */
    public synchronized void putP2pInfo(String did, P2pInfoBean executorService) {

        p2pInfoMap.put(did, executorService);
    }

    /**
     * With no link, a non-empty token is queued for initLink2 and the call returns false. An empty
     * token is refused in both cases. A repeated add starts no second timer but still appends the
     * handle and registers it natively again.
     */
    public synchronized boolean addDevice(long deviceHandle, String pToken) {
        if (this.deviceHandle == 0 && !TextUtils.isEmpty(pToken)) {
            pendingDevices.put(deviceHandle, pToken);
        }
        if (this.deviceHandle == 0 || TextUtils.isEmpty(pToken)) {
            return false;
        }

        boolean isContain = false;
        for (long did : registeredDevices) {
            if (did == deviceHandle) {
                isContain = true;
                break;
            }
        }
        //若没包含则加入token检测
        if (!isContain) {
            if (registry != null) {
                registry.startTimer(deviceHandle, pToken);
            }
        }

        registeredDevices.add(deviceHandle);

        ABLogUtil.LOGI("TocoLinkUtils", "deviceDid======" + deviceHandle, false);
        TocoLinkLib.getInstance().registerDevice(this.deviceHandle, deviceHandle, pToken);
        return true;
    }


    /**
     * Unlike sendCmd and sendCmdWithFlag, this method checks for a link before building. It
     * returns true once the bytes are queued, not when the device answers.
     */
    public boolean sendCommand(long did, int msgType, int msgId, int option, List<CommandParam> deviceList) {
        if (deviceHandle == 0) {
            return false;
        }
        AbstractMessageLite build = buildMesgCmd(msgType, option, msgId, deviceList);
        if (build == null) {
            return false;
        }

        if (commandSender == null) {
            return false;
        }
        commandSender.addResend(msgId, build.toByteArray(), did);
        return true;
    }


    /**
     * There is no link check here. sendMessage later drops the bytes if no link exists.
     */
    public boolean sendCmd(long did, int msgType, int msgId, List<CommandParam> deviceList) {
        AbstractMessageLite build = buildCommand(msgType, msgId, deviceList);
        if (build == null) {
            return false;
        }
        if (commandSender == null) {
            return false;
        }
        commandSender.addResend(msgId, build.toByteArray(), did);
        return true;
    }


    /**
     * Same as sendCmd, but flag is forwarded to addResendWithLimit. The log line runs even when
     * commandSender is null.
     */
    public boolean sendCmdWithFlag(long did, int msgType, int msgId, List<CommandParam> deviceList, int flag) {
        AbstractMessageLite build = buildCommand(msgType, msgId, deviceList);
        if (build == null) {
            return false;
        }

        Log.e("toco:", commandSender + "--------------" + build.toByteArray().length);
        if (commandSender == null) {
            return false;
        }
        commandSender.addResendWithLimit(msgId, build.toByteArray(), did, flag);
        return true;
    }

    /**
     * The bytes are parsed only for logging. If parsing fails, the stack trace is printed and the
     * original bytes are still queued unchanged.
     */
    public boolean sendRawCmd(long did, int msgId, byte[] builder, LinkEventAdapter adapter) {
        if (deviceHandle == 0) {
            return false;
        }

        if (commandSender == null) {
            return false;
        }
        try {
            Log.e("toco: by robin:", MesgCmdS.parseFrom(builder).toString());
            Log.e("toco: by robin:", "" + msgId);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        commandSender.addResend(msgId, builder, did);
        return true;
    }
}
