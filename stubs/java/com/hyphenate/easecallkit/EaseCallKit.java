// Stand-in for EaseCallKit (io.hyphenate:ease-call-kit, library not served with the API the app
// calls): a call kit that is never logged in, so voice calls stay off.
package com.hyphenate.easecallkit;

import android.content.Context;

public class EaseCallKit {
    private static final EaseCallKit INSTANCE = new EaseCallKit();

    public static EaseCallKit getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String token) {
    }

    public boolean isLogin() {
        return false;
    }
}
