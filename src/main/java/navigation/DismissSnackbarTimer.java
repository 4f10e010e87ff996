/*
 * Zero-argument Kotlin function that dismisses its captured snackbar when invoked;
 * FeedbackPresenter schedules it after showing an actionable snackbar with a time limit.
 */
package navigation;

import com.google.android.material.snackbar.Snackbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissSnackbarTimer extends Lambda<Unit> implements Function0<Unit> {
    public final Snackbar snackbar;

    @Override
    public Unit invoke() {
        snackbar.dismiss();
        return Unit.INSTANCE;
    }

    public DismissSnackbarTimer(Snackbar snackbar) {
        // The 0 passed to Lambda is the arity, matching Function0's empty parameter list.
        super(0);
        this.snackbar = snackbar;
    }
}
