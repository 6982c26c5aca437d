/*
 * Models one alarm or event message and also serves as the Room entity for the cacheMessage table.
 * Top-level fields become columns keyed by id. The two list fields are turned into JSON text
 * columns by the converters in this package. MetadataBean is flattened into further columns of the
 * same row. isChecked is in-memory list state only.
 */
package com.ixretro.database.data.message;

import androidx.annotation.NonNull;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.TypeConverters;

import com.ixretro.database.ai.AIPersonSomeInfoBean;

import java.util.List;

/**
 * One alarm/event message. The cloud message list and pushed events are parsed into it, and the
 * latest ones are cached in the table "cacheMessage". Event details sit in metadata.
 */
@Entity(tableName = "cacheMessage", primaryKeys = "id")
public class MessageItemBean {
    private String type;
    /**
     * Primary key of cacheMessage, so the column is NOT NULL. Two messages with the same id
     * address the same row.
     */
    @NonNull
    private String id;
    private String eventType;
    private String deviceId;
    private String deviceAssignmentId;
    private String customerId;
    private String areaId;
    private String assetId;
    /**
     * eventDate and receivedDate are stored as text exactly as set; no parsing happens here,
     * unlike the numeric triggeredDate.
     */
    private String eventDate;
    private String receivedDate;
    /**
     * status is a plain int column and reads 0 on a bean that never had it set.
     */
    private int status;
    private String source;
    private String level;
    private String message;
    private String previewPath;
    private long triggeredDate;
    /**
     * Stored as one JSON text column through StringListTypeConverter. Changing an element in
     * memory changes the row only after the bean is written again.
     */
    @TypeConverters(StringListTypeConverter.class)
    private List<String> lables;
    /**
     * Stored the same way through AIPersonSomeInfoBeanTypeConverter, so the whole person list is
     * written as one JSON text column with the rest of the row.
     */
    @TypeConverters(AIPersonSomeInfoBeanTypeConverter.class)
    private List<AIPersonSomeInfoBean> someInfoBeanList;
    private String alternateId;
    @Embedded
    private MetadataBean metadata;
    /** Ticked in the edit mode of the message list; never stored. */
    @Ignore
    private boolean isChecked;

    /**
     * Room reads and writes these private fields through their getter and setter pairs, so each
     * stored field needs both.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceAssignmentId() {
        return deviceAssignmentId;
    }

    public void setDeviceAssignmentId(String deviceAssignmentId) {
        this.deviceAssignmentId = deviceAssignmentId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAssetId() {
        return assetId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public String getEventDate() {
        return eventDate;
    }

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    public String getReceivedDate() {
        return receivedDate;
    }

    public void setReceivedDate(String receivedDate) {
        this.receivedDate = receivedDate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPreviewPath() {
        return previewPath;
    }

    public void setPreviewPath(String previewPath) {
        this.previewPath = previewPath;
    }

    public long getTriggeredDate() {
        return triggeredDate;
    }

    public void setTriggeredDate(long triggeredDate) {
        this.triggeredDate = triggeredDate;
    }

    /**
     * The column takes the field name exactly as spelled, so renaming the field also renames the
     * column and changes the schema.
     */
    public List<String> getLables() {
        return lables;
    }

    public void setLables(List<String> lables) {
        this.lables = lables;
    }

    public List<AIPersonSomeInfoBean> getSomeInfoBeanList() {
        return someInfoBeanList;
    }

    public void setSomeInfoBeanList(List<AIPersonSomeInfoBean> someInfoBeanList) {
        this.someInfoBeanList = someInfoBeanList;
    }

    public String getAlternateId() {
        return alternateId;
    }

    public void setAlternateId(String alternateId) {
        this.alternateId = alternateId;
    }

    /**
     * May return null, both for beans built without metadata and for rows whose metadata columns
     * were all NULL.
     */
    public MetadataBean getMetadata() {
        return metadata;
    }

    public void setMetadata(MetadataBean metadata) {
        this.metadata = metadata;
    }

    /**
     * The field is ignored by Room, so every bean loaded from cacheMessage starts unchecked.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * Each field here becomes a nullable column of cacheMessage. Room builds it through the
     * implicit no-argument constructor and these setters, so both must remain.
     */
    public static class MetadataBean {
        private String userImageUrl;
        private String shareToken;
        private String username;
        private String nickName;
        private String deviceName;
        private String shareStatus;
        /**
         * Field names such as image_1 and msg_id are used unchanged as column names.
         */
        private String image_1;
        private String recfile;
        private String mode;
        private String utct;
        private String endtime;
        private String starttime;
        private String msg_id;
        private String trid;
        /**
         * Integer rather than int, so a missing length stays null and is stored as NULL instead of
         * 0.
         */
        private Integer video_length;
        private String streamId;
        private String deviceTypeToken;
        private String software_version;
        private String hardware_version;
        /**
         * A field added to MetadataBean adds a column to cacheMessage and, like the others, needs
         * a getter and a setter.
         */
        private String rf;

        public String getUserImageUrl() {
            return userImageUrl;
        }

        public void setUserImageUrl(String userImageUrl) {
            this.userImageUrl = userImageUrl;
        }

        public String getShareToken() {
            return shareToken;
        }

        public void setShareToken(String shareToken) {
            this.shareToken = shareToken;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public String getShareStatus() {
            return shareStatus;
        }

        public void setShareStatus(String shareStatus) {
            this.shareStatus = shareStatus;
        }

        public String getImage_1() {
            return image_1;
        }

        public void setImage_1(String image_1) {
            this.image_1 = image_1;
        }

        public String getRecfile() {
            return recfile;
        }

        public void setRecfile(String recfile) {
            this.recfile = recfile;
        }

        public String getMode() {
            return mode;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public String getUtct() {
            return utct;
        }

        public void setUtct(String utct) {
            this.utct = utct;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public String getStarttime() {
            return starttime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public String getMsg_id() {
            return msg_id;
        }

        public void setMsg_id(String msg_id) {
            this.msg_id = msg_id;
        }

        public String getTrid() {
            return trid;
        }

        public void setTrid(String trid) {
            this.trid = trid;
        }

        /**
         * May return null; unboxing the result into an int without a check throws
         * NullPointerException.
         */
        public Integer getVideo_length() {
            return video_length;
        }

        public void setVideo_length(Integer video_length) {
            this.video_length = video_length;
        }

        public String getStreamId() {
            return streamId;
        }

        public void setStreamId(String streamId) {
            this.streamId = streamId;
        }

        public String getDeviceTypeToken() {
            return deviceTypeToken;
        }

        public void setDeviceTypeToken(String deviceTypeToken) {
            this.deviceTypeToken = deviceTypeToken;
        }

        public String getSoftware_version() {
            return software_version;
        }

        public void setSoftware_version(String software_version) {
            this.software_version = software_version;
        }

        public String getHardware_version() {
            return hardware_version;
        }

        public void setHardware_version(String hardware_version) {
            this.hardware_version = hardware_version;
        }

        public String getRf() {
            return rf;
        }

        public void setRf(String rf) {
            this.rf = rf;
        }
    }
}
