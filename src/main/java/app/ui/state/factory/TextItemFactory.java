/*
 * Builds a CoolStatViewState for one section from a value, a label, a colour scheme and four
 * colours.
 */
package app.ui.state.factory;

import app.ui.state.CoolStatViewState;

public final class TextItemFactory {

    public final CoolStatViewState createTextItem(String sectionId, String value, String label, int colourScheme, int textColour, int frameColor, int iconColour, int iconBackground) {
        u.p.b.j.e(sectionId, "sectionId");
        u.p.b.j.e(value, "value");
        u.p.b.j.e(label, "label");

        // Here frameColor is passed before textColour, the reverse of this method's parameter
        // order.
        return new CoolStatViewState(sectionId, value, label, colourScheme, frameColor, textColour, iconColour, iconBackground, false, 256);
    }
}
