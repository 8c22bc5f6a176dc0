package com.sydatro.backup;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.sydatro.backup.neo";
  public static final String BUILD_TYPE = "neo";
  public static final int VERSION_CODE = 8330;
  public static final String VERSION_NAME = "8.3.17";
  public static final int MAJOR = 8;
  public static final int MINOR = 3;
}
