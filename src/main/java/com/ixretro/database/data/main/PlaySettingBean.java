/*
 * Describes one playback setting row: an id compared against the SETTING_ constants, a title and
 * an optional title for the off state, a pair of on and off icons, and a checked flag. Three
 * constructors fill growing subsets of these fields. Any field a constructor skips keeps its
 * default, and the two title getters turn null into an empty string.
 */
package com.ixretro.database.data.main;

public class PlaySettingBean {

    /**
     * Each constant has a distinct value, but the values are not contiguous: they run 1 to 9, 16
     * to 25, 32 to 41 and 48 to 50. Code must therefore compare against the named constants rather
     * than loop over a numeric range.
     */
    public final static int SETTING_VIDEO_FLIP = 1;//翻转
    public final static int SETTING_NIGHT_MODE = 2;//夜视
    public final static int SETTING_ANTI_FREQUENCE = 3;//抗闪
    public final static int SETTING_LED_CFG = 4;//电源指示灯
    public final static int SETTING_INFLECTION = 5;//入墙
    public final static int SETTING_FORCED = 6;//强制录像
    public final static int SETTING_MESAGE_PUSH = 7;//信息推送
    public final static int SETTING_PERMANENT_VIDEO = 8;//永久录像
    public final static int SETTING_PIR_PUSH = 9;//移动告警
    public final static int SETTING_LOW_POWER_PUSH = 16;//低电量告警
    public final static int SETTING_DOORBELL_PUSH = 17;//门铃告警推送
    public final static int SETTING_RESOLUTION = 18;//分辨率
    public final static int SETTING_SW = 19;//支持检查分辨率
    public final static int SETTING_LONG_VIDEO = 20;//长视频
    public final static int SETTING_PUSH_STREAM = 21;//推流
    public final static int SETTING_ROTATE_HORIZONTAL = 22;//水平旋转
    public final static int SETTING_ROTATE_VERTICAL = 23;//垂直旋转
    public final static int SETTING_CONNECT_TRANSMIT = 24;//连接转发
    public final static int SETTING_TEST = 25;//测试

    public final static int SETTING_DEVICE_WAKEUP = 32;//智能唤醒
    public final static int SETTING_DEVICE_REGION = 33;//区域检测
    public final static int SETTING_DEVICE_HUMAN = 34; //智能人形
    public final static int SETTING_STOP_MOVE = 35;//停转
    public final static int SETTING_ROTATION_MODE = 36;//跟随模式
    public final static int SETTING_CAR_DANCE = 37;//汽车安全范围人形

    public final static int SETTING_CAR_MUSIC = 38;//汽车安全范围音乐
    public final static int SETTING_NIGHT_VIDEO_EFFECTS = 39;//夜视增强
    public final static int SETTING_DEVICE_BRIGHTNESS = 40;//云同步 亮度
    public final static int SETTING_DEVICE_CONTRAST = 41;//云同步 对比度

    public final static int SETTING_DEVICE_SATURATION = 48;//云同步 饱和度
    public final static int SETTING_DEVICE_SHARPNESS = 49;//云同步 清晰度
    public final static int SETTING_DEVICE_HUE = 50;//云同步 色调
    /**
     * Set only by the six-argument constructor and its setter; the other constructors leave it
     * null, so getUnselectedTitle returns an empty string for rows they build.
     */
    private String unselectedTitle;
    private int selectedIcon;//已选图标
    private int unselectedIcon;//未选图标
    private int id;
    private boolean isChecked;
    private String title;

    /**
     * Leaves the id at 0, which matches none of the constants, both icons at 0 and the flag false,
     * and both titles read as empty strings.
     */
    public PlaySettingBean() {
    }

    public int getId() {
        return id;
    }

    public int getSelectedIcon() {
        return selectedIcon;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public int getUnselectedIcon() {
        return unselectedIcon;
    }

    public String getUnselectedTitle() {
        return unselectedTitle == null ? "" : unselectedTitle;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSelectedIcon(int selectedIcon) {
        this.selectedIcon = selectedIcon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnselectedIcon(int unselectedIcon) {
        this.unselectedIcon = unselectedIcon;
    }

    public void setUnselectedTitle(String unselectedTitle) {
        this.unselectedTitle = unselectedTitle;
    }


    /**
     * 三个参数的构造函数
     * ID 为后续判断用
     * TITLE 为名字
     * ISCHECKED 功能状态
     */
    public PlaySettingBean(int ID, String TITLE, boolean ISCHECKED) {
        // Icons stay 0 and unselectedTitle stays null here, so callers that switch icons need one
        // of the longer constructors.
        this.id = ID;
        this.title = TITLE;
        this.isChecked = ISCHECKED;
    }
    //未选中（关闭）标题 和切换图标 已开启开关
    public PlaySettingBean(int ID, String TITLE, String TITLE2, int sIcon, int unSIcon, boolean ISCHECKED) {
        // The only constructor that sets the off-state title; the parameter order puts that title
        // third, before the two icons.
        this.id = ID;
        this.title = TITLE;
        this.isChecked = ISCHECKED;
        this.selectedIcon = sIcon;
        this.unselectedIcon = unSIcon;
        this.unselectedTitle = TITLE2;
    }
    //切换的图标
    public PlaySettingBean(int ID, String TITLE, int sIcon, int unSIcon, boolean ISCHECKED) {
        // Sets the icons but not the off-state title, so getUnselectedTitle yields an empty string
        // for rows built here.
        this.id = ID;
        this.title = TITLE;
        this.isChecked = ISCHECKED;
        this.selectedIcon = sIcon;
        this.unselectedIcon = unSIcon;
    }
}
