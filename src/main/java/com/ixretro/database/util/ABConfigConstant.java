/*
 * Answers feature and value queries for a device by merging two integer-keyed string maps: the
 * caller's abModel and, for a positive editing_id, a custom map taken from
 * ABCustomDevConfigsWrapper. Most getters start from a fixed default, take the abModel value when
 * the key is present, and then let the custom map override it whenever that map holds the same
 * key. Boolean getters compare the text with "1" or "2"; int getters run Integer.parseInt, which
 * throws NumberFormatException on non-numeric text. abModel must be non-null. isLimitLive and
 * isLimitRecord instead treat the value as a percentage chance, and there a positive abModel value
 * wins.
 */
package com.ixretro.database.util;

import com.ixretro.database.wrapper.ABCustomDevConfigsWrapper;

import java.util.Map;
import java.util.Random;

public class ABConfigConstant {

    /**
     * True only for the text "2". A custom entry decides even when it turns the result off:
     * abModel "2" with custom "1" gives false.
     */
    public static boolean IsSupportNewAgreement(Map<Integer, String> abModel, Integer editing_id) {
        Integer key = 36;
        boolean isOpen = false;
        if (abModel.containsKey(key)) {
            isOpen = abModel.get(key).equals("2");
        }
        Map<Integer, String> configs = getCustomDevConfigs(editing_id);
        // getCustomDevConfigs returns null for a null or non-positive editing_id, so the null test
        // keeps the abModel result or the default in that case. The same pattern ends most getters
        // below.
        return configs != null && configs.containsKey(key) ? configs.get(key).equals("2") : isOpen;
    }

    /**
     * Returns the stored number itself rather than a flag, 0 when neither map has key 64. Custom
     * "3" yields 3 even if abModel holds "1".
     */
    public static int IsSupportDirection(Map<Integer, String> abModel, Integer editing_id) {
        Integer key = 64;
        int isOpen = 0;
        if (abModel.containsKey(key)) {
            isOpen = Integer.parseInt(abModel.get(key));
        }
        Map<Integer, String> configs = getCustomDevConfigs(editing_id);
        return configs != null && configs.containsKey(key) ? Integer.parseInt(configs.get(key)) : isOpen;
    }

    public static boolean IsSupportCameraAPHotspot(Map<Integer, String> abModel, Integer editing_id) {
        Integer key = 47;
        boolean isOpen = false;
        if (abModel.containsKey(key)) {
            isOpen = abModel.get(key).equals("1");
        }
        Map<Integer, String> configs = getCustomDevConfigs(editing_id);
        return configs != null && configs.containsKey(key) ? configs.get(key).equals("1") : isOpen;
    }

    public static int IsSupportRegionDetectMatchesCamera(Map<Integer, String> abModel, Integer editing_id) {
        Integer key = 52;
        int isOpen = 0;
        if (abModel.containsKey(key)) {
            isOpen = Integer.parseInt(abModel.get(key));
        }
        Map<Integer, String> configs = getCustomDevConfigs(editing_id);
        return configs != null && configs.containsKey(key) ? Integer.parseInt(configs.get(key)) : isOpen;
    }

    public static boolean IsSupportVideoReplay(Map<Integer, String> abModel, Integer editing_id) {
        Integer key = 30;
        // Defaults to true, so with key 30 in neither map this returns true. Once either map has
        // the key, only "1" keeps it true.
        boolean isOpen = true;
        if (abModel.containsKey(key)) {
            isOpen = abModel.get(key).equals("1");
        }
        Map<Integer, String> configs = getCustomDevConfigs(editing_id);
        return configs != null && configs.containsKey(key) ? configs.get(key).equals("1") : isOpen;
    }

    public static boolean IsSupportPictureFlip(Map<Integer, String> abModel, Integer editing_id) {
        Integer key = 35;
        boolean isOpen = false;
        if (abModel.containsKey(key)) {
            isOpen = abModel.get(key).equals("1");
        }
        Map<Integer, String> configs = getCustomDevConfigs(editing_id);
        return configs != null && configs.containsKey(key) ? configs.get(key).equals("1") : isOpen;
    }

    public static boolean isSupportRockNew(Map<Integer, String> abModel, Integer editing_id) {
        Integer key = 6;
        boolean isOpen = false;
        if (abModel.containsKey(key)) {
            isOpen = abModel.get(key).equals("1");
        }
        Map<Integer, String> configs = getCustomDevConfigs(editing_id);
        return configs != null && configs.containsKey(key) ? configs.get(key).equals("1") : isOpen;
    }

