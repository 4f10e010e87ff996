package app.bindings;

import android.content.res.ColorStateList;
import android.widget.ProgressBar;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressBarBindings {
    public static final void setBackgroundTint(ProgressBar progressBar, int i) {
        Intrinsics.checkNotNullParameter(progressBar, "progressBar");
        ColorStateList valueOf = ColorStateList.valueOf(i);
        Intrinsics.checkNotNullExpressionValue(valueOf, "ColorStateList.valueOf(color)");
        // Skips the setter when the tint already equals the color, so rebinding the same value
        // changes nothing.
        if (!Intrinsics.areEqual(progressBar.getProgressBackgroundTintList(), valueOf)) {
            progressBar.setProgressBackgroundTintList(valueOf);
        }
    }

    public static final void setProgressTint(ProgressBar progressBar, int i) {
        Intrinsics.checkNotNullParameter(progressBar, "progressBar");
        ColorStateList valueOf = ColorStateList.valueOf(i);
        Intrinsics.checkNotNullExpressionValue(valueOf, "ColorStateList.valueOf(color)");
        // Same equality check as the background tint.
        if (!Intrinsics.areEqual(progressBar.getProgressTintList(), valueOf)) {
            progressBar.setProgressTintList(valueOf);
        }
    }
}
