/*
 * Holds a device's configuration flags as plain mutable values: a top-level set of integer
 * switches plus a nested QuickSettingBean that carries finer quick-setting values and several
 * schedule strings. Both classes only store and return what their setters receive, and neither
 * checks ranges or keeps one field consistent with another. The starting values differ by level:
 * top-level ints start at 0, nested ints start at -1, and nested strings start empty. The nested
 * bean is reached through getQuick_setting, which returns null until setQuick_setting has been
 * called.
 */
package com.ixretro.database.data.setting;

/**
 * Only the implicit no-argument constructor exists, so every instance starts from the field
 * initializers and is filled in afterwards through setters.
 */
public class ABDynamicConfBean {

    /**
     * 基本信息页面增加固件版本号
     */
    private int device_info = 0;
    /**
     * 固件版本号
     */
    private int device_version = 0;

    /**
     * As a static nested class, a QuickSettingBean can be created on its own, with no enclosing
     * ABDynamicConfBean, and becomes part of one only through setQuick_setting.
     */
    public static class QuickSettingBean {


        /**
         * 实时画面翻转
         */
        private int video_flip = -1;

        /**
         * 防红外灯光(LED颜色模式)
         */
        private int night_mode = -1;

        /**
         * 防频闪
         */
        private int anti_frequence = -1;

        /**
         * 快速界面音变
         */
        private int voice_change = -1;

        /**
         * 指示灯状态
         */
        private int led_cfg = -1;

        /**
         * wake设置快关
         */
        private int dtim_setting = -1;

        /**
         * 红外拐点
         */
        private int scene_setting = -1;

        /**
         * 时区选择
         */
        private String default_timezone = "";


        /**
         * 自定义心跳上送端口
         */
        private int keepalive_server_port = -1;

        /**
         * 日志开关选项
         */
        private int debug_log = -1;

        /**
         * 报警录像类型
         */
        private int record_type = -1;

        /**
         * 界面增加人体侦测报警开关
         */
        private int human_alarm_switch = -1;

        /**
         * 是否要支持人体侦测
         */
        private int hunman_detect = -1;

        /**
         * 人体侦测灵敏度
         */
        private int ivp_sensitivity = -1;

        /**
         * Starts at -1 like the other ints in this class, and setRecord_duration stores any int,
         * zero or negative included, without a check.
         */
        private int record_duration = -1;//录制时长

        /**
         * 推全部 控制项0关 1开
         */
        private int push_all_switch = -1;
        /**
         * 推动报警 控制项0关 1开
         */
        private int push_pir_switch = -1;

        /**
         * 夜间灯光控制开关
         */
        private int night_led_switch = -1;

        /**
         * Starts at -1 and is not printed by toString, so its value can only be seen through
         * getWled_schedule_switch.
         */
        private int wled_schedule_switch = -1;

        /**
         * 设置pir灵敏度
         */
        private int pir_setting = -1;

        /**
         *  人体检测灵敏度开关
         */
        private int pir_detect_switch = -1;

        /**
         * Also left out of toString, as are night_led_switch and pir_detect_switch above.
         */
        private int cloud_video = -1;
        /**
         * 关闭低电推送
         */
        private int push_low_battery_switch = -1;

        private int resolution = -1;

        /**
         *按键推送开关
         */
        private int push_button_switch = -1;

        /**
         * 时间段拼接
         */
        private String alarm_all_time = "";

        /**
         * 定时时间选择拼接
         */
        private String alarm_schedule_time = "";

        /**
         * wled定时时间拼接
         */
        private String wled_schedule_time = "";

        /**
         * Starts empty, but unlike getDefault_timezone, getData_rg passes a stored null straight
         * back to the caller.
         */
        private String data_rg = "";
        /**
         * pu_rg, sw_rg and rec_rez are plain ints starting at -1, and none of the three appears in
         * toString.
         */
        private int pu_rg = -1;
        private int sw_rg = -1;
        private int rec_rez = -1;

        /**
         * Returns the stored string unchanged: empty until set, and null if
         * setAlarm_all_time(null) was called.
         */
        public String getAlarm_all_time() {
            return alarm_all_time;
        }

