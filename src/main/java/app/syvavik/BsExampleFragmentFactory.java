/*
 * A shared singleton that builds a new DayOfPlansExampleFragment on every invoke.
 * BsDialogNavigator.onRefresh passes it with the tag TAG_BS_EXAMPLE.
 */
package app.syvavik;

import u.p.b.k;
import kotlin.jvm.internal.Lambda;

public final class BsExampleFragmentFactory extends k implements u.p.a.a {
    public static final BsExampleFragmentFactory INSTANCE = new BsExampleFragmentFactory();

    public BsExampleFragmentFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new DayOfPlansExampleFragment();
    }
}
