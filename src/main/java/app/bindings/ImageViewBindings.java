package app.bindings;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.ui.glide.GlideRequestBuilder;
import app.ui.glide.ImageViewKt;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import u.p.b.j;

public final class ImageViewBindings {
    // Loads the resource with rounded corners; a resource of 0 loads nothing.
    public static final void loadRoundedSrc(ImageView imageView, int resource, float cornerRadius) {
        j.e(imageView, "imageView");
        // The radius is truncated to whole pixels, so 7.9f becomes 7 and anything below 1f gives
        // 0.
        int radius = (int) cornerRadius;
        j.e(imageView, "$this$loadSrcWithRoundedCorners");
        if (resource != 0) {
            GlideRequestBuilder<Drawable> request = app.util.AppUtilsKt.getGlideRequestManager(imageView).loadResourceId(resource);
            j.d(request, "GlideApp.with(this)\n            .load(resource)");
            request.centerCrop().transform(new RoundedCorners(radius)).into(imageView);
        }
    }

    // Loads the resource as the image; a resource of 0 loads nothing and keeps the current image.
    public static final void loadImageResource(ImageView imageView, int resource) {
        j.e(imageView, "imageView");
        ImageViewKt.loadResource(imageView, resource);
    }
}
