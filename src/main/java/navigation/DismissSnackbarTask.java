/*
 * Zero-argument Kotlin function that dismisses the snackbar it was built with; FeedbackPresenter
 * schedules it to close timed snackbars.
 */
package navigation;

import com.google.android.material.snackbar.Snackbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissSnackbarTask extends Lambda<Unit> implements Function0<Unit> {
    public final Snackbar snackbar;

    @Override
    public Unit invoke() {
        snackbar.dismiss();
        return Unit.INSTANCE;
    }

    public DismissSnackbarTask(Snackbar snackbar) {
        // The 0 passed to Lambda is the arity, matching Function0's empty parameter list.
        super(0);
        this.snackbar = snackbar;
    }
}
