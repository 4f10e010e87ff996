/*
 * A fragment bound to MmResearchViewModel whose getParallaxFactor always returns the fixed 0.25
 * kept in widthRatio.
 */
package app.meditation.guided;

import app.mm.info.MmResearchViewModel;
import app.ui.base.BaseViewModelFragment;

public final class QuarterSpanItemA extends BaseViewModelFragment<MmResearchViewModel> {
  public final float widthRatio = 0.25F;

  @Override
  public float getParallaxFactor() {
    return this.widthRatio;
  }
}
