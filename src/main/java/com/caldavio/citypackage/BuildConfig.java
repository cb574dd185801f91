package com.caldavio.citypackage;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.caldavio.superpkg";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "superpkg";

  public static final int VERSION_CODE = 1;

  public static final String VERSION_NAME = "1.00";

  public static final String AD_APP_ID_CSJ = "YOUR_CSJ_APP_ID";

  public static final String AD_APP_ID_GDT = "YOUR_GDT_APP_ID";

  public static final String AD_APP_ID_KS = "YOUR_KS_APP_ID";

  public static final long AD_VIDEO_POS_ID_KS = 0L;

  public static final String KEY_UMENG = "YOUR_UMENG_APP_KEY";

  public static final String WX_APP_ID = "YOUR_WX_APP_ID";

  public static final String XYSL_APP_VERSION = "1.00";

  public static final int XYSL_APP_VERSION_CODE = 1;

  public static final String XYSL_ID = "4002";
}
