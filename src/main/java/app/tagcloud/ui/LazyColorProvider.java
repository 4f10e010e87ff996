/*
 * Maps an index to one color, read through a CloudScreenBuilder's resourceProvider and returned as
 * a boxed Integer; CloudScreenBuilder creates one of these for each color delegate.
 */
package app.tagcloud.ui;

import u.p.b.k;
import kotlin.jvm.internal.Lambda;

/** Resolves one of the builder's colors, selected by index. */
public final class LazyColorProvider extends k implements u.p.a.a {
  /**
   * Valid values run from 0 to 7; any other value reaches the default case, where throw null
   * raises NullPointerException once invoke runs.
   */
  public final int colorIndex;
  /**
   * Stored as Object and cast to CloudScreenBuilder in every case, so passing another type fails
   * with ClassCastException inside invoke, not at construction.
   */
  public final Object builder;

  public LazyColorProvider(int i, Object obj) {
    super(0);
    this.colorIndex = i;
    this.builder = obj;
  }

  @Override
  public final Object invoke() {
    switch (colorIndex) {
      case 0:
        return Integer.valueOf(((CloudScreenBuilder) this.builder).resourceProvider.getColor(boundless.pelnemex.R.color.desaturated_purple));
      case 1:
        return Integer.valueOf(((CloudScreenBuilder) this.builder).resourceProvider.getColor(boundless.pelnemex.R.color.medium_black));
      case 2:
        return Integer.valueOf(((CloudScreenBuilder) this.builder).resourceProvider.getColor(boundless.pelnemex.R.color.white_100a));
      case 3:
        return Integer.valueOf(((CloudScreenBuilder) this.builder).resourceProvider.getColor(boundless.pelnemex.R.color.pastel_orange));
      case 4:
        return Integer.valueOf(((CloudScreenBuilder) this.builder).resourceProvider.getColor(boundless.pelnemex.R.color.tella));
      case 5:
        return Integer.valueOf(((CloudScreenBuilder) this.builder).resourceProvider.getColor(boundless.pelnemex.R.color.white_70a));
      case 6:
        return Integer.valueOf(((CloudScreenBuilder) this.builder).resourceProvider.getColor(17170445));
      case 7:
        return Integer.valueOf(((CloudScreenBuilder) this.builder).resourceProvider.getColor(boundless.pelnemex.R.color.white_100a));
      default:
        throw null;
    }
  }
}
