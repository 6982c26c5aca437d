/*
 * Maps numeric device status codes to localized message text in both directions. Each constant
 * resolves its text through ABResourcesUtil once, when the enum is first initialized, and keeps
 * that string. The two lookups then scan values() linearly.
 */
package com.ixretro.abegal.configure.ui.fragment.bluetooth.util;

import com.ixretro.abegal.configure.R;
import com.ixretro.abegal.utils.ABResourcesUtil;

/**
 * Codes mix small hexadecimal values with eight-digit decimal values. Declaration order matters
 * only when two constants share a code or a text, because each lookup returns the first match.
 */
public enum BltStatusCode {
    TC_LAN_STATE_NONE(0x00000000, ABResourcesUtil.getString(R.string.S0773)),
    TC_LAN_STATE_UNKNOWN(0x00000001, ABResourcesUtil.getString(R.string.S0774)),
    TC_LAN_STATE_SEND_CONTENT_FAIL(30051003, ABResourcesUtil.getString(R.string.S0819)),
    TC_LAN_STATE_NOT_FIND_WIFI(30051000, ABResourcesUtil.getString(R.string.S0815)),
    TC_LAN_STATE_RANDOM_NUMBER_FAIL(30051001, ABResourcesUtil.getString(R.string.S0816)),
    TC_LAN_STATE_TOCOLINK_TIME_OUT(30051002, ABResourcesUtil.getString(R.string.S0817)),
    TC_LAN_STATE_WIFI_CONNECTING(0x00000064, ABResourcesUtil.getString(R.string.S0775)),
    TC_LAN_STATE_WIFI_ERROR(0x00000065, ABResourcesUtil.getString(R.string.S0776)),
    TC_LAN_STATE_WIFI_SSID_NOT_FOUND(0x00000066, ABResourcesUtil.getString(R.string.S0777)),
    TC_LAN_STATE_WIFI_PASS_ERROR(0x00000067, ABResourcesUtil.getString(R.string.S0778)),
    TC_LAN_STATE_WIFI_ENCR_ERROR(0x00000068, ABResourcesUtil.getString(R.string.S0779)),
    TC_BLE_STATE_WIFI_ROUTE_LIST(0x00000069, ABResourcesUtil.getString(R.string.S0814)),
    TC_LAN_STATE_IPV4_RETRIEVING(0x000000c8, ABResourcesUtil.getString(R.string.S0791)),
    TC_LAN_STATE_IPV4_RETRIEVAL_ERROR(0x000000c9, ABResourcesUtil.getString(R.string.S0792)),
    TC_LAN_STATE_SERV_CONNECTING(0x0000012c, ABResourcesUtil.getString(R.string.S0793)),
    TC_LAN_STATE_SERV_CONNEC_SUCC(0x0000012d, ABResourcesUtil.getString(R.string.S0794)),
    TC_LAN_STATE_SERV_CONNEC_FAIL(0x0000012e, ABResourcesUtil.getString(R.string.S0795)),
    TC_DEVICE_SERVICE_STATE_FAIL(30052001, ABResourcesUtil.getString(R.string.S0796)),
    TC_LAN_STATE_SYSTEM_FAIL(0x00000101, ABResourcesUtil.getString(R.string.S0797));

    private int code;
    private String desc;

    BltStatusCode(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Matches on the text stored at enum initialization. An unknown text returns 0, which is the
     * same code as TC_LAN_STATE_NONE, so callers cannot tell a miss from that state. A null desc
     * argument simply never matches.
     */
    public static int getCode(String desc) {
        for (BltStatusCode statusCode : values()) {
            if (statusCode.desc.equals(desc)) {
                return statusCode.code;
            }
        }
        return 0;
    }

    /**
     * Returns "" rather than null for an unknown code. For example, getValue(0x65) returns the
     * text stored for TC_LAN_STATE_WIFI_ERROR.
     */
    public static String getValue(int code) {
        for (BltStatusCode statusCode : values()) {
            if (statusCode.code == code) {
                return statusCode.desc;
            }
        }
        return "";
    }
}
