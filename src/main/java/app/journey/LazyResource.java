/*
 * Computes one resource for a JourneyViewStateCreator: the index picks either a color from its
 * resource provider or a value from its data source.
 */
package app.journey;

import boundless.pelnemex.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyResource
  extends Lambda<Object>
    implements Function0<Object>
{
  public final int index;
  public final Object owner;
  
  public LazyResource(int paramInt, Object paramObject)
  {
    super(0);
    index = paramInt;
    owner = paramObject;
  }
  
  @Override
  public final Object invoke()
  {
    // Any index outside 0 to 6 reaches the default branch, where throw null raises
    // NullPointerException.
    switch (index)
    {
    default: 
      throw null;
    case 6: 
      // The owner must be a JourneyViewStateCreator; any other object makes this cast fail with
      // ClassCastException.
      return ((JourneyViewStateCreator)owner).resourceProvider.getColor(R.color.black_54a);
    case 5: 
      // Cases 0, 2, 4 and 5 make the same getMaxValue() call (a random drawable), and each Lazy keeps its own result.
      return ((JourneyViewStateCreator)owner).bundledResourceFetcher.getMaxValue();
    case 4: 
      return ((JourneyViewStateCreator)owner).bundledResourceFetcher.getMaxValue();
    case 3: 
      return ((JourneyViewStateCreator)owner).resourceProvider.getColor(R.color.grey_pink);
    case 2: 
      return ((JourneyViewStateCreator)owner).bundledResourceFetcher.getMaxValue();
    case 1: 
      return ((JourneyViewStateCreator)owner).resourceProvider.getColor(R.color.pale_peach);
    case 0: 
      return ((JourneyViewStateCreator)owner).bundledResourceFetcher.getMaxValue();
    }
  }
}
