/*
 * Keeps a static table from numeric error codes to localized messages taken from string resources,
 * which NetworkErrors uses to replace a server message with local text. The static initializer
 * builds the table through reload, which clears it and calls initMessages. getMessage then looks
 * up a code and falls back to the caller's text. Each value is the string fetched at fill time, so
 * the map holds whatever the resources returned at the last reload until reload runs again.
 */
package com.ixretro.common.net;

import android.text.TextUtils;

import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.common.R;

import java.util.HashMap;

/**
 * @Description 错误码对应的本地化提示存储
 */

public class ErrorMessages {

    /**
     * Keys are boxed ints compared by value; a later put for the same code replaces the earlier
     * message.
     */
    private static HashMap<Integer, String> messages = new HashMap<>();

    static {
        // Runs on first use of the class, so ABResourcesUtil must already resolve strings by then;
        // an exception here fails class initialization.
        reload();
    }

    /**
     * Calling this without reload overwrites the listed codes with freshly read strings and leaves
     * any other entries in place. Codes are matched exactly, with no prefix or range grouping, so
     * 40102 has no entry even though 40101 and 40110 do.
     */
    public static void initMessages() {
        messages.put(-1, ABResourcesUtil.getString(R.string.server_error___1));
        messages.put(-4, ABResourcesUtil.getString(R.string.server_error___4));
        // -1000 shares its text with the generic network tip that NetworkErrors gives transport
        // failures.
        messages.put(-1000, ABResourcesUtil.getString(R.string.network_error_tips));
        messages.put(403, ABResourcesUtil.getString(R.string.server_error_403));
        messages.put(401   , ABResourcesUtil.getString(R.string.server_error_401));
        messages.put(40101   , ABResourcesUtil.getString(R.string.server_error_40101));
        messages.put(40010 , ABResourcesUtil.getString(R.string.server_error_40010));
        messages.put(40020   , ABResourcesUtil.getString(R.string.server_error_40020));
        messages.put(40100 , ABResourcesUtil.getString(R.string.server_error_40100));
        messages.put(40185 , ABResourcesUtil.getString(R.string.server_error_40185));
        messages.put(40140 , ABResourcesUtil.getString(R.string.server_error_40140));
        messages.put(40150   , ABResourcesUtil.getString(R.string.server_error_40150));
        messages.put(40151   , ABResourcesUtil.getString(R.string.server_error_40151));
        messages.put(40205   , ABResourcesUtil.getString(R.string.server_error_40205));
        messages.put(40210   , ABResourcesUtil.getString(R.string.server_error_40210));
        messages.put(40217   , ABResourcesUtil.getString(R.string.server_error_40217));
        messages.put(40220 , ABResourcesUtil.getString(R.string.server_error_40220));
        messages.put(40230 , ABResourcesUtil.getString(R.string.server_error_40230));
        messages.put(40160   , ABResourcesUtil.getString(R.string.server_error_40160));
        messages.put(40052   , ABResourcesUtil.getString(R.string.server_error_40052));
        messages.put(40080 , ABResourcesUtil.getString(R.string.server_error_40080));
        messages.put(40090 , ABResourcesUtil.getString(R.string.server_error_40090));
        messages.put(40330   , ABResourcesUtil.getString(R.string.server_error_40330));
        messages.put(40260 , ABResourcesUtil.getString(R.string.server_error_40260));
        messages.put(40275 , ABResourcesUtil.getString(R.string.server_error_40275));
        messages.put(40110   , ABResourcesUtil.getString(R.string.server_error_40110));
        messages.put(40250 , ABResourcesUtil.getString(R.string.server_error_40250));
        messages.put(40240 , ABResourcesUtil.getString(R.string.server_error_40240));
        messages.put(40410 , ABResourcesUtil.getString(R.string.server_error_40410));
        messages.put(40380 , ABResourcesUtil.getString(R.string.server_error_40380));
        messages.put(40370   , ABResourcesUtil.getString(R.string.server_error_40370));
        messages.put(40420   , ABResourcesUtil.getString(R.string.server_error_40420));
        messages.put(40360 , ABResourcesUtil.getString(R.string.server_error_40360));
        messages.put(40320 , ABResourcesUtil.getString(R.string.server_error_40320));
        messages.put(40310   , ABResourcesUtil.getString(R.string.server_error_40310));
        messages.put(40390   , ABResourcesUtil.getString(R.string.server_error_40390));
        messages.put(40190 , ABResourcesUtil.getString(R.string.server_error_40190));
        messages.put(40328 , ABResourcesUtil.getString(R.string.server_error_40328));
        messages.put(40194 , ABResourcesUtil.getString(R.string.server_error_40194));
        messages.put(40192 , ABResourcesUtil.getString(R.string.server_error_40192));
        messages.put(40326   , ABResourcesUtil.getString(R.string.server_error_40326));
        messages.put(40552   , ABResourcesUtil.getString(R.string.server_error_40552));
        messages.put(40566   , ABResourcesUtil.getString(R.string.server_error_40566));
        messages.put(40327 , ABResourcesUtil.getString(R.string.server_error_40327));
        messages.put(6004 , ABResourcesUtil.getString(R.string.server_error_6004));
        messages.put(40569   , ABResourcesUtil.getString(R.string.server_error_40569));
        messages.put(40572   , ABResourcesUtil.getString(R.string.server_error_40572));
        messages.put(40554   , ABResourcesUtil.getString(R.string.server_error_40554));
        messages.put(40555   , ABResourcesUtil.getString(R.string.server_error_40555));
        messages.put(40600   , ABResourcesUtil.getString(R.string.server_error_40600));
        messages.put(40601   , ABResourcesUtil.getString(R.string.server_error_40601));
        messages.put(20070   , ABResourcesUtil.getString(R.string.server_error_20070));
        messages.put(20080   , ABResourcesUtil.getString(R.string.server_error_20080));
        messages.put(20090   , ABResourcesUtil.getString(R.string.server_error_20090));
        messages.put(200130   , ABResourcesUtil.getString(R.string.server_error_200130));
        messages.put(200140   , ABResourcesUtil.getString(R.string.server_error_200140));
        messages.put(20075   , ABResourcesUtil.getString(R.string.server_error_20075));
        messages.put(200150   , ABResourcesUtil.getString(R.string.server_error_200150));
        messages.put(200160   , ABResourcesUtil.getString(R.string.server_error_200160));
        messages.put(20079   , ABResourcesUtil.getString(R.string.server_error_20079));
        messages.put(200120   , ABResourcesUtil.getString(R.string.server_error_200120));
    }

    /**
     * Returns the table's text for code, or defMsg when the code has no entry or maps to an empty
     * string. For example, getMessage(40101, "x") gives the server_error_40101 text, while
     * getMessage(40102, "x") gives "x". A null defMsg is returned as is.
     */
    public static String getMessage(int code, String defMsg) {
        String message = messages.get(code);

        return (message != null && !TextUtils.isEmpty(message)) ? message : defMsg;
    }

    /**
     * Clearing first means entries put from outside initMessages are dropped and only the listed
     * codes remain.
     */
    public static void reload()  {
        messages.clear();
        initMessages();
    }
}
