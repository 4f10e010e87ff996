/*
 * A fragment bound to MmTrainingViewModel whose getParallaxFactor always returns the fixed 0.25
 * kept in widthRatio.
 */
package app.meditation.guided;

import app.mm.info.MmTrainingViewModel;
import app.ui.base.BaseViewModelFragment;

public final class QuarterSpanItemB extends BaseViewModelFragment<MmTrainingViewModel> {
  public final float widthRatio = 0.25F;

  @Override
  public float getParallaxFactor() {
    return this.widthRatio;
  }
}
