package app.bindings;

import android.widget.ImageView;

import app.ui.glide.GlideRequestBuilder;
import app.ui.glide.ImageViewKt;

import p.d.a.m.w.c.l;
import p.d.a.m.w.c.y_2;

import kotlin.jvm.internal.Intrinsics;

public final class ImageViewBindings {
    // Loads the resource with rounded corners; a resource of 0 loads nothing.
    public static final void loadRoundedSrc(ImageView imageView, int resource, float cornerRadius) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        // The radius is truncated to whole pixels, so 7.9f becomes 7 and anything below 1f gives
        // 0.
        int radius = (int) cornerRadius;
        Intrinsics.checkNotNullParameter(imageView, "$this$loadSrcWithRoundedCorners");
        if (resource != 0) {
            p.d.a.q.a request = app.util.AppUtilsKt.getGlideRequestManager(imageView).t(resource);
            Intrinsics.checkNotNullExpressionValue(request, "GlideApp.with(this)\n            .load(resource)");
            ((GlideRequestBuilder) ((GlideRequestBuilder) request.v(l.c, new p.d.a.m.w.c.i())).u(new y_2(radius), true)).D(imageView);
        }
    }

    public static final void setImageTint(ImageView imageView, int i) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        ImageViewKt.loadResource(imageView, i);
    }
}
