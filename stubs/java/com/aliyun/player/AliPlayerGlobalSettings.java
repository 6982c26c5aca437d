// Stand-in for the Aliyun player SDK (library not served): process-wide settings. The stand-in
// plays through Android's MediaPlayer, which keeps no local cache, so the setting is only kept.
package com.aliyun.player;

public class AliPlayerGlobalSettings {

    static boolean localCacheEnabled;
    static String localCacheDir;

    public static void enableLocalCache(boolean enable, int maxBufferMemoryKB, String localCacheDir) {
        AliPlayerGlobalSettings.localCacheEnabled = enable;
        AliPlayerGlobalSettings.localCacheDir = localCacheDir;
    }
}
