/*
 * Builds a three-slot button bar section in which only one button carries the caller's text and
 * colours. The two outer slots are INVISIBLE placeholders with the text "invisible" and colours 0.
 */
package app.ui.state.factory;

import app.ui.Visibility;
import app.ui.state.ButtonBarSectionViewState;
import app.ui.state.FancyButtonViewState;

public final class FancyButtonItemFactory {
    public final FancyButtonVsBuilder builder;

    public FancyButtonItemFactory(FancyButtonVsBuilder fancyButtonVsBuilder) {
        u.p.b.j.e(fancyButtonVsBuilder, "fancyButtonVsBuilder");
        this.builder = fancyButtonVsBuilder;
    }

    public final ButtonBarSectionViewState createFancyButton(String sectionId, String text, int backgroundColour, int textColour) {
        Visibility visibility = Visibility.INVISIBLE;
        u.p.b.j.e(sectionId, "sectionId");
        u.p.b.j.e(text, "text");
        // only the middle button is shown
        FancyButtonViewState proceed = new FancyButtonViewState(Visibility.VISIBLE, text, backgroundColour, textColour);
        // The slots are in the order left placeholder, proceed, right placeholder, and each
        // placeholder is its own FancyButtonViewState object.
        return new ButtonBarSectionViewState(sectionId, new FancyButtonViewState(visibility, "invisible", 0, 0), proceed, new FancyButtonViewState(visibility, "invisible", 0, 0), true);
    }
}
