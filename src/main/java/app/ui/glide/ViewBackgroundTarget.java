package app.ui.glide;

import android.graphics.drawable.Drawable;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * A Glide target that loads an image into a view's background.
 */
public final class ViewBackgroundTarget extends p.d.a.q.h.d_2 {
    public ViewBackgroundTarget(View myView) {
        super(myView);

        Intrinsics.checkNotNullParameter(myView, "myView");
    }

    @Override
    public void c(Drawable placeholder) {
    }

    /**
     * Sets the loaded drawable as the view's background.
     */
    @Override
    public void b(Object resource, p.d.a.q.i.b transition) {
        // A resource that is not a Drawable throws ClassCastException here.
        Intrinsics.checkNotNullParameter((Drawable)resource, "resource");

        View myView = this.h;
        Intrinsics.checkNotNullExpressionValue(myView, "view");
        // The transition is ignored, and the drawable is applied at once.
        myView.setBackground((Drawable)resource);
    }
}
