// Stand-in for the Aliyun player SDK (library not served): a playback error.
package com.aliyun.player.bean;

public class ErrorInfo {

    private String extra;

    public ErrorInfo(String extra) {
        this.extra = extra;
    }

    public String getExtra() {
        return extra;
    }
}
