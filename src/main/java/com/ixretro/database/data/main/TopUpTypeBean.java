/*
 * Maps the three top-up types to an int code and a lowercase string and back; each lookup scans
 * values() in declaration order and returns the first match.
 */
package com.ixretro.database.data.main;

public enum TopUpTypeBean {
    BUY_NOW(0, "buy_now" ),
    BUY_MORE(1, "buy_more" ),
    BUY_DONE(2, "buy_done");
    private int code;
    private String desc;
    TopUpTypeBean(int code, String desc){
        this.code = code;
        this.desc = desc;
    }

    public static int getCode(String desc){
        for (TopUpTypeBean mte:TopUpTypeBean.values()) {
            if (mte.desc.equals(desc)){
                return mte.code;
            }
        }
        // Any desc with no match, null included, ends here and gives 0, the same code that BUY_NOW
        // carries.
        return 0;
    }

    public static String getValue(int code){
        for (TopUpTypeBean mte:TopUpTypeBean.values()) {
            if (mte.code == code){
                return mte.desc;
            }
        }
        // An unknown code such as 3 gives null, so callers must check the result before using the
        // string.
        return null;
    }
}
