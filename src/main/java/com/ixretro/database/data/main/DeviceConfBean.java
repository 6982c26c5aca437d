/*
 * Holds one device's configuration and status snapshot as a flat set of fields, each with one
 * getter and one setter and no logic between them beyond null handling. Most numeric fields are
 * boxed so that a value can be absent. Most numeric getters turn an absent value into 0, while the
 * string getters return whatever was stored, null included. No field depends on another, so the
 * accessors can be called in any order. The class is Serializable, so its instances can pass
 * through Java object serialization.
 */
package com.ixretro.database.data.main;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure; adding,
 * removing or retyping a field changes that value, and older serialized forms will then fail to
 * deserialize.
 */
public class DeviceConfBean implements Serializable{
    /**
     * Read and written only through getDeviceToken and setDeviceToken; no accessor carries this
     * field's own name.
     */
    private String auid;
    private String firmware_version;
    private Integer alarm_filter; // 报警间隔 10-120 1-60
    private Integer anti_frequence; // 防频闪
    private Integer hor_reverse; //水平翻转
    private Integer ver_reverse; //垂直翻转
    private Integer tf_total_size; //TF卡总大小
    private Integer tf_use_size; //TF卡已使用大小
    private Integer tf_state; //TF卡是否存在 0:不存在 1:存在 -1：损坏
    private Integer app_reboot; //App 主动重启 0
    private Integer led_cfg; // led 开关配置 0：自动 1：打开 2：关闭
    private Integer night_mode; //彩色夜视
    private Integer horizontal; //水平旋转
    private Integer vertical; //垂直旋转
    private Integer video_flip; //视频镜像/旋转
    private Integer pir_setting; // Pir灵敏度 5-50 1-10
    private Integer record_type; //录制类型  0 永久录像 1 报警录像
    private Integer rec_rez;//录像清晰度    0x0：1080p 0x1:720p
    private String alarm_all_time; //全天报警 0 按计划 1 全天
    private String alarm_schedule_time;//报警时间计划
    private String alarm_music_type; //报警提示音 0 默认 男声(jcaq) 女声(olde)
    /**
     * This is the one primitive field in the class, so it starts at 0 and can never be null, and
     * its getter needs no null check.
     */
    private int wled_schedule_switch;
    private String wled_schedule_time;
    private Integer pir_detect_switch;//PIR检测开关 0：关 1：开
    private Integer human_alarm_switch;//智能人形边框开关 0：关 1：开
    private Integer scene_setting; //app 首页 显示

    private Integer region_detect_sw;//区域检测开关
    private String region_detect;//区域检测，string: x1,y1, x2,y2, x3,y3, x4,y4
    private String cloud_plan; //云计划(支持的云同步类型): 永久存储 - ALL，报警存储 - ALARM
    private Integer cloud_video;//cloud storage: 1 the device has a plan (the settings page reads it)
    private String data_rg;//fence coordinates (the settings page reads them)
    private String default_timezone;//时区

    private Integer Brightness;//云同步 亮度
    private Integer Contrast;//云同步 对比度
    private Integer Saturation;//云同步 饱和度
    private Integer Sharpness;//云同步 清晰度
    private Integer Hue;//云同步  色调

    private Integer charge;//充电状态
    private String bat_percentage;//电池电量百分比
    private Integer sw_rg;//检查固件
    private Integer pu_rg;//检查硬件
    private String usb_state;//USB状态
    private Integer wifi_rssi;//WIFI信号强度
    private Integer new_plat;//是否tutk SDK
    private Integer night_led_switch;//夜视灯

    private String region_det_coord;    //区域检测坐标
    private Integer power_mode;//双电模式： 0（默认）、4（延长待机时间）、	8(高画质)
    private Integer hunman_detect;//是否有人形
    private Integer hunman_draw_frame;//是否需要画人形框 0：不需要， 1需要
    private Integer push_pir_switch; //content: 0: 关，1: 开。   	pir推送开关
    private Integer carMusic;
    private Integer carDance;

    private Integer nightVideoEffects;//夜视增强开关 0x0关闭 0x1开启
    private Integer capacity;
    private Integer ivp_sensitivity;
    private Integer resolution;

