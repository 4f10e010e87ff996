package app.platform;

/**
 * Accepts either a caught throwable or a plain message without one.
 */
public interface ErrorReporter {
  void reportError(Throwable error);
  void reportMessage(String message);
}
