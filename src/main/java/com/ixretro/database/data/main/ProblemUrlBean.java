/*
 * Holds a user's id, name, icon and theme, together with a nested urlData object that carries an
 * account and a jump URL. It only stores what the setters are given.
 */
package com.ixretro.database.data.main;

public class ProblemUrlBean {
    /**
     * Null until setData runs, so a caller chaining into getData().getJumpURL() must check for
     * null first.
     */
    private urlData data;
    private String theme;
    private String userIcon;
    private String userId;
    private String userName;

    public urlData getData() {
        return data;
    }

    public String getTheme() {
        return theme;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setData(urlData data) {
        this.data = data;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Declared static, so instances can be created without an outer ProblemUrlBean and then
     * attached to any one of them through setData.
     */
    static public class urlData {
        private String userAccount;
        private String jumpURL;

        public String getJumpURL() {
            return jumpURL;
        }

        public String getUserAccount() {
            return userAccount;
        }

        public void setJumpURL(String jumpURL) {
            this.jumpURL = jumpURL;
        }

        public void setUserAccount(String userAccount) {
            this.userAccount = userAccount;
        }
    }
}
