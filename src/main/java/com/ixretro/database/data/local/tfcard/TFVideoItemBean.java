/*
 * Describes one recording in the TF card video list. Its calendar position, file name, duration,
 * start time and event type are all kept as strings, and a flag records whether it is selected.
 */
package com.ixretro.database.data.local.tfcard;

/**
 * One recording in the TF card video list.
 */
public class TFVideoItemBean {
    private String year;
    private String month;
    private String day;
    private String fileName;
    /**
     * Duration and time are strings, so any formatting or unit conversion happens before they are
     * set. This class never parses them.
     */
    private String recordDuration;
    private String recordTime;
    private String type;
    /**
     * Selection state for the list. It is false on a new instance and changes only through
     * setChecked.
     */
    private boolean checked;

    public void setYear(String year) {
        this.year = year;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getRecordDuration() {
        return recordDuration;
    }

    public void setRecordDuration(String recordDuration) {
        this.recordDuration = recordDuration;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
