package app.ui.common.insets;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

/**
 * A Runnable to expand the bounds of a View for hit detection, but keep the drawing clipped to the
 * original View bounds.
 */
public final class TouchAreaExpander implements Runnable {
    public final View view;
    public final int extraPadding;
    public final View delegateView;

    public TouchAreaExpander(View view, int extraPadding, View delegateView) {
        this.view = view;
        this.extraPadding = extraPadding;
        this.delegateView = delegateView;
    }

    @Override
    public final void run() {
        // Must run after layout, because the hit rect is empty until the view is measured and
        // placed.
        Rect rect = new Rect();
        // The hit rect is in the parent's coordinates, which is what the delegate view's
        // TouchDelegate expects. For example, 10,10–50,50 with padding 8 becomes 2,2–58,58.
        this.view.getHitRect(rect);
        // Grow each side of the hit rect by the extra padding
        rect.top -= extraPadding;
        rect.bottom += extraPadding;
        rect.left -= extraPadding;
        rect.right += extraPadding;
        // A view holds a single TouchDelegate, so this replaces any earlier delegate on
        // delegateView.
        this.delegateView.setTouchDelegate(new TouchDelegate(rect, this.view));
    }
}
