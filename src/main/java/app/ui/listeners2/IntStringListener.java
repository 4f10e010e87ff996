/*
 * Stores a host and a fixed position for a Labeled item; the host's callback takes that position
 * together with a text value.
 */
package app.ui.listeners2;

import app.ui.markers.Labeled;

public final class IntStringListener implements Labeled {
    public final IntStringCallback host;
    public final int position;

    public interface IntStringCallback {
        void onItemNamed(int position, String text);
    }

    public IntStringListener(IntStringCallback host, int position) {
        super();
        this.host = host;
        this.position = position;
    }
}
