/*
 * Maps three message types to an int code and a name string and back; each lookup scans values()
 * in declaration order.
 */
package com.ixretro.database.data.message;

public enum MessageTypeEnum {
    MESSAGE_TYPE_1(1, "deviceShare" ),
    MESSAGE_TYPE_2(2, "mainDeviceShare" ),
    MESSAGE_TYPE_3(3, "voiceCall" );
    private int code;
    private String desc;
    MessageTypeEnum(int code, String desc){
        this.code = code;
        this.desc = desc;
    }

    public static int getCode(String desc){
        for (MessageTypeEnum mte:MessageTypeEnum.values()) {
            if (mte.desc.equals(desc)){
                return mte.code;
            }
        }
        // An unknown or null desc gives 0, a code that no constant uses.
        return 0;
    }

    public static String getValue(int code){
        for (MessageTypeEnum mte:MessageTypeEnum.values()) {
            if (mte.code == code){
                return mte.desc;
            }
        }
        // An unknown code such as 0 gives this fixed text rather than null, so the result is never
        // null.
        return "系统错误";
    }
}
