/*
 * Holds one scene's name and two icon ids, all fixed by the constructor. Only the checked flag can
 * change afterwards.
 */
package com.ixretro.database.data.configure;

/**
 * One configuration scene (baby, indoor, outdoor) with its two icons.
 */
public class ScenceItemBean {
    private String name;
    /**
     * The only mutable field; setChecked overwrites it with no other side effect.
     */
    private boolean checked;
    private int selectedIcon;
    private int unSelectedIcon;

    public ScenceItemBean(String name, boolean checked, int selectedIcon, int unSelectedIcon) {
        this.name = name;
        this.checked = checked;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getSelectedIcon() {
        return selectedIcon;
    }

    public int getUnSelectedIcon() {
        return unSelectedIcon;
    }
}
