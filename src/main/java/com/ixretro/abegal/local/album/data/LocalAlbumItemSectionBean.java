package com.ixretro.abegal.local.album.data;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * A row of the local album: a day header (timeStamp is the day) or a file of that day taken by the
 * device deviceID; isChecked marks it for deletion in edit mode.
 */
public class LocalAlbumItemSectionBean extends SectionEntity<LocalAlbumItemDataBean> {
    private String timeStamp;
    private String deviceID;
    private boolean isChecked;

    public LocalAlbumItemSectionBean(boolean isHeader, String header) {
        super(isHeader, header);
        this.timeStamp = header;
    }

    public LocalAlbumItemSectionBean(String timeStamp, String deviceID, LocalAlbumItemDataBean t) {
        super(t);
        this.timeStamp = timeStamp;
        this.deviceID = deviceID;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
