/*
 * Data holder for a device's reported settings and status, almost all kept as strings. Many
 * getters replace a null field with a default: "" in most cases, or "0" for battery and storage
 * sizes. The other getters return the raw field, which may be null. Setters store values
 * unchanged, so null can be set again and the getter default then applies. status is the only
 * primitive field and starts at 1, and toString prints only six fields.
 */
package com.ixretro.database.data.device;

public class ABSettingDeviceInfo {
    /**
     * The getters for bat_percentage, tf_total_size and tf_use_size return "0" rather than "" when
     * unset, so parsing an unset value as a number yields 0 instead of throwing on an empty
     * string.
     */
    private String  bat_percentage;
    private String  usb_state;
    private String  lowpower_alert;
    /**
     * hor_reverse, ver_reverse, software_version and hardware_version share their names with
     * columns that WebSocketDao reads from the websocket table.
     */
    private String  hardware_version;
    private String  ver_reverse;
    private String  wakeup_reason;
    private String  software_version;
    private String  viewer_num;
    private String  hor_reverse;
    private String  MAC;
    private String  reason;
    private String  low_power;
    /**
     * Boxed Integer, so an unset flip stays null and getVideo_flip returns null; unboxing that
     * into an int would throw.
     */
    private Integer video_flip;
    private String  iccid;
    private String  mode;
    private String  night_led_switch;
    private String  tf_total_size;
    private String  tf_use_size;
    private String  tf_state;
    private String  wifi_rssi;
    private String  alarm_schedule_time;
    private String  alarm_all_time;


    /**
     * deviceTypeToken and device_type_token are two separate fields with their own accessors, and
     * only the first gets a "" default in its getter.
     */
    private String deviceTypeToken;
    private        String code;

    private String device_type_token;
    private String wifi_ssid;

    /**
     * Starts at 1, not 0, so an object whose status is never set reports 1.
     */
    private int status = 1;

    /**
     * Returns the raw field, null if unset, as do the getters for alarm_schedule_time,
     * device_type_token, hor_reverse, iccid, night_led_switch, tf_state, ver_reverse, video_flip
     * and wifi_ssid.
     */
    public String getAlarm_all_time() {
        return alarm_all_time;
    }

    public String getAlarm_schedule_time() {
        return alarm_schedule_time;
    }

    /**
     * Example: if bat_percentage is never set this returns "0", and after setBat_percentage("85")
     * it returns "85".
     */
    public String getBat_percentage() {
        return bat_percentage == null ? "0" : bat_percentage;
    }

    /**
     * Null becomes "", so callers can compare the result or check its length without a null check.
     */
    public String getCode() {
        return code == null ? "" : code;
    }

    public String getDeviceTypeToken() {
        return deviceTypeToken == null ? "" : deviceTypeToken;
    }

    public String getDevice_type_token() {
        return device_type_token;
    }

    public String getHardware_version() {
        return hardware_version == null ? "" : hardware_version;
    }

    public String getHor_reverse() {
        return hor_reverse;
    }

    public String getIccid() {
        return iccid;
    }

    public String getLow_power() {
        return low_power == null ? "" : low_power;
    }

    public String getLowpower_alert() {
        return lowpower_alert == null ? "" : lowpower_alert;
    }

    public String getMAC() {
        return MAC == null ? "" : MAC;
    }

    public String getMode() {
        return mode == null ? "" : mode;
    }

    public String getNight_led_switch() {
        return night_led_switch;
    }

    public String getReason() {
        return reason == null ? "" : reason;
    }

    public String getSoftware_version() {
        return software_version == null ? "" : software_version;
    }

    public int getStatus() {
        return status;
    }

    public String getTf_state() {
        return tf_state;
    }

    /**
     * Returns "0" when unset; tf_use_size follows the same rule, so both size getters give a
     * numeric-looking string.
     */
    public String getTf_total_size() {
        return tf_total_size == null ? "0" : tf_total_size;
    }

    public String getTf_use_size() {
        return tf_use_size == null ? "0" : tf_use_size;
    }

    public String getUsb_state() {
        return usb_state == null ? "" : usb_state;
    }

    public String getVer_reverse() {
        return ver_reverse;
    }

    public Integer getVideo_flip() {
        return video_flip;
    }

    public String getViewer_num() {
        return viewer_num == null ? "" : viewer_num;
    }

    public String getWakeup_reason() {
        return wakeup_reason == null ? "" : wakeup_reason;
    }

    public String getWifi_rssi() {
        return wifi_rssi == null ? "" :wifi_rssi;
    }

    public String getWifi_ssid() {
        return wifi_ssid;
    }

    public void setAlarm_all_time(String alarm_all_time) {
        this.alarm_all_time = alarm_all_time;
    }

    public void setAlarm_schedule_time(String alarm_schedule_time) {
        this.alarm_schedule_time = alarm_schedule_time;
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

    public void setDevice_type_token(String device_type_token) {
        this.device_type_token = device_type_token;
    }

    public void setHardware_version(String hardware_version) {
        this.hardware_version = hardware_version;
    }

    public void setHor_reverse(String hor_reverse) {
        this.hor_reverse = hor_reverse;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public void setLow_power(String low_power) {
        this.low_power = low_power;
    }

    public void setLowpower_alert(String lowpower_alert) {
        this.lowpower_alert = lowpower_alert;
    }

    public void setMAC(String MAC) {
        this.MAC = MAC;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setNight_led_switch(String night_led_switch) {
        this.night_led_switch = night_led_switch;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setSoftware_version(String software_version) {
        this.software_version = software_version;
    }

    public void setStatus(int status) {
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

    public void setVideo_flip(Integer video_flip) {
        this.video_flip = video_flip;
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

    public void setWifi_ssid(String wifi_ssid) {
        this.wifi_ssid = wifi_ssid;
    }

    /**
     * Lists only usb_state, wifi_rssi, wakeup_reason, software_version, viewer_num and MAC, and
     * reads the fields directly, so an unset one prints as null rather than as its getter default.
     */
    @Override
    public String toString() {
        return "ABSettingDeviceInfo{" +
            "usb_state='" + usb_state + '\'' +
            ", wifi_rssi='" + wifi_rssi + '\'' +
            ", wakeup_reason='" + wakeup_reason + '\'' +
            ", software_version='" + software_version + '\'' +
            ", viewer_num='" + viewer_num + '\'' +
            ", MAC='" + MAC + '\'' +
            '}';
    }
}
