/*
 * Formats durations given in seconds in several styles; the WithUnit variants take an explicit
 * TimeUnit, and formatRelative takes a date instead.
 */
package app.platform;

import java.util.concurrent.TimeUnit;

public interface TimeFormatter {

  String formatShort(long seconds);

  String formatWithUnit(long seconds, TimeUnit timeUnit);

  String formatHours(long seconds);

  String formatLongWithUnit(long seconds, TimeUnit timeUnit);

  String formatLong(long seconds);

  String formatMinutes(long seconds);

  String formatRelative(long date);

  String formatTime(long seconds);
}
