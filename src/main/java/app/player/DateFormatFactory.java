package app.player;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.FormatStyle;

public final class DateFormatFactory extends Lambda implements Function0 {
    public static final DateFormatFactory INSTANCE = new DateFormatFactory();

    @Override
    public Object invoke() {
        // ofLocalizedDate uses the default locale at the moment the formatter is created.
        return DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM);
    }

    public DateFormatFactory() {
        super(0);
    }
}