    public static boolean isSupportDoubleCamera(Map<Integer, String> abModel, Integer editing_id) {
        // Key 5 is shared with isSupportSingle and getCameraNumber. "2" makes this true and "1"
        // makes isSupportSingle true, while getCameraNumber parses the same text. A value of "3"
        // therefore makes both flags false while getCameraNumber returns 3.
        Integer key = 5;
        boolean isOpen = false;
        if (abModel.containsKey(key)) {
            isOpen = abModel.get(key).equals("2");
        }
        Map<Integer, String> configs = getCustomDevConfigs(editing_id);
        return configs != null && configs.containsKey(key) ? configs.get(key).equals("2") : isOpen;
    }

    public static boolean isSupportSingle(Map<Integer, String> abModel, Integer editing_id) {
        Integer key = 5;
        boolean isOpen = false;
        if (abModel.containsKey(key)) {
            isOpen = abModel.get(key).equals("1");
        }
        Map<Integer, String> configs = getCustomDevConfigs(editing_id);
        return configs != null && configs.containsKey(key) ? configs.get(key).equals("1") : isOpen;
    }


    public static boolean isSupportBlt(Map<Integer, String> abModel, Integer editing_id) {
        Integer key = 20;
        boolean isOpen = false;
        if (abModel.containsKey(key)) {
            isOpen = abModel.get(key).equals("1");
        }
        Map<Integer, String> configs = getCustomDevConfigs(editing_id);
        return configs != null && configs.containsKey(key) ? configs.get(key).equals("1") : isOpen;
    }

    public static boolean isSupportDrivingDirection(Map<Integer, String> abModel, Integer editing_id) {
        Integer key = 26;
        boolean isOpen = false;
        if (abModel.containsKey(key)) {
            isOpen = abModel.get(key).equals("1");
        }
        Map<Integer, String> configs = getCustomDevConfigs(editing_id);
        return configs != null && configs.containsKey(key) ? configs.get(key).equals("1") : isOpen;
    }

    /**
     * Night video effects (auto / full colour / black and white) can be set: config key 39, the
     * same number as PlaySettingBean.SETTING_NIGHT_VIDEO_EFFECTS. A custom config overrides.
     */
    public static boolean IsSupportSetNightVideoEffects(Map<Integer, String> abModel, Integer editing_id) {
        Integer key = 39;
        boolean isOpen = false;
        if (abModel.containsKey(key)) {
            isOpen = abModel.get(key).equals("1");
        }
        Map<Integer, String> configs = getCustomDevConfigs(editing_id);
        return configs != null && configs.containsKey(key) ? configs.get(key).equals("1") : isOpen;
    }

    public static boolean isSupportRotationMode(Map<Integer, String> abModel, Integer editing_id) {
        Integer key = 29;
        boolean isOpen = false;
        if (abModel.containsKey(key)) {
            isOpen = abModel.get(key).equals("1");
        }
        Map<Integer, String> configs = getCustomDevConfigs(editing_id);
        return configs != null && configs.containsKey(key) ? configs.get(key).equals("1") : isOpen;
    }

    public static boolean isSupportPictureHue(Map<Integer, String> abModel, Integer editing_id) {
        Integer key = 76;
        // With key 76 in neither map this returns true; any present value other than "1" returns
        // false.
        boolean isOpen = true;
        if (abModel.containsKey(key)) {
            isOpen = abModel.get(key).equals("1");
        }
        Map<Integer, String> configs = getCustomDevConfigs(editing_id);
        return configs != null && configs.containsKey(key) ? configs.get(key).equals("1") : isOpen;
    }

    public static boolean IsSupport5GWiFi(Map<Integer, String> abModel, Integer editing_id) {
        Integer key = 63;
        // Also defaults to true when neither map has key 63.
        boolean isOpen = true;
        if (abModel.containsKey(key)) {
            isOpen = abModel.get(key).equals("1");
        }
        Map<Integer, String> configs = getCustomDevConfigs(editing_id);
        return configs != null && configs.containsKey(key) ? configs.get(key).equals("1") : isOpen;
    }

    public static boolean isSupport(Map<Integer, String> abModel, Integer editing_id) {
        Integer key = 1;
        boolean isOpen = false;
        if (abModel.containsKey(key)) {
            isOpen = abModel.get(key).equals("1");
        }
        Map<Integer, String> configs = getCustomDevConfigs(editing_id);
        return configs != null && configs.containsKey(key) ? configs.get(key).equals("1") : isOpen;
    }

    public static boolean isSupportWifi(Map<Integer, String> abModel, Integer editing_id) {
        Integer key = 2;
        boolean isOpen = false;
        if (abModel.containsKey(key)) {
            isOpen = abModel.get(key).equals("1");
        }
        Map<Integer, String> configs = getCustomDevConfigs(editing_id);
        return configs != null && configs.containsKey(key) ? configs.get(key).equals("1") : isOpen;
    }

