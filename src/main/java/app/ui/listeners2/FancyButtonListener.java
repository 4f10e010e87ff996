/*
 * Ties a FancyButton click listener to a host and to the item position it was created for; both
 * are kept as final fields.
 */
package app.ui.listeners2;

import boundless.moodgym.ui.common.views.FancyButton;

public final class FancyButtonListener implements FancyButton.ClickListener {
    public final FancyButtonHost host;
    public final int position;

    public interface FancyButtonHost {
    }

    public FancyButtonListener(FancyButtonHost host, int position) {
        super();
        this.host = host;
        this.position = position;
    }
}
