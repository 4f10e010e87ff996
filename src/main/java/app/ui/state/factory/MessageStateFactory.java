/*
 * Builds message view states, either plain text or text with an action, from colors the caller
 * passes. The saved, undo prompt and undo action texts come from u.d_2 fields, which the
 * constructor sets from StringSupplier objects keyed by index and given this factory. The create
 * methods read these fields through getValue, and every create call returns a new view state.
 */
package app.ui.state.factory;

import app.platform.StringResources;
import app.platform.TimeFormatter;
import ui.contract.MessagePresenter.ActionableViewState;
import ui.contract.MessagePresenter;
import u.p.b.j;

/**
 * Factory for creating only message view states.
 */
public final class MessageStateFactory {


    public final StringResources resourceProvider;

    public final TimeFormatter timeFormatter;

    public final u.d_2 darkTextColor;

    public final u.d_2 whiteColor;

    public final u.d_2 undoPromptText;

    public final u.d_2 undoActionText;

    public final u.d_2 reminderEnabledText;

    public final u.d_2 reminderDisabledText;

    public final u.d_2 savedText;


    /**
     * The ActionableViewState constructor takes actionText and actionTextColor before
     * backgroundColor, so the parameters are reordered here.
     */
    public final ActionableViewState createWithAction(String text, int textColor, int backgroundColor, String actionText, int actionTextColor) {
        j.e(text, "text");
        j.e(actionText, "actionText");
        return new ActionableViewState(text, textColor, actionText, actionTextColor, backgroundColor);
    }

    /**
     * Builds a state with no action, from the given text and colors.
     */
    public final MessagePresenter.ViewState createText(String text, int textColor, int backgroundColor) {
        j.e(text, "text");
        return new MessagePresenter.ViewState(text, textColor, backgroundColor);
    }

    public final MessagePresenter.ViewState createSavedMessage(int textColor, int backgroundColor) {
        // Reads the saved text through getValue, then delegates to createText with the caller's
        // colors.
        return createText((String) this.savedText.getValue(), textColor, backgroundColor);
    }

    public final ActionableViewState createUndoMessage(int textColor, int backgroundColor, int actionTextColor) {
        // Both strings come from the u.d_2 fields, so callers choose only the colors. The
        // arguments follow the constructor order: text, textColor, action text, action color,
        // background.
        return new ActionableViewState((String) this.undoPromptText.getValue(), textColor, (String) this.undoActionText.getValue(), actionTextColor, backgroundColor);
    }

    /**
     * The supplier index is the only thing that tells the texts apart, so each index must stay
     * paired with its field: 4 undo prompt, 3 undo action, 1 reminder enabled, 0 reminder disabled
     * and 2 saved. The two color suppliers use 1 for darkTextColor and 0 for whiteColor.
     */
    public MessageStateFactory(StringResources resourceProvider, TimeFormatter timeFormatter) {
        j.e(resourceProvider, "resourceProvider");
        j.e(timeFormatter, "timeFormatter");
        this.resourceProvider = resourceProvider;
        this.timeFormatter = timeFormatter;
        this.darkTextColor = q.a.a.i0(new ColorSupplier(1, this));
        this.whiteColor = q.a.a.i0(new ColorSupplier(0, this));
        this.undoPromptText = q.a.a.i0(new StringSupplier(4, this));
        this.undoActionText = q.a.a.i0(new StringSupplier(3, this));
        this.reminderEnabledText = q.a.a.i0(new StringSupplier(1, this));
        this.reminderDisabledText = q.a.a.i0(new StringSupplier(0, this));
        this.savedText = q.a.a.i0(new StringSupplier(2, this));
    }
}
