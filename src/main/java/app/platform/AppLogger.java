package app.platform;

/**
 * Only logThrowable takes sendToService; the tag-based levels never take that flag.
 */
public interface AppLogger {
  void logThrowable(Throwable throwable, boolean sendToService, String msg);

  void logInfo(String tag, String msg);

  void logWarning(String tag, String msg);

  void logDebug(String tag, String msg);
}
