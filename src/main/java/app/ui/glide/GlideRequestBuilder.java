package app.ui.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

import p.d.a.f;
import p.d.a.h_2;
import p.d.a.i;
import p.d.a.m.m_2;
import p.d.a.m.n_2;
import p.d.a.m.s_2;
import p.d.a.m.u.k;
import p.d.a.m.w.c.l;
import p.d.a.q.a;

/**
 * A request builder whose option calls return this type.
 *
 * @param <TranscodeType> The type of resource to decode the data to (Object if not known)
 */
public class GlideRequestBuilder<TranscodeType> extends h_2<TranscodeType> implements Cloneable {
    public GlideRequestBuilder(p.d.a.c glide, i requestManager, Class<TranscodeType>
            transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        // Each override only narrows the result to this builder type. A superclass result of
        // another type would throw ClassCastException.
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public a b(a other) {
        // b and z_3 both go through super.z_3, so merging options behaves the same either way.
        return (GlideRequestBuilder<TranscodeType>) super.z_3(other);
    }

    @Override
    public h_2 E(Drawable drawable) {
        // The drawable is stored as the model and marked as set. Extra options built from k.a_4
        // are then merged in before returning.
        L = drawable;
        O = true;
        return (GlideRequestBuilder<TranscodeType>) z_3(p.d.a.q.e.y(k.a_4));
    }

    @Override
    public h_2 F(Integer resId) {
        return (GlideRequestBuilder<TranscodeType>) super.F(resId);
    }

    @Override
    public h_2 G(Object model) {
        // Only stores the model and marks it as set. Unlike E, no options are merged.
        L = model;
        O = true;
        return this;
    }

    @Override
    public h_2 y(p.d.a.q.d_2 listener) {
        // Null listeners are ignored. The list is created on the first non-null listener, and
        // duplicates are kept in the order added.
        if (listener != null) {
            if (M == null) {
                M = new ArrayList<>();
            }
            M.add(listener);
        }

        return this;
    }

    @Override
    public a d_6() {
        // Returns a copy, not this, so changes to the result leave this builder untouched.
        return this.clone();
    }

    @Override
    public a e(Class resources) {
        return (GlideRequestBuilder<TranscodeType>) super.e(resources);
    }

    @Override
    public a f(k strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.f(strategy);
    }

    @Override
    public a g(l strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.g(strategy);
    }

    @Override
    public a j() {
        return (GlideRequestBuilder<TranscodeType>) super.j();
    }

    @Override
    public a k() {
        return (GlideRequestBuilder<TranscodeType>) super.k();
    }

    @Override
    public a l() {
        return (GlideRequestBuilder<TranscodeType>) super.l();
    }

    @Override
    public a n(int width, int height) {
        return (GlideRequestBuilder<TranscodeType>) super.n(width, height);
    }

    @Override
    public a o(f priority) {
        return (GlideRequestBuilder<TranscodeType>) super.o(priority);
    }

    @Override
    public a q(n_2 option, Object value) {
        return (GlideRequestBuilder<TranscodeType>) super.q(option, value);
    }

    @Override
    public a r(m_2 key) {
        return (GlideRequestBuilder<TranscodeType>) super.r(key);
    }

    @Override
    public a s(boolean useAnimationPool) {
        return (GlideRequestBuilder<TranscodeType>) super.s(useAnimationPool);
    }

    @Override
    public a t(s_2 transformation) {
        return (GlideRequestBuilder<TranscodeType>) u(transformation, true);
    }

    @Override
    public a x(boolean retain) {
        return (GlideRequestBuilder<TranscodeType>) super.x(retain);
    }

    @Override
    public h_2 z_3(a other) {
        // The result is cast with a wildcard, so its transcode type is not checked here.
        return (GlideRequestBuilder<?>) super.z_3(other);
    }
}
