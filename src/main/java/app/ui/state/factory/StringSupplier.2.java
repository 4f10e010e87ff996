package app.ui.state.factory;

import app.util.AppUtilsKt;
import boundless.pelnemex.R;

/**
 * Index picks the string: 0 reminder disabled, 1 reminder enabled, 2 saved, 3 undo action button,
 * 4 undo prompt. owner must be a MessageStateFactory, and any other index throws
 * NullPointerException.
 */
public final class StringSupplier extends u.p.b.k implements u.p.a.a {

    public final int index;

    public final Object owner;

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return AppUtilsKt.getStringResource$default(((MessageStateFactory) this.owner).resourceProvider, R.string.reminder_disabled_message, null, 2, null);
            case 1:
                return AppUtilsKt.getStringResource$default(((MessageStateFactory) this.owner).resourceProvider, R.string.reminder_enabled_message, null, 2, null);
            case 2:
                return AppUtilsKt.getStringResource$default(((MessageStateFactory) this.owner).resourceProvider, R.string.message_saved, null, 2, null);
            case 3:
                return AppUtilsKt.getStringResource$default(((MessageStateFactory) this.owner).resourceProvider, R.string.undo_delete_prompt_action_button, null, 2, null);
            case 4:
                return AppUtilsKt.getStringResource$default(((MessageStateFactory) this.owner).resourceProvider, R.string.undo_delete_prompt, null, 2, null);
            default:
                throw null;
        }
    }

    public StringSupplier(int index, Object owner) {
        super(0);
        this.index = index;
        this.owner = owner;
    }
}
