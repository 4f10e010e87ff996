/*
 * Resolves one colour int for a lazy cache. invoke() casts owner to SelveRiaSections and asks its
 * resourceProvider for the colour resource chosen by colorIndex. SelveRiaSections wraps each
 * instance in LazyKt.lazy, so invoke() runs at most once per lazy value.
 */
package app.selveria.sections;

import boundless.pelnemex.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelveRiaColorLookup extends Lambda<Integer> implements Function0<Integer> {
    public final int colorIndex;
    /**
     * Must be a SelveRiaSections; invoke() casts it and throws ClassCastException otherwise.
     */
    public final Object owner;

    public SelveRiaColorLookup(int colorIndex, Object owner) {
        // An arity of 0 matches Function0's invoke(), which takes no arguments.
        super(0);
        this.colorIndex = colorIndex;
        this.owner = owner;
    }

    /**
     * Indexes 3 and 4 both give dusty_purple, and indexes 2 and 7 both give white_100a. Any index
     * outside 0 to 7 reaches throw null, which throws NullPointerException.
     */
    @Override
    public final Integer invoke() {
        switch (colorIndex) {
            case 0:
                return ((SelveRiaSections) owner).resourceProvider.getColor(R.color.peach);
            case 1:
                return ((SelveRiaSections) owner).resourceProvider.getColor(R.color.light_black);
            case 2:
                return ((SelveRiaSections) owner).resourceProvider.getColor(R.color.white_100a);
            case 3:
                return ((SelveRiaSections) owner).resourceProvider.getColor(R.color.dusty_purple);
            case 4:
                return ((SelveRiaSections) owner).resourceProvider.getColor(R.color.dusty_purple);
            case 5:
                return ((SelveRiaSections) owner).resourceProvider.getColor(R.color.grey_purple);
            case 6:
                return ((SelveRiaSections) owner).resourceProvider.getColor(R.color.white_70a);
            case 7:
                return ((SelveRiaSections) owner).resourceProvider.getColor(R.color.white_100a);
            default:
                throw null;
        }
    }
}
