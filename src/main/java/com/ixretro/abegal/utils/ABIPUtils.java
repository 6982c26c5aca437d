/*
 * Checks dotted IPv4 text and packs it into one int.
 */
package com.ixretro.abegal.utils;

/**
 * IP 地址工具类
 */
public class ABIPUtils {

    private static final String IPV4_REGEX =
            "^((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)$";

    public static boolean isIPv4Address(String ip) {
        return ip != null && ip.matches(IPV4_REGEX);
    }

    /**
     * a.b.c.d 转 int(a 为最高字节)
     */
    public static int ip2Integer(String ip) {
        String[] parts = ip.split("\\.");
        int result = 0;
        for (String part : parts) {
            result = (result << 8) | (Integer.parseInt(part) & 0xFF);
        }
        return result;
    }
}
