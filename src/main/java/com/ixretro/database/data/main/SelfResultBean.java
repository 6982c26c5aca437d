package com.ixretro.database.data.main;

/**
 * Reply of the avatar upload.
 */
public class SelfResultBean {
    private String avatarUrl;

    public String getAvatarUrl() {
        return avatarUrl;
    }
}
