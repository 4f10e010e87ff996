/*
 * Applies one color as a ProgressBar's progress tint or background tint. Each color is wrapped as
 * a single-color ColorStateList that applies in every state. Each setter runs only after a j.a
 * check against the view's current list, so binding the same color again can leave the view
 * untouched.
 */
package app.bindings;

import android.content.res.ColorStateList;
import android.widget.ProgressBar;

import u.p.b.j;

public final class ProgressBarBindings {
    public static final void setBackgroundTint(ProgressBar progressBar, int i) {
        j.e(progressBar, "progressBar");
        ColorStateList valueOf = ColorStateList.valueOf(i);
        j.d(valueOf, "ColorStateList.valueOf(color)");
        if (!j.a(progressBar.getProgressBackgroundTintList(), valueOf)) {
            progressBar.setProgressBackgroundTintList(valueOf);
        }
    }

    public static final void setProgressTint(ProgressBar progressBar, int i) {
        j.e(progressBar, "progressBar");
        ColorStateList valueOf = ColorStateList.valueOf(i);
        j.d(valueOf, "ColorStateList.valueOf(color)");
        if (!j.a(progressBar.getProgressTintList(), valueOf)) {
            progressBar.setProgressTintList(valueOf);
        }
    }
}
