/*
 * Turns epoch-millisecond times into display text, using the TimeWrapper for calendar checks and
 * StringResources for localized words, plurals and month and weekday names. Each format method
 * tries the nearest labels first, today, tomorrow or yesterday, and falls back to a formatted
 * date; formatLong adds days-ago, weeks-ago and month-name steps. Formatters are built on first
 * use through the lazy fields and reused after that. Two helpers render durations as minutes, or
 * as minutes and seconds.
 */
package app.time;

import boundless.pelnemex.R;

import app.platform.StringResources;
import app.platform.TimeFormatter;
import app.platform.TimeWrapper;

import app.util.AppUtilsKt;

import java.text.DateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;

import org.threeten.bp.format.DateTimeFormatter;

/**
 * This formats times depending on their proximity to now.
 */
public final class RelativeTimeFormatter implements TimeFormatter {
    public final TimeWrapper timeWrapper;
    public final StringResources resourceProvider;
    public final Lazy<DateTimeFormatter> longDateFormatter;
    public final Lazy<DateTimeFormatter> shortDateFormatter;
    /**
     * Built lazily like the date formatters and shared by every formatTime call on this
     * instance.
     */
    public final Lazy<DateFormat> timeFormat;

    public RelativeTimeFormatter(TimeWrapper timeWrapper, StringResources resourceProvider) {
        this.timeWrapper = timeWrapper;
        this.resourceProvider = resourceProvider;
        // Each lazy value is built on its first getValue call, so the default locale at that
        // moment fixes its pattern for the life of this instance.
        longDateFormatter = kotlin.LazyKt.lazy(DateFormatFactory.MEDIUM_STYLE);
        shortDateFormatter = kotlin.LazyKt.lazy(DateFormatFactory.SHORT_STYLE);
        timeFormat = kotlin.LazyKt.lazy(TimeFormatFactory.INSTANCE);
    }

    @Override
    public String formatShort(long time) {
        if (timeWrapper.isToday(time)) {
            return resourceProvider.getString(R.string.time_today);
        } else if (timeWrapper.isTomorrow(time)) {
            return resourceProvider.getString(R.string.time_tomorrow);
        } else if (timeWrapper.isYesterday(time)) {
            return resourceProvider.getString(R.string.time_yesterday);
        } else {
            // Dates beyond yesterday and tomorrow fall back to the short localized date style.
            return AppUtilsKt.toZonedDateTime(time).format(shortDateFormatter.getValue());
        }
    }

    @Override
    public String formatTime(long timeMs) {
        String date;
        if (timeWrapper.isToday(timeMs)) {
            date = resourceProvider.getString(R.string.time_today);
        } else if (timeWrapper.isTomorrow(timeMs)) {
            date = resourceProvider.getString(R.string.time_tomorrow);
        } else if (timeWrapper.isYesterday(timeMs)) {
            date = resourceProvider.getString(R.string.time_yesterday);
        } else {
            date = AppUtilsKt.toZonedDateTime(timeMs).format(shortDateFormatter.getValue());
        }
        // The day label and the short localized time are joined by one space, so a time today
        // reads as the today string, a space and the clock time.
        return date + " " + timeFormat.getValue().format(new Date(timeMs));
    }

