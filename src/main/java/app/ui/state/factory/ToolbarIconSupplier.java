/*
 * Zero-argument function that returns a toolbar drawable picked by index: 0 is the back arrow
 * without a circle, 1 the navigation drawer, 2 random and 3 settings. Four shared instances cover
 * those indices, and ToolbarStateFactory builds its icon fields from them.
 */
package app.ui.state.factory;

import boundless.pelnemex.R;

public final class ToolbarIconSupplier extends u.p.b.k implements u.p.a.a {

    public static final ToolbarIconSupplier backIconSupplier = new ToolbarIconSupplier(0);
    public static final ToolbarIconSupplier navDrawerIconSupplier = new ToolbarIconSupplier(1);
    public static final ToolbarIconSupplier randomIconSupplier = new ToolbarIconSupplier(2);
    public static final ToolbarIconSupplier settingsIconSupplier = new ToolbarIconSupplier(3);

    public final int index;

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return R.drawable.ic_back_no_circle;
            case 1:
                return R.drawable.ic_nav_drawer;
            case 2:
                return R.drawable.ic_random;
            case 3:
                return R.drawable.ic_settings;
            default:
                // Any other index throws NullPointerException, because throwing null does so.
                throw null;
        }
    }

    /**
     * The index is fixed at construction, so each shared instance always returns the same
     * drawable.
     */
    public ToolbarIconSupplier(int index) {
        super(0);
        this.index = index;
    }
}
