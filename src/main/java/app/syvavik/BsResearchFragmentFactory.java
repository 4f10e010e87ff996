package app.syvavik;

import kotlin.jvm.internal.Lambda;

/**
 * One shared instance, and each invoke builds a new BsSpacingStateOne.
 */
public final class BsResearchFragmentFactory extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final BsResearchFragmentFactory INSTANCE = new BsResearchFragmentFactory();

    public BsResearchFragmentFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new BsSpacingStateOne();
    }
}