    @Override
    public String formatLong(long time) {
        if (timeWrapper.isToday(time)) {
            return resourceProvider.getString(R.string.time_today);
        } else if (timeWrapper.isInCurrentMonth(time) && timeWrapper.isYesterday(time)) {
            return resourceProvider.getString(R.string.time_yesterday);
        } else if (timeWrapper.isInCurrentMonth(time) && timeWrapper.isInCurrentWeek(time) && timeWrapper.isInPast(time)) {
            // getDaysAgo and getWeeksAgo throw for times in the future, so both branches need a past
            // time.
            return resourceProvider.getQuantityString(R.plurals.time_days_ago, timeWrapper.getDaysAgo(time));
        } else if (timeWrapper.isInCurrentMonth(time) && timeWrapper.isInPast(time)) {
            // Reached for past times this month that lie outside the current week.
            return resourceProvider.getQuantityString(R.plurals.time_weeks_ago, timeWrapper.getWeeksAgo(time));
        } else if (timeWrapper.isInCurrentYear(time)) {
            // Any other time in this year, including later months, shows only the month name.
            return getMonthName(time);
        } else if (timeWrapper.isInPast(time)) {
            // Past years give month name and day through formatMinutes; future years fall to the
            // medium date below.
            return formatMinutes(time);
        } else {
            return AppUtilsKt.toZonedDateTime(time).format(getLongDateFormatter());
        }
    }

    @Override
    public String formatHours(long time) {
        if (timeWrapper.isToday(time)) {
            return resourceProvider.getString(R.string.time_today);
        } else if (timeWrapper.isTomorrow(time)) {
            return resourceProvider.getString(R.string.time_tomorrow);
        } else if (timeWrapper.isYesterday(time)) {
            return resourceProvider.getString(R.string.time_yesterday);
        } else if (timeWrapper.isWithinPastWeek(time) || timeWrapper.isWithinNextWeek(time)) {
            // Within seven days either side of now the weekday name is shown; index 0 is Monday,
            // so the names array is read in Monday-first order.
            int dayIndex = timeWrapper.getDayOfWeek(time);
            return (String) resourceProvider.getStringArray(R.array.time_weekday_names).get(dayIndex);
        } else {
            return AppUtilsKt.toZonedDateTime(time).format(getLongDateFormatter());
        }
    }

    @Override
    public String formatRelative(long time) {
        if (timeWrapper.isToday(time)) {
            return resourceProvider.getString(R.string.time_today);
        } else if (timeWrapper.isTomorrow(time)) {
            return resourceProvider.getString(R.string.time_tomorrow);
        } else if (timeWrapper.isYesterday(time)) {
            return resourceProvider.getString(R.string.time_yesterday);
        } else {
            return AppUtilsKt.toZonedDateTime(time).format(getLongDateFormatter());
        }
    }

    @Override
    public String formatMinutes(long timeMs) {
        // Month name, one space, then the day of month without padding, for example the third
        // month's name followed by 5.
        return getMonthName(timeMs) + " " + timeWrapper.getDayOfMonth(timeMs);
    }

    @Override
    public String formatWithUnit(long durationMs, TimeUnit durationUnit) {
        long minutes = durationUnit.toMinutes(durationMs);
        // Seconds left over after whole minutes: 125 seconds gives 2 minutes and 5 seconds, shown
        // as 02:05.
        long seconds = durationUnit.toSeconds(durationMs) - TimeUnit.MINUTES.toSeconds(minutes);
        String minutesText = String.valueOf(minutes);
        // Only single-digit values get a leading zero, so 125 minutes prints in full as 125.
        String minString = minutesText.length() == 1 ? "0" + minutesText : minutesText;
        String secondsText = String.valueOf(seconds);
        String secString = secondsText.length() == 1 ? "0" + secondsText : secondsText;
        return minString + ":" + secString;
    }

    @Override
    public String formatLongWithUnit(long durationMs, TimeUnit durationUnit) {
        long minutes = durationUnit.toMinutes(durationMs);
        // Converts to whole minutes, dropping the remainder: 90 seconds gives 1.
        return String.valueOf(minutes);
    }

    public final DateTimeFormatter getLongDateFormatter() {
        return longDateFormatter.getValue();
    }

    public final String getMonthName(long timeMs) {
        int monthIndex = timeWrapper.getMonthIndex(timeMs);
        // getMonthIndex is 0-based, so the array is read with January at index 0.
        return (String) resourceProvider.getStringArray(R.array.time_month_names).get(monthIndex);
    }
}
