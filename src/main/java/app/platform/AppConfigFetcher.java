package app.platform;

/**
 * Facts about this build of the app.
 */
public interface AppConfigFetcher {
  boolean isRelease();
  boolean isDebuggable();
  int getVersionCode();
  /** True for a build whose package name has more than two parts, such as an internal one. */
  boolean getHasFullPackageName();
  String getPackageName();
  String getVersionName();
}
