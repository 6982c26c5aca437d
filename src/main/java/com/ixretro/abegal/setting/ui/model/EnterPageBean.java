/*
 * Holds a message id and an optional nested record of an index, a URL string and an animation
 * flag. Every member only stores or returns its field, with no checks. Unlike several sibling
 * beans in this package, neither class is Serializable.
 */
package com.ixretro.abegal.setting.ui.model;

public class EnterPageBean {

    private int msgid;
    /**
     * Null until setEnterInfo is called, so readers of getEnterInfo must handle a missing record.
     */
    private EnterInfoData enterInfo;

    public EnterInfoData getEnterInfo() {
        return enterInfo;
    }

    public int getMsgid() {
        return msgid;
    }

    public void setEnterInfo(EnterInfoData enterInfo) {
        this.enterInfo = enterInfo;
    }

    public void setMsgid(int msgid) {
        this.msgid = msgid;
    }

    public static class EnterInfoData {

        private int enterIndex;
        private String enterURL;
        private boolean animated;

        public int getEnterIndex() {
            return enterIndex;
        }

        public String getEnterURL() {
            return enterURL;
        }

        public boolean isAnimated() {
            return animated;
        }

        public void setAnimated(boolean animated) {
            this.animated = animated;
        }

        public void setEnterIndex(int enterIndex) {
            this.enterIndex = enterIndex;
        }

        public void setEnterURL(String enterURL) {
            this.enterURL = enterURL;
        }
    }
}
