/*
 * Fragment bound to a TrainingCardPresenter, with its parallax factor fixed at 0.35 in a final
 * field.
 */
package app.zaltelin;

import app.tc.cards.TrainingCardPresenter;
import app.ui.base.BaseViewModelFragment;

public final class ChallengeTrainingFragment extends BaseViewModelFragment<TrainingCardPresenter> {
  public final float backgroundAlpha = 0.35F;

  @Override
  public float getParallaxFactor() {
    return this.backgroundAlpha;
  }
}
