/*
 * Signs a message with HMAC-SHA256, with both strings UTF-8 encoded, and returns the 32-byte tag
 * as 64 lowercase hex characters. If the algorithm or key is rejected, it logs the error and
 * returns an empty string.
 */
package com.ixretro.abegal.utils;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 摘要工具类
 */
public class ABMDUtil {

    /**
     * HmacSHA256 签名,返回小写十六进制
     */
    public static String sha256_HMAC(String message, String secret) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] bytes = mac.doFinal(message.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xFF gives 0..255, so byte -1 prints as ff, and %02x pads 10 to 0a.
                hex.append(String.format("%02x", b & 0xFF));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | InvalidKeyException e) {
            ABLogUtil.LOGE("ABMDUtil", "sha256_HMAC : " + e, false, false);
            return "";
        }
    }
}