        public String getAlarm_schedule_time() {
            return alarm_schedule_time;
        }

        public int getAnti_frequence() {
            return anti_frequence;
        }

        public int getCloud_video() {
            return cloud_video;
        }

        public String getData_rg() {
            return data_rg;
        }

        public int getDebug_log() {
            return debug_log;
        }

        /**
         * Maps a null field to the empty string, so calling setDefault_timezone(null) and then
         * this getter yields "" rather than null.
         */
        public String getDefault_timezone() {
            return default_timezone == null ? "" : default_timezone;
        }

        public int getDtim_setting() {
            return dtim_setting;
        }

        public int getHuman_alarm_switch() {
            return human_alarm_switch;
        }

        public int getHunman_detect() {
            return hunman_detect;
        }

        public int getIvp_sensitivity() {
            return ivp_sensitivity;
        }

        public int getKeepalive_server_port() {
            return keepalive_server_port;
        }

        public int getLed_cfg() {
            return led_cfg;
        }

        public int getNight_led_switch() {
            return night_led_switch;
        }

        public int getNight_mode() {
            return night_mode;
        }

        public int getPir_detect_switch() {
            return pir_detect_switch;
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

        public int getRec_rez() {
            return rec_rez;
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

        public int getVoice_change() {
            return voice_change;
        }

        public int getWled_schedule_switch() {
            return wled_schedule_switch;
        }

        public String getWled_schedule_time() {
            return wled_schedule_time;
        }

        public void setAlarm_all_time(String alarm_all_time) {
            this.alarm_all_time = alarm_all_time;
        }

        public void setAlarm_schedule_time(String alarm_schedule_time) {
            this.alarm_schedule_time = alarm_schedule_time;
        }

        public void setAnti_frequence(int anti_frequence) {
            this.anti_frequence = anti_frequence;
        }

        public void setCloud_video(int cloud_video) {
            this.cloud_video = cloud_video;
        }

        public void setData_rg(String data_rg) {
            this.data_rg = data_rg;
        }

        public void setDebug_log(int debug_log) {
            this.debug_log = debug_log;
        }

        /**
         * Stores null as given, because the null check happens only on reading; toString reads the
         * field directly and would then print default_timezone='null'.
         */
        public void setDefault_timezone(String default_timezone) {
            this.default_timezone = default_timezone;
        }

        public void setDtim_setting(int dtim_setting) {
            this.dtim_setting = dtim_setting;
        }

        public void setHuman_alarm_switch(int human_alarm_switch) {
            this.human_alarm_switch = human_alarm_switch;
        }

        public void setHunman_detect(int hunman_detect) {
            this.hunman_detect = hunman_detect;
        }

        public void setIvp_sensitivity(int ivp_sensitivity) {
            this.ivp_sensitivity = ivp_sensitivity;
        }

        public void setKeepalive_server_port(int keepalive_server_port) {
            this.keepalive_server_port = keepalive_server_port;
        }

        public void setLed_cfg(int led_cfg) {
            this.led_cfg = led_cfg;
        }

        public void setNight_led_switch(int night_led_switch) {
            this.night_led_switch = night_led_switch;
        }

        public void setNight_mode(int night_mode) {
            this.night_mode = night_mode;
        }

        public void setPir_detect_switch(int pir_detect_switch) {
            this.pir_detect_switch = pir_detect_switch;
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

        public void setRec_rez(int rec_rez) {
            this.rec_rez = rec_rez;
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

        public void setVoice_change(int voice_change) {
            this.voice_change = voice_change;
        }

        public void setWled_schedule_switch(int wled_schedule_switch) {
            this.wled_schedule_switch = wled_schedule_switch;
        }

        public void setWled_schedule_time(String wled_schedule_time) {
            this.wled_schedule_time = wled_schedule_time;
        }

        @Override
        public String toString() {
            // Built by string concatenation from 18 of the fields. It leaves out alarm_all_time,
            // alarm_schedule_time, wled_schedule_time, data_rg, pu_rg, sw_rg, rec_rez,
            // cloud_video, night_led_switch, wled_schedule_switch, pir_detect_switch,
            // human_alarm_switch, hunman_detect and ivp_sensitivity, so a logged instance does not
            // show those values.
            return "QuickSettingBean{" +
                    "video_flip=" + video_flip +
                    ", night_mode=" + night_mode +
                    ", anti_frequence=" + anti_frequence +
                    ", voice_change=" + voice_change +
                    ", led_cfg=" + led_cfg +
                    ", dtim_setting=" + dtim_setting +
                    ", scene_setting=" + scene_setting +
                    ", default_timezone='" + default_timezone + '\'' +
                    ", keepalive_server_port=" + keepalive_server_port +
                    ", debug_log=" + debug_log +
                    ", record_type=" + record_type +
                    ", record_duration=" + record_duration +
                    ", push_all_switch=" + push_all_switch +
                    ", push_pir_switch=" + push_pir_switch +
                    ", pir_setting=" + pir_setting +
                    ", push_low_battery_switch=" + push_low_battery_switch +
                    ", resolution=" + resolution +
                    ", push_button_switch=" + push_button_switch +
                    '}';
        }
    }

    /**
     * Returns 0 until setDevice_info is called, since top-level ints start at 0 rather than -1.
     */
    public int getDevice_info() {
        return device_info;
    }

    public int getDevice_version() {
        return device_version;
    }

    public int getDtim() {
        return dtim;
    }

    public int getPir() {
        return pir;
    }

    public int getPush() {
        return push;
    }

    /**
     * Returns null until setQuick_setting runs, so a chained call such as
     * getQuick_setting().getVideo_flip() throws NullPointerException on a fresh instance unless
     * the caller checks for null first.
     */
    public QuickSettingBean getQuick_setting() {
        return quick_setting;
    }

    public int getRecord() {
        return record;
    }

    public int getScene() {
        return scene;
    }

    public int getSd_card() {
        return sd_card;
    }

    public int getWifi_change() {
        return wifi_change;
    }

    public void setDevice_info(int device_info) {
        this.device_info = device_info;
    }

    public void setDevice_version(int device_version) {
        this.device_version = device_version;
    }

    /**
     * Stores any int, so the 1/0 meaning noted on the dtim field is not enforced here.
     */
    public void setDtim(int dtim) {
        this.dtim = dtim;
    }

    public void setPir(int pir) {
        this.pir = pir;
    }

    public void setPush(int push) {
        this.push = push;
    }

    /**
     * Keeps the passed object itself, not a copy, so later changes made through the caller's
     * reference show up here; passing null returns the field to its unset state.
     */
    public void setQuick_setting(QuickSettingBean quick_setting) {
        this.quick_setting = quick_setting;
    }

    public void setRecord(int record) {
        this.record = record;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public void setSd_card(int sd_card) {
        this.sd_card = sd_card;
    }

    public void setWifi_change(int wifi_change) {
        this.wifi_change = wifi_change;
    }

    @Override
    public String toString() {
        // Includes all ten top-level fields; quick_setting is rendered through
        // QuickSettingBean.toString, or as "null" when unset, because string concatenation turns a
        // null reference into that text.
        return "ABDynamicConfBean{" +
                "device_info=" + device_info +
                ", device_version=" + device_version +
                ", quick_setting=" + quick_setting +
                ", record=" + record +
                ", push=" + push +
                ", sd_card=" + sd_card +
                ", pir=" + pir +
                ", wifi_change=" + wifi_change +
                ", scene=" + scene +
                ", dtim=" + dtim +
                '}';
    }

    /**
     * 推送设置
     */
    private int push = 0;


    /**
     * 红外拐点
     */
    private int scene = 0;

    /**
     * sd卡状态
     */
    private int sd_card = 0;

    /**
     * pir灵敏度
     */
    private int pir = 0;

    /**
     * dtim_设置 1关0开
     */
    private int dtim = 0;

    /**
     * Declared after the methods like the other top-level fields, yet Java still runs these
     * initializers on construction, so getWifi_change returns 0 before any setter call.
     */
    private int wifi_change = 0;

    /**
     * 所有快关设置值
     */
    private QuickSettingBean quick_setting;

    /**
     * 快捷录像类型
     */
    private int record = 0;
}
