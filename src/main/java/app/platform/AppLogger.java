package app.platform;

/**
 * Logging for the whole app: messages by level with an optional tag, and caught throwables.
 */
public interface AppLogger {
  /**
   * In a debug build shouldCrash rethrows the throwable after logging it; other builds send it to
   * the error reporter.
   */
  void logThrowable(Throwable throwable, boolean shouldCrash, String tag);

  void logInfo(String tag, String msg);

  void logWarning(String tag, String msg);

  void logDebug(String tag, String msg);
}
