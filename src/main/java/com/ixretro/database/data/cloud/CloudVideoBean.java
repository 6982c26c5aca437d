/*
 * A read-only holder for one cloud video. There are no setters or constructor arguments, so its
 * fields are filled from outside, and each getter returns its field unchanged.
 */
package com.ixretro.database.data.cloud;

/**
 * A video stored in the cloud.
 */
public class CloudVideoBean {
    private String id;
    private String path;
    private String previewPath;
    private String deviceToken;
    private String cloudPlan;
    private String streamId;
    /**
     * A primitive long, so it stays 0 when no value is filled in.
     */
    private long createDate;

    public String getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public String getPreviewPath() {
        return previewPath;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getCloudPlan() {
        return cloudPlan;
    }

    public String getStreamId() {
        return streamId;
    }

    /** When the clip was recorded, epoch ms. */
    public long getCreateDate() {
        return createDate;
    }
}
