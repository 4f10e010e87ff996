/*
 * Supplies the short-style localized time format for RelativeTimeFormatter's lazy time field; each
 * invoke returns a new instance for the default locale.
 */
package app.time;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TimeFormatFactory extends Lambda<DateFormat> implements Function0<DateFormat> {
    public static final TimeFormatFactory INSTANCE = new TimeFormatFactory();

    public TimeFormatFactory() {
        super(0);
    }

    @Override
    public DateFormat invoke() {
        return SimpleDateFormat.getTimeInstance(SimpleDateFormat.SHORT);
    }
}
