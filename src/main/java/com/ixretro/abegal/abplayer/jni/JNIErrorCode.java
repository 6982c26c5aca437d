/*
 * Integer constants that callers compare against native return values and callback arguments. They
 * cover P2P error results, device acknowledgement codes and player callback message types.
 */
package com.ixretro.abegal.abplayer.jni;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class JNIErrorCode {

    /**
     * Marker annotation with source retention and no elements; nothing of it remains in the
     * compiled classes.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MODE {
    }

    /**
     * Zero means success. -1 through -22 are the base P2P failures, and later groups continue with
     * other negative values declared out of order, so match on the named constant rather than on a
     * numeric range.
     */
    public static final int ERROR_P2P_SUCCESSFUL = 0;
    public static final int ERROR_P2P_NOT_INITIALIZED = -1;
    public static final int ERROR_P2P_ALREADY_INITIALIZED = -2;
    public static final int ERROR_P2P_TIME_OUT = -3;
    public static final int ERROR_P2P_INVALID_ID = -4;
    public static final int ERROR_P2P_INVALID_PARAMETER = -5;
    public static final int ERROR_P2P_DEVICE_NOT_ONLINE = -6;
    public static final int ERROR_P2P_FAIL_TO_RESOLVE_NAME = -7;
    public static final int ERROR_P2P_INVALID_PREFIX = -8;
    public static final int ERROR_P2P_ID_OUT_OF_DATE = -9;
    public static final int ERROR_P2P_NO_RELAY_SERVER_AVAILABLE = -10;
    public static final int ERROR_P2P_INVALID_SESSION_HANDLE = -11;
    public static final int ERROR_P2P_SESSION_CLOSED_REMOTE = -12;
    public static final int ERROR_P2P_SESSION_CLOSED_TIMEOUT = -13;
    public static final int ERROR_P2P_SESSION_CLOSED_CALLED = -14;
    public static final int ERROR_P2P_REMOTE_SITE_BUFFER_FULL = -15;
    public static final int ERROR_P2P_USER_LISTEN_BREAK = -16;
    public static final int ERROR_P2P_MAX_SESSION = -17;
    public static final int ERROR_P2P_UDP_PORT_BIND_FAILED = -18;
    public static final int ERROR_P2P_USER_CONNECT_BREAK = -19;
    public static final int ERROR_P2P_SESSION_CLOED_INSUFFICIENT_MEMORY = -20;
    public static final int ERROR_P2P_INVALID_APILICENSE = -21;
    public static final int ERROR_P2P_FAIL_TO_CREATE_THREAD = -22;
    /**
     * -55 to -58 are declared out of numeric order; check every group for a value before adding a
     * new code.
     */
    public static final int ERROR_P2P_NOT_PLAYING_RECORD = -57;
    public static final int ERROR_P2P_RECORD_FILE_LOST = -55;
    public static final int ERROR_P2P_UPGRADE_IS_FORBIDDEN = -56;
    public static final int ERROR_P2P_ON_DOWNLOADING = -58;
    //指令异常code
    public static final int P2P_MESG_ACK_OPERATION_ERROR = 2; /** 操作失败 */
    public static final int P2P_MESG_ACK_STATE_ERROR = 1; /** 设备状态不对 */
    public static final int P2P_MESG_ACK_PARAM_ERROR = 3; /** 设备通道不存在 */
    public static final int P2P_MESG_ACK_NOT_SUPPORT = 4; /** 设备不支持的指令 */

    /**强制升级*/
    public static final int ERROR_FORCE_UPDATE = -213;
    /**直播超限制**/
    public static final int ERROR_LIMIT_LIVE = -213;
    /**回放超限制**/
    public static final int ERROR_LIMIT_RECORD = -214;

    /*监听回调*/
    public static final int MSG_GOT_IFRAME = 1;
    /**
     * Message types 1 to 8 share values 1 to 4 with the acknowledgement codes above, so compare
     * each constant only against the argument it was meant for.
     */
    public static final int MSG_RETURN_SEEK_MAX = 2;
    public static final int MSG_RETURN_SEEK_PROGRESS = 3;
    public static final int MSG_KBPS = 4;
    public static final int MSG_NO_DATA = 5;
    public static final int MSG_REC_VIDEO_OVER = 6;
    public static final int MSG_LINK_ABNORMAL = 7;
    public static final int MSG_RETURN_RESOLUTION_STATUS = 8;

    /**
     * The -180 to -187 codes are spread over several separate declarations; check all of them
     * before picking a new value.
     */
    public static final int ERROR_P2P_CHECK_BUFFER = -184;
    public static final int ERROR_P2P_COMMAND_EXIT = -182;
    public static final int ERROR_P2P_MEDIA_THREAD_EXIT = -186;

    public static final int ERROR_P2P_FAIL=-181;
    public static final int ERROR_P2P_MEM_SHORTAGE=-180;

    public static final int ERROR_P2P_LOCAL_CANCELED=-183;

    public static final int ERROR_P2P_DOWNLOAD_FILE_LOST = -59;
    public static final int ERROR_P2P_DOWNLOAD_FILE_OPEN_FAIL = -60;

    /**
     * -59 to -67 continue the file, state, login and TF card errors in mixed order; -64 is
     * declared after -65.
     */
    public static final int ERROR_P2P_WRONG_STATE=-61;
    public static final int ERROR_P2P_WRONG_DATAS=-63;
    public static final int ERROR_P2P_ILLEGAL_USER=-65;
    public static final int ERROR_P2P_NOT_LOGIN=-64;

    public static final int ERROR_P2P_OPERATE_FAIL=-62;

    public static final int ERROR_P2P_NO_TF=-66;
    public static final int ERROR_P2P_TF_UNKNOW_STATE=-67;

    public static final int ERROR_P2P_READ_HEAD_MISMATCH=-185;

    public static final int ERROR_P2P_NO_OPERATION = -187;


    /**
     * Record-list and SD card results take -210 to -212, just below the limit codes declared
     * earlier.
     */
    public static final int ERROR_P2P_NO_RECORD_YEAR_LIST = -210;
    public static final int ERROR_P2P_NO_RECORD_FILE_LIST = -211;
    public static final int ERROR_P2P_NO_RECORD_NOT_SDCARD = -212;

    /**占线*/
    public static final int ERROR_P2P_OTHER_PLAY_LIVE = -52;
    public static final int ERROR_P2P_OTHER_PLAY_RECORD = -53;
    public static final int ERROR_P2P_RECORDING_FILE = -54;
    public static final int ERROR_P2P_OTHER_PLAYING_RECORD = -50;
    public static final int ERROR_P2P_OTHER_INTERCOM = -51;
}
