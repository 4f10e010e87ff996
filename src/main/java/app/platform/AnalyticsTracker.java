package app.platform;

/**
 * Shows the app's notifications. The reminder ones take the reminder id, which is also the
 * notification id; announcements carry their own text.
 */
public interface AnalyticsTracker {
  void createNotificationChannels();
  void showAnnouncement(String message, String body);
  void showReminder(String message, String body);
  void showBadge(int id);
  void showAlert(int id);
  void showScheduledActivity(int id);
  void showMoodReminder(int id);
  void showPlanNotification(int id, String plan);
}
