package app.ui.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;

import u.p.b.j;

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
        j.e($this$loadSrc, "$this$loadSrc");

        // 0 is never a valid resource id. The call returns without starting a load, so any current
        // image stays.
        if (resource == 0) {
            return;
        }

        // loadResourceId goes through asDrawable(), so the builder keeps the Drawable type.
        RequestBuilder<Drawable> gbuilder = app.util.AppUtilsKt.getGlideRequestManager($this$loadSrc).loadResourceId(resource);
        j.d(gbuilder, "GlideApp.with(this)\n            .load(resource)");

        gbuilder.into($this$loadSrc);
    }
}
