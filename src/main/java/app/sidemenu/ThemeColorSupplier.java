/*
 * Zero-argument Kotlin function used as the lazy initializer for the creator's colours; each
 * invoke reads one colour resource through the owner and returns it as an Integer.
 */
package app.sidemenu;

import boundless.pelnemex.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Resolves a side menu colour by index: 0 grey pink, 1 medium black, 2 white. */
public final class ThemeColorSupplier extends Lambda implements Function0 {
    public final int index;
    /**
     * Typed Object but cast to SideMenuViewStateCreator on invoke, so any other owner throws
     * ClassCastException.
     */
    public final Object owner;

    public ThemeColorSupplier(int index, Object owner) {
        super(0);
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Object obj;
        switch (this.index) {
            case 0:
                obj = ((SideMenuViewStateCreator) this.owner).resources.getColor(R.color.grey_pink);
                break;
            case 1:
                obj = ((SideMenuViewStateCreator) this.owner).resources.getColor(R.color.medium_black);
                break;
            case 2:
                obj = ((SideMenuViewStateCreator) this.owner).resources.getColor(R.color.white_100a);
                break;
            default:
                // throw null raises NullPointerException for any index outside 0 to 2.
                throw null;
        }
        return Integer.valueOf(((Number) obj).intValue());
    }
}
