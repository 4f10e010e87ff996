/*
 * Styles rendered markdown from a MarkdownViewState through two Markwon hooks. configureTheme
 * gives list bullets, block-quote bars and thematic breaks their colours, and
 * configureSpansFactory installs the app's own span factories for Heading and Paragraph nodes,
 * each given the application and a colour from the same state. The colours are read when Markwon
 * is built, so a later colour change takes a newly built Markwon instance.
 */
package app.markdown.plugins;

import android.app.Application;

import org.commonmark.node.Heading;
import org.commonmark.node.Paragraph;

import app.ui.spans.ParagraphSpanFactory;
import app.ui.spans.TitleSpanFactory;
import app.ui.state.MarkdownViewState;
import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.MarkwonSpansFactory;
import io.noties.markwon.core.MarkwonTheme;

/**
 * Colours a markdown page from its view state: headings and paragraphs get the app's title and
 * paragraph text styles in the state's colours; bullets, quote bars and breaks their own colours.
 */
public final class MarkdownStylePlugin extends AbstractMarkwonPlugin {
    public final Application application;
    public final MarkdownViewState markdownViewState;

    public MarkdownStylePlugin(Application application, MarkdownViewState markdownViewState) {
        this.application = application;
        this.markdownViewState = markdownViewState;
    }

    @Override
    public void configureTheme(MarkwonTheme.Builder builder) {
        builder.listItemColor(markdownViewState.bulletPointColor)
                .blockQuoteColor(markdownViewState.quoteBarColor)
                .thematicBreakColor(markdownViewState.thematicBreakColor);
    }

    @Override
    public void configureSpansFactory(MarkwonSpansFactory.Builder builder) {
        // setFactory replaces Markwon's own heading and paragraph factories, so these spans are
        // the only styling spans those nodes get.
        builder.setFactory(Heading.class, new TitleSpanFactory(application, markdownViewState.headerColor));
        builder.setFactory(Paragraph.class, new ParagraphSpanFactory(application, markdownViewState.paragraphColor));
    }
}
