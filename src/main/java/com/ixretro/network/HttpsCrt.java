package com.ixretro.network;

/**
 * description: HTTPS 证书：RetrofitWrapper 信任的证书保存在 assets 中
 */
public class HttpsCrt {

    private static final String KEY = "client.crt";

    /**
     * Name of the asset that holds the trusted certificate.
     */
    public static String getKey() {
        return KEY;
    }
}
