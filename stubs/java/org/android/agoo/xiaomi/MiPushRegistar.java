// Stand-in for a UMeng vendor push channel (com.umeng.umsdk *-umengaccs SDKs, library not served):
// the phone vendor's push service is not present, so registering does nothing.
package org.android.agoo.xiaomi;

public class MiPushRegistar {

    public static void register(android.content.Context context, String appId, String appKey) {
    }
}
