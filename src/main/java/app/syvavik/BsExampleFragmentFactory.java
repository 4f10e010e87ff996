package app.syvavik;

import kotlin.jvm.internal.Lambda;

/**
 * One shared instance, and each invoke builds a new DayOfPlansExampleFragment.
 */
public final class BsExampleFragmentFactory extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final BsExampleFragmentFactory INSTANCE = new BsExampleFragmentFactory();

    public BsExampleFragmentFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new DayOfPlansExampleFragment();
    }
}
