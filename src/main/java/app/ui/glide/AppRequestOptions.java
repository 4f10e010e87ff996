package app.ui.glide;

import p.d.a.f;
import p.d.a.m.m_2;
import p.d.a.m.n_2;
import p.d.a.m.s_2;
import p.d.a.m.u.k;
import p.d.a.m.w.c.l;
import p.d.a.q.a;
import p.d.a.q.e;

/**
 * App-wide request options whose option calls return this type.
 */
public final class AppRequestOptions extends e implements Cloneable {
    public AppRequestOptions applyOptions(a requestOptions) {
        // Each override here only narrows the result to AppRequestOptions. A superclass result of
        // another type would throw ClassCastException.
        return (AppRequestOptions) super.b(requestOptions);
    }

    @Override
    public a b(a other) {
        // Both merge paths share applyOptions, so they behave the same.
        return applyOptions(other);
    }

    @Override
    public a c() {
        return (AppRequestOptions) super.c();
    }

    @Override
    public Object clone() {
        // clone and d_6 go through the same superclass copy, so they yield equal results.
        return (AppRequestOptions) super.d_6();
    }

    @Override
    public a d_6() {
        return (AppRequestOptions) super.d_6();
    }

    @Override
    public a e(Class cls) {
        return (AppRequestOptions) super.e(cls);
    }

    @Override
    public a f(k k) {
        return (AppRequestOptions) super.f(k);
    }

    @Override
    public a g(l downsampleStrategy) {
        return (AppRequestOptions) super.g(downsampleStrategy);
    }

    @Override
    public a i() {
        // Sets the flag directly and returns this without calling the superclass.
        z = true;
        return this;
    }

    @Override
    public a j() {
        return (AppRequestOptions) super.j();
    }

    @Override
    public a k() {
        return (AppRequestOptions) super.k();
    }

    @Override
    public a l() {
        return (AppRequestOptions) super.l();
    }

    @Override
    public a n(int overrideWidth, int overrideHeight) {
        return (AppRequestOptions) super.n(overrideWidth, overrideHeight);
    }

    @Override
    public a o(f priority) {
        return (AppRequestOptions) super.o(priority);
    }

    @Override
    public a q(n_2 option, Object value) {
        return (AppRequestOptions) super.q(option, value);
    }

    @Override
    public a r(m_2 key) {
        return (AppRequestOptions) super.r(key);
    }

    @Override
    public a s(boolean skipFromCache) {
        return (AppRequestOptions) super.s(skipFromCache);
    }

    @Override
    public a t(s_2 transformation) {
        // Goes through u with true rather than through super.t.
        return (AppRequestOptions) u(transformation, true);
    }

    @Override
    public a x(boolean isTransformationAllowed) {
        return (AppRequestOptions) super.x(isTransformationAllowed);
    }
}
