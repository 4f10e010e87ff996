/*
 * A zero-argument factory whose shared INSTANCE builds a new HomeFragment on every invoke call.
 */
package app.meditation.guided;

public final class HomeFragmentFactory extends u.p.b.k implements u.p.a.a {
  public static final HomeFragmentFactory INSTANCE = new HomeFragmentFactory();

  public HomeFragmentFactory() {
    super(0);
  }

  @Override
  public Object invoke() {
    return new HomeFragment();
  }

}
