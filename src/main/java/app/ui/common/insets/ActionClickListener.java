package app.ui.common.insets;

import android.view.View;

/**
 * A simple implementation of [View.OnClickListener] which lets you simply pass in a lambda action.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final kotlin.jvm.functions.Function0 action;

    public ActionClickListener(kotlin.jvm.functions.Function0 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        // The clicked view is not passed on to the action.
        action.invoke();
    }
}
