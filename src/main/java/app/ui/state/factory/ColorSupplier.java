/*
 * Returns a colour int read from the owner's resources, with the index choosing the colour
 * resource and the owner's type choosing where it is read from. A MessageStateFactory owner reads
 * through its resourceProvider for indices 0 and 1. Any other owner is cast to WorkoutMenuItems
 * and reads its resources for indices 0 to 6. Index and owner are fixed at construction, so each
 * instance always yields the same colour resource.
 */
package app.ui.state.factory;

import boundless.pelnemex.R;

// Resolves one of the menu colours of the owning WorkoutMenuItems, chosen by index.
public final class ColorSupplier extends u.p.b.k implements u.p.a.a {

    public final int index;
    /**
     * Typed as Object so that one class serves both owner types; an owner of neither type fails
     * with ClassCastException when invoke runs.
     */
    public final Object owner;

    public ColorSupplier(int index, Object owner) {
        super(0);
        this.index = index;
        this.owner = owner;
    }


    @Override
    public final Object invoke() {
        // A MessageStateFactory owner picks a message colour: 0 white, 1 medium black.
        if (owner instanceof MessageStateFactory) {
            switch (this.index) {
                case 0:
                    return ((MessageStateFactory) this.owner).resourceProvider.getColor(R.color.white_100a);
                case 1:
                    return ((MessageStateFactory) this.owner).resourceProvider.getColor(R.color.medium_black);
                default:
                    throw null;
            }
        }
        switch (index) {
            case 0:
                return Integer.valueOf(((WorkoutMenuItems) owner).resources.getColor(R.color.tella));
            case 1:
                return Integer.valueOf(((WorkoutMenuItems) owner).resources.getColor(R.color.pastel_orange));
            case 2:
                return Integer.valueOf(((WorkoutMenuItems) owner).resources.getColor(R.color.white_100a));
            case 3:
                return Integer.valueOf(((WorkoutMenuItems) owner).resources.getColor(R.color.main_purple));
            case 4:
                return Integer.valueOf(((WorkoutMenuItems) owner).resources.getColor(R.color.desaturated_purple));
            case 5:
                return Integer.valueOf(((WorkoutMenuItems) owner).resources.getColor(R.color.dark_rose));
            case 6:
                return Integer.valueOf(((WorkoutMenuItems) owner).resources.getColor(R.color.pale_mint));
            // Any index outside 0 to 6 reaches throw null and raises NullPointerException;
            // WorkoutMenuItems passes only 0 to 6.
            default:
                throw null;
        }
    }
}
