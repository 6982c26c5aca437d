/*
 * Pairs a title with an on/off state; only the state can change here, since the title has no
 * setter.
 */
package com.ixretro.database.data.setting;

/**
 * One switch of the message strategy list.
 */
public class ABMessageStrategyItemBean {
    private String title;
    private boolean checked;

    public String getTitle() {
        return title;
    }

    /**
     * Defaults to false.
     */
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
