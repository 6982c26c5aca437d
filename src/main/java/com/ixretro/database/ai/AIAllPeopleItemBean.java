package com.ixretro.database.ai;

/**
 * One person of the AI album list. status 0 is unnamed, 1 named; initial orders named persons.
 */
public class AIAllPeopleItemBean {
    private String lid;
    private String label;
    private String cover;
    private int count;
    private int push;
    private int status;
    private String initial;
    /**
     * checked is read and written as a field from Kotlin and through isChecked/setChecked by the adapters.
     */
    public boolean checked;

    public String getLid() {
        return lid;
    }

    public String getLabel() {
        return label;
    }

    public String getCover() {
        return cover;
    }

    public int getCount() {
        return count;
    }

    public int getPush() {
        return push;
    }

    public int getStatus() {
        return status;
    }

    public String getInitial() {
        return initial;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
