package app.ui.state.factory;

import app.platform.StringResources;
import app.platform.TimeFormatter;
import ui.contract.MessagePresenter.ActionableViewState;
import ui.contract.MessagePresenter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Factory for creating only message view states.
 */
public final class MessageStateFactory {


    public final StringResources resourceProvider;

    public final TimeFormatter timeFormatter;

    public final kotlin.Lazy darkTextColor;

    public final kotlin.Lazy whiteColor;

    public final kotlin.Lazy undoPromptText;

    public final kotlin.Lazy undoActionText;

    public final kotlin.Lazy reminderEnabledText;

    public final kotlin.Lazy reminderDisabledText;

    public final kotlin.Lazy savedText;


    /**
     * ActionableViewState takes backgroundColor last, so the arguments are reordered here. Keep
     * that order if its constructor changes.
     */
    public final ActionableViewState createWithAction(String text, int textColor, int backgroundColor, String actionText, int actionTextColor) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(actionText, "actionText");
        return new ActionableViewState(text, textColor, actionText, actionTextColor, backgroundColor);
    }

    public final MessagePresenter.ViewState createText(String text, int textColor, int backgroundColor) {
        Intrinsics.checkNotNullParameter(text, "text");
        return new MessagePresenter.ViewState(text, textColor, backgroundColor);
    }

    public final MessagePresenter.ViewState createSavedMessage(int textColor, int backgroundColor) {
        return createText((String) this.savedText.getValue(), textColor, backgroundColor);
    }

    /**
     * The prompt and action texts come from undoPromptText and undoActionText, each resolved from
     * resourceProvider through StringSupplier.
     */
    public final ActionableViewState createUndoMessage(int textColor, int backgroundColor, int actionTextColor) {
        return new ActionableViewState((String) this.undoPromptText.getValue(), textColor, (String) this.undoActionText.getValue(), actionTextColor, backgroundColor);
    }

    public MessageStateFactory(StringResources resourceProvider, TimeFormatter timeFormatter) {
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(timeFormatter, "timeFormatter");
        this.resourceProvider = resourceProvider;
        this.timeFormatter = timeFormatter;
        // Each index must match the case in ColorSupplier or StringSupplier that loads that
        // resource. For example, index 4 is the undo prompt and 3 is its action button text.
        this.darkTextColor = kotlin.LazyKt.lazy(new ColorSupplier(1, this));
        this.whiteColor = kotlin.LazyKt.lazy(new ColorSupplier(0, this));
        this.undoPromptText = kotlin.LazyKt.lazy(new StringSupplier(4, this));
        this.undoActionText = kotlin.LazyKt.lazy(new StringSupplier(3, this));
        this.reminderEnabledText = kotlin.LazyKt.lazy(new StringSupplier(1, this));
        this.reminderDisabledText = kotlin.LazyKt.lazy(new StringSupplier(0, this));
        this.savedText = kotlin.LazyKt.lazy(new StringSupplier(2, this));
    }
}
