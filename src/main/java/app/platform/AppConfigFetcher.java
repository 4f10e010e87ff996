package app.platform;

/**
 * Read-only build and account flags; nothing here changes configuration.
 */
public interface AppConfigFetcher {
  boolean isPremium();
  boolean isDebug();
  int getVersionCode();
  boolean isTestMode();
  String getApiKey();
  String getEndpoint();
}
