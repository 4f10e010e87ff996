/*
 * Returns the insets with the system-window insets consumed, so later dispatch sees them as zero;
 * WindowInsetsKt.ignoreAllWindowInsets installs the shared instance.
 */
package app.ui.common.insets;

import android.view.View;
import android.view.WindowInsets;

public final class ConsumeInsetsListener implements View.OnApplyWindowInsetsListener {
    public static final ConsumeInsetsListener INSTANCE = new ConsumeInsetsListener();

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        return insets.consumeSystemWindowInsets();
    }
}
