/*
 * Groups, as compile-time string constants, the app ids, keys and secrets used to register with
 * the OPPO, Meizu, Xiaomi and Umeng push services.
 */
package com.ixretro.abegal.push.help;

public class UMPushConstants {

    /**
     * oppo push
     */
    public static final String OPPO_KEY = "YOUR_OPPO_APP_KEY";
    public static final String OPPO_SECRET = "YOUR_OPPO_APP_SECRET";

    /**
     * 魅族 push
     */
    public static final String MEI_ZU_ID = "YOUR_MEIZU_APP_ID";
    public static final String MEI_ZU_KEY = "YOUR_MEIZU_APP_KEY";

    /**
     *  小米 push
     */
    public static final String MI_ID = "YOUR_MI_APP_ID";
    public static final String MI_KEY = "YOUR_MI_APP_KEY";

    /**
     *  umeng push
     */
    public static final String CHANNEL = "Umeng";
    public static final String UMENG_MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET";
    public static final String APP_KEY = "YOUR_UMENG_APP_KEY";
}
