package com.ixretro.database.data;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * The account token of the legacy platform. userid stays 0, so the table keeps one token.
 */
@Entity(tableName = "token", primaryKeys = "userid")
public class ABToken {
    private int userid;
    @ColumnInfo(name = "AuthToken")
    private String authToken;

    public ABToken(String authToken) {
        this.authToken = authToken;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public String getAuthToken() {
        return authToken;
    }
}
