/*
 * Narrows the return type of RequestOptions option calls to AppRequestOptions so that chained
 * calls keep this type. Each override forwards to the superclass and casts the result.
 * GlideRequests.setRequestOptions wraps any other RequestOptions by creating an instance of this
 * class and running applyOptions on it.
 */
package app.ui.glide;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * App-wide request options whose option calls return this type.
 */
public final class AppRequestOptions extends RequestOptions implements Cloneable {
    /**
     * Merges the given options into this object through RequestOptions.apply. It must call
     * super.apply and not apply, because apply delegates back here and would recurse without end.
     */
    public AppRequestOptions applyOptions(BaseRequestOptions<?> requestOptions) {
        return (AppRequestOptions) super.apply(requestOptions);
    }

    @Override
    public AppRequestOptions apply(BaseRequestOptions<?> other) {
        return applyOptions(other);
    }

    @Override
    public AppRequestOptions autoClone() {
        // After autoClone, later option calls return a modified clone rather than this object.
        // Because clone keeps the runtime class, the casts stay valid for those copies.
        return (AppRequestOptions) super.autoClone();
    }

    @Override
    public AppRequestOptions clone() {
        // Returns a copy, so later changes to it leave this instance untouched.
        return (AppRequestOptions) super.clone();
    }

    @Override
    public AppRequestOptions decode(Class<?> cls) {
        return (AppRequestOptions) super.decode(cls);
    }

    @Override
    public AppRequestOptions diskCacheStrategy(DiskCacheStrategy k) {
        return (AppRequestOptions) super.diskCacheStrategy(k);
    }

    @Override
    public AppRequestOptions downsample(DownsampleStrategy downsampleStrategy) {
        return (AppRequestOptions) super.downsample(downsampleStrategy);
    }

    @Override
    public AppRequestOptions lock() {
        // Lock marks the options as unchangeable. A later option call on a locked instance throws
        // unless auto-clone is enabled.
        return (AppRequestOptions) super.lock();
    }

    @Override
    public AppRequestOptions optionalCenterCrop() {
        return (AppRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public AppRequestOptions optionalCenterInside() {
        return (AppRequestOptions) super.optionalCenterInside();
    }

    @Override
    public AppRequestOptions optionalFitCenter() {
        return (AppRequestOptions) super.optionalFitCenter();
    }

    @Override
    public AppRequestOptions override(int overrideWidth, int overrideHeight) {
        return (AppRequestOptions) super.override(overrideWidth, overrideHeight);
    }

    @Override
    public AppRequestOptions priority(Priority priority) {
        return (AppRequestOptions) super.priority(priority);
    }

    @Override
    public <Y> AppRequestOptions set(Option<Y> option, Y value) {
        return (AppRequestOptions) super.set(option, value);
    }

    @Override
    public AppRequestOptions signature(Key key) {
        return (AppRequestOptions) super.signature(key);
    }

    @Override
    public AppRequestOptions skipMemoryCache(boolean skipFromCache) {
        return (AppRequestOptions) super.skipMemoryCache(skipFromCache);
    }

    @Override
    public AppRequestOptions transform(Transformation<Bitmap> transformation) {
        return (AppRequestOptions) super.transform(transformation);
    }

    @Override
    public AppRequestOptions useAnimationPool(boolean useAnimationPool) {
        return (AppRequestOptions) super.useAnimationPool(useAnimationPool);
    }
}
