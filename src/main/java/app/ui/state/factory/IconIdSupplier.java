/*
 * Always returns the same drawable id, boxed as Integer; its shared instance is what
 * HowItWorksItemFactory wraps for its icon.
 */
package app.ui.state.factory;

import boundless.pelnemex.R;

public final class IconIdSupplier extends u.p.b.k implements u.p.a.a {

    public static final IconIdSupplier instance = new IconIdSupplier();

    public IconIdSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return R.drawable.so_mood_space_logo;
    }
}
