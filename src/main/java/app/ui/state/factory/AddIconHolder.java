package app.ui.state.factory;

/**
 * Holds the add icon id supplied by AddIconSupplier.instance.
 */
public final class AddIconHolder {

    public final kotlin.Lazy addIcon;

    public AddIconHolder() {
        addIcon = kotlin.LazyKt.lazy(AddIconSupplier.instance);
    }
}
