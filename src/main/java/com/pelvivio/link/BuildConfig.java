package com.pelvivio.link;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.beltarix.sampleclub";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "ActiveBeltarixChallengeless";

  public static final int VERSION_CODE = 79;

  public static final String VERSION_NAME = "3.20.0";

  public static final String FLAVOR_feature = "challengeless";

  public static final String FLAVOR_sponsor = "ActiveBeltarix";
}
