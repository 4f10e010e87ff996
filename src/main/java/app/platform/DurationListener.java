package app.platform;

/**
 * Arms and cancels the system alarm of a reminder, keyed by the reminder's id.
 */
public interface DurationListener {
  void scheduleAlarm(Long id, long triggerAtMillis);
  void cancelAlarm(Long id);
}
