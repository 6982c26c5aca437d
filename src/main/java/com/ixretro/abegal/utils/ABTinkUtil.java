/*
 * Builds the signature sent with a verification-code request: SHA-256 over the UTF-8 text
 * "account:timestamp", Base64-encoded without line breaks into 44 characters.
 */
package com.ixretro.abegal.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 发送验证码时的签名
 */
public class ABTinkUtil {

    /**
     * 账号与时间戳的签名: Base64(SHA-256("account:timestamp"))
     */
    public static String encrypt(String account, long timestamp) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = digest.digest((account + ":" + timestamp).getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            ABLogUtil.LOGE("ABTinkUtil", "encrypt : " + e, false, false);
            // An empty string is returned if SHA-256 is unavailable.
            return "";
        }
    }
}
