/*
 * Builds the in-workout menu: createListSection makes the MenuViewState around a list of items,
 * and each item method makes one MenuItemViewState from a label, an icon and a background colour.
 * Every label, icon and colour is read through getValue() on a u.d_2 field. The constructor wires
 * each such field to a StringSupplier, DrawableSupplier or ColorSupplier with a fixed index. The
 * string and colour suppliers get this object as owner and read its resources field when they run.
 */
package app.ui.state.factory;

import app.platform.StringResources;
import app.ui.state.MenuItemViewState;
import app.ui.state.MenuViewState;
import java.util.List;

public final class WorkoutMenuItems {

    // Bit 2 of defaultsMask replaces the given icon with the "more" icon.
    public static MenuViewState createListSection(WorkoutMenuItems factory, List items, int icon, int defaultsMask) {
        int listIcon = (defaultsMask & 2) != 0 ? ((Number) factory.moreIcon$delegate.getValue()).intValue() : icon;
        u.p.b.j.e(items, "items");
        // The list state takes the white colour, then main purple, then the items in the order
        // given, and an empty list is passed on unchanged.
        return new MenuViewState(listIcon, ((Number) factory.whiteColor$delegate.getValue()).intValue(), ((Number) factory.mainPurpleColor$delegate.getValue()).intValue(), items);
    }

    /**
     * The training item pairs StringSupplier index 4 with the training icon and the pale mint
     * background; the other item methods follow the same pattern with their own fields.
     */
    public final MenuItemViewState trainingItem(String itemId) {

        u.p.b.j.e(itemId, "itemId");
        return  createItem(itemId, (String) trainingLabel$delegate.getValue(), ((Number) trainingIcon$delegate.getValue()).intValue(), ((Number) paleMintColor$delegate.getValue()).intValue());
    }

    public final MenuItemViewState researchItem(String itemId) {
        u.p.b.j.e(itemId,"itemId");
        return createItem(itemId,(String) researchLabel$delegate.getValue(),((Number) researchIcon$delegate.getValue()).intValue(),((Number) darkRoseColor$delegate.getValue()).intValue());
    }

    public final MenuItemViewState examplesItem(String itemId) {
        u.p.b.j.e(itemId,"itemId");
        return createItem(itemId,(String) examplesLabel$delegate.getValue(),((Number) examplesIcon$delegate.getValue()).intValue(), ((Number) pastelOrangeColor$delegate.getValue()).intValue());
    }

    public final MenuItemViewState calendarItem(String itemId) {
        u.p.b.j.e(itemId,"itemId");
        return createItem(itemId,(String) calendarLabel$delegate.getValue(),((Number) calendarIcon$delegate.getValue()).intValue(), ((Number) tellaColor$delegate.getValue()).intValue());
    }

    /**
     * All item methods share this method; callers pass the label, icon and background, and the
     * fourth MenuItemViewState value is always the white colour field.
     */
    public final MenuItemViewState createItem(String itemId, String label, int icon, int backgroudColour) {
        u.p.b.j.e(itemId,"itemId");
        u.p.b.j.e(label,"label");

        return new MenuItemViewState(itemId,label,icon,((Number) whiteColor$delegate.getValue()).intValue(),backgroudColour);
    }
    /**
     * This field is read by the StringSupplier and ColorSupplier instances that this object owns,
     * not by the methods here.
     */
    public final StringResources resources;
    public final u.d_2 trainingLabel$delegate;

    public final u.d_2 trainingIcon$delegate;

    public final u.d_2 paleMintColor$delegate;

    public final u.d_2 researchLabel$delegate;

    public final u.d_2 researchIcon$delegate;

    public final u.d_2 darkRoseColor$delegate;

    public final u.d_2 examplesLabel$delegate;

    public final u.d_2 examplesIcon$delegate;

    public final u.d_2 pastelOrangeColor$delegate;

    public final u.d_2 calendarLabel$delegate;

    public final u.d_2 calendarIcon$delegate;

    public final u.d_2 tellaColor$delegate;

    public final u.d_2 randomLabel$delegate;

    public final u.d_2 randomIcon$delegate;

    public final u.d_2 desaturatedPurpleColor$delegate;

    public final u.d_2 moreIcon$delegate;

    public final u.d_2 mainPurpleColor$delegate;

    public final u.d_2 whiteColor$delegate;

    public WorkoutMenuItems(StringResources resourceProvider) {
        u.p.b.j.e(resourceProvider,"resourceProvider");
        // This is stored before any supplier is created, so a supplier invoked during or after
        // construction finds resources set.
        resources = resourceProvider;

        // Supplier indices must match their switch cases. Labels use 4 training, 3 research, 1
        // examples, 0 calendar and 2 random. Colours use 6 pale mint, 5 dark rose, 1 pastel
        // orange, 0 tella, 4 desaturated purple, 3 main purple and 2 white.
        trainingLabel$delegate = q.a.a.i0(new StringSupplier(4, this));
        trainingIcon$delegate = q.a.a.i0(DrawableSupplier.trainingIconSupplier);
        paleMintColor$delegate = q.a.a.i0(new ColorSupplier(6, this));


        this.researchLabel$delegate = q.a.a.i0(new StringSupplier(3, this));
        this.researchIcon$delegate = q.a.a.i0(DrawableSupplier.researchIconSupplier);
        this.darkRoseColor$delegate = q.a.a.i0(new ColorSupplier(5, this));

        this.examplesLabel$delegate = q.a.a.i0(new StringSupplier(1, this));
        this.examplesIcon$delegate = q.a.a.i0(DrawableSupplier.examplesIconSupplier);
        this.pastelOrangeColor$delegate = q.a.a.i0(new ColorSupplier(1, this));
        this.calendarLabel$delegate = q.a.a.i0(new StringSupplier(0, this));
        this.calendarIcon$delegate = q.a.a.i0(DrawableSupplier.calendarIconSupplier);
        this.tellaColor$delegate = q.a.a.i0(new ColorSupplier(0, this));

        this.randomLabel$delegate = q.a.a.i0(new StringSupplier(2, this));
        this.randomIcon$delegate = q.a.a.i0(DrawableSupplier.randomIconSupplier);
        this.desaturatedPurpleColor$delegate = q.a.a.i0(new ColorSupplier(4, this));
        this.moreIcon$delegate = q.a.a.i0(DrawableSupplier.moreIconSupplier);
        this.mainPurpleColor$delegate = q.a.a.i0(new ColorSupplier(3, this));
        this.whiteColor$delegate = q.a.a.i0(new ColorSupplier(2, this));
    }

}
