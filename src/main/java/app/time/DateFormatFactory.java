/*
 * Builds localized date formatters on demand for RelativeTimeFormatter's lazy fields. Each of the
 * two shared instances returns a new medium-style or short-style formatter when invoked, chosen by
 * the style code given to the constructor.
 */
package app.time;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.FormatStyle;

public final class DateFormatFactory extends Lambda<DateTimeFormatter> implements Function0<DateTimeFormatter> {
    public static final DateFormatFactory MEDIUM_STYLE = new DateFormatFactory(0);
    public static final DateFormatFactory SHORT_STYLE = new DateFormatFactory(1);

    public final int style;

    public DateFormatFactory(int style) {
        // Marks invoke as taking no arguments.
        super(0);
        this.style = style;
    }

    @Override
    public final DateTimeFormatter invoke() {
        switch (style) {
            case 0:
                return DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM);
            case 1:
                return DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT);
            default:
                // Any style other than 0 or 1 ends here, and throwing null raises a
                // NullPointerException.
                throw null;
        }
    }
}