    /**
     * A value that was never set, or was set to null, reads as 0 here and in every getter of the
     * same shape below, so callers cannot tell an absent value from a stored 0. For example, a
     * fresh bean returns 0 from getWifi_rssi.
     */
    public Integer getWifi_rssi() {
        return wifi_rssi == null ? 0 : wifi_rssi;
    }

    /**
     * The ternary yields either the literal 0 or the unboxed field, so an int return type is
     * reached without unboxing a null; the getters declared as Integer likewise never return null.
     */
    public int getSw_rg() {
        return sw_rg == null ? 0 : sw_rg;
    }

    public int getPu_rg() {
        return pu_rg == null ? 0 : pu_rg;
    }

    /**
     * Returns the stored string unchanged, possibly null, unlike the numeric getters.
     */
    public String getUsb_state() {
        return usb_state;
    }

    /**
     * Unlike most numeric getters, this one returns the field unchanged, so it yields null until
     * setNew_plat is called; unboxing that result into an int would then throw
     * NullPointerException.
     */
    public Integer getNew_plat() {
        return new_plat;
    }

    public Integer getCarDance() {
        return carDance == null ? 0 : carDance;
    }

    public Integer getCarMusic() {
        return carMusic == null ? 0 : carMusic;
    }

    public Integer getAlarm_filter() {
        return alarm_filter == null ? 0 : alarm_filter;
    }

    public int getAnti_frequence() {
        return anti_frequence == null ? 0 : anti_frequence;
    }

    public int getNightVideoEffects() {
        return nightVideoEffects == null ? 0 :nightVideoEffects ;
    }

    public int getHor_reverse() {
        return hor_reverse == null ? 0 :hor_reverse ;
    }

    public int getVer_reverse() {
        return ver_reverse == null ? 0 :ver_reverse;
    }

    /**
     * No relation between used size and total size is checked; both values are stored and returned
     * as given, with null read as 0.
     */
    public int getTf_total_size() {
        return tf_total_size == null ? 0 :tf_total_size;
    }

    public int getTf_use_size() {
        return tf_use_size == null ? 0 :tf_use_size;
    }

    /**
     * A bean whose TF card state was never set reports 0 here, which the field comment lists as
     * the case where no card exists.
     */
    public int getTf_state() {
        return tf_state == null ? 0 :tf_state;
    }

    public int getScene_setting() {
        return scene_setting== null ? 0 :scene_setting;
    }

    public int getApp_reboot() {
        return app_reboot== null ? 0 :app_reboot;
    }

    /**
     * An unset value reads as 0, which the field comment gives as the automatic LED mode.
     */
    public Integer getLed_cfg() {
        return led_cfg== null ? 0 :led_cfg;
    }

    public Integer getNight_mode() {
        return night_mode== null ? 0 :night_mode;
    }

    public int getHorizontal() {
        return horizontal== null ? 0 :horizontal;
    }

    public int getVertical() {
        return vertical== null ? 0 :vertical;
    }

    public Integer getVideo_flip() {
        return video_flip== null ? 0 :video_flip;
    }

    public int getPir_setting() {
        return pir_setting== null ? 0 :pir_setting;
    }

    /**
     * An unset value reads as 0, which the field comment gives as permanent recording.
     */
    public Integer getRecord_type() {
        return record_type== null ? 0 :record_type;
    }

    public int getRec_rez() {
        return rec_rez== null ? 0 :rec_rez;
    }

    public int getResolution() {
        return resolution== null ? 0 :resolution;
    }

    public String getAlarm_all_time() {
        return alarm_all_time;
    }

    public String getDeviceToken() {
        return auid;
    }

    public String getFirmware_version() {
        return firmware_version;
    }

    public String getAlarm_schedule_time() {
        return alarm_schedule_time;
    }

    public String getAlarm_music_type() {
        return alarm_music_type;
    }

    /**
     * Kept apart from region_detect; the class never copies one of these strings into the other.
     */
    public String getRegion_det_coord() {
        return region_det_coord;
    }

    /**
     * The coordinate string is returned unparsed, so splitting it into points is left to the
     * caller.
     */
    public String getRegion_detect() {
        return region_detect;
    }

