// Stand-in for the Pangle/CSJ ad SDK (com.pangle.cn:ads-sdk-pro, library not served):
// the load error passed to the splash listener.
package com.bytedance.sdk.openadsdk;

public class CSJAdError {
    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
