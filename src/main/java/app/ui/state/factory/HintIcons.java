package app.ui.state.factory;

/**
 * Holds the lightbulb and question icon ids from HintIconSupplier.
 */
public final class HintIcons {


    public final kotlin.Lazy lightbulbIcon;

    public final kotlin.Lazy questionIcon;

    public HintIcons() {
        lightbulbIcon = kotlin.LazyKt.lazy(HintIconSupplier.lightbulbSupplier);
        questionIcon = kotlin.LazyKt.lazy(HintIconSupplier.questionSupplier);
    }
}