    public Integer getRegion_detect_sw() {
        return region_detect_sw== null ? 0 :region_detect_sw;
    }
    public String getCloud_plan() {
        return cloud_plan;
    }

    public Integer getCloud_video() {
        return cloud_video== null ? 0 :cloud_video;
    }

    public String getData_rg() {
        return data_rg;
    }

    public String getDefault_timezone() {
        return default_timezone ;
    }

    public Integer getBrightness() {
        return Brightness== null ? 0 :Brightness;
    }

    public Integer getContrast() {
        return Contrast== null ? 0 :Contrast;
    }

    public Integer getSaturation() {
        return Saturation== null ? 0 :Saturation;
    }

    public Integer getSharpness() {
        return Sharpness== null ? 0 :Sharpness;
    }

    public Integer getHue() {
        return Hue== null ? 0 :Hue;
    }

    public Integer getCharge() {
        return charge== null ? 0 :charge;
    }

    /**
     * The battery percentage is kept as a String with no default, so callers must handle null and
     * parse the number themselves.
     */
    public String getBat_percentage() {
        return bat_percentage;
    }

    public int getNight_led_switch() {
        return night_led_switch== null ? 0 :night_led_switch;
    }

    public String getWled_schedule_time() {
        return wled_schedule_time;
    }

    /**
     * Reads the primitive field directly, so there is no null case to handle.
     */
    public int getWled_schedule_switch() {
        return wled_schedule_switch;
    }

    public int getPower_mode() {
        return power_mode== null ? 0 :power_mode;
    }

    public Integer getHunman_detect() {
        return hunman_detect== null ? 0 :hunman_detect;
    }

    public Integer getHunman_draw_frame() {
        return hunman_draw_frame== null ? 0 :hunman_draw_frame;
    }

    public int getPir_detect_switch() {
        return pir_detect_switch== null ? 0 :pir_detect_switch;
    }

    public int getHuman_alarm_switch() {
        return human_alarm_switch== null ? 0 :human_alarm_switch;
    }

    public int getPush_pir_switch() {
        return push_pir_switch== null ? 0 :push_pir_switch;
    }

    public Integer getCapacity() {
        return capacity== null ? 0 :capacity;
    }

    public int getIvp_sensitivity() {
        return ivp_sensitivity== null ? 0 :ivp_sensitivity;
    }

    public void setDeviceToken(String auid) {
        this.auid = auid;
    }

    public void setFirmware_version(String firmware_version) {
        this.firmware_version = firmware_version;
    }

    /**
     * Accepts null and any integer; the ranges in the field comment are not checked, and null
     * makes the getter return 0 again.
     */
    public void setAlarm_filter(Integer alarm_filter) {
        this.alarm_filter = alarm_filter;
    }

    /**
     * Setters with an int parameter, like this one, autobox into the Integer field, so once this
     * has been called no setter can make the field null again.
     */
    public void setAnti_frequence(int anti_frequence) {
        this.anti_frequence = anti_frequence;
    }

    public void setHor_reverse(int hor_reverse) {
        this.hor_reverse = hor_reverse;
    }

    public void setVer_reverse(int ver_reverse) {
        this.ver_reverse = ver_reverse;
    }

    public void setTf_total_size(int tf_total_size) {
        this.tf_total_size = tf_total_size;
    }

    public void setTf_use_size(int tf_use_size) {
        this.tf_use_size = tf_use_size;
    }

    public void setTf_state(int tf_state) {
        this.tf_state = tf_state;
    }

    public void setApp_reboot(int app_reboot) {
        this.app_reboot = app_reboot;
    }

    public void setLed_cfg(Integer led_cfg) {
        this.led_cfg = led_cfg;
    }

    public void setNight_mode(int night_mode) {
        this.night_mode = night_mode;
    }

    public void setHorizontal(int horizontal) {
        this.horizontal = horizontal;
    }

    public void setVertical(int vertical) {
        this.vertical = vertical;
    }

    public void setVideo_flip(int video_flip) {
        this.video_flip = video_flip;
    }

    public void setPir_setting(int pir_setting) {
        this.pir_setting = pir_setting;
    }

    public void setRecord_type(int record_type) {
        this.record_type = record_type;
    }

