/*
 * Stores an end date, a remaining flow value and a period in days as plain strings, plus an int
 * state code, without parsing or checking any of them.
 */
package com.ixretro.database.data.main;

public class DeviceTrailPkg {
    private String activeEndDate;
    private String flowRemain;
    private String periodDay;
    private int state;

    public String getActiveEndDate() {
        return activeEndDate;
    }
    public String getFlowRemain() {
        return flowRemain;
    }
    public String getPeriodDay() {
    return periodDay;
    }
    /**
     * The state is a primitive int, so an unset state reads as 0, while the three strings read as
     * null.
     */
    public int getState() {
         return state;
    }

        public void setActiveEndDate(String activeEndDate) {
        this.activeEndDate = activeEndDate;
    }
    public void setFlowRemain(String flowRemain) {
        this.flowRemain = flowRemain;
    }
    public void setPeriodDay(String periodDay) {
        this.periodDay = periodDay;
    }
    public void setState(int state) {
        this.state = state;
    }
}
