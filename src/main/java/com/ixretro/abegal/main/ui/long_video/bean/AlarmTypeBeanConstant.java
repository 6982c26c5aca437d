/*
 * Defines integer alarm-type codes as static constants. 1000 marks an unspecified type, and 1001
 * through 1010 each name one detection or alarm kind.
 */
package com.ixretro.abegal.main.ui.long_video.bean;

/**
 * These are plain int constants rather than an enum, so any int can be passed where these codes
 * are expected, and no range check is made here.
 */
public class AlarmTypeBeanConstant {

    /**
     * 人形报警
     */
    public static final int ALARM_TYPE_HUMAN_DETECTION = 1001;

    /**
     * PIR报警
     */
    public static final int ALARM_TYPE_PIR_DETECTION = 1002;

    /**
     * 雷达报警
     */
    public static final int ALARM_TYPE_RADER_DETECTION = 1003;

    /**
     * 非指定类型
     */
    public static final int ALARM_TYPE_UNSPECIFIED = 1000;

    /**
     * 人形和火焰同时报警
     */
    public static final int ALARM_TYPE_HUMAN_FD_DETECTION = 1004;

    /**
     * 火焰报警
     */
    public static final int ALARM_TYPE_FLAME_DETECTION = 1005;

    /**
     * 低电量报警
     */
    public static final int ALARM_TYPE_LOW_POWER = 1006;

    /**
     * 人脸检测报警
     */
    public static final int ALARM_TYPE_FACE_DETECTION = 1007;

    /**
     * 宠物检测报警
     */
    public static final int ALARM_TYPE_PET_DETECTION = 1008;

    /**
     * 人脸识别报警
     */
    public static final int ALARM_TYPE_FACE_RECOGNITION = 1009;

    /**
     * 摩托车报警
     */
    public static final int ALARM_TYPE_MOTORCYCLE_DETECTION = 1010;


}
