/*
 * Wraps raw markdown text in a MarkdownViewState and places it in a MarkdownSectionViewState
 * together with the section id and background colour.
 */
package app.ui.state.factory;

import app.ui.state.MarkdownSectionViewState;
import app.ui.state.MarkdownViewState;

public final class MarkdownItemFactory {

    public final MarkdownSectionViewState createMarkdownItem(String sectionId, String rawMarkdownText, int backgroundColor, int paragraphColour) {
        u.p.b.j.e(sectionId, "sectionId");
        u.p.b.j.e(rawMarkdownText, "rawMarkdownText");

        // paragraphColour fills both colour arguments after the text, and the remaining arguments
        // are fixed constants.
        MarkdownViewState markdown = new MarkdownViewState(rawMarkdownText, paragraphColour, paragraphColour, 0, 0, 0, 56);
        return new MarkdownSectionViewState(sectionId, backgroundColor, markdown, false, 8);
    }

}
