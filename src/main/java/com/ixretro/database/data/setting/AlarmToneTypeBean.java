/*
 * Maps each alarm tone to a numeric code from 0 to 5 and a display text, with lookups in both
 * directions by a linear scan over values().
 */
package com.ixretro.database.data.setting;

public enum AlarmToneTypeBean {

    ALARM_TONE_TYPE0(0x00,"警铃声（默认）"),
    ALARM_TONE_TYPE1(0x01,"您已进入监控区域"),
    ALARM_TONE_TYPE2(0x02,"监控区域，请尽快离开"),
    ALARM_TONE_TYPE3(0x03, "您好，欢迎光临"),
    ALARM_TONE_TYPE4(0x04, "水深危险，注意安全"),
    ALARM_TONE_TYPE5(0x05, "快点离开，警察叔叔要来接你啦");

    private int code;
    private String desc;

    AlarmToneTypeBean(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Exact text match; unknown or null text falls back to code 0, the code of ALARM_TONE_TYPE0.
     */
    public static int getCode(String desc) {
        for (AlarmToneTypeBean type : AlarmToneTypeBean.values()) {
            if (type.desc.equals(desc)) return type.code;
        }
        return ALARM_TONE_TYPE0.code;
    }

    public static String getValue(int code) {
        for (AlarmToneTypeBean type : AlarmToneTypeBean.values()) {
            if (type.code == code) return type.desc;
        }
        // Codes outside 0 to 5 give null, for example getValue(6).
        return null;
    }
}
