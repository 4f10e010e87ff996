/*
 * Returns a string read from the owner's resources, with the index choosing the string resource
 * and the owner's type choosing where it is read from. A MessageStateFactory owner reads through
 * its resourceProvider for indices 0 to 4. Any other owner is cast to WorkoutMenuItems and reads
 * its resources for indices 0 to 4. Index and owner are fixed at construction, so each instance
 * stands for one label.
 */
package app.ui.state.factory;

import app.util.AppUtilsKt;
import boundless.pelnemex.R;

// Resolves one of the menu labels of the owning WorkoutMenuItems, chosen by index.
public final class StringSupplier extends u.p.b.k implements u.p.a.a {

    public final int index;
    /**
     * Typed as Object so that both owner types fit; an owner of neither type fails with
     * ClassCastException when invoke runs.
     */
    public final Object owner;

    public StringSupplier(int index, Object owner) {
        super(0);
        this.index = index;
        this.owner = owner;
    }


    @Override
    public final Object invoke() {
        // A MessageStateFactory owner picks a message string: 0 reminder disabled, 1 reminder
        // enabled, 2 saved, 3 undo action button, 4 undo prompt.
        if (owner instanceof MessageStateFactory) {
            switch (this.index) {
                case 0:
                    return ((MessageStateFactory) this.owner).resourceProvider.getString(R.string.reminder_disabled_message);
                case 1:
                    return ((MessageStateFactory) this.owner).resourceProvider.getString(R.string.reminder_enabled_message);
                case 2:
                    return ((MessageStateFactory) this.owner).resourceProvider.getString(R.string.message_saved);
                case 3:
                    return ((MessageStateFactory) this.owner).resourceProvider.getString(R.string.undo_delete_prompt_action_button);
                case 4:
                    return ((MessageStateFactory) this.owner).resourceProvider.getString(R.string.undo_delete_prompt);
                default:
                    throw null;
            }
        }
        // For WorkoutMenuItems the indices are 0 calendar, 1 examples, 2 random entry, 3 research
        // and 4 training; any index past 4 throws NullPointerException.
        switch (index) {
            case 0:
                return ((WorkoutMenuItems) owner).resources.getString(R.string.in_workout_menu_calendar_label);
            case 1:
                return ((WorkoutMenuItems) owner).resources.getString(R.string.in_workout_menu_examples_label);
            case 2:
                return ((WorkoutMenuItems) owner).resources.getString(R.string.in_workout_menu_random_entry_label);
            case 3:
                return ((WorkoutMenuItems) owner).resources.getString(R.string.in_workout_menu_research_label);
            case 4:
                return ((WorkoutMenuItems) owner).resources.getString(R.string.in_workout_menu_training_label);
            default:
                throw null;
        }
    }
}
