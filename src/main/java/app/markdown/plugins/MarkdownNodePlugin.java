/*
 * Replaces the span factory Markwon uses for commonmark Image nodes with the app's
 * ImageSpanFactory, so every markdown image is drawn through that factory's spans.
 */
package app.markdown.plugins;

import android.app.Application;

import org.commonmark.node.Image;

import app.ui.spans.ImageSpanFactory;
import app.ui.state.MarkdownViewState;
import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.MarkwonSpansFactory;

/**
 * Renders image nodes with the app's ImageSpanFactory, which centres each image on its line.
 */
public final class MarkdownNodePlugin extends AbstractMarkwonPlugin {
    public final Application application;
    public final MarkdownViewState markdownViewState;

    public MarkdownNodePlugin(Application application, MarkdownViewState markdownViewState) {
        this.application = application;
        this.markdownViewState = markdownViewState;
    }

    @Override
    public void configureSpansFactory(MarkwonSpansFactory.Builder builder) {
        // setFactory replaces, rather than adds to, whatever factory Image had when this plugin's
        // turn came.
        builder.setFactory(Image.class, new ImageSpanFactory());
    }
}
