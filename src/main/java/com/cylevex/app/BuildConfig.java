package com.cylevex.app;

/**
 * Build configuration.
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.cylevex.app";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "mobile";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "2.0.0";
  public static final boolean IS_TV = false;
}
