/*
 * Returns a view to its untransformed state: full opacity, scale 1, no translation or rotation,
 * and the pivot at its centre. It also clears the animator's interpolator and start delay.
 */
package app.view.util;

import android.view.View;
import android.view.ViewPropertyAnimator;

import u.p.b.j;
import kotlin.jvm.internal.Intrinsics;

public final class ViewResetter {

    public static void resetView(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        v.setAlpha(1f);
        v.setScaleY(1f);
        v.setScaleX(1f);
        v.setTranslationY(0f);
        v.setTranslationX(0f);
        v.setRotation(0f);
        v.setRotationY(0f);
        v.setRotationX(0f);
        // The pivot uses the measured size; for example, a view measured at 200 by 100 gets pivot
        // (100, 50), and an unmeasured view gets (0, 0).
        v.setPivotY(v.getMeasuredHeight() / 2f);
        v.setPivotX(v.getMeasuredWidth() / 2f);
        ViewPropertyAnimator animator = v.animate().setInterpolator(null);
        Intrinsics.checkExpressionValueIsNotNull(animator, "animate().setInterpolator(null)");
        animator.setStartDelay(0L);
    }
}
