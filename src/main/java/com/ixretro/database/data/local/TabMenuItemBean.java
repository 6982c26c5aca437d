package com.ixretro.database.data.local;

/**
 * One tab of an event type filter; tag is the event type it selects.
 */
public class TabMenuItemBean {
    private String title;
    private String tag;
    private boolean checked;

    public TabMenuItemBean(String title, String tag, boolean checked) {
        this.title = title;
        this.tag = tag;
        this.checked = checked;
    }

    public String getTitle() {
        return title;
    }

    public String getTag() {
        return tag;
    }

    public boolean isChecked() {
        return checked;
    }
}
