package app.ui.state.factory;

import boundless.pelnemex.R;

/**
 * Index 0 loads white and index 1 medium black from the owner's resourceProvider. owner must be a
 * MessageStateFactory, or invoke fails with ClassCastException.
 */
public final class ColorSupplier extends u.p.b.k implements u.p.a.a {

    public final int index;

    public final Object owner;

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return ((MessageStateFactory) this.owner).resourceProvider.getColor(R.color.white_100a);
            case 1:
                return ((MessageStateFactory) this.owner).resourceProvider.getColor(R.color.medium_black);
            default:
                throw null;
        }
    }

    public ColorSupplier(int index, Object owner) {
        super(0);
        this.index = index;
        this.owner = owner;
    }
}
