package com.ixretro.database.data.login;

import com.ixretro.database.data.ABUser;

/**
 * Legacy login reply: the account token and the user. bind is 1 when a third-party login still
 * has to be bound to a phone number.
 */
public class LoginResultBean {
    private String authToken;
    private ABUser user;
    private int bind;

    public String getAuthToken() {
        return authToken;
    }

    public ABUser getUser() {
        return user;
    }

    public int getBind() {
        return bind;
    }
}
