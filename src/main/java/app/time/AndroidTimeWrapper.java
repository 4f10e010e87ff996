/*
 * Answers calendar questions about epoch-millisecond times for the TimeWrapper interface by
 * turning each time into a ZonedDateTime through AppUtilsKt and reading or adjusting its fields.
 * Checks against now take the current moment from ZonedDateTime.now in the system default zone, so
 * results depend on the device zone and the moment of the call. Week boundaries come from
 * getStartOfWeek, which follows the default locale's first day of week; isInCurrentWeek,
 * getWeeksAgo and getMaxDateTimeOfWeekAndMonth all build on it. AndroidThreeTen needs its init
 * call before zone rules are looked up, and initialize makes that call.
 */
package app.time;

import android.app.Application;

import app.platform.TimeWrapper;

import app.util.AppUtilsKt;

import com.jakewharton.threetenabp.AndroidThreeTen;

import java.util.Locale;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.temporal.ChronoUnit;
import org.threeten.bp.temporal.TemporalAdjusters;
import org.threeten.bp.temporal.WeekFields;

public final class AndroidTimeWrapper implements TimeWrapper {
    /**
     * Held only so initialize can hand it to AndroidThreeTen.init.
     */
    public final Application application;

    public AndroidTimeWrapper(Application application) {
        this.application = application;
    }

    @Override
    public void initialize() {
        // Loads ThreeTen's time zone rules for the app; zone lookups such as ZoneId.systemDefault
        // depend on this having run.
        AndroidThreeTen.init(application);
    }

    @Override
    public int getMonthIndex(long timeMs) {
        // getMonthValue runs from 1 to 12, so subtracting one gives 0 for January through 11 for
        // December, which getMonthName uses as an array index.
        return AppUtilsKt.toZonedDateTime(timeMs).getMonthValue() - 1;
    }

    @Override
    public int getDayOfMonth(long timeMs) {
        return AppUtilsKt.toZonedDateTime(timeMs).getDayOfMonth();
    }

    @Override
    public boolean isSameDay(long timeMs, long timeMs2) {
        ZonedDateTime time1 = AppUtilsKt.toZonedDateTime(timeMs);
        ZonedDateTime time2 = AppUtilsKt.toZonedDateTime(timeMs2);
        // isSameDayOfMonth only compares years, so the day-of-year check is what pins both times
        // to one date; the same day number in two different months of one year gives false.
        return isSameDayOfMonth(time1, time2) && time1.getDayOfYear() == time2.getDayOfYear();
    }

    @Override
    public boolean isTomorrow(long timeMs) {
        ZonedDateTime currentZonedTime = ZonedDateTime.now(getTimeZone());
        ZonedDateTime time = AppUtilsKt.toZonedDateTime(timeMs);
        // Adding one day keeps the clock time, but only year and day of year are compared, so any
        // time on the next calendar date matches; plusDays rolls into the next year after the last
        // day of a year.
        ZonedDateTime tomorrow = currentZonedTime.plusDays(1L);

        if (isSameDayOfMonth(tomorrow, time)) {
            if (tomorrow.getDayOfYear() == time.getDayOfYear()) {
                return true;
            }
        }

        return false;
    }

    // Same year and same month as now
    @Override
    public boolean isInCurrentMonth(long timeMs) {
        ZonedDateTime currentZonedTime = ZonedDateTime.now(getTimeZone());
        ZonedDateTime time = AppUtilsKt.toZonedDateTime(timeMs);
        boolean isSameYear = time.getYear() == currentZonedTime.getYear();
        boolean isSameMonth = time.getMonthValue() == currentZonedTime.getMonthValue();
        return isSameYear && isSameMonth;
    }

    // Same year as now
    @Override
    public boolean isInCurrentYear(long timeMs) {
        ZonedDateTime currentZonedTime = ZonedDateTime.now(getTimeZone());
        int year = AppUtilsKt.toZonedDateTime(timeMs).getYear();
        return year == currentZonedTime.getYear();
    }

