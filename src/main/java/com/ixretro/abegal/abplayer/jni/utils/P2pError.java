/*
 * Pairs each P2P connection error code, 0 through 13, with a description and converts in either
 * direction. Both lookups scan values() in a straight line and fall back to ERROR_UNKNOW when
 * nothing matches.
 */
package com.ixretro.abegal.abplayer.jni.utils;

public enum P2pError {
    ERROR_UNKNOW(0, "系统错误"),
    ERROR_TCP_CONN_FAIL(1, "TCP连接所有服务器都连接失败"),
    ERROR_LOGIN_FAIL(2, "登录失败"),
    ERROR_SERVER_CHECKSUME_FAIL(3, "服务器校验错误"),
    ERROR_LOGIN_TIMEOUT(4, "登录超时"),
    ERROR_PAIR_TIMEOUT(5, "等待配对超时"),
    ERROR_SOCKET_DISCONNECTED(6, "配对后socket意外断掉"),
    ERROR_NO_DATA_TIMEOUT(7, "超过8秒都没有收到数据或者心跳"),
    ERROR_REMOTE_FAIL(8, "对端断开"),
    ERROR_REMOTE_CLOSE(9, "对端主动结束"),
    ERRPR_P2P_FAIL(10, "P2P打洞失败"),
    ERRPR_OUT_OF_MEMORY(11, "内存不足"),
    ERRPR_NOT_RECEIVER_SUCCESS(12, "没有收到P2P库的连接状态"),
    ERRPR_NOT_RECEIVER(13, "未获取到websocket"),;
    private int code;
    private String desc;

    P2pError(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Matches the exact description text. A null desc matches nothing, because equals(null) is
     * false, so it returns 0.
     */
    public static int getCode(String desc) {
        P2pError[] eventTypes = values();
        for (P2pError evt : eventTypes) {
            if (evt.desc.equals(desc)) {
                return evt.code;
            }
        }
        return ERROR_UNKNOW.code;
    }

    /**
     * For example, 5 returns ERROR_PAIR_TIMEOUT's description, and an unknown code such as 99
     * returns ERROR_UNKNOW's.
     */
    public static String getValue(int code) {
        P2pError[] eventTypes = values();
        for (P2pError evt : eventTypes) {
            if (evt.code == code) {
                return evt.desc;
            }
        }
        return ERROR_UNKNOW.desc;
    }

}
