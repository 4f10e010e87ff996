package app.platform;

/**
 * Category events take int codes; trackError also takes a step string.
 */
public interface AnalyticsTracker {
  void trackEvent(String action, String label);
  void trackCompletion(int category);
  void trackSkip(int category);
  void trackStart(int category);
  void trackProperty(String label, String value);
  void trackView(int step);
  void flush();
  void trackError(int category, String step);
}
