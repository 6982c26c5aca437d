/*
 * Holds one push token per channel in a single Room row keyed by id, with a plain getter and
 * setter per field and no checks. The setters accept null, so the empty-string start value lasts
 * only until a caller passes null.
 */
package com.ixretro.database.data;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * One row per push channel token; ABPushWrapper keeps it under the single id {@link #ID}.
 * Tokens start as "" so readers can compare them without null checks.
 */
@Entity(tableName = "push", primaryKeys = "id")
public class ABPushToken {
    @NonNull
    private String id = ID;
    /**
     * Because of this default, a new instance stored without changes writes empty strings, not
     * NULL, into every token column.
     */
    private String fcmPushToken = "";
    private String hmsPushToken = "";
    private String dpsPushToken = "";
    private String oppoPushToken = "";
    private String miPushToken = "";
    private String other1PushToken = "";
    private String other2PushToken = "";
    private String other3PushToken = "";

    /**
     * Key of the only row in the push table.
     */
    public static final String ID = "push_token";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFcmPushToken() {
        return fcmPushToken;
    }

    public void setFcmPushToken(String fcmPushToken) {
        this.fcmPushToken = fcmPushToken;
    }

    public String getHmsPushToken() {
        return hmsPushToken;
    }

    public void setHmsPushToken(String hmsPushToken) {
        this.hmsPushToken = hmsPushToken;
    }

    public String getDpsPushToken() {
        return dpsPushToken;
    }

    public void setDpsPushToken(String dpsPushToken) {
        this.dpsPushToken = dpsPushToken;
    }

    public String getOppoPushToken() {
        return oppoPushToken;
    }

    public void setOppoPushToken(String oppoPushToken) {
        this.oppoPushToken = oppoPushToken;
    }

    public String getMiPushToken() {
        return miPushToken;
    }

    public void setMiPushToken(String miPushToken) {
        this.miPushToken = miPushToken;
    }

    public String getOther1PushToken() {
        return other1PushToken;
    }

    public void setOther1PushToken(String other1PushToken) {
        this.other1PushToken = other1PushToken;
    }

    public String getOther2PushToken() {
        return other2PushToken;
    }

    public void setOther2PushToken(String other2PushToken) {
        this.other2PushToken = other2PushToken;
    }

    public String getOther3PushToken() {
        return other3PushToken;
    }

    public void setOther3PushToken(String other3PushToken) {
        this.other3PushToken = other3PushToken;
    }
}
