package app.ui.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * A request manager that hands out GlideRequestBuilder instances and applies AppRequestOptions.
 */
public class GlideRequests extends RequestManager {
    public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode,
                         Context context){
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public GlideRequestBuilder<Bitmap> asBitmap() {
        // Glide goes through as(), so Bitmap loads also get a GlideRequestBuilder, with the Bitmap
        // decode options merged in.
        return (GlideRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder<Drawable>) super.asDrawable();
    }

    public GlideRequestBuilder<Drawable> loadResourceId(Integer resId) {
        // The cast holds only while asDrawable() hands out builders created by as().
        return (GlideRequestBuilder<Drawable>) asDrawable().load(resId);
    }

    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        // Every builder this manager creates is a GlideRequestBuilder, and the casts in this class
        // rely on that.
        return new GlideRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    public void setRequestOptions(RequestOptions requestOptions) {
        // Options of any other type are merged into a fresh AppRequestOptions, so the superclass
        // only ever receives that type.
        if (!(requestOptions instanceof AppRequestOptions)) {
            requestOptions = new AppRequestOptions().applyOptions(requestOptions);
        }
        super.setRequestOptions(requestOptions);
    }
}