    public static boolean isSupportBattery(Map<Integer, String> abModel, Integer editing_id) {
        Integer key = 3;
        boolean isOpen = false;
        if (abModel.containsKey(key)) {
            isOpen = abModel.get(key).equals("1");
        }
        Map<Integer, String> configs = getCustomDevConfigs(editing_id);
        return configs != null && configs.containsKey(key) ? configs.get(key).equals("1") : isOpen;
    }

    public static boolean isSupportDoubleCardNew(Map<Integer, String> abModel, Integer editing_id) {
        // For key 4 the enabling text is "2", not "1".
        Integer key = 4;
        boolean isOpen = false;
        if (abModel.containsKey(key)) {
            isOpen = abModel.get(key).equals("2");
        }
        Map<Integer, String> configs = getCustomDevConfigs(editing_id);
        return configs != null && configs.containsKey(key) ? configs.get(key).equals("2") : isOpen;
    }

    public static boolean isSupportLightNew(Map<Integer, String> abModel, Integer editing_id) {
        Integer key = 7;
        boolean isOpen = false;
        if (abModel.containsKey(key)) {
            isOpen = abModel.get(key).equals("1");
        }
        Map<Integer, String> configs = getCustomDevConfigs(editing_id);
        return configs != null && configs.containsKey(key) ? configs.get(key).equals("1") : isOpen;
    }

    public static boolean isSupportPictureHDScale(Map<Integer, String> abModel, Integer editing_id) {
        Integer key = 77;
        // Defaults to true, as do keys 76 and 78.
        boolean isOpen = true;
        if (abModel.containsKey(key)) {
            isOpen = abModel.get(key).equals("1");
        }
        Map<Integer, String> configs = getCustomDevConfigs(editing_id);
        return configs != null && configs.containsKey(key) ? configs.get(key).equals("1") : isOpen;
    }

    public static boolean isSupportPictureFHDScale(Map<Integer, String> abModel, Integer editing_id) {
        Integer key = 78;
        boolean isOpen = true;
        if (abModel.containsKey(key)) {
            isOpen = abModel.get(key).equals("1");
        }
        Map<Integer, String> configs = getCustomDevConfigs(editing_id);
        return configs != null && configs.containsKey(key) ? configs.get(key).equals("1") : isOpen;
    }

    public static boolean isSupportBatteryValue(Map<Integer, String> abModel, Integer editing_id) {
        Integer key = 22;
        boolean isOpen = false;
        if (abModel.containsKey(key)) {
            isOpen = abModel.get(key).equals("1");
        }
        Map<Integer, String> configs = getCustomDevConfigs(editing_id);
        return configs != null && configs.containsKey(key) ? configs.get(key).equals("1") : isOpen;
    }

    public static boolean isSupportPetPlayMusic(Map<Integer, String> abModel, Integer editing_id) {
        Integer key = 38;
        boolean isOpen = false;
        if (abModel.containsKey(key)) {
            isOpen = abModel.get(key).equals("1");
        }
        Map<Integer, String> configs = getCustomDevConfigs(editing_id);
        return configs != null && configs.containsKey(key) ? configs.get(key).equals("1") : isOpen;
    }

    public static boolean isSupportRJ45(Map<Integer, String> abModel, Integer editing_id) {
        // Key 39 is the one IsSupportSetNightVideoEffects also reads with the same "1" test, so
        // for the same maps both methods return the same result.
        Integer key = 39;
        boolean isOpen = false;
        if (abModel.containsKey(key)) {
            isOpen = abModel.get(key).equals("1");
        }
        Map<Integer, String> configs = getCustomDevConfigs(editing_id);
        return configs != null && configs.containsKey(key) ? configs.get(key).equals("1") : isOpen;
    }

    public static boolean isSupportZoomLens(Map<Integer, String> abModel, Integer editing_id) {
        Integer key = 19;
        boolean isOpen = false;
        if (abModel.containsKey(key)) {
            isOpen = abModel.get(key).equals("1");
        }
        Map<Integer, String> configs = getCustomDevConfigs(editing_id);
        return configs != null && configs.containsKey(key) ? configs.get(key).equals("1") : isOpen;
    }

    public static boolean isSupportDualLensLinkage(Map<Integer, String> abModel, Integer editing_id) {
        Integer key = 43;
        boolean isOpen = false;
        if (abModel.containsKey(key)) {
            isOpen = abModel.get(key).equals("1");
        }
        Map<Integer, String> configs = getCustomDevConfigs(editing_id);
        return configs != null && configs.containsKey(key) ? configs.get(key).equals("1") : isOpen;
    }

