/*
 * Static helpers for reading the default locale, picking random numbers, mapping signal strength
 * to bar levels, URL encoding and decoding, and checking passwords. The only shared state is one
 * Random instance used by getRandom.
 */
package com.ixretro.abegal.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Locale;
import java.util.Random;

/**
 * 通用工具类
 */
public class ABUtil {

    private static final Random random = new Random();

    /**
     * 手机所在国家/地区代码,如 CN
     */
    public static String getCountryCode() {
        // Empty when the default locale has no country.
        return Locale.getDefault().getCountry();
    }

    /**
     * 手机语言,如 zh-CN
     */
    public static String getCountryZipCode() {
        Locale locale = Locale.getDefault();
        // A locale with no country yields just the language, e.g. zh instead of zh-CN.
        if (locale.getCountry().isEmpty()) {
            return locale.getLanguage();
        }
        return locale.getLanguage() + "-" + locale.getCountry();
    }

    /**
     * 手机语言,如 zh_CN
     */
    public static String getCountryZipCode1() {
        Locale locale = Locale.getDefault();
        if (locale.getCountry().isEmpty()) {
            return locale.getLanguage();
        }
        return locale.getLanguage() + "_" + locale.getCountry();
    }

    /**
     * 是否简体中文(中国大陆)
     */
    public static boolean isZhRCN() {
        Locale locale = Locale.getDefault();
        return "zh".equals(locale.getLanguage()) && "CN".equals(locale.getCountry());
    }

    /**
     * [min, max] 之间的随机数
     */
    public static int getRandom(int min, int max) {
        // An empty or inverted range returns min instead of letting nextInt throw on a
        // non-positive bound.
        if (max <= min) {
            return min;
        }
        // The bound includes max: min 3, max 5 gives nextInt(3), so 0 to 2 plus 3.
        return random.nextInt(max - min + 1) + min;
    }

    /**
     * 由 cs_did 得到显示用的设备 id,如 ABCD-123456-EFGHI 得到 ABCD123456EFGHI
     */
    public static String obtainCSid(String csDid) {
        if (csDid == null) {
            return "";
        }
        // Hyphens and underscores are both removed; null yields an empty string.
        return csDid.replaceAll("[-_]", "");
    }

    /**
     * wifi 信号强度等级,返回 1 到 numLevels
     *
     * @param rssi      信号强度(dBm)
     * @param numLevels 等级数
     */
    public static int calculateSignalLwcwl(int rssi, int numLevels) {
        final int minRssi = -100;
        final int maxRssi = -55;
        if (rssi <= minRssi) {
            return 1;
        } else if (rssi >= maxRssi) {
            return numLevels;
        }
        // Linear scale with integer division between -100 and -55 dBm: rssi -80 with 5 levels
        // gives 1 + 20*4/45 = 1 + 1 = 2.
        return 1 + (rssi - minRssi) * (numLevels - 1) / (maxRssi - minRssi);
    }

    /**
     * wifi 信号强度等级 1-4
     */
    public static int calculateSignalLwcwlIjk(int rssi) {
        // Thresholds are checked from strongest down: -60 dBm fails the -55 check and passes -70,
        // giving 3.
        if (rssi >= -55) {
            return 4;
        } else if (rssi >= -70) {
            return 3;
        } else if (rssi >= -85) {
            return 2;
        }
        return 1;
    }

    /**
     * 4G 信号强度等级 1-4
     */
    public static int calculate4GSignalLwcwlIjk(int rssi) {
        if (rssi >= -85) {
            return 4;
        } else if (rssi >= -95) {
            return 3;
        } else if (rssi >= -105) {
            return 2;
        }
        return 1;
    }

    /**
     * URL 编码(UTF-8,空格编码为 %20)
     *
     * @param type 调用来源,仅用于日志
     */
    public static String charToURLEncoder(String str, int type) {
        if (str == null) {
            return "";
        }
        try {
            // URLEncoder writes spaces as +, which become %20; a literal plus was already encoded
            // as %2B, so it is not affected.
            String encode = URLEncoder.encode(str, "UTF-8").replace("+", "%20");
            ABLogUtil.LOGI("ABUtil", "charToURLEncoder type : " + type, false);
            return encode;
        } catch (UnsupportedEncodingException e) {
            ABLogUtil.LOGE("ABUtil", "charToURLEncoder : " + e, false, false);
            return str;
        }
    }

    /**
     * URL 解码(UTF-8),无法解码时返回原字符串
     */
    public static String charToURLDncoder(String str) {
        if (str == null) {
            return "";
        }
        try {
            return URLDecoder.decode(str, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return str;
        }
    }

    /**
     * 密码校验:6-20 位,同时包含字母和数字
     *
     * @param regex 自定义规则,为空时使用默认规则
     */
    public static boolean verifyPasswd(String passwd, String regex) {
        if (passwd == null) {
            return false;
        }
        if (regex == null || regex.isEmpty()) {
            // The lookaheads require at least one digit and one ASCII letter anywhere; .{6,20}
            // bounds the total length and allows any characters.
            regex = "^(?=.*[0-9])(?=.*[a-zA-Z]).{6,20}$";
        }
        // matches needs the whole string to fit the pattern, so a custom regex works without
        // anchors.
        return passwd.matches(regex);
    }
}
