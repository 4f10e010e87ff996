package app.ui.state.factory;

import app.util.AppUtilsKt;
import boundless.pelnemex.R;

// Resolves one of the menu labels of the owning WorkoutMenuItems, chosen by index.
public final class StringSupplier extends u.p.b.k implements u.p.a.a {

    /**
     * Only 0 through 4 have a case. Any other value makes invoke throw.
     */
    public final int index;
    /**
     * This must be a WorkoutMenuItems, or invoke fails its cast.
     */
    public final Object owner;

    public StringSupplier(int index, Object owner) {
        super(0);
        this.index = index;
        this.owner = owner;
    }


    @Override
    public final Object invoke() {
        // The case numbers are the indices WorkoutMenuItems passes for each label. Renumbering a
        // case swaps labels between menu items.
        switch (index) {
            case 0:
                return AppUtilsKt.getString$default(((WorkoutMenuItems) owner).resources, R.string.in_workout_menu_calendar_label, null, 2, null);
            case 1:
                return AppUtilsKt.getString$default(((WorkoutMenuItems) owner).resources, R.string.in_workout_menu_examples_label, null, 2, null);
            case 2:
                return AppUtilsKt.getString$default(((WorkoutMenuItems) owner).resources, R.string.in_workout_menu_random_entry_label, null, 2, null);
            case 3:
                return AppUtilsKt.getString$default(((WorkoutMenuItems) owner).resources, R.string.in_workout_menu_research_label, null, 2, null);
            case 4:
                return AppUtilsKt.getString$default(((WorkoutMenuItems) owner).resources, R.string.in_workout_menu_training_label, null, 2, null);
            default:
                // Throws a NullPointerException for an unmatched index.
                throw null;
        }
    }
}
