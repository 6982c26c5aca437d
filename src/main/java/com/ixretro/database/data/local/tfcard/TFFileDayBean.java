package com.ixretro.database.data.local.tfcard;

/**
 * One recording of a TF card day list: file name, length in seconds and event type.
 */
public class TFFileDayBean {
    private String file;
    private String last;
    private String type;

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getLast() {
        return last;
    }

    public void setLast(String last) {
        this.last = last;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
