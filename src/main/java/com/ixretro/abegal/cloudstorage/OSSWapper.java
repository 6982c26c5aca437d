package com.ixretro.abegal.cloudstorage;

/**
 * Access to the legacy cloud storage of old devices. A stored clip is addressed by its path; the key of its
 * source is the device token followed by the cloud plan.
 */
public class OSSWapper {
    private static final OSSWapper INSTANCE = new OSSWapper();

    public static OSSWapper getInstance() {
        return INSTANCE;
    }

    /**
     * The url the player opens for the clip at path. The files are served as they are stored, so the url is
     * the path; key is the clip's source key (device token + cloud plan).
     */
    public String encryptionSource(String path, String key) {
        return path;
    }
}
