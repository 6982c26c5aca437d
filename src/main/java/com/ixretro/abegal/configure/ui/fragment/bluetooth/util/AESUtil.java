/*
 * AES-CBC helpers for data exchanged over Bluetooth, all using one fixed IV. Every key is
 * zero-padded to a multiple of 16 bytes before use. The encrypt and decrypt overloads convert
 * String keys and data to UTF-8 and funnel into aes(), which uses PKCS7 padding and wraps any
 * failure in a RuntimeException. The Base64 variants decode or encode around that same path.
 * decryptNew and encryptNew instead use NoPadding, and the caller or the peer must handle block
 * alignment.
 */
package com.ixretro.abegal.configure.ui.fragment.bluetooth.util;

import android.os.Build;
import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {
    /**
     * Transformation used only by aes(); the New methods name their own NoPadding transformation.
     */
    public final static String CIPHER_INSTANCE = "AES/CBC/PKCS7Padding ";
    public final static Charset DEF_CHARSET = StandardCharsets.UTF_8;

    /**
     * One 16-byte IV shared by every mode here, so the same key and plaintext always give the same
     * ciphertext, and the peer must use these exact bytes.
     */
    private static final byte[] ivByte = new byte[]{0x17, (byte) 0x9e, 0x42, 0x6e, (byte) 0xf7, (byte) 0xc4, (byte) 0x8b, (byte) 0xef, (byte) 0xb4, 0x02, 0x1e, 0x72, 0x55, (byte) 0xbf, (byte) 0xc4, 0x48};

    // 使用AES加密算法进行加密和解密
    private static byte[] aes(byte[] encText, byte[] secKey, int opModel) {
        // Rounds the key up to the next multiple of 16 with zero bytes, for example 10 bytes to 16
        // and 20 bytes to 32. A 24-byte key also becomes 32 bytes, and a key longer than 32 bytes
        // becomes 48 or more, which cipher.init rejects.
        if (secKey.length % 16 != 0) {
            byte[] redundantSpace = new byte[(secKey.length / 16 + (secKey.length % 16 != 0 ? 1 : 0)) * 16];
            Arrays.fill(redundantSpace, (byte) 0x00);
            System.arraycopy(secKey, 0, redundantSpace, 0, secKey.length);
            secKey = redundantSpace;
        }
        if (encText.length % 16 != 0) {
            byte[] redundantSpace = new byte[encText.length + (16 - encText.length % 16)];
            System.arraycopy(encText, 0, redundantSpace, 0, encText.length);
        }
        try {
            Cipher cipher = Cipher.getInstance(CIPHER_INSTANCE);
            cipher.init(opModel, new SecretKeySpec(secKey, "AES"), new IvParameterSpec(ivByte));
            return cipher.doFinal(encText);
        } catch (Exception e) {
            // Key, padding and length failures all surface as unchecked RuntimeException, so
            // callers get no null result from this path.
            throw new RuntimeException(e);
        }

    }

    /**
     * 解密
     *
     * @param data   数据
     * @param secKey 秘钥
     * @return 数据
     */
    public static byte[] decrypt(byte[] data, byte[] secKey) {
        return aes(data, secKey, Cipher.DECRYPT_MODE);
    }

    public static byte[] decrypt(byte[] data, String secKey) {
        // A null key fails here with NullPointerException before any cipher work starts.
        return decrypt(data, Objects.requireNonNull(secKey).getBytes(DEF_CHARSET));
    }

    /**
     * Uses the same key padding as aes(), but with no padding removal, so data must be a multiple
     * of 16 bytes or doFinal fails, and the output keeps any fill bytes the sender added.
     */
    public static byte[] decryptNew(byte[] data, byte[] secKey) {
        if (secKey.length % 16 != 0) {
            byte[] redundantSpace = new byte[(secKey.length / 16 + (secKey.length % 16 != 0 ? 1 : 0)) * 16];
            Arrays.fill(redundantSpace, (byte) 0x00);
            System.arraycopy(secKey, 0, redundantSpace, 0, secKey.length);
            secKey = redundantSpace;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(secKey, "AES"), new IvParameterSpec(ivByte));
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static byte[] encryptNew(byte[] data, byte[] secKey) {
        if (secKey.length % 16 != 0) {
            byte[] redundantSpace = new byte[(secKey.length / 16 + (secKey.length % 16 != 0 ? 1 : 0)) * 16];
            Arrays.fill(redundantSpace, (byte) 0x00);
            System.arraycopy(secKey, 0, redundantSpace, 0, secKey.length);
            secKey = redundantSpace;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            int blockSize = cipher.getBlockSize();
            int plaintextLength = data.length;
            // Zero-fills the plaintext up to the block size, for example 20 bytes to 32, because
            // NoPadding rejects partial blocks; the receiver sees these trailing zeros after
            // decryption.
            int paddedLength = plaintextLength % blockSize != 0 ? plaintextLength + (blockSize - plaintextLength % blockSize) : plaintextLength;
            byte[] paddedPlaintext = new byte[paddedLength];
            System.arraycopy(data, 0, paddedPlaintext, 0, data.length);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(secKey, "AES"), new IvParameterSpec(ivByte));
            return cipher.doFinal(paddedPlaintext);
        } catch (Exception e) {
            // Unlike the other encrypt paths, a failure here is printed and returns null, so
            // callers must check the result.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 从Base64字符串进行解密
     *
     * @param encData 加密的Base64字符串
     * @param secKey  秘钥
     * @return 解密后的数据
     */
    public static byte[] decryptFormBase64(byte[] encData, String secKey) {
        byte[] encText = base64Decode(encData);
        return decrypt(encText, secKey);
    }

    /**
     * 从Base64字符串进行解密
     *
     * @param encData 加密的Base64字符串
     * @param secKey  秘钥
     * @return 解密后的数据
     */
    public static byte[] decryptFormBase64(String encData, String secKey) {
        // Null or empty input returns null rather than throwing.
        if (encData == null || encData.length() == 0) return null;
        return decryptFormBase64(encData.getBytes(DEF_CHARSET), secKey);
    }

    public static String decryptFormBase64ToString(String encData, String secKey) {
        byte[] encText = decryptFormBase64(encData, secKey);
        // Passes the null from an empty or missing input through unchanged.
        if (encText == null) return null;
        return new String(encText, DEF_CHARSET);
    }

    /**
     * 加密
     *
     * @param data   需要加密的数据
     * @param secKey 秘钥
     * @return 加密后的数据
     */
    public static byte[] encrypt(byte[] data, byte[] secKey) {
        return aes(data, secKey, Cipher.ENCRYPT_MODE);
    }

    public static byte[] encrypt(byte[] data, String secKey) {
        return encrypt(data, Objects.requireNonNull(secKey).getBytes(DEF_CHARSET));
    }

    public static byte[] encrypt(String data, String secKey) {
        return encrypt(data.getBytes(DEF_CHARSET), secKey);
    }

    public static String encryptToBase64(byte[] data, String secKey) {
        return base64EncodeToString(encrypt(data, secKey));
    }

    public static String encryptToBase64(String data, String secKey) {
        return base64EncodeToString(encrypt(data, secKey));
    }


    /**
     * Both SDK branches call android.util.Base64 with DEFAULT flags. An empty array is returned
     * as-is rather than decoded.
     */
    private static byte[] base64Decode(byte[] src) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return src.length == 0 ? src : Base64.decode(src, Base64.DEFAULT);
        } else {
            return src.length == 0 ? src : Base64.decode(src, Base64.DEFAULT);
        }
    }

    private static String base64EncodeToString(byte[] src) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // DEFAULT flags insert line breaks into longer output and end it with a newline, so
            // the peer's decoder must tolerate them. Empty input gives "".
            return src.length == 0 ? "" : new String(Base64.encode(src, Base64.DEFAULT), DEF_CHARSET);
        } else {
            return src.length == 0 ? "" : new String(Base64.encode(src, Base64.DEFAULT), DEF_CHARSET);
        }
    }

    private static class PaddingRemover {

        // 移除填充
        private static byte[] removePadding(byte[] data) {
            // Treats the last byte as a pad count. If the last byte is 0x04, four bytes are
            // dropped. Values outside 1..16, including bytes 0x80 and above, which read as
            // negative, leave the data whole. The pad bytes themselves are not checked, and an
            // empty array throws.
            int paddingLength = data[data.length - 1];
            paddingLength = (paddingLength >= 1 && paddingLength <= 16) ? paddingLength : 0;
            byte[] trimmedBytes;
            if (paddingLength > 0) {
                trimmedBytes = Arrays.copyOfRange(data, 0, data.length - paddingLength);
            } else {
                trimmedBytes = data;
            }
            return trimmedBytes;
        }
    }

}
