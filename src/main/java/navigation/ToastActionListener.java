/*
 * Click listener that discards the clicked view and invokes the stored Kotlin callback once per
 * click; FeedbackPresenter attaches it to timed actionable snackbars.
 */
package navigation;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToastActionListener implements View.OnClickListener {
    public final Function0<Unit> callback;

    public ToastActionListener(Function0<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        callback.invoke();
    }
}
