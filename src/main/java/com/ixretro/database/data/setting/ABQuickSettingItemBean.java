/*
 * Describes one row of the quick-settings list: an optional id, a title, a description, tip text
 * and a checked flag, along with int constants that name the kinds of quick setting. The getters
 * for the three strings turn null into the empty string, so a row built without tips still returns
 * "" from getTips.
 */
package com.ixretro.database.data.setting;

/**
 * DTIM_SETTING and QUICK_4G_NETWORK both equal 9, so comparing an id of 9 against either constant
 * gives the same result.
 */
public class ABQuickSettingItemBean {

    private int id;
    /**
     * 快关列表子项目的标题
     */
    private String title;
    /**
     * 快关列表子项目的描述
     */
    private String descript;
    /**
     * 快关列表子项目的提示文字
     */
    private String tips;
    /**
     * 快关列表子项目状态开关
     */
    private boolean isChecked;

    /**
     * 1、实时画面翻转
     */
    public static final int QUICK_VIDEO_FLIP = 0X01;
    /**
     * 2、防红外灯光
     */
    public static final int QUICK_NIGHT_MODE = 0X02;

    /**
     * 3、防频闪
     */
    public static final int QUICK_ANTI_FREQUENCE = 0X03;
    /**
     * 4、指示灯状态
     */
    public static final int QUICK_LED_CFG = 0X04;
    /**
     * 5、红外拐点
     */
    public static final int QUICK_INFLECTION = 0X05;
    /**
     * 6、全天强制录像
     */
    public static final int QUICK_FORCED = 0X06;
    /**
     * 7、推送消息
     */
    public static final int QUICK_MESAGE_PUSH = 0X07;
    /**
     * 8、永存录像
     */
    public static final int QUICK_PERMANENT_VIDEO = 0X08;
    /**
     * 9、wake设置快关
     */
    public static final int DTIM_SETTING = 0X09;

    /**
     * 9、4G网络
     */
    public static final int QUICK_4G_NETWORK = 0X09;

    /**
     * 0X10 is hexadecimal, so this constant equals 16, not 10, and no constant here takes a value
     * from 10 to 15.
     */
    public static final int QUICK_PERMANENT_DEFINITION = 0X10;

    public ABQuickSettingItemBean(){

    }

    /**
     * Leaves id at 0 and tips null, so rows made this way return "" from getTips.
     */
    public ABQuickSettingItemBean(String title, String descript,  boolean isChecked) {
        this.title = title;
        this.descript = descript;
        this.isChecked = isChecked;
    }

    public ABQuickSettingItemBean(String title, String descript, String tips, boolean isChecked) {
        this.title = title;
        this.descript = descript;
        this.tips = tips;
        this.isChecked = isChecked;
    }

    /**
     * Sets id but leaves tips null, which getTips reports as "".
     */
    public ABQuickSettingItemBean(int id,String title, String descript, boolean isChecked) {
        this.id =id;
        this.title = title;
        this.descript = descript;
        this.isChecked = isChecked;
    }

    public String getDescript() {
        return descript==null?"":descript;
    }

    public int getId() {
        return id;
    }

    public String getTips() {
        return tips==null?"":tips;
    }

    public String getTitle() {
        return title==null?"":title;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setDescript(String descript) {
        this.descript = descript;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
