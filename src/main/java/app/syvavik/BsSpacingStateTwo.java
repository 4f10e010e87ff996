/*
 * A fragment backed by TrainingInfoPresenter whose getParallaxFactor always returns the fixed
 * fraction 0.4.
 */
package app.syvavik;

import app.bottomsheet.info.TrainingInfoPresenter;
import app.ui.base.BaseViewModelFragment;

public final class BsSpacingStateTwo extends BaseViewModelFragment<TrainingInfoPresenter> {
    public final float fraction = 0.4f;

    @Override
    public float getParallaxFactor() {
        return this.fraction;
    }
}
