/*
 * Holds the lightbulb and question hint icons, each obtained by passing its shared
 * HintIconSupplier to q.a.a.i0.
 */
package app.ui.state.factory;

public final class HintIcons {


    public final u.d_2 lightbulbIcon;

    public final u.d_2 questionIcon;

    public HintIcons() {
        lightbulbIcon = q.a.a.i0(HintIconSupplier.lightbulbSupplier);
        questionIcon = q.a.a.i0(HintIconSupplier.questionSupplier);
    }
}
