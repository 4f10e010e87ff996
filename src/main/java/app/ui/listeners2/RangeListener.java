/*
 * Keeps a host and a position for a Flagged item; the host's callback reports a selected value
 * together with that position.
 */
package app.ui.listeners2;

import app.ui.markers.Flagged;

public final class RangeListener implements Flagged {
    public final RangeCallback host;
    public final int position;

    public interface RangeCallback {
        void onRangeSelected(int position, int value);
    }

    public RangeListener(RangeCallback host, int position) {
        super();
        this.host = host;
        this.position = position;
    }
}
