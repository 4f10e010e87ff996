/*
 * Defers delivery of one ActionTrigger.Action: run reads the listener through the holder's
 * enclosing objects at run time and invokes it with the stored action, doing nothing when no
 * listener is set.
 */
package app.player;

import app.core.domain.platform.ActionTrigger;

import kotlin.jvm.functions.Function1;

public final class ActionRunnable implements Runnable {
    public final ActionHolder holder;
    public final ActionTrigger.Action action;

    @Override
    public final void run() {
        Function1 listener = holder.this$1.this$0.onTriggerActionListener;
        if (listener != null) {
            listener.invoke(action);
        }
    }

    public ActionRunnable(ActionHolder holder, ActionTrigger.Action action) {
        this.holder = holder;
        this.action = action;
    }
}
