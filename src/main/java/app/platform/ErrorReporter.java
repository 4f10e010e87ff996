/*
 * Reporting sink for caught throwables through recordException and free-text events through
 * logEvent.
 */
package app.platform;

public interface ErrorReporter {
  void recordException(Throwable error);
  void logEvent(String message);
}
