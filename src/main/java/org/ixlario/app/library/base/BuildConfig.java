package org.ixlario.app.library.base;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String AKY = "YOUR_APP_KEY";
  public static final String LIBRARY_PACKAGE_NAME = "org.ixlario.app.library.base";
  public static final String BUILD_TYPE = "release";
}
