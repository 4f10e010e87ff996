/*
 * Fragment bound to a ResearchCardPresenter, with its parallax factor fixed at 0.35 in a final
 * field.
 */
package app.zaltelin;

import app.tc.cards.ResearchCardPresenter;
import app.ui.base.BaseViewModelFragment;

public final class ChallengeResearchFragment extends BaseViewModelFragment<ResearchCardPresenter> {
  public final float backgroundAlpha = 0.35F;

  @Override
  public float getParallaxFactor() {
    return this.backgroundAlpha;
  }
}
