/*
 * Wraps AddIconSupplier.instance through q.a.a.i0 into the single addIcon field.
 */
package app.ui.state.factory;

public final class AddIconHolder {

    public final u.d_2 addIcon;

    public AddIconHolder() {
        addIcon = q.a.a.i0(AddIconSupplier.instance);
    }
}