    public static boolean isSupportVideoLowDelay(Map<Integer, String> abModel, Integer editing_id) {
        Integer key = 42;
        boolean isOpen = false;
        if (abModel.containsKey(key)) {
            isOpen = abModel.get(key).equals("1");
        }
        Map<Integer, String> configs = getCustomDevConfigs(editing_id);
        return configs != null && configs.containsKey(key) ? configs.get(key).equals("1") : isOpen;
    }

    public static int getCameraFrameSequence(Map<Integer, String> abModel, Integer editing_id) {
        Integer key = 40;
        int isOpen = 0;
        if (abModel.containsKey(key)) {
            // The model value is compared rather than parsed: "1" gives 1, and any other text,
            // including "2" or non-numeric text, gives 0 without throwing.
            isOpen = abModel.get(key).equals("1") ? 1 : 0;
        }
        Map<Integer, String> configs = getCustomDevConfigs(editing_id);
        // a custom value, when present, decides: "1" maps to 1 and any other value to 0
        return configs != null && configs.containsKey(key) ? (configs.get(key).equals("1") ? 1 : 0) : isOpen;
    }

    /**
     * 头部角度
     */
    public static int getHeadRotationVertAngle(Map<Integer, String> abModel, Integer editing_id) {
        Integer key = 62;
        // The default 10 applies only when neither map has key 62. A present value replaces it
        // even if it parses to 0.
        int isOpen = 10;
        if (abModel.containsKey(key)) {
            isOpen = Integer.parseInt(abModel.get(key));
        }
        Map<Integer, String> configs = getCustomDevConfigs(editing_id);
        return configs != null && configs.containsKey(key) ? Integer.parseInt(configs.get(key)) : isOpen;
    }

    public static int getCameraNumber(Map<Integer, String> abModel, Integer editing_id) {
        Integer key = 5;
        // Returns 1 when key 5 is absent from both maps. abModel "2" returns 2 unless the custom
        // map holds its own value for key 5.
        int isOpen = 1;
        if (abModel.containsKey(key)) {
            isOpen = Integer.parseInt(abModel.get(key));
        }
        Map<Integer, String> configs = getCustomDevConfigs(editing_id);
        return configs != null && configs.containsKey(key) ? Integer.parseInt(configs.get(key)) : isOpen;
    }

    /**
     * 头部角度
     */
    public static int getHeadRotationAngle(Map<Integer, String> abModel, Integer editing_id) {
        Integer key = 59;
        int isOpen = 10;
        if (abModel.containsKey(key)) {
            isOpen = Integer.parseInt(abModel.get(key));
        }
        Map<Integer, String> configs = getCustomDevConfigs(editing_id);
        return configs != null && configs.containsKey(key) ? Integer.parseInt(configs.get(key)) : isOpen;
    }

    /**
     * 指示时间间隔
     */
    public static int getRotationInstructionInterval(Map<Integer, String> abModel, Integer editing_id) {
        Integer key = 58;
        int isOpen = 0;
        if (abModel.containsKey(key)) {
            isOpen = Integer.parseInt(abModel.get(key));
        }
        Map<Integer, String> configs = getCustomDevConfigs(editing_id);
        return configs != null && configs.containsKey(key) ? Integer.parseInt(configs.get(key)) : isOpen;
    }

    /**
     * 图片数量
     */
    public static int getPictureNumber(Map<Integer, String> abModel, Integer editing_id) {
        Integer key = 34;
        // Returns 1 when neither map has key 34.
        int isOpen = 1;
        if (abModel.containsKey(key)) {
            isOpen = Integer.parseInt(abModel.get(key));
        }
        Map<Integer, String> configs = getCustomDevConfigs(editing_id);
        return configs != null && configs.containsKey(key) ? Integer.parseInt(configs.get(key)) : isOpen;
    }

    /**
     * 外观图片
     */
    public static String getExteriorImage(Map<Integer, String> abModel, Integer editing_id) {
        Integer key = 11;
        // Returns the raw text unparsed, and the empty default only when neither map has key 11.
        String isOpen = "";
        if (abModel.containsKey(key)) {
            isOpen = abModel.get(key);
        }
        Map<Integer, String> configs = getCustomDevConfigs(editing_id);
        return configs != null && configs.containsKey(key) ? configs.get(key) : isOpen;
    }

