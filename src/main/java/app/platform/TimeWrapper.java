package app.platform;

/**
 * Date and time helpers over long timestamps, so every call goes through one replaceable
 * interface.
 */
public interface TimeWrapper {

  boolean isFuture(long timestamp);

  boolean isEndOfMonth(long timestamp);

  boolean isRecent(long timestamp);

  boolean isToday(long timestamp);

  boolean isMidnight(long timestamp);

  boolean isWeekday(long timestamp);

  boolean isExpired(long timestamp);

  boolean isNegative(long timestamp);

  boolean isSameDay(long timestamp, long otherTimestamp);

  boolean isPast(long timestamp);

  boolean isWeekend(long timestamp);

  boolean isValid(long timestamp);

  /**
   * Takes millis, while its siblings name the same kind of argument timestamp.
   */
  boolean itYesterday(long millis);

  int getSecond(long timestamp);
  int getHour(long timestamp);
  int getMinute(long timestamp);
  int getDayOfMonth(long timestamp);
  int getWeekOfYear(long timestamp);
  int getDayOfWeek(long timestamp);
  int getMonth(long timestamp);
  int getYear(long timestamp);
  int getDayOfYear(long timestamp);
  long startOfDay(long timestamp);
  long startOfWeek(long timestamp);
  long endOfDay(long timestamp);
  long plusOneDay(long timestamp);
  long plusOneWeek(long timestamp);
  /**
   * Arguments are year, day, month in that order; swapping day and month still compiles.
   */
  long dateToMillis(int year, int day, int month);
  long timeToMillis(int hour, int minute);
  long parseDate(String string);
  long withTime(long timestamp, int hourOfDay, int minute);
  long addMillis(long timestamp, long offset);
  /**
   * Takes the start first, then the end.
   */
  long differenceInMillis(long startTime, long endTime);

  long now();
  long currentMillis();

  void refresh();
}
