package com.ixretro.database.data.push;

import androidx.annotation.NonNull;
import androidx.room.Entity;

import java.util.UUID;

/**
 * A received push payload, kept in the table "pushmessage". Each message gets a new random id,
 * so every one is stored as its own row.
 */
@Entity(tableName = "pushmessage", primaryKeys = "id")
public class PushMessageBean {
    @NonNull
    private String id = UUID.randomUUID().toString();
    /**
     * 1 for a notification payload, 2 for a pass-through message.
     */
    private int type;
    private String content;

    public PushMessageBean(int type, String content) {
        this.type = type;
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
