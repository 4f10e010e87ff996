package app.syvavik;

import kotlin.jvm.internal.Lambda;

/**
 * One shared instance, and each invoke builds a new HomeFragment.
 */
public final class BsHomeFragmentFactory extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final BsHomeFragmentFactory INSTANCE = new BsHomeFragmentFactory();

    public BsHomeFragmentFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new HomeFragment();
    }
}
