/*
 * Builds a Markwon image span from render props. The image destination, which must be present, and
 * the optional image size feed an AsyncDrawable that loads through the configuration's loader and
 * size resolver.
 */
package app.ui.spans;

import java.util.Objects;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.Prop;
import io.noties.markwon.RenderProps;
import io.noties.markwon.SpanFactory;
import io.noties.markwon.core.MarkwonTheme;
import io.noties.markwon.image.AsyncDrawable;
import io.noties.markwon.image.AsyncDrawableSpan;
import io.noties.markwon.image.ImageProps;

public final class ImageSpanFactory implements SpanFactory {

    @Override
    public Object getSpans(MarkwonConfiguration configuration, RenderProps props) {
        MarkwonTheme theme = configuration.theme();
        // A missing destination throws NullPointerException with the message image-destination
        // before any drawable is built.
        String destination = (String) Objects.requireNonNull(
                ImageProps.DESTINATION.get(props),
                "image-destination"
        );
        AsyncDrawable drawable = new AsyncDrawable(
                destination,
                configuration.asyncDrawableLoader(),
                configuration.imageSizeResolver(),
                ImageProps.IMAGE_SIZE.get(props)
        );
        boolean replacementText = false;
        Boolean REPLACEMENT_TEXT;
        Prop<Boolean> replacementTextProp = ImageProps.REPLACEMENT_TEXT_IS_LINK;
        // REPLACEMENT_TEXT_IS_LINK falls back to false when the prop is not set.
        REPLACEMENT_TEXT = replacementTextProp.get(props, replacementText);
        return new AsyncDrawableSpan(theme, drawable, 2, REPLACEMENT_TEXT);
    }
}
