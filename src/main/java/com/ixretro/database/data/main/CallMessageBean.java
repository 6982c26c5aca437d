package com.ixretro.database.data.main;

/**
 * A canned reply offered during a call: the text and the voice clip played for it.
 */
public class CallMessageBean {
    private String message;
    private String voicePath;

    public CallMessageBean(String message, String voicePath) {
        this.message = message;
        this.voicePath = voicePath;
    }

    public String getMessage() {
        return message;
    }

    public String getVoicePath() {
        return voicePath;
    }
}
