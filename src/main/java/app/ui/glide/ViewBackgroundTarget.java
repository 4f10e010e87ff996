package app.ui.glide;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

import u.p.b.j;

/**
 * A Glide target that loads an image into a view's background.
 */
public final class ViewBackgroundTarget extends CustomViewTarget {
    public ViewBackgroundTarget(View myView) {
        super(myView);

        j.e(myView, "myView");
    }

    @Override
    public void onResourceCleared(Drawable placeholder) {
        this.view.setBackground(placeholder);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
    }

    /**
     * Sets the loaded drawable as the view's background.
     */
    @Override
    public void onResourceReady(Object resource, Transition transition) {
        // A resource that is not a Drawable throws ClassCastException here.
        j.e((Drawable)resource, "resource");

        View myView = this.view;
        j.d(myView, "view");
        // The transition is ignored, and the drawable is applied at once.
        myView.setBackground((Drawable)resource);
    }
}
