/*
 * Zero-argument function that returns an icon drawable by index: 0 gives add and 1 gives tick.
 * SectionFactory builds its two icon fields from the shared instances.
 */
package app.ui.state.factory;

import boundless.pelnemex.R;

public final class IconSupplier extends u.p.b.k implements u.p.a.a {

    public static final IconSupplier addIconSupplier = new IconSupplier(0);
    public static final IconSupplier tickIconSupplier = new IconSupplier(1);

    public final int index;

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return R.drawable.ic_add;
            case 1:
                return R.drawable.ic_tick;
            default:
                // Any other index throws NullPointerException, because throwing null does so.
                throw null;
        }
    }

    public IconSupplier(int index) {
        super(0);
        this.index = index;
    }
}
