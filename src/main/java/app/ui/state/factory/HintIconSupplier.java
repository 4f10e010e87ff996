/*
 * Zero-argument function that returns a hint drawable chosen by index: 0 gives the lightbulb and 1
 * the question mark.
 */
package app.ui.state.factory;

import boundless.pelnemex.R;

public final class HintIconSupplier extends u.p.b.k implements u.p.a.a {

    public static final HintIconSupplier lightbulbSupplier = new HintIconSupplier(0);
    public static final HintIconSupplier questionSupplier = new HintIconSupplier(1);

    public final int index;

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return R.drawable.ic_lightbulb;
            case 1:
                return R.drawable.ic_question;
            default:
                // Any other index throws NullPointerException, because throwing null does so.
                throw null;
        }
    }

    /**
     * The index is fixed at construction, so each instance always returns the same drawable.
     */
    public HintIconSupplier(int index) {
        super(0);
        this.index = index;
    }
}
