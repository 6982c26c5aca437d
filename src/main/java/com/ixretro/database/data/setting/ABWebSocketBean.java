/*
 * Holds one event record from a websocket message plus an embedded block of device metadata, and
 * is also a Room entity stored in the websocket table keyed by deviceId. Only fields without
 * @Ignore become columns, and MetadataBean's stored fields are flattened into the same row instead
 * of a separate table. The ignored fields, such as the session and token strings, live only on the
 * in-memory object and are unset on a bean read back from the database. Most String getters
 * replace null with a fixed default, while the ignored call fields and a few metadata flags return
 * the raw value.
 */
package com.ixretro.database.data.setting;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.Ignore;

/**
 * deviceId is the sole primary key, so the table holds at most one row per device id, and a later
 * insert with the same id collides with the stored row.
 */
@Entity(tableName = "websocket",primaryKeys = "deviceId")
public class ABWebSocketBean {

    /**
     * Room flattens MetadataBean's non-ignored fields into columns of this table with no prefix,
     * so any stored field added to this class must not share a name with one of them, such as
     * code, reason, status or mode. The field starts null on a new bean.
     */
    @Embedded
    private MetadataBean metadata;
    private String level;
    private String eventType;
    private String source;
    private String message;
    private String type;
    /**
     * Primary key column, so Room requires it non-null; the getter still guards it and returns an
     * empty string when it was never set or was set to null.
     */
    @NonNull private String deviceId;
    private String areaId;
    private String assetId;
    private String customerId;
    private String id;
    // 通话 所获取的参数----------------开始-----------------------
    @Ignore private String session_id;
    @Ignore private String trans_mode;
    @Ignore private String channel_no;
    @Ignore private String token_src;
    @Ignore private String token_checksume_src;
    @Ignore private String token_dest;
    @Ignore private String token_checksume_dest;
    @Ignore private String p2p_list;
    @Ignore private String stream_list;
    @Ignore private String stream2_list;
    @Ignore private String tcp_list;
    @Ignore private String mobile_id;
    @Ignore private String device_id;
    private String deviceAssignmentId;
    // 通话 所获取的参数----------------结束-----------------------
    private long receivedDate;
    private long eventDate;
    /**
     * Kept out of the table, and because it is ignored, the String status inside MetadataBean can
     * own the status column without a name clash.
     */
    @Ignore private int status;
    /**
     * These three are not stored, so they are lost after a database round trip.
     */
    @Ignore private String originatingEventId;
    @Ignore private String response;
    @Ignore private String temp;

    /**
     * Room writes private columns through their getters, so a null areaId is saved as an empty
     * string rather than SQL NULL. The same holds for every other getter here that maps null to
     * empty.
     */
    public String getAreaId() {
        return areaId == null ? "" : areaId;
    }

    public String getAssetId() {
        return assetId == null ? "" : assetId;
    }

    public String getChannel_no() {
        return channel_no;
    }

    public String getCustomerId() {
        return customerId == null ? "" : customerId;
    }

    public String getDeviceAssignmentId() {
        return deviceAssignmentId == null ? "" : deviceAssignmentId;
    }

    public String getDeviceId() {
        return deviceId == null ? "" : deviceId;
    }

    public String getDevice_id() {
        return device_id;
    }

    public long getEventDate() {
        return eventDate;
    }

