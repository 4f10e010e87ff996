package app.platform;

/**
 * Date and time helpers over long timestamps, so every call goes through one replaceable
 * interface.
 */
public interface TimeWrapper {

  void initialize();

  /**
   * Zero-based: January is 0 and December is 11.
   */
  int getMonthIndex(long timeMs);

  int getDayOfMonth(long timeMs);

  boolean isSameDay(long timeMs, long timeMs2);

  boolean isTomorrow(long timeMs);

  /**
   * Same year and same month as now.
   */
  boolean isInCurrentMonth(long timeMs);

  /**
   * Same year as now.
   */
  boolean isInCurrentYear(long timeMs);

  boolean isYesterday(long timeMs);

  boolean isToday(long timeMs);

  boolean isPastNotToday(long timeMs);

  boolean isFutureNotToday(long timeMs);

  boolean isInFuture(long timeMs);

  boolean isInPast(long timeMs);

  /**
   * Throws for a time in the future.
   */
  int getDaysAgo(long timeMs);

  boolean isWithinNextWeek(long timeMs);

  boolean isWithinPastWeek(long timeMs);

  boolean isInCurrentWeek(long timeMs);

  /**
   * Throws for a time in the future.
   */
  int getWeeksAgo(long timeMs);

  /**
   * Next occurrence of the hour and minute of timeMs, starting from now.
   */
  long getDaysAgoStart(long timeMs);

  /**
   * Next occurrence of the given hour and minute, starting from now.
   */
  long getTimeForMonthDay(int hour, int minute);

  int getDayOfYear(long timeMs);

  /**
   * Monday is 0 and Sunday is 6.
   */
  int getDayOfWeek(long timeMs);

  /**
   * One-based: January is 1.
   */
  int getMonth(long timeMs);

  int getMinute(long timeMs);

  int getHour(long timeMs);

  int getYear(long timeMs);

  /**
   * Arguments are year, month (1-based), day in that order.
   */
  long getTimeForDate(int year, int month, int day);

  long getStartOfWeek(long timeMs);

  long getStartOfMonth(long timeMs);

  long getStartOfDay(long timeMs);

  long getYesterdayStart();

  long getFutureTime(long numberOfDaysInFuture);

  long withHourMinute(long timeMs, int hour, int minute);

  long getMaxDateTimeOfWeekAndMonth(long timeMs);

  long addDays(long timeMs, long daysToAdd);

  /**
   * Parses dates written as day/month/year.
   */
  long parseDate(String date);

  /**
   * Keeps the date of timeMs and takes the time of day from adjustedTimeMs.
   */
  long withTime(long timeMs, long adjustedTimeMs);

  long now();
}
