/*
 * Describes one menu row: a title, a read flag, a message count kept as text, an int icon value
 * and a value-type marker. The getters for the two strings turn null into an empty string, so
 * callers can display them without null checks.
 */
package com.ixretro.database.data.main;

public class MainMenuItemBean {
    private String title;
    /**
     * Both constructors leave isRead and valueType at these initial values, since neither
     * constructor assigns them.
     */
    private int isRead = 0;
    private String messageNum;//右侧消息数
    private int checkedIcon;
    private int valueType = 0;//0-int  1-string
    public MainMenuItemBean() {
    }

    public int getCheckedIcon() {
        return checkedIcon;
    }

    public int getIsRead() {
        return isRead;
    }

    public String getMessageNum() {
        return messageNum == null ? "" : messageNum;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public int getValueType() {
        return valueType;
    }

    public void setCheckedIcon(int checkedIcon) {
        this.checkedIcon = checkedIcon;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setMessageNum(String messageNum) {
        this.messageNum = messageNum;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValueType(int valueType) {
        this.valueType = valueType;
    }

    /**
     * Leaves messageNum null, which getMessageNum reports as an empty string.
     */
    public MainMenuItemBean(String title, int checkedIcon) {
        this.title = title;
        this.checkedIcon = checkedIcon;
    }

}
