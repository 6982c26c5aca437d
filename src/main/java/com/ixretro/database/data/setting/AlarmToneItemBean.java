/*
 * Pairs an alarm tone type string with a selected flag, which is read with isSelect and changed
 * with setSelect.
 */
package com.ixretro.database.data.setting;

public class AlarmToneItemBean {
    private String alarmType;
    private boolean isSelect;

    public String getAlarmType() {
        return alarmType;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAlarmType(String alarmType) {
        this.alarmType = alarmType;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
