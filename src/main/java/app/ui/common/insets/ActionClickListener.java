package app.ui.common.insets;

import android.view.View;

/**
 * A simple implementation of [View.OnClickListener] which lets you simply pass in a lambda action.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final u.p.a.a action;

    public ActionClickListener(u.p.a.a action) {
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        // The clicked view is not passed on to the action.
        action.invoke();
    }
}
