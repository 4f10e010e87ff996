/*
 * Pairs a Marker with a host callback for checked-state changes, which arrive as an item position
 * and the new checked flag.
 */
package app.ui.listeners2;

import app.ui.markers.Marker;

public final class CheckedChangeListener implements Marker {
    public final CheckedChangeCallback host;

    public interface CheckedChangeCallback {
        void onCheckedChanged(int position, boolean checked);
    }

    public CheckedChangeListener(CheckedChangeCallback host, int position) {
        super();
        this.host = host;
    }
}
