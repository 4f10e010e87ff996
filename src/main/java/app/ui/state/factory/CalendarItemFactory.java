/*
 * Turns a selected value, a list of highlighted days and a colour int into a DateDialogViewState,
 * passing all three through unchanged.
 */
package app.ui.state.factory;

import app.platform.StringResources;
import app.ui.state.DateDialogViewState;
import java.util.List;

public final class CalendarItemFactory {

    public final StringResources resourceProvider;

    /**
     * The arguments go into DateDialogViewState in their given order with no conversion, and an
     * empty highlightedDays list is passed on as is.
     */
    public final DateDialogViewState createHighlightedCalendar(long selected, List<Long> highlightedDays, int highlightColourInt) {
        u.p.b.j.e(highlightedDays, "highlightedDays");
        return new DateDialogViewState(selected, highlightedDays, highlightColourInt);
    }

    public CalendarItemFactory(StringResources resourceProvider) {
        u.p.b.j.e(resourceProvider, "resourceProvider");
        this.resourceProvider = resourceProvider;
    }
}
