/*
 * A fragment backed by ResearchInfoPresenter whose getParallaxFactor always returns the fixed
 * fraction 0.4.
 */
package app.syvavik;

import app.bottomsheet.info.ResearchInfoPresenter;
import app.ui.base.BaseViewModelFragment;

public final class BsSpacingStateOne extends BaseViewModelFragment<ResearchInfoPresenter> {
    public final float fraction = 0.4f;

    @Override
    public float getParallaxFactor() {
        return this.fraction;
    }
}
