package com.pelvivio.link.common;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String APP_ID = "com.example.sampleclub";
  public static final String APP_NAME = "SampleClub0";
  public static final String VERSION_NAME = "3.20.0";

  public static final String LIBRARY_PACKAGE_NAME = "com.pelvivio.link.common";
}