    public void setRec_rez(int rec_rez) {
        this.rec_rez = rec_rez;
    }

    public void setResolution(int resolution) {
        this.resolution = resolution;
    }

    public void setAlarm_all_time(String alarm_all_time) {
        this.alarm_all_time = alarm_all_time;
    }

    public void setAlarm_schedule_time(String alarm_schedule_time) {
        this.alarm_schedule_time = alarm_schedule_time;
    }

    public void setAlarm_music_type(String alarm_music_type) {
        this.alarm_music_type = alarm_music_type;
    }

    public void setRegion_det_coord(String region_det_coord) {
        this.region_det_coord = region_det_coord;
    }

    public void setRegion_detect(String region_detect) {
        this.region_detect = region_detect;
    }

    public void setRegion_detect_sw(Integer region_detect_sw) {
        this.region_detect_sw = region_detect_sw;
    }

    public void setCloud_plan(String cloud_plan) {
        this.cloud_plan = cloud_plan;
    }

    public void setCloud_video(Integer cloud_video) {
        this.cloud_video = cloud_video;
    }

    public void setData_rg(String data_rg) {
        this.data_rg = data_rg;
    }

    public void setDefault_timezone(String default_timezone) {
        this.default_timezone = default_timezone;
    }

    /**
     * The parameter names shadow the capitalised fields, so this. is what makes each assignment
     * reach the field.
     */
    public void setBrightness(Integer Brightness) {
        this.Brightness = Brightness;
    }

    public void setContrast(Integer Contrast) {
        this.Contrast = Contrast;
    }

    public void setSaturation(Integer Saturation) {
        this.Saturation = Saturation;
    }

    public void setSharpness(Integer Sharpness) {
        this.Sharpness = Sharpness;
    }

    public void setHue(Integer Hue) {
        this.Hue = Hue;
    }

    public void setCharge(int charge) {
        this.charge = charge;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public void setCarDance(Integer carDance) {
        this.carDance = carDance;
    }

    public void setCarMusic(Integer carMusic) {
        this.carMusic = carMusic;
    }

    public void setBat_percentage(String bat_percentage) {
        this.bat_percentage = bat_percentage;
    }

    public void setNight_led_switch(int night_led_switch) {
        this.night_led_switch = night_led_switch;
    }

    public void setWled_schedule_time(String wled_schedule_time) {
        this.wled_schedule_time = wled_schedule_time;
    }

    public void setWled_schedule_switch(int wled_schedule_switch) {
        this.wled_schedule_switch = wled_schedule_switch;
    }

    public void setHunman_detect(int hunman_detect) {
        this.hunman_detect = hunman_detect;
    }

    public void setHunman_draw_frame(Integer hunman_draw_frame) {
        this.hunman_draw_frame = hunman_draw_frame;
    }

    /**
     * Takes an Integer while getNightVideoEffects returns int, so a null passed here comes back as
     * 0.
     */
    public void setNightVideoEffects(Integer nightVideoEffects) {
        this.nightVideoEffects = nightVideoEffects;
    }

    public void setHuman_alarm_switch(int human_alarm_switch) {
        this.human_alarm_switch = human_alarm_switch;
    }

    public void setIvp_sensitivity(int ivp_sensitivity) {
        this.ivp_sensitivity = ivp_sensitivity;
    }

    public void setNew_plat(Integer new_plat) {
        this.new_plat = new_plat;
    }

    public void setPir_detect_switch(int pir_detect_switch) {
        this.pir_detect_switch = pir_detect_switch;
    }

    public void setPower_mode(int power_mode) {
        this.power_mode = power_mode;
    }

    public void setPu_rg(int pu_rg) {
        this.pu_rg = pu_rg;
    }

    public void setPush_pir_switch(int push_pir_switch) {
        this.push_pir_switch = push_pir_switch;
    }

    public void setScene_setting(int scene_setting) {
        this.scene_setting = scene_setting;
    }

    public void setSw_rg(int sw_rg) {
        this.sw_rg = sw_rg;
    }

    public void setUsb_state(String usb_state) {
        this.usb_state = usb_state;
    }

    public void setWifi_rssi(int wifi_rssi) {
        this.wifi_rssi = wifi_rssi;
    }

}
