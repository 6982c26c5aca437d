/*
 * Two string cleaners: one turns a zero-terminated byte buffer into UTF-8 text, and the other
 * trims whitespace including ideographic and no-break spaces. Both map null to an empty string.
 */
package com.ixretro.abegal.utils;

import java.nio.charset.StandardCharsets;

/**
 * 字符串工具类
 */
public class ABStringUtil {

    /**
     * 设备返回的以 '\0' 结尾的字节数组转字符串(UTF-8),没有 '\0' 时取整个数组
     */
    public static String byte2String(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        int length = 0;
        // Stops at the first zero byte, so {0x41, 0x42, 0, 0x43} gives AB; a buffer with no zero
        // byte is used whole.
        while (length < bytes.length && bytes[length] != 0) {
            length++;
        }
        return new String(bytes, 0, length, StandardCharsets.UTF_8);
    }

    /**
     * 去掉首尾的空白字符(包括全角空格)
     */
    public static String strTrim(String str) {
        if (str == null) {
            return "";
        }
        int start = 0;
        int end = str.length();
        while (start < end && isBlank(str.charAt(start))) {
            start++;
        }
        // The end moves back only while it stays past start, so an all-blank string ends at an
        // empty substring.
        while (end > start && isBlank(str.charAt(end - 1))) {
            end--;
        }
        return str.substring(start, end);
    }

    private static boolean isBlank(char c) {
        // Character.isWhitespace does not count the no-break space U+00A0, so it is tested here by
        // hand.
        return Character.isWhitespace(c) || c == '\u3000' || c == '\u00A0';
    }
}
