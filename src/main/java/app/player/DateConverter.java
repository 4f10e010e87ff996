package app.player;

import app.billing.error.DateParseException;
import app.billing.error.InvalidDateException;
import app.platform.AppLogger;
import app.platform.KeyTimeConverter;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import app.util.AppUtilsKt;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeParseException;

/**
 * Converts between ISO local date-time text and long values. The formatter is fetched
 * through the Lazy field on use.
 */
public final class DateConverter implements KeyTimeConverter {
    public final AppLogger logger;
    public final Lazy dateFormat;

    @Override
    public Long toTime(String date) {
        try {
            // Relative day names cannot be parsed; they are reported and skipped
            if (!Intrinsics.areEqual(date, "Today") && !Intrinsics.areEqual(date, "Yesterday") && !Intrinsics.areEqual(date, "Tomorrow")) {
                DateTimeFormatter formatter = (DateTimeFormatter) dateFormat.getValue();
                long millis;
                try {
                    // The parsed date and time are taken in the device's default zone, so the
                    // result changes with the device time zone.
                    ZonedDateTime startOfDay = LocalDateTime.parse(date, formatter).atZone(ZoneId.systemDefault());
                    millis = AppUtilsKt.toEpochMilli(startOfDay);
                } catch (DateTimeParseException e) {
                    String locale = formatter.getLocale().toString();
                    String message = e.getMessage();
                    String reason = message == null ? "No message" : message;
                    throw new DateParseException(date, locale, reason);
                }
                return millis;
            }
            // Relative day names are logged and give null, so callers must handle a null result.
            AppUtilsKt.logException(logger, new InvalidDateException(date), false, null);
            return null;
        } catch (Throwable throwable) {
            // Rethrows the original throwable unchanged, including checked ones, without wrapping
            // it.
            throw rethrow(throwable);
        }
    }

    @Override
    public String toKey(long timeInMillis) {
        return AppUtilsKt.toZonedDateTime(timeInMillis).format((DateTimeFormatter) dateFormat.getValue());
    }

    public DateConverter(AppLogger logger) {
        this.logger = logger;
        dateFormat = q.a.a.i0(DateFormatFactory.INSTANCE);
    }

    /**
     * The unchecked cast to T lets a checked throwable escape without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
