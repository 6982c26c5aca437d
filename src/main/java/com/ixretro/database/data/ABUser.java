/*
 * Each column of "user" is a private field with a getter and a setter, and Room maps them by name.
 * Renaming a field renames its column, and the name must still match what UserDao_Impl binds and
 * reads. The setters store values exactly as given.
 */
package com.ixretro.database.data;

import androidx.room.Entity;

/**
 * The signed-in user, stored in the one-row table "user" and read back by ABUserWrapper.
 * The login reply's "user" object is parsed into it as well.
 */
@Entity(tableName = "user", primaryKeys = "userid")
public class ABUser {
    /**
     * The primary key. As a primitive int it starts at 0, so two users stored without setting it
     * share one key, and under UserDao's REPLACE insert the later one replaces the earlier.
     */
    private int userid;
    /**
     * A separate text column from userid; only userid is the key, so two rows may share the same
     * id.
     */
    private String id;
    private String token;
    private String imageUrl;
    private String name;
    private String mobile;
    private String email;
    private String passwd;
    private String logchannel;
    private String role;
    private String nickname;

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPasswd() {
        return passwd;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

    public String getLogchannel() {
        return logchannel;
    }

    public void setLogchannel(String logchannel) {
        this.logchannel = logchannel;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
