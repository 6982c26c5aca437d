/*
 * A menu entry with a title and two int icon references, all fixed at construction. Only the
 * clicked flag changes later, and it starts false.
 */
package com.ixretro.database.data.setting;

/**
 * One entry of the setting menu, with its normal and selected icon.
 */
public class ABSettingItemBean {
    private String title;
    private int icon;
    private int selectedIcon;
    /**
     * The only mutable field; it is false until setClicked is called.
     */
    private boolean clicked;

    public ABSettingItemBean(String title, int icon, int selectedIcon) {
        this.title = title;
        this.icon = icon;
        this.selectedIcon = selectedIcon;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public int getSelectedIcon() {
        return selectedIcon;
    }

    public boolean isClicked() {
        return clicked;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }
}
