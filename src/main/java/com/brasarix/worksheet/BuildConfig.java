package com.brasarix.worksheet;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.brasarix.worksheet";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "Pro";
  public static final int VERSION_CODE = 33;
  public static final String VERSION_NAME = "V1.2.22";
  // Fields from product flavor: Pro
  public static final boolean isSupportAccountLogin = true;
  public static final String serverAddr = System.getProperty("serverAddr", "https://gateway.vendor.example");
}
