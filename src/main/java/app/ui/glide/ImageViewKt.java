package app.ui.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import p.d.a.h_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Glide helpers for ImageViews.
 */
public final class ImageViewKt {

    /**
     * Loads a drawable resource into the ImageView; a resource of 0 is ignored.
     *
     * @param $this$loadSrc The image view to set
     * @param resource      The resource to load
     */
    public static final void loadResource(ImageView $this$loadSrc, int resource) {
        Intrinsics.checkNotNullParameter($this$loadSrc, "$this$loadSrc");

        // 0 is never a valid resource id. The call returns without starting a load, so any current
        // image stays.
        if (resource == 0) {
            return;
        }

        // loadResourceId goes through n(), so the builder keeps the Drawable type.
        h_2<Drawable> gbuilder = app.util.AppUtilsKt.getGlideRequestManager($this$loadSrc).loadResourceId(resource);
        Intrinsics.checkNotNullExpressionValue(gbuilder, "GlideApp.with(this)\n            .load(resource)");

        gbuilder.D($this$loadSrc);
    }
}
