/*
 * Holds one video entry as plain mutable fields: owner and device identifiers, storage path, url
 * and checksum, event data, timing and a playback start point. Nothing is validated or derived,
 * because every getter returns the stored value and every setter overwrites it. Any agreement
 * between fields such as path and url, or size and md5, is therefore up to the caller.
 * EventVideoBean carries lists of these items.
 */
package com.ixretro.database.long_video;

public class LongVideoItemBean {

    private String userId;
    private String deviceToken;
    private String streamId;
    private String eventId;
    private int size;
    private String md5;
    private String path;
    private String url;
    /**
     * Primitive, so an unset expiry reads as 0 rather than null; createDate behaves the same way.
     */
    private long expDate;
    private String eventType;
    /**
     * Boxed, unlike the other numeric fields, so it stays null until set and getDuration can
     * return null. Unboxing it without a check throws NullPointerException.
     */
    private Long duration;
    private long createDate;
    private String id;
    private String coverPath;
    /**
     * Starts false and changes only through setLive.
     */
    private boolean isLive = false;
    /**
     * Starts at 0 and is only stored here. Nothing in this class ties it to duration or checks
     * that it lies in range.
     */
    private long seekSeconds = 0;
    private String cloudPlan;
    private String channel;
    private String userToken;
    private String previewPath;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String user_id) {
        this.userId = user_id;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String device_id) {
        this.deviceToken = device_id;
    }

    public String getStreamId() {
        return streamId;
    }

    public void setStreamId(String stream_id) {
        this.streamId = stream_id;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String event_id) {
        this.eventId = event_id;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getExpDate() {
        return expDate;
    }

    public void setExpDate(long expire_date) {
        this.expDate = expire_date;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String event_type) {
        this.eventType = event_type;
    }

    public Long getDuration() {
        return duration;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public boolean isLive() {
        return isLive;
    }

    public void setLive(boolean live) {
        isLive = live;
    }

    public long getSeekSeconds() {
        return seekSeconds;
    }

    public void setSeekSeconds(long seekSeconds) {
        this.seekSeconds = seekSeconds;
    }

    public String getCloudPlan() {
        return cloudPlan;
    }

    public void setCloudPlan(String cloudPlan) {
        this.cloudPlan = cloudPlan;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getPreviewPath() {
        return previewPath;
    }

    public void setPreviewPath(String previewPath) {
        this.previewPath = previewPath;
    }
}
