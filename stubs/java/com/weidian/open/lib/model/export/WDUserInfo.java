// Stand-in for the Weidian open SDK user model (library not served; its real member names are
// obfuscated in the app): the user handed to the shop session.
package com.weidian.open.lib.model.export;

public class WDUserInfo {
    private String uid;
    private String nickname;
    private String avatar;
    private String flag;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getUid() {
        return uid;
    }
}
