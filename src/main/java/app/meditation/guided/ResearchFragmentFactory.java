/*
 * A shared no-argument factory for the research screen; each invoke returns a new
 * QuarterSpanItemA.
 */
package app.meditation.guided;

public final class ResearchFragmentFactory extends u.p.b.k implements u.p.a.a {
  public static final ResearchFragmentFactory INSTANCE = new ResearchFragmentFactory();

  public ResearchFragmentFactory() {
    super(0);
  }

  @Override
  public Object invoke() {
    return new QuarterSpanItemA();
  }
}
