package app.ui.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import p.d.a.h_2;
import p.d.a.i;
import p.d.a.n.m_2;

/**
 * A request manager that hands out GlideRequestBuilder instances and applies AppRequestOptions.
 */
public class GlideRequests extends i {
    public GlideRequests(p.d.a.c glide, p.d.a.n.h_2 lifecycle, m_2 treeNode,
                         Context context){
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public h_2 m() {
        // Going through l means Bitmap loads also get a GlideRequestBuilder, with the i.r options
        // merged in.
        return l(Bitmap.class).z_3(i.r);
    }

    @Override
    public h_2 n() {
        return (GlideRequestBuilder<Drawable>) super.n();
    }

    public GlideRequestBuilder<Drawable> loadResourceId(Integer resId) {
        // The cast holds only while n() hands out builders created by l.
        return (GlideRequestBuilder<Drawable>) n().F(resId);
    }

    @Override
    public h_2 l(Class resourceClass) {
        // Every builder this manager creates is a GlideRequestBuilder, and the casts in this class
        // rely on that.
        return new GlideRequestBuilder<>(g, this, resourceClass, h);
    }

    @Override
    public void r(p.d.a.q.e requestOptions) {
        // Options of any other type are merged into a fresh AppRequestOptions, so the superclass
        // only ever receives that type.
        if (!(requestOptions instanceof AppRequestOptions)) {
            requestOptions = new AppRequestOptions().applyOptions(requestOptions);
        }
        super.r(requestOptions);
    }
}
