package app.ui.state.factory;

import app.platform.StringResources;
import app.ui.state.MenuItemViewState;
import app.ui.state.MenuViewState;
import java.util.List;

/**
 * Builds the workout menu view states. Every label, icon and colour is read through a u.d_2 field
 * built from a supplier, and only through its getValue().
 */
public final class WorkoutMenuItems {

    // Bit 2 of defaultsMask replaces the given icon with the "more" icon.
    public static MenuViewState createListSection(WorkoutMenuItems factory, List items, int icon, int defaultsMask) {
        // Only bit 2 of defaultsMask is checked. A mask of 2 or 6 uses the "more" icon; a mask of
        // 0 or 4 keeps the caller's icon.
        int listIcon = (defaultsMask & 2) != 0 ? ((Number) factory.moreIcon$delegate.getValue()).intValue() : icon;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "items");
        // The section always gets white as its second value and main purple as its third. items is
        // passed on as given.
        return new MenuViewState(listIcon, ((Number) factory.whiteColor$delegate.getValue()).intValue(), ((Number) factory.mainPurpleColor$delegate.getValue()).intValue(), items);
    }

    /**
     * Each item method pairs a fixed label, icon and background colour with the caller's itemId,
     * which must not be null.
     */
    public final MenuItemViewState trainingItem(String itemId) {

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemId, "itemId");
        return  createItem(itemId, (String) trainingLabel$delegate.getValue(), ((Number) trainingIcon$delegate.getValue()).intValue(), ((Number) paleMintColor$delegate.getValue()).intValue());
    }

    public final MenuItemViewState researchItem(String itemId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemId,"itemId");
        return createItem(itemId,(String) researchLabel$delegate.getValue(),((Number) researchIcon$delegate.getValue()).intValue(),((Number) darkRoseColor$delegate.getValue()).intValue());
    }

    public final MenuItemViewState examplesItem(String itemId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemId,"itemId");
        return createItem(itemId,(String) examplesLabel$delegate.getValue(),((Number) examplesIcon$delegate.getValue()).intValue(), ((Number) pastelOrangeColor$delegate.getValue()).intValue());
    }

    public final MenuItemViewState calendarItem(String itemId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemId,"itemId");
        return createItem(itemId,(String) calendarLabel$delegate.getValue(),((Number) calendarIcon$delegate.getValue()).intValue(), ((Number) tellaColor$delegate.getValue()).intValue());
    }

    public final MenuItemViewState createItem(String itemId, String label, int icon, int backgroudColour) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemId,"itemId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label,"label");

        // The white colour is always filled in here; only the background comes from the caller.
        return new MenuItemViewState(itemId,label,icon,((Number) whiteColor$delegate.getValue()).intValue(),backgroudColour);
    }
    public final StringResources resources;
    public final kotlin.Lazy trainingLabel$delegate;

    public final kotlin.Lazy trainingIcon$delegate;

    public final kotlin.Lazy paleMintColor$delegate;

    public final kotlin.Lazy researchLabel$delegate;

    public final kotlin.Lazy researchIcon$delegate;

    public final kotlin.Lazy darkRoseColor$delegate;

    public final kotlin.Lazy examplesLabel$delegate;

    public final kotlin.Lazy examplesIcon$delegate;

    public final kotlin.Lazy pastelOrangeColor$delegate;

    public final kotlin.Lazy calendarLabel$delegate;

    public final kotlin.Lazy calendarIcon$delegate;

    public final kotlin.Lazy tellaColor$delegate;

    public final kotlin.Lazy randomLabel$delegate;

    public final kotlin.Lazy randomIcon$delegate;

    public final kotlin.Lazy desaturatedPurpleColor$delegate;

    public final kotlin.Lazy moreIcon$delegate;

    public final kotlin.Lazy mainPurpleColor$delegate;

    public final kotlin.Lazy whiteColor$delegate;

    public WorkoutMenuItems(StringResources resourceProvider) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resourceProvider,"resourceProvider");
        // resources is assigned before any supplier is created. The suppliers read it through this
        // object when they are invoked.
        resources = resourceProvider;

        // Each index must match a case in StringSupplier or ColorSupplier. A wrong index resolves
        // a different resource, and an index with no case throws when the value is read.
        trainingLabel$delegate = kotlin.LazyKt.lazy(new StringSupplier(4, this));
        trainingIcon$delegate = kotlin.LazyKt.lazy(DrawableSupplier.trainingIconSupplier);
        paleMintColor$delegate = kotlin.LazyKt.lazy(new ColorSupplier(6, this));


        this.researchLabel$delegate = kotlin.LazyKt.lazy(new StringSupplier(3, this));
        this.researchIcon$delegate = kotlin.LazyKt.lazy(DrawableSupplier.researchIconSupplier);
        this.darkRoseColor$delegate = kotlin.LazyKt.lazy(new ColorSupplier(5, this));

        this.examplesLabel$delegate = kotlin.LazyKt.lazy(new StringSupplier(1, this));
        this.examplesIcon$delegate = kotlin.LazyKt.lazy(DrawableSupplier.examplesIconSupplier);
        this.pastelOrangeColor$delegate = kotlin.LazyKt.lazy(new ColorSupplier(1, this));
        this.calendarLabel$delegate = kotlin.LazyKt.lazy(new StringSupplier(0, this));
        this.calendarIcon$delegate = kotlin.LazyKt.lazy(DrawableSupplier.calendarIconSupplier);
        this.tellaColor$delegate = kotlin.LazyKt.lazy(new ColorSupplier(0, this));

        this.randomLabel$delegate = kotlin.LazyKt.lazy(new StringSupplier(2, this));
        this.randomIcon$delegate = kotlin.LazyKt.lazy(DrawableSupplier.randomIconSupplier);
        this.desaturatedPurpleColor$delegate = kotlin.LazyKt.lazy(new ColorSupplier(4, this));
        // moreIcon is read only by createListSection, when bit 2 of its mask is set.
        this.moreIcon$delegate = kotlin.LazyKt.lazy(DrawableSupplier.moreIconSupplier);
        this.mainPurpleColor$delegate = kotlin.LazyKt.lazy(new ColorSupplier(3, this));
        this.whiteColor$delegate = kotlin.LazyKt.lazy(new ColorSupplier(2, this));
    }

}
