/*
 * Maps web page types to numeric codes 0x00 through 0x17 and short text keys, with lookups in both
 * directions by a linear scan over values().
 */
package com.ixretro.database.data.setting;

public enum WebUrlTypeInfo {

    /**
     * Codes are unique and run in order from 0 to 23; H5_TYPE_RESERVE3 is written 0x9 but equals
     * 0x09, so the sequence has no gap.
     */
    H5_TYPE_UNSPECIFIED(0x00          , "unknown"),
    H5_TYPE_DEV_SETTING(0x01          , "setting"),
    H5_TYPE_DEV_VIP_BUY(0x02         , "top_up"),
    H5_TYPE_POP(0x03                      ,"popover"),
    H5_TYPE_CLOUD_VIDEO(0x04         ,"icloud"),
    H5_TYPE_BLUETOOTH_WIFI(0x05      ,"manuals"),
    H5_TYPE_FEEDBACK(0x06              ,"feedback"),
    H5_TYPE_RESERVE1(0x07                  ,"reserve1"),
    H5_TYPE_RESERVE2(0x08                  ,"reserve2"),
    H5_TYPE_RESERVE3(0x9                   ,"reserve3"),
    H5_TYPE_RESERVE4(0x0A                ,"reserve4"),
    H5_TYPE_RESERVE5(0x0B                 ,"reserve5"),
    H5_TYPE_RESERVE6(0x0C                 ,"reserve6"),
    H5_TYPE_RESERVE7(0x0D                ,"reserve7"),
    H5_TYPE_RESERVE8(0x0E                 ,"reserve8"),
    H5_TYPE_RESERVE9(0x0F                 ,"reserve9"),
    H5_TYPE_RESERVE10(0x10               ,"reserve10"),
    H5_TYPE_RESERVE11(0x11               ,"reserve11"),
    H5_TYPE_RESERVE12(0x12               ,"reserve12"),
    H5_TYPE_RESERVE13(0x13               ,"reserve13"),
    H5_TYPE_RESERVE14(0x14               ,"reserve14"),
    H5_TYPE_RESERVE15(0x15               ,"reserve15"),
    H5_TYPE_RESERVE16(0x16               ,"reserve16"),
    H5_TYPE_RESERVE17(0x17               ,"reserve17");



    private int code;
    private String desc;

    WebUrlTypeInfo(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Exact, case-sensitive match on desc: "icloud" gives 4, while "ICLOUD", null or any unknown
     * key gives 0, the code of H5_TYPE_UNSPECIFIED.
     */
    public static int getCode(String desc) {
        for (WebUrlTypeInfo type : WebUrlTypeInfo.values()) {
            if (type.desc.equals(desc)) return type.code;
        }
        return H5_TYPE_UNSPECIFIED.code;
    }

    /**
     * Returns null for any code outside 0 to 23, so getCode(getValue(99)) passes null and yields
     * 0.
     */
    public static String getValue(int code) {
        for (WebUrlTypeInfo type : WebUrlTypeInfo.values()) {
            if (type.code == code) return type.desc;
        }
        return null;
    }
}
