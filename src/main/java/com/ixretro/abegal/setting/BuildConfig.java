package com.ixretro.abegal.setting;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.ixretro.abegal.setting";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "channel_pupilsee_internal";
  public static final int VERSION_CODE = 31;
  public static final String VERSION_NAME = "1.1.9";
  public static final String CHANNEL = "INTERNAL";
}
