/*
 * Holds a set of device defaults as plain int, String and list fields whose snake_case names match
 * the accessor names. The fields are read and written only through getters and setters, and none
 * of these validates or clamps its value. A few fields start at -1 or an empty string rather than
 * the language default, and the timezone getter turns null into an empty string, so callers see
 * those values for anything never set. toString prints most of the fields but not all of them.
 */
package com.ixretro.database.data.setting;

import java.util.List;

public class ABDefaultBean {
    /**
     * Starts at -1 rather than 0, so getIvp_sensitivity reports -1 for a bean where it was never
     * set.
     */
    private int ivp_sensitivity = -1;
    private int led_cfg;
    private int dtim_setting; //指示报
    private int scene_setting;
    private int anti_frequence;
    /**
     * Can stay null: getDefault_timezone hides that by returning an empty string, while toString
     * prints it as 'null'.
     */
    private String default_timezone;
    /**
     * A primitive int, so it reads 0 until set, just like the other unlabelled ints here.
     */
    private int keepalive_server_port;
    /**
     * Stored and returned by reference, so it stays null until set, and a caller that changes the
     * returned list also changes this bean.
     */
    private List<String> keepalive_server_ip;
    private int video_flip;
    private int night_mode;
    private int resolution;

    /**
     * Starts as an empty string rather than null, so getData_rg returns "" when it was never set.
     */
    private String data_rg =""; //数据上报地域
    /**
     * pu_rg and sw_rg both start at -1, so their getters return -1 rather than 0 for a bean where
     * they were never set.
     */
    private int pu_rg = -1; // 推送服务地域
    private int sw_rg = -1; // 开关限制地域
    private int debug_log;//调试日志

    //录像时间段设置
    private int record_type;
    //录制时长
    private int record_duration;
    /**
     * 推送总开关
     */
    private int push_all_switch;
    /**
     * 低电量推送
     */
    private int push_low_battery_switch;
    /**
     * pir 推送
     */
    private int push_pir_switch;

    /**
     * 按钮推送开关
     */
    private int push_button_switch;

    /**
     * pir 设置
     */
    private int pir_setting;

    public int getAnti_frequence() {
        return anti_frequence;
    }

    public String getData_rg() {
        return data_rg;
    }

    public int getDebug_log() {
        return debug_log;
    }

    public String getDefault_timezone() {
        // Null becomes an empty string here so callers can use the result without a null check;
        // the field itself still holds null.
        if (default_timezone == null) {
            return "";
        }
        return default_timezone;
    }

    public int getDtim_setting() {
        return dtim_setting;
    }

    public int getIvp_sensitivity() {
        return ivp_sensitivity;
    }

    /**
     * Returns the field directly, so the result is null until setKeepalive_server_ip is called.
     */
    public List<String> getKeepalive_server_ip() {
        return keepalive_server_ip;
    }

    public int getKeepalive_server_port() {
        return keepalive_server_port;
    }

    public int getLed_cfg() {
        return led_cfg;
    }

    public int getNight_mode() {
        return night_mode;
    }

    public int getPir_setting() {
        return pir_setting;
    }

    public int getPu_rg() {
        return pu_rg;
    }

    public int getPush_all_switch() {
        return push_all_switch;
    }

    public int getPush_button_switch() {
        return push_button_switch;
    }

    public int getPush_low_battery_switch() {
        return push_low_battery_switch;
    }

    public int getPush_pir_switch() {
        return push_pir_switch;
    }


    public int getRecord_duration() {
        return record_duration;
    }

    public int getRecord_type() {
        return record_type;
    }

    public int getResolution() {
        return resolution;
    }

    public int getScene_setting() {
        return scene_setting;
    }

    public int getSw_rg() {
        return sw_rg;
    }

    public int getVideo_flip() {
        return video_flip;
    }

    public void setAnti_frequence(int anti_frequence) {
        this.anti_frequence = anti_frequence;
    }

    public void setData_rg(String data_rg) {
        this.data_rg = data_rg;
    }

    public void setDebug_log(int debug_log) {
        this.debug_log = debug_log;
    }

    /**
     * Accepts null, which the getter then reports as an empty string.
     */
    public void setDefault_timezone(String default_timezone) {
        this.default_timezone = default_timezone;
    }

    public void setDtim_setting(int dtim_setting) {
        this.dtim_setting = dtim_setting;
    }

    /**
     * Any int is stored as given, including -1, so after a set the getter cannot tell an explicit
     * -1 from the initial value.
     */
    public void setIvp_sensitivity(int ivp_sensitivity) {
        this.ivp_sensitivity = ivp_sensitivity;
    }

    /**
     * Keeps the caller's list object itself, so changes the caller makes to it afterwards show
     * through the getter.
     */
    public void setKeepalive_server_ip(List<String> keepalive_server_ip) {
        this.keepalive_server_ip = keepalive_server_ip;
    }

    public void setKeepalive_server_port(int keepalive_server_port) {
        this.keepalive_server_port = keepalive_server_port;
    }

    public void setLed_cfg(int led_cfg) {
        this.led_cfg = led_cfg;
    }

    public void setNight_mode(int night_mode) {
        this.night_mode = night_mode;
    }

    public void setPir_setting(int pir_setting) {
        this.pir_setting = pir_setting;
    }

    public void setPu_rg(int pu_rg) {
        this.pu_rg = pu_rg;
    }

    public void setPush_all_switch(int push_all_switch) {
        this.push_all_switch = push_all_switch;
    }

    public void setPush_button_switch(int push_button_switch) {
        this.push_button_switch = push_button_switch;
    }

    public void setPush_low_battery_switch(int push_low_battery_switch) {
        this.push_low_battery_switch = push_low_battery_switch;
    }

    public void setPush_pir_switch(int push_pir_switch) {
        this.push_pir_switch = push_pir_switch;
    }

    public void setRecord_duration(int record_duration) {
        this.record_duration = record_duration;
    }

    public void setRecord_type(int record_type) {
        this.record_type = record_type;
    }

    public void setResolution(int resolution) {
        this.resolution = resolution;
    }

    public void setScene_setting(int scene_setting) {
        this.scene_setting = scene_setting;
    }

    public void setSw_rg(int sw_rg) {
        this.sw_rg = sw_rg;
    }

    public void setVideo_flip(int video_flip) {
        this.video_flip = video_flip;
    }

    /**
     * Prints seventeen fields; ivp_sensitivity, resolution, data_rg, pu_rg and sw_rg are left out,
     * and push_low_battery_switch appears under the label push_low_bat_switch.
     */
    @Override
    public String toString() {
        return "ABDefaultBean{" +
                "led_cfg=" + led_cfg +
                ", dtim_setting=" + dtim_setting +
                ", scene_setting=" + scene_setting +
                ", default_timezone='" + default_timezone + '\'' +
                ", keepalive_server_port=" + keepalive_server_port +
                ", video_flip=" + video_flip +
                ", night_mode=" + night_mode +
                ", anti_frequence=" + anti_frequence +
                ", debug_log=" + debug_log +
                ", record_type=" + record_type +
                ", record_duration=" + record_duration +
                ", push_all_switch=" + push_all_switch +
                ", push_pir_switch=" + push_pir_switch +
                ", pir_setting=" + pir_setting +
                ", push_low_bat_switch=" + push_low_battery_switch +
                ", push_button_switch=" + push_button_switch +
                ", keepalive_server_ip=" + keepalive_server_ip +
                '}';
    }
}
