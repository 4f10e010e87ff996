/*
 * A shared singleton that builds a new BsSpacingStateOne on every invoke. BsDialogNavigator.onSkip
 * passes it with the tag TAG_BS_RESEARCH.
 */
package app.syvavik;

import u.p.b.k;
import kotlin.jvm.internal.Lambda;

public final class BsResearchFragmentFactory extends k implements u.p.a.a {
    public static final BsResearchFragmentFactory INSTANCE = new BsResearchFragmentFactory();

    public BsResearchFragmentFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new BsSpacingStateOne();
    }
}
