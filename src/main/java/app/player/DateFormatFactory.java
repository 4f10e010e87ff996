package app.player;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.FormatStyle;

public final class DateFormatFactory extends Lambda implements Function0 {
    public static final DateFormatFactory INSTANCE = new DateFormatFactory();

    @Override
    public Object invoke() {
        // The date with its time of day, written the same in every locale, so a file reads back
        // to the same moment.
        return DateTimeFormatter.ISO_LOCAL_DATE_TIME;
    }

    public DateFormatFactory() {
        super(0);
    }
}
