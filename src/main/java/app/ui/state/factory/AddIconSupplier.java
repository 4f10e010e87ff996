/*
 * Zero-argument function that returns the add drawable resource. One shared instance is created
 * when the class loads.
 */
package app.ui.state.factory;

import boundless.pelnemex.R;

public final class AddIconSupplier extends u.p.b.k implements u.p.a.a {

    public static final AddIconSupplier instance;

    public AddIconSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return R.drawable.ic_add;
    }

    static {
        instance = new AddIconSupplier();
    }
}
