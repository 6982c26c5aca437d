/*
 * Room entity for the table storage, holding one row per keyName with a string value, a message id
 * and a user id, all mapped to columns through these getters and setters.
 */
package com.ixretro.database.data.setting;

import androidx.annotation.NonNull;
import androidx.room.Entity;

@Entity(tableName = "storage",primaryKeys = "keyName")
public class ABSettingWebStorageBean {


    private long msgid;

    /**
     * Room requires the primary key field to be non-null, so keyName must be set before a row is
     * written.
     */
    @NonNull
    private String keyName;

    private String value;

    private String userId;

    public String getKeyName() {
        return keyName;
    }

    public long getMsgid() {
        return msgid;
    }

    @NonNull
    public String getUserId() {
        return userId;
    }

    public String getValue() {
        return value;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public void setMsgid(long msgid) {
        this.msgid = msgid;
    }

    public void setUserId(@NonNull String userId) {
        this.userId = userId;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
