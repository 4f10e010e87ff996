/*
 * A shared singleton that builds a new BsSpacingStateTwo on every invoke. BsDialogNavigator.onSave
 * passes it with the tag TAG_BS_TRAINING.
 */
package app.syvavik;

import u.p.b.k;
import kotlin.jvm.internal.Lambda;

public final class BsTrainingFragmentFactory extends k implements u.p.a.a {
    public static final BsTrainingFragmentFactory INSTANCE = new BsTrainingFragmentFactory();

    public BsTrainingFragmentFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new BsSpacingStateTwo();
    }
}
