/*
 * Fragment bound to a TrainingPresenter, with its parallax factor fixed at 0.2 in a final field.
 */
package app.diary;

import app.training.screens.TrainingPresenter;
import app.ui.base.BaseViewModelFragment;

public final class TrainingFragment extends BaseViewModelFragment<TrainingPresenter> {
  public final float backgroundAlpha = 0.2F;

  @Override
  public float getParallaxFactor() {
    return this.backgroundAlpha;
  }
}
