/*
 * Builds and parses the byte frames sent to a device over Bluetooth. uploadData and chunkData wrap
 * payloads in headers. apWifiByteInfo, userByteInfo and wifiByteInfo produce the payloads, and
 * userWifiByteInfo joins two payloads. splitByteArray cuts data into transfer-sized pieces.
 * Multi-byte numbers are written and read in little-endian order by the ByteBuffer helpers.
 */
package com.ixretro.abegal.configure.ui.fragment.bluetooth.util;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class SendBltAgreementUtil {

    private final static String BASE62_DIGITS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

    /**
     * Lays out a fixed 96-byte block: the SSID in bytes 0..31 and the password in bytes 32..95,
     * each UTF-8 and zero-filled. A UTF-8 value longer than its field makes arraycopy throw.
     */
    public static byte[] apWifiByteInfo(String ssidName, String wifiPassword) {
        byte[] ssidByte = new byte[32];
        byte[] wifiPasswordByte = new byte[64];
        byte[] ssidByteAll = ssidName.getBytes(StandardCharsets.UTF_8);
        byte[] wifiPasswordAll = wifiPassword.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(ssidByteAll, 0, ssidByte, 0, ssidByteAll.length);
        System.arraycopy(wifiPasswordAll, 0, wifiPasswordByte, 0, wifiPasswordAll.length);
        byte[] wifiByteInfo = new byte[96];
        System.arraycopy(ssidByte, 0, wifiByteInfo, 0, ssidByte.length);
        System.arraycopy(wifiPasswordByte, 0, wifiByteInfo, 32, wifiPasswordByte.length);
        return wifiByteInfo;
    }

    /**
     * Reads the string right to left, weighting each digit by a growing power of 62. For example,
     * "10" gives 0*1 + 1*62 = 62. Null, empty or any character outside BASE62_DIGITS returns 0,
     * and strings long enough to exceed the long range wrap around.
     */
    public static long b62Decode(String str) {
        if (str == null || str.isEmpty()) return 0;
        long base = 1;
        long num = 0;
        for (int i = str.length() - 1; i >= 0; i--) {
            int digitIndex = BASE62_DIGITS.indexOf(str.charAt(i));
            if (digitIndex == -1) {
                return 0;
            }
            num += digitIndex * base;
            base *= 62;
        }
        return num;
    }

    /**
     * Reads only the first two bytes, low byte first, so {0x34, 0x12} gives 0x1234. Fewer than two
     * bytes throws BufferUnderflowException.
     */
    public static char bytesToChar(byte[] macBytes) {
        ByteBuffer buffer = ByteBuffer.wrap(macBytes);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        return buffer.getChar();
    }

    public static byte[] charToBytes(char id) {
        ByteBuffer byteBuffer = ByteBuffer.allocate(2);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        byteBuffer.putChar(id);
        return byteBuffer.array();
    }

    public static byte[] chunkData(byte[] data, int flags, int requestId, int sessionId, int operatorId, int sequenceId) {
        byte[] resultData = new byte[data.length + 4];
        // Byte 0 packs flags into the low bits, requestId at bit 4 and sessionId from bit 5. The
        // values are not masked, so wider values spill into neighbouring bits.
        resultData[0] = (byte) (flags | (requestId << 4) | (sessionId << 5));
        byte[] checkSumData = new byte[data.length + 2];
        resultData[2] = (byte) operatorId;
        resultData[3] = (byte) sequenceId;
        System.arraycopy(data, 0, resultData, 4, data.length);
        // The checksum covers resultData from index 2 to the end, that is operatorId, sequenceId
        // and data, so it must be computed after those are copied in. For operatorId 1, sequenceId
        // 2 and data {3}, it is 1^2^3 = 0.
        System.arraycopy(resultData, 2, checkSumData, 0, checkSumData.length);
        int checkSum = 0;
        for (byte checkSumDatum : checkSumData) {
            checkSum ^= checkSumDatum;
        }
        resultData[1] = (byte) checkSum;
        return resultData;
    }

    public static byte[] extractManufacturerSpecificData(byte[] records) {
        byte[] result = null;
        // Walks advertising records laid out as a length byte, a type byte and then data, looking
        // for type 0xFF. A length of zero, or a length byte of 0x80 or above (read as negative),
        // advances one byte only. Returns null if no such record exists.
        for (int index = 0; index < records.length; index++) {
            byte len = records[index];
            if (len > 0) {
                if (records[index + 1] == (byte) 0xFF) {
                    // Copies the len-1 bytes after the type byte. For {0x03, 0xFF, 0xAA, 0xBB}
                    // this gives {0xAA, 0xBB}. A record that claims more bytes than remain throws.
                    result = getAppointData(records, index + 2, index + len + 1);
                    break;
                }
                // Together with the loop's index++, this moves to the next record's length byte.
                index += len;
            }
        }
        return result;
    }

    public static byte[] getAppointData(byte[] dataByte, int start, int end) {
        return Arrays.copyOfRange(dataByte, start, end);
    }

    public static String getDeviceDid(byte[] data, long crc32) {
        for (byte datum : data) {
            // Each byte is sign-extended before the XOR, so bytes 0x80 and above also flip all of
            // crc32's upper bits. For crc32 0x10 and data {0x01} the result is "11", written
            // without leading zeros.
            crc32 ^= datum;
        }
        return Long.toHexString(crc32).toUpperCase();
    }

    public static byte[] getFrontData(byte[] arrayByte, int length) {
        byte[] res = new byte[length];
        // Throws if length exceeds arrayByte.length. getLastData likewise requires start to be no
        // more than the array length.
        for (int i = 0; i < length; i++) {
            res[i] = arrayByte[i];
        }
        return res;
    }

    public static byte[] getLastData(byte[] arrayByte, int start) {
        int newLength = arrayByte.length - start;
        byte[] res = new byte[newLength];
        for (int i = 0; i < newLength; i++) {
            res[i] = arrayByte[i + start];
        }
        return res;
    }

    public static int hash32Token(String token) {
        int token1 = 0;
        for (int k = 0; k < token.length(); k++) {
            // Polynomial hash with multiplier 15 that wraps on int overflow. For "ab": 97*15 + 98
            // = 1553.
            token1 = token1 * 15 + token.charAt(k);
        }
        // Clears the sign bit so the result is never negative.
        token1 = Integer.MAX_VALUE & token1;
        return token1;
    }

    /**
     * Unboxes id, so a null Integer throws NullPointerException.
     */
    public static byte[] intToBytes(Integer id) {
        ByteBuffer byteBuffer = ByteBuffer.allocate(4);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        byteBuffer.putInt(id);
        return byteBuffer.array();
    }

    public static int intsToChar(byte[] macBytes) {
        ByteBuffer buffer = ByteBuffer.wrap(macBytes);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        return buffer.getInt();
    }

    public static byte[] longToBytes(long id) {
        ByteBuffer byteBuffer = ByteBuffer.allocate(8);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        byteBuffer.putLong(id);
        return byteBuffer.array();
    }

    public static long longsToChar(byte[] macBytes) {
        ByteBuffer buffer = ByteBuffer.wrap(macBytes);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        return buffer.getLong();
    }

    public static byte[][] splitByteArray(byte[] sourceArray, int segmentSize) {
        // Rounds up, so 10 bytes with segmentSize 4 give segments of 4, 4 and 2. Only the last
        // segment can be shorter, and an empty source gives zero segments.
        int segmentCount = (int) Math.ceil((double) sourceArray.length / segmentSize);
        byte[][] segments = new byte[segmentCount][];

        for (int i = 0; i < segmentCount; i++) {
            int start = i * segmentSize;
            int end = Math.min(start + segmentSize, sourceArray.length);
            int length = end - start;

            if (length < segmentSize) {
                segments[i] = new byte[length];
                System.arraycopy(sourceArray, start, segments[i], 0, length);
            } else {
                segments[i] = new byte[segmentSize];
                System.arraycopy(sourceArray, start, segments[i], 0, segmentSize);
            }
        }
        return segments;
    }

    public static byte[] uploadData(char prodId, char devId, int controlType, byte[] data, byte sn) {
        // A fixed four-byte signature, stored little-endian, starts every frame.
        byte[] sign = intToBytes(0x504C4354);
        byte[] prodIdByte = charToBytes(prodId);
        byte[] devIdByte = charToBytes(devId);
        byte[] controlTypeByte = new byte[2];
        controlTypeByte[0] = (byte) controlType;
        controlTypeByte[1] = sn;
        // The frame is a 12-byte header of signature, prodId, devId, controlType, sn and a 2-byte
        // payload length, followed by the payload. Lengths over 65535 wrap in the char cast.
        byte[] dataLength = charToBytes((char) data.length);
        int resultLength = sign.length + prodIdByte.length + devIdByte.length + controlTypeByte.length + dataLength.length + data.length;
        byte[] resultByte = new byte[resultLength];
        System.arraycopy(sign, 0, resultByte, 0, sign.length);
        System.arraycopy(prodIdByte, 0, resultByte, sign.length, prodIdByte.length);
        System.arraycopy(devIdByte, 0, resultByte, sign.length + prodIdByte.length, devIdByte.length);
        System.arraycopy(controlTypeByte, 0, resultByte, sign.length + prodIdByte.length + devIdByte.length, controlTypeByte.length);
        System.arraycopy(dataLength, 0, resultByte, sign.length + prodIdByte.length + devIdByte.length + controlTypeByte.length, dataLength.length);
        System.arraycopy(data, 0, resultByte, sign.length + prodIdByte.length + devIdByte.length + controlTypeByte.length + dataLength.length, data.length);
        return resultByte;
    }

    public static byte[] userByteInfo(Long uid, int first_network_time, String nickname, int arg) {
        byte[] userIdByte = longToBytes(uid);
        byte[] firstNetWorkTimeByte = intToBytes(first_network_time);
        byte[] nickBync = new byte[4];
        byte[] nickNameAll = nickname.getBytes(StandardCharsets.UTF_8);
        // Keeps at most the first four UTF-8 bytes of the nickname, zero-filled if shorter; a
        // multi-byte character can be cut mid-sequence.
        System.arraycopy(nickNameAll, 0, nickBync, 0, Math.min(nickNameAll.length, nickBync.length));
        byte[] intBync = new byte[4];
        // 20 bytes in all: an 8-byte uid, a 4-byte time, 4 nickname bytes and 4 bytes that stay
        // zero. A null uid throws on unboxing.
        byte[] userByteInfo = new byte[userIdByte.length + firstNetWorkTimeByte.length + 4 + 4];
        System.arraycopy(userIdByte, 0, userByteInfo, 0, userIdByte.length);
        System.arraycopy(firstNetWorkTimeByte, 0, userByteInfo, userIdByte.length, firstNetWorkTimeByte.length);
        System.arraycopy(nickBync, 0, userByteInfo, userIdByte.length + firstNetWorkTimeByte.length, 4);
        System.arraycopy(intBync, 0, userByteInfo, userIdByte.length + firstNetWorkTimeByte.length + 4, 4);
        return userByteInfo;
    }

    public static byte[] userWifiByteInfo(byte[] val1, byte[] val2) {
        byte[] userWifiByteInfo = new byte[val2.length + val1.length];
        System.arraycopy(val1, 0, userWifiByteInfo, 0, val1.length);
        System.arraycopy(val2, 0, userWifiByteInfo, val1.length, val2.length);
        return userWifiByteInfo;
    }

    public static byte[] wifiByteInfo(String ssidName, String wifiPassword, char wifiMode, String wifiEncryptType) {
        byte[] wifiModelByte = charToBytes(wifiMode);
        byte[] infoByte;
        // Comparisons are exact and case-sensitive. Any type other than OPEN, SAE or WEP, for
        // example "WPA2", gets the WPA-PSK form, and a null type throws.
        if (wifiEncryptType.equals("OPEN")) {
            String wifiInfo = "ssid=\"" + ssidName + "\"\n" + "key_mgmt=NONE";
            infoByte = wifiInfo.getBytes(StandardCharsets.UTF_8);
        } else if (wifiEncryptType.equals("SAE")) {
            String wifiInfo = "ssid=\"" + ssidName + "\"\n" + "psk=" + "\"" + wifiPassword + "\"\n" + "key_mgmt=SAE WPA-PSK";
            infoByte = wifiInfo.getBytes(StandardCharsets.UTF_8);
        } else if (wifiEncryptType.equals("WEP")) {
            String wifiInfo = "ssid=\"" + ssidName + "\"\n" + "wep_key0=" + "\"" + wifiPassword + "\"\n" + "key_mgmt=NONE";
            infoByte = wifiInfo.getBytes(StandardCharsets.UTF_8);
        } else {
            String wifiInfo = "ssid=\"" + ssidName + "\"\n" + "psk=" + "\"" + wifiPassword + "\"\n" + "key_mgmt=WPA-PSK";
            infoByte = wifiInfo.getBytes(StandardCharsets.UTF_8);
        }
        // Output is a 2-byte mode, a 2-byte text length and then the UTF-8 configuration text; the
        // length counts bytes, not characters.
        byte[] wifiInfoLength = charToBytes((char) infoByte.length);
        byte[] userWifiByteInfo = new byte[wifiModelByte.length + wifiInfoLength.length + infoByte.length];
        System.arraycopy(wifiModelByte, 0, userWifiByteInfo, 0, wifiModelByte.length);
        System.arraycopy(wifiInfoLength, 0, userWifiByteInfo, wifiModelByte.length, wifiInfoLength.length);
        System.arraycopy(infoByte, 0, userWifiByteInfo, wifiModelByte.length + wifiInfoLength.length, infoByte.length);
        return userWifiByteInfo;
    }
}
