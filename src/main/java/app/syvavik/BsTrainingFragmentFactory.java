package app.syvavik;

import kotlin.jvm.internal.Lambda;

/**
 * One shared instance, and each invoke builds a new BsSpacingStateTwo.
 */
public final class BsTrainingFragmentFactory extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final BsTrainingFragmentFactory INSTANCE = new BsTrainingFragmentFactory();

    public BsTrainingFragmentFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new BsSpacingStateTwo();
    }
}
