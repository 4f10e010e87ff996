/*
 * Adapts a Kotlin no-argument callback to an Android click listener; the clicked view is ignored,
 * and each click invokes the callback once.
 */
package navigation;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SnackbarActionListener implements View.OnClickListener {
    public final Function0<Unit> callback;

    public SnackbarActionListener(Function0<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        callback.invoke();
    }
}
