/*
 * Application subclass whose startup runs only the inherited BaseApplication setup.
 */
package org.ixlario.app.library.base.app;

public class DebugApplication extends BaseApplication  {
  @Override
  public void onCreate() {
    super.onCreate();
  }
}
