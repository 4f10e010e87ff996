/*
 * Configures a DefaultItemAnimator with 500 ms add, remove and change durations, applied only when
 * enabled. When disabled, the animator keeps its own durations even though the fields still hold
 * 500.
 */
package app.ui.list;

import java.util.concurrent.TimeUnit;

public final class ItemAnimatorConfig extends androidx.recyclerview.widget.DefaultItemAnimator {
    public final long addDuration;
    public final long changeDuration;
    public final boolean enabled;
    public final long removeDuration;

    // Bit 1 of defaults selects the default, enabled.
    public ItemAnimatorConfig(boolean enabled, int defaults) {
        this((defaults & 1) != 0 ? true : enabled);
    }

    // All defaults, as Kotlin callers write ItemAnimatorConfig().
    public ItemAnimatorConfig() {
        this(true);
    }

    public ItemAnimatorConfig(boolean enabled) {
        this.enabled = enabled;
        // Converting milliseconds to milliseconds returns 500 unchanged.
        addDuration = TimeUnit.MILLISECONDS.toMillis(500);
        removeDuration = TimeUnit.MILLISECONDS.toMillis(500);
        changeDuration = TimeUnit.MILLISECONDS.toMillis(500);
        if (enabled) {
            setAddDuration(addDuration);
            setRemoveDuration(removeDuration);
            setChangeDuration(changeDuration);
        }
    }
}
