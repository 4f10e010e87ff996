/*
 * Styles every Markwon title with two spans: a foreground color span with the given color and a
 * text appearance span from the MoodSpaceTitleText style. The render props and configuration are
 * ignored, so all titles share one look. Each call returns new span instances.
 */
package app.ui.spans;

import android.app.Application;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;

import boundless.pelnemex.R;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.RenderProps;
import io.noties.markwon.SpanFactory;

public final class TitleSpanFactory implements SpanFactory {

    public final Application application;
    public final int color;

    public TitleSpanFactory(Application application, int color) {
        this.application = application;
        this.color = color;
    }

    @Override
    public Object getSpans(MarkwonConfiguration configuration, RenderProps props) {
        return new Object[]{
                new ForegroundColorSpan(color),
                new TextAppearanceSpan(application, R.style.MoodSpaceTitleText)
        };
    }
}
