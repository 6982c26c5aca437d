/*
 * Hashes a string with MD5 and returns the 16-byte digest as 32 uppercase hex characters. The
 * input is read as bytes in the platform's default charset.
 */
package com.ixretro.abegal.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

//md5 加密的工具类
public class ABMD5Util {

    public static String encryptMd5(String msg) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(msg.getBytes());
            byte[] b = md.digest();
            int i;
            StringBuffer buf = new StringBuffer("");
            for (int offset = 0; offset < b.length; offset++) {
                i = b[offset];
                // Java bytes are signed, so -1 becomes 255 before conversion. Values under 16 get
                // a leading zero, so 10 gives 0a, keeping two characters per byte.
                if (i < 0) {
                    i += 256;
                }
                if (i < 16) {
                    buf.append("0");
                }
                buf.append(Integer.toHexString(i));
            }
            msg = buf.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return msg.toUpperCase();
    }


}
