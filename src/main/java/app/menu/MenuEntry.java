package app.menu;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Represents a generic item that can appear in one of the app's menus.
 */
public abstract class MenuEntry {
    /**
     * Lazily created comparator that puts menu entries in presentation order.
     */
    public static final Lazy ORDER = LazyKt.lazy(MenuComparatorFactory.INSTANCE);

    public static final MenuEntry NONE = null;

    /**
     * The marker argument is ignored, and subclasses pass null to reach this constructor.
     */
    public MenuEntry(DefaultConstructorMarker marker) {}

    public MenuEntry() {}
}
