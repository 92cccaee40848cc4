package com.alnolin.collectandbuild;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.alnolin.collectandbuild";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 5100065;
  public static final String VERSION_NAME = "4.2.12";
  public static final boolean IS_HERMES_ENABLED = true;
  public static final boolean IS_NEW_ARCHITECTURE_ENABLED = true;
}
