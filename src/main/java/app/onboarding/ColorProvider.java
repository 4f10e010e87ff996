/*
 * Resolves one onboarding colour through the owning creator's resource provider; the index fixed
 * at construction decides which colour resource each invoke call reads.
 */
package app.onboarding;

import boundless.pelnemex.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ColorProvider
extends Lambda<Integer>
implements Function0<Integer>
{
  public final int index;
  /**
   * Must be an OnboardingViewStateCreator, because every branch of invoke casts it to that type.
   */
  public final Object owner;

  public ColorProvider(int index, Object owner)
  {
    super(0);
    this.index = index;
    this.owner = owner;
  }

  // each index selects one colour resource of the owning creator
  @Override
  public final Integer invoke()
  {
    switch (index)
    {
      case 0:
        return ((OnboardingViewStateCreator)owner).resourceProvider.getColor(R.color.black_26a);
      case 1:
        return ((OnboardingViewStateCreator)owner).resourceProvider.getColor(R.color.medium_black);
      case 2:
        return ((OnboardingViewStateCreator)owner).resourceProvider.getColor(R.color.medium_black);
      case 3:
        return ((OnboardingViewStateCreator)owner).resourceProvider.getColor(R.color.white_100a);
    }
    // Any index outside 0 to 3 reaches throw null, which raises a NullPointerException.
    throw null;
  }
}
