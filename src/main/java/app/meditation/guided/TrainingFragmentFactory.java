/*
 * A shared no-argument factory for the training screen; each invoke returns a new
 * QuarterSpanItemB.
 */
package app.meditation.guided;

public final class TrainingFragmentFactory extends u.p.b.k implements u.p.a.a {
  public static final TrainingFragmentFactory INSTANCE = new TrainingFragmentFactory();

  public TrainingFragmentFactory() {
    super(0);
  }

  @Override
  public Object invoke() {
    return new QuarterSpanItemB();
  }
}
