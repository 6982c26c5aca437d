package com.ixretro.abegal.local;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.ixretro.abegal.local";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "channel_pupilsee_internal";
  public static final int VERSION_CODE = 31;
  public static final String VERSION_NAME = "";
  public static final String CHANNEL = "INTERNAL";
}
