/*
 * A shared singleton that builds a new HomeFragment on every invoke. BsDialogNavigator.onDismiss
 * passes it with the tag TAG_BS_HOME.
 */
package app.syvavik;

import u.p.b.k;
import kotlin.jvm.internal.Lambda;

public final class BsHomeFragmentFactory extends k implements u.p.a.a {
    public static final BsHomeFragmentFactory INSTANCE = new BsHomeFragmentFactory();

    public BsHomeFragmentFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new HomeFragment();
    }
}
