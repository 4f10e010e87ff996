/*
 * Binds a CompoundButton's checked changes to the host of a CheckedChangeListener marker, passing
 * 1 and the new checked value.
 */
package app.bindings;

import android.widget.CompoundButton;

import app.ui.listeners2.CheckedChangeListener;
import app.ui.markers.Marker;

import u.p.b.j;

public final class CompoundButtonBindings {
    public static final void bindCheckedListener(CompoundButton compoundButton, Marker marker) {
        j.e(compoundButton, "compoundButton");
        j.e(marker, "compoundButtonDatabindingListener");
        // This replaces any listener already on the button. The marker is cast only when a pressed
        // change arrives, so a marker of another type fails at that moment, not at bind time.
        compoundButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
// android.widget.CompoundButton.OnCheckedChangeListener
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                j.d(compoundButton, "view");
                // Only user presses are forwarded, not programmatic changes.
                if (compoundButton.isPressed()) {
                    ((CheckedChangeListener) marker).host.onCheckedChanged(1, isChecked);
                }
            }
        });
    }
}