    public String getEventType() {
        return eventType == null ? "" : eventType;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getLevel() {
        return level == null ? "" : level;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    /**
     * Returns the embedded block as is; it is null on a freshly built bean until setMetadata runs,
     * so callers must check it before reading its fields.
     */
    public MetadataBean getMetadata() {
        return metadata;
    }

    public String getMobile_id() {
        return mobile_id;
    }

    /**
     * Falls back to an empty string, though Room ignores this field and so it is null on any bean
     * read from the table.
     */
    public String getOriginatingEventId() {
        return originatingEventId == null ? "" : originatingEventId;
    }

    public String getP2p_list() {
        return p2p_list;
    }

    public long getReceivedDate() {
        return receivedDate;
    }

    public String getResponse() {
        return response == null ? "" : response;
    }

    public String getSession_id() {
        return session_id;
    }

    public String getSource() {
        return source == null ? "" : source;
    }

    /**
     * Primitive, so an unset status reads as 0 rather than null.
     */
    public int getStatus() {
        return status;
    }

    public String getStream2_list() {
        return stream2_list;
    }

    public String getStream_list() {
        return stream_list;
    }

    public String getTcp_list() {
        return tcp_list;
    }

    public String getTemp() {
        return temp;
    }

    public String getToken_checksume_dest() {
        return token_checksume_dest;
    }

    public String getToken_checksume_src() {
        return token_checksume_src;
    }

    public String getToken_dest() {
        return token_dest;
    }

    public String getToken_src() {
        return token_src;
    }

    public String getTrans_mode() {
        return trans_mode;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    /**
     * Setters store whatever they receive, including null; defaults are applied only when reading
     * through the getters.
     */
    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setChannel_no(String channel_no) {
        this.channel_no = channel_no;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setDeviceAssignmentId(String deviceAssignmentId) {
        this.deviceAssignmentId = deviceAssignmentId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setEventDate(long eventDate) {
        this.eventDate = eventDate;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMetadata(MetadataBean metadata) {
        this.metadata = metadata;
    }

    public void setMobile_id(String mobile_id) {
        this.mobile_id = mobile_id;
    }

    public void setOriginatingEventId(String originatingEventId) {
        this.originatingEventId = originatingEventId;
    }

    public void setP2p_list(String p2p_list) {
        this.p2p_list = p2p_list;
    }

    public void setReceivedDate(long receivedDate) {
        this.receivedDate = receivedDate;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStream2_list(String stream2_list) {
        this.stream2_list = stream2_list;
    }

    public void setStream_list(String stream_list) {
        this.stream_list = stream_list;
    }

    public void setTcp_list(String tcp_list) {
        this.tcp_list = tcp_list;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    public void setToken_checksume_dest(String token_checksume_dest) {
        this.token_checksume_dest = token_checksume_dest;
    }

    public void setToken_checksume_src(String token_checksume_src) {
        this.token_checksume_src = token_checksume_src;
    }

    public void setToken_dest(String token_dest) {
        this.token_dest = token_dest;
    }

    public void setToken_src(String token_src) {
        this.token_src = token_src;
    }

    public void setTrans_mode(String trans_mode) {
        this.trans_mode = trans_mode;
    }

    public void setType(String type) {
        this.type = type;
    }

    public static class MetadataBean {
        private String wakeup_reason;
        private String usb_state;
        private String wifi_rssi;
        private String viewer_num;
        private String bat_percentage;
        private String tf_total_size;
        private String tf_use_size;
        @ColumnInfo(name = "tf_state")
        private String tf_state;
        private String progress;
        private String code;
        /**
         * reason and status start as "1" on every new instance, so an unset value reads as "1". If
         * Room loads a row where the column is NULL, the setter stores null and the getter then
         * returns an empty string, not "1".
         */
        private String reason = "1";
        private String status = "1";
        private String ota;
        private String mode;
        private String lowpower_alert;
        private String hardware_version;
        private String software_version;
        /**
         * Not a column, so it is dropped when the bean is stored and is null after a read.
         */
        @Ignore private String packageEndDate;
        @ColumnInfo(name = "expireFlag")
        private String expireFlag;
        @ColumnInfo(name = "night_mode")
        private String night_mode;
        @ColumnInfo(name = "hor_reverse")
        private String hor_reverse;
        @ColumnInfo(name = "ver_reverse")
        private String ver_reverse;
        @ColumnInfo(name = "reset")
        private String reset;

        private String deviceTypeToken;

        public String getBat_percentage() {
            return bat_percentage == null ? "" : bat_percentage;
        }

        /**
         * Null maps to "0" here, not to an empty string. Each getter has its own default ("0",
         * "-1" or ""), so a caller testing for an unset value must compare against the default of
         * that getter.
         */
        public String getCode() {
            return code == null ? "0" : code;
        }

        public String getDeviceTypeToken() {
            return deviceTypeToken == null ? "" : deviceTypeToken;
        }

        /**
         * expireFlag, hor_reverse, night_mode, reset, ver_reverse and packageEndDate have raw
         * getters, so they can return null.
         */
        public String getExpireFlag() {
            return expireFlag;
        }

        public String getHardware_version() {
            return hardware_version == null ? "" : hardware_version;
        }

        public String getHor_reverse() {
            return hor_reverse;
        }

        public String getLowpower_alert() {
            return lowpower_alert == null ? "" : lowpower_alert;
        }

        public String getMode() {
            return mode == null ? "" : mode;
        }

        public String getNight_mode() {
            return night_mode;
        }

        public String getOta() {
            return ota == null ? "" : ota;
        }

        public String getPackageEndDate() {
            return packageEndDate;
        }

        /**
         * progress, tf_state, usb_state, viewer_num, wakeup_reason and wifi_rssi all read as "0"
         * when null.
         */
        public String getProgress() {
            return progress == null ? "0" : progress;
        }

        public String getReason() {
            return reason == null ? "" : reason;
        }

        public String getReset() {
            return reset;
        }

        public String getSoftware_version() {
            return software_version == null ? "" : software_version;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }

        public String getTf_state() {
            return tf_state == null ? "0" : tf_state;
        }

        /**
         * Both storage sizes report "-1" when unset, unlike the "0" used by the other
         * numeric-looking fields, so an unset size stays distinct from a reported "0".
         */
        public String getTf_total_size() {
            return tf_total_size == null ? "-1" : tf_total_size;
        }

        public String getTf_use_size() {
            return tf_use_size == null ? "-1" : tf_use_size;
        }

        public String getUsb_state() {
            return usb_state == null ? "0" : usb_state;
        }

        public String getVer_reverse() {
            return ver_reverse;
        }

        public String getViewer_num() {
            return viewer_num == null ? "0" : viewer_num;
        }

        public String getWakeup_reason() {
            return wakeup_reason == null ? "0" : wakeup_reason;
        }

        public String getWifi_rssi() {
            return wifi_rssi == null ? "0" : wifi_rssi;
        }

        public void setBat_percentage(String bat_percentage) {
            this.bat_percentage = bat_percentage;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setDeviceTypeToken(String deviceTypeToken) {
            this.deviceTypeToken = deviceTypeToken;
        }

        public void setExpireFlag(String expireFlag) {
            this.expireFlag = expireFlag;
        }

        public void setHardware_version(String hardware_version) {
            this.hardware_version = hardware_version;
        }

        public void setHor_reverse(String hor_reverse) {
            this.hor_reverse = hor_reverse;
        }

        public void setLowpower_alert(String lowpower_alert) {
            this.lowpower_alert = lowpower_alert;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public void setNight_mode(String night_mode) {
            this.night_mode = night_mode;
        }

        public void setOta(String ota) {
            this.ota = ota;
        }

        public void setPackageEndDate(String packageEndDate) {
            this.packageEndDate = packageEndDate;
        }

        public void setProgress(String progress) {
            this.progress = progress;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setReset(String reset) {
            this.reset = reset;
        }

        public void setSoftware_version(String software_version) {
            this.software_version = software_version;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTf_state(String tf_state) {
            this.tf_state = tf_state;
        }

        public void setTf_total_size(String tf_total_size) {
            this.tf_total_size = tf_total_size;
        }

        public void setTf_use_size(String tf_use_size) {
            this.tf_use_size = tf_use_size;
        }

        public void setUsb_state(String usb_state) {
            this.usb_state = usb_state;
        }

        public void setVer_reverse(String ver_reverse) {
            this.ver_reverse = ver_reverse;
        }

        public void setViewer_num(String viewer_num) {
            this.viewer_num = viewer_num;
        }

        public void setWakeup_reason(String wakeup_reason) {
            this.wakeup_reason = wakeup_reason;
        }

        public void setWifi_rssi(String wifi_rssi) {
            this.wifi_rssi = wifi_rssi;
        }

        @Override
        public String toString() {
            // Prints the raw fields, so an unset value appears as null instead of the getter's
            // default, and only the fields named here appear.
            return "MetadataBean{" +
                    "wakeup_reason='" + wakeup_reason + '\'' +
                    ", usb_state='" + usb_state + '\'' +
                    ", wifi_rssi='" + wifi_rssi + '\'' +
                    ", viewer_num='" + viewer_num + '\'' +
                    ", bat_percentage='" + bat_percentage + '\'' +
                    ", tf_total_size='" + tf_total_size + '\'' +
                    ", tf_use_size='" + tf_use_size + '\'' +
                    ", tf_state='" + tf_state + '\'' +
                    ", progress='" + progress + '\'' +
                    ", code='" + code + '\'' +
                    ", reason='" + reason + '\'' +
                    ", ota='" + ota + '\'' +
                    ", mode='" + mode + '\'' +
                    ", lowpower_alert='" + lowpower_alert + '\'' +
                    ", deviceTypeToken='" + deviceTypeToken + '\'' +
                    ", software_version='" + software_version + '\'' +
                    ", hardware_version='" + hardware_version + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        // The nested metadata is printed through MetadataBean.toString, or as null when unset;
        // like that method, it shows raw values, not getter defaults.
        return "ABWebSocketBean{" +
                "metadata=" + metadata +
                ", level='" + level + '\'' +
                ", eventType='" + eventType + '\'' +
                ", source='" + source + '\'' +
                ", message='" + message + '\'' +
                ", type='" + type + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", areaId='" + areaId + '\'' +
                ", assetId='" + assetId + '\'' +
                ", customerId='" + customerId + '\'' +
                ", id='" + id + '\'' +
                ", session_id='" + session_id + '\'' +
                ", trans_mode='" + trans_mode + '\'' +
                ", channel_no='" + channel_no + '\'' +
                ", token_src='" + token_src + '\'' +
                ", token_checksume_src='" + token_checksume_src + '\'' +
                ", token_dest='" + token_dest + '\'' +
                ", token_checksume_dest='" + token_checksume_dest + '\'' +
                ", p2p_list='" + p2p_list + '\'' +
                ", tcp_list='" + tcp_list + '\'' +
                ", mobile_id='" + mobile_id + '\'' +
                ", device_id='" + device_id + '\'' +
                ", deviceAssignmentId='" + deviceAssignmentId + '\'' +
                ", receivedDate=" + receivedDate +
                ", eventDate=" + eventDate +
                ", status=" + status +
                ", originatingEventId='" + originatingEventId + '\'' +
                ", response='" + response + '\'' +
                '}';
    }
}
