package app.meditation.guided;

/**
 * The shared instance has no state; each invoke returns a new QuarterSpanItemA.
 */
public final class ResearchFragmentFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
  public static final ResearchFragmentFactory INSTANCE = new ResearchFragmentFactory();

  public ResearchFragmentFactory() {
    super(0);
  }

  @Override
  public Object invoke() {
    return new QuarterSpanItemA();
  }
}
