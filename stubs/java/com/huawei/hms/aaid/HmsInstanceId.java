// Stand-in for com.huawei.hms:push (library not served): without Huawei Mobile Services there is
// no push token, so getToken answers an empty one.
package com.huawei.hms.aaid;

import android.content.Context;

public class HmsInstanceId {

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) {
        return "";
    }
}