    /**
     * 自定义设备配置
     */
    @SuppressWarnings("unchecked")
    public static Map<Integer, String> getCustomDevConfigs(Integer editing_id) {
        // A null or non-positive id returns null without touching the wrapper. Callers take null
        // to mean no override, so abModel alone decides.
        if (editing_id != null && editing_id > 0) {
            // containsKey is called directly on this result, so getGlobalAllDevice must not return
            // null.
            Map<Integer, ?> customDevConfigs = ABCustomDevConfigsWrapper.getInstance().getGlobalAllDevice();
            if (customDevConfigs.containsKey(editing_id)) {
                // Unchecked cast: the values are assumed to be Strings, and a value of another
                // type only fails later, when a caller reads it as a String.
                return (Map<Integer, String>) customDevConfigs.get(editing_id);
            }
        }
        return null;
    }

    /**
     * 是否开启限制直播
     */
    public static boolean isLimitLive(Map<Integer, String> abModel, Integer editing_id) {
        // Checks abModel first, and a positive value there decides the outcome without looking at
        // the custom map. This reverses the override order used by the other getters.
        Integer key = 69;
        if (abModel.containsKey(key)) {
            int open = Integer.parseInt(abModel.get(key));
            // A value of 0 or below, like a missing key, falls through to the custom map instead
            // of returning false here.
            if (open > 0) { //大于0 时按概率开启
                // 创建Random类的实例
                Random rand = new Random();
                // 获取100以内的随机数
                int randomNum = rand.nextInt(100);
                // nextInt(100) yields 0 to 99 and this test is exclusive. With open = 30, 30 of
                // 100 values pass, about 30%. An open of 100 or more always returns true. Each call
                // draws afresh, so repeated calls can disagree.
                if (randomNum < open) {
                    return true; // 开启
                } else {
                    return false; // 不开启
                }
            }
        }
        Map<Integer, String> configs = getCustomDevConfigs(editing_id);
        // Reached only when abModel has no positive value for key 69. Custom "40" then gives a 40%
        // chance, and custom "0" falls through to false.
        if (configs != null && configs.containsKey(key)) {
            int open = Integer.parseInt(configs.get(key));
            if (open > 0) { //大于0 时按概率开启
                // 创建Random类的实例
                Random rand = new Random();
                // 获取100以内的随机数
                int randomNum = rand.nextInt(100);
                // Same exclusive test and odds as the model branch.
                if (randomNum < open) {
                    return true; // 开启
                } else {
                    return false; // 不开启
                }
            }
        }
        // Returns false when neither map holds a positive value, including when editing_id is null
        // or non-positive.
        return false;
    }

    /**
     * 是否开启限制定时录像
     */
    public static boolean isLimitRecord(Map<Integer, String> abModel, Integer editing_id) {
        // Same two-stage draw as isLimitLive, but for key 70. A positive abModel value decides
        // alone: abModel "10" with custom "100" still gives only a 10% chance.
        Integer key = 70;
        if (abModel.containsKey(key)) {
            int open = Integer.parseInt(abModel.get(key));
            if (open > 0) { //大于0 时按概率开启
                // 创建Random类的实例
                Random rand = new Random();
                // 获取100以内的随机数
                int randomNum = rand.nextInt(100);
                // With open = 50, 50 of the 100 possible draws return true.
                if (randomNum < open) {
                    return true; // 开启
                } else {
                    return false; // 不开启
                }
            }
        }
        Map<Integer, String> configs = getCustomDevConfigs(editing_id);
        // Consulted only when abModel lacks key 70 or holds a value of 0 or below.
        if (configs != null && configs.containsKey(key)) {
            int open = Integer.parseInt(configs.get(key));
            if (open > 0) { //大于0 时按概率开启
                // 创建Random类的实例
                Random rand = new Random();
                // 获取100以内的随机数
                int randomNum = rand.nextInt(100);
                // Same exclusive test as the model branch: custom "25" lets draws 0 to 24 pass.
                if (randomNum < open) {
                    return true; // 开启
                } else {
                    return false; // 不开启
                }
            }
        }
        // Returns false when neither map holds a positive value for key 70.
        return false;
    }


    /**
     * 蓝牙 MTU 尺寸
     */
    public static int isBltMtuNumber(Map<Integer, String> abModel, Integer editing_id) {
        Integer key = 72;
        // Returns 0 when neither map has key 72. Otherwise it returns the parsed number, with a
        // custom value taking precedence over abModel.
        int isOpen = 0;
        if (abModel.containsKey(key)) {
            isOpen = Integer.parseInt(abModel.get(key));
        }
        Map<Integer, String> configs = getCustomDevConfigs(editing_id);
        return configs != null && configs.containsKey(key) ? Integer.parseInt(configs.get(key)) : isOpen;
    }

}