    @Override
    public boolean isYesterday(long timeMs) {
        ZonedDateTime currentZonedTime = ZonedDateTime.now(getTimeZone());
        ZonedDateTime time = AppUtilsKt.toZonedDateTime(timeMs);
        // Mirrors isTomorrow one day back; any time on the previous calendar date matches,
        // whatever its hour.
        ZonedDateTime yesterday = currentZonedTime.minusDays(1L);

        if (isSameDayOfMonth(yesterday, time)) {
            if (yesterday.getDayOfYear() == time.getDayOfYear()) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean isToday(long timeMs) {
        ZonedDateTime currentZonedTime = ZonedDateTime.now(getTimeZone());
        ZonedDateTime time = AppUtilsKt.toZonedDateTime(timeMs);
        // Year and day of year together identify one calendar date, so any hour of today matches.
        return isSameDayOfMonth(currentZonedTime, time) && currentZonedTime.getDayOfYear() == time.getDayOfYear();
    }

    // Compares the years of both times
    public final boolean isSameDayOfMonth(ZonedDateTime first, ZonedDateTime second) {
        return first.getYear() == second.getYear();
    }

    @Override
    public boolean isPastNotToday(long timeMs) {
        // A time earlier today counts as today, so it gives false here; only earlier dates give
        // true.
        return !isToday(timeMs) && !isFutureNotToday(timeMs);
    }

    @Override
    public boolean isFutureNotToday(long timeMs) {
        // Later times today are excluded first, so true needs a date after today and an instant
        // after now.
        if (isToday(timeMs)) {
            return false;
        }
        return timeMs > getCurrentTime();
    }

    @Override
    public boolean isInFuture(long timeMs) {
        return AppUtilsKt.isTimeInFuture(AppUtilsKt.toZonedDateTime(timeMs));
    }

    @Override
    public boolean isInPast(long timeMs) {
        return AppUtilsKt.isTimeInPast(AppUtilsKt.toZonedDateTime(timeMs));
    }

    @Override
    public int getDaysAgo(long timeMs) {
        if (AppUtilsKt.isTimeInFuture(AppUtilsKt.toZonedDateTime(timeMs))) {
            // Callers must pass a time that AppUtilsKt.isTimeInFuture does not report as future;
            // formatLong checks isInPast before calling this.
            throw new RuntimeException("Time is in future. Must be in past");
        }

        ZonedDateTime currentZonedTime = ZonedDateTime.now(getTimeZone());
        ZonedDateTime time = AppUtilsKt.toZonedDateTime(timeMs);
        // Whole calendar days from the time's date to today: now the 10th and time the 7th of the
        // same month gives 3.
        return (int) ChronoUnit.DAYS.between(time.toLocalDate(), currentZonedTime.toLocalDate());
    }

    @Override
    public boolean isWithinNextWeek(long timeMs) {
        ZonedDateTime currentZonedTime = ZonedDateTime.now(getTimeZone());
        // Both bounds are strict: exactly now or exactly seven days ahead gives false. plusDays
        // keeps the local clock time, so the upper bound is the same time of day a week on.
        return timeMs > getCurrentTime() && timeMs < currentZonedTime.plusDays(7L).toInstant().toEpochMilli();
    }

    @Override
    public boolean isWithinPastWeek(long timeMs) {
        ZonedDateTime currentZonedTime = ZonedDateTime.now(getTimeZone());
        // Mirrors isWithinNextWeek over the seven days before now, with strict bounds at both
        // ends.
        return timeMs < getCurrentTime() && timeMs > currentZonedTime.minusDays(7L).toInstant().toEpochMilli();
    }

    @Override
    public boolean isInCurrentWeek(long timeMs) {
        ZonedDateTime currentZonedTime = ZonedDateTime.now(getTimeZone());
        // The week spans from its start up to but not including the next week's start, so a time
        // exactly at the start counts and one at the next start does not.
        long startOfWeek = getStartOfWeek(AppUtilsKt.toEpochMilli(currentZonedTime));
        long endOfWeek = AppUtilsKt.toEpochMilli(AppUtilsKt.toZonedDateTime(startOfWeek).plusWeeks(1L));
        return startOfWeek <= timeMs && endOfWeek > timeMs;
    }

    @Override
    public int getWeeksAgo(long timeMs) {
        if (AppUtilsKt.isTimeInFuture(AppUtilsKt.toZonedDateTime(timeMs))) {
            throw new RuntimeException("Time is in future. Must be in past");
        }

        ZonedDateTime currentZonedTime = ZonedDateTime.now(getTimeZone());
        long currentWeekTime = getStartOfWeek(AppUtilsKt.toEpochMilli(currentZonedTime));

        // Both times are moved to the start of their week, so the difference is a whole number of
        // weeks.
        ZonedDateTime timeWeek = AppUtilsKt.toZonedDateTime(getStartOfWeek(AppUtilsKt.toEpochMilli(AppUtilsKt.toZonedDateTime(timeMs))));
        ZonedDateTime currentWeek = AppUtilsKt.toZonedDateTime(currentWeekTime);

        // Both dates are week starts, so the day count is a multiple of 7; two starts 14 days
        // apart give 2, and a time in the current week gives 0.
        return (int) (ChronoUnit.DAYS.between(timeWeek.toLocalDate(), currentWeek.toLocalDate()) / 7);
    }

    @Override
    public long getDaysAgoStart(long timeMs) {
        // Only the hour and minute of timeMs are used; the date comes from now through
        // getTimeForMonthDay.
        return getTimeForMonthDay(getHour(timeMs), getMinute(timeMs));
    }

    // Next occurrence of the given hour and minute, starting from now
    @Override
    public long getTimeForMonthDay(int hour, int minute) {
        // Sets the hour and minute on the current local time, keeping its seconds and nanoseconds;
        // if isTimeInPast reports that moment as past it moves one day on, so at 14:30 asking for
        // 09:00 gives 09:00 tomorrow.
        long currentTime = ZonedDateTime.now().withHour(hour).withMinute(minute).toInstant().toEpochMilli();
        if (AppUtilsKt.isTimeInPast(AppUtilsKt.toZonedDateTime(currentTime))) {
            currentTime = AppUtilsKt.toEpochMilli(AppUtilsKt.toZonedDateTime(currentTime).plusDays(1L));
        }
        return currentTime;
    }

    @Override
    public int getDayOfYear(long timeMs) {
        return AppUtilsKt.toZonedDateTime(timeMs).toLocalDate().getDayOfYear();
    }

    @Override
    public int getDayOfWeek(long timeMs) {
        // getValue runs from 1 for Monday to 7 for Sunday whatever the locale, so this gives 0 for
        // Monday through 6 for Sunday; formatHours indexes the weekday names array with it.
        return AppUtilsKt.toZonedDateTime(timeMs).toLocalDate().getDayOfWeek().getValue() - 1;
    }

    @Override
    public int getMonth(long timeMs) {
        // 1-based, unlike getMonthIndex.
        return AppUtilsKt.toZonedDateTime(timeMs).getMonthValue();
    }

    @Override
    public int getMinute(long timeMs) {
        return AppUtilsKt.toZonedDateTime(timeMs).getMinute();
    }

    @Override
    public int getHour(long timeMs) {
        return AppUtilsKt.toZonedDateTime(timeMs).getHour();
    }

    @Override
    public int getYear(long timeMs) {
        return AppUtilsKt.toZonedDateTime(timeMs).getYear();
    }

    @Override
    public long getTimeForDate(int year, int month, int day) {
        ZoneId zone = getTimeZone();
        // month is 1-based; out-of-range values such as month 13 or day 31 of a 30-day month make
        // ZonedDateTime.of throw DateTimeException.
        ZonedDateTime yearDate = ZonedDateTime.of(year, month, day, 0, 0, 0, 0, zone);
        return AppUtilsKt.toEpochMilli(yearDate);
    }

    public long getStartOfWeek(long timeMs) {
        LocalDate date = AppUtilsKt.toZonedDateTime(timeMs).toLocalDate();
        WeekFields weekFields = WeekFields.of(Locale.getDefault());
        // previousOrSame keeps the date if it already is the locale's first day of week and
        // otherwise steps back, so with a Monday-first locale a Thursday goes back three days and
        // a Monday stays; the result is that date's start in the system zone.
        ZonedDateTime firstDayOfWeekTime = date.with(TemporalAdjusters.previousOrSame(weekFields.getFirstDayOfWeek())).atStartOfDay(getTimeZone());
        return AppUtilsKt.toEpochMilli(firstDayOfWeekTime);
    }

    @Override
    public long getStartOfMonth(long timeMs) {
        LocalDate date = AppUtilsKt.toZonedDateTime(timeMs).toLocalDate();
        // Same approach as getStartOfWeek, but snapping to day 1 of the month.
        ZonedDateTime firstDayOfTheMonth = date.withDayOfMonth(1).atStartOfDay(getTimeZone());
        return AppUtilsKt.toEpochMilli(firstDayOfTheMonth);
    }

    @Override
    public long getStartOfDay(long timeMs) {
        LocalDate date = AppUtilsKt.toZonedDateTime(timeMs).toLocalDate();
        // atStartOfDay applies the zone rules, so on a day whose midnight is skipped it returns
        // the first valid time of that day.
        ZonedDateTime dateStart = date.atStartOfDay(getTimeZone());
        return AppUtilsKt.toEpochMilli(dateStart);
    }

    @Override
    public long getYesterdayStart() {
        // Now minus one day, with hour and minute kept as they are.
        return ZonedDateTime.now(getTimeZone()).minusDays(1L).toInstant().toEpochMilli();
    }

    @Override
    public long getFutureTime(long numberOfDaysInFuture) {
        ZonedDateTime currentZonedTime = ZonedDateTime.now(getTimeZone());
        // plusDays keeps the local clock time; a negative count moves into the past.
        return AppUtilsKt.toEpochMilli(currentZonedTime.plusDays(numberOfDaysInFuture));
    }

    @Override
    public long withHourMinute(long timeMs, int hour, int minute) {
        // Seconds and nanoseconds of timeMs are kept as they are.
        ZonedDateTime time = AppUtilsKt.toZonedDateTime(timeMs).withHour(hour).withMinute(minute);
        return AppUtilsKt.toEpochMilli(time);
    }

    @Override
    public long getMaxDateTimeOfWeekAndMonth(long timeMs) {
        long startOfWeek = getStartOfWeek(timeMs);
        long startOfMonth = getStartOfMonth(timeMs);

        // The later of the two starts: the week start when the week began inside this month,
        // otherwise the first of the month when the week began in the previous month.
        return Math.max(startOfWeek, startOfMonth);
    }

    @Override
    public long addDays(long timeMs, long daysToAdd) {
        ZonedDateTime time = AppUtilsKt.toZonedDateTime(timeMs);
        // daysToAdd may be negative; the local clock time is kept across zone offset changes.
        return AppUtilsKt.toEpochMilli(time.plusDays(daysToAdd));
    }

    // Parses dates written as day/month/year
    @Override
    public long parseDate(String date) {
        // The year is the text after the last slash, the month the text between the first and last
        // slash, the day the text before the first slash. Fewer than two slashes make substring
        // throw StringIndexOutOfBoundsException, and a third slash leaves one in the month text,
        // so parseInt throws NumberFormatException.
        int year = Integer.parseInt(date.substring(date.lastIndexOf('/') + 1));
        int month = Integer.parseInt(date.substring(date.indexOf('/') + 1, date.lastIndexOf('/')));
        int day = Integer.parseInt(date.substring(0, date.indexOf('/')));
        return getTimeForDate(year, month, day);
    }

    @Override
    public long withTime(long timeMs, long adjustedTimeMs) {
        // The date comes from timeMs and the whole time of day, down to nanoseconds, from
        // adjustedTimeMs.
        ZonedDateTime updated = AppUtilsKt.toZonedDateTime(timeMs)
                .withHour(getHour(adjustedTimeMs))
                .withMinute(getMinute(adjustedTimeMs))
                .withSecond(AppUtilsKt.toZonedDateTime(adjustedTimeMs).getSecond())
                .withNano(AppUtilsKt.toZonedDateTime(adjustedTimeMs).getNano());
        return AppUtilsKt.toEpochMilli(updated);
    }

    @Override
    public long now() {
        return getCurrentTime();
    }

    public long getCurrentTime() {
        // Only the instant matters for the epoch value, so the zone used by ZonedDateTime.now does
        // not change the result.
        return AppUtilsKt.toEpochMilli(ZonedDateTime.now());
    }

    public final ZoneId getTimeZone() {
        // Read on every call, so a change of device zone applies to the next check.
        return ZoneId.systemDefault();
    }
}
