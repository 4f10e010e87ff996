/*
 * Stores a host callback and a position for a Tagged item; the callback receives the index of a
 * selected item.
 */
package app.ui.listeners2;

import app.ui.markers.Tagged;

public final class IndexedListener implements Tagged {
    public final IndexedCallback host;
    public final int position;

    public interface IndexedCallback {
        void onIndexSelected(int position);
    }

    public IndexedListener(IndexedCallback host, int position) {
        super();
        this.host = host;
        this.position = position;
    }
}
