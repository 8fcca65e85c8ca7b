package com.hj.jinkao.futures;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.hj.jinkao.futures";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 29;
  public static final String VERSION_NAME = "2.9";
  public static final boolean LOCAL_LOG = false;
}
