package app.diary;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless, so one shared INSTANCE serves every call. Each invoke returns a new home fragment.
 */
public final class HomeFragmentFactory extends Lambda<Fragment> implements Function0<Fragment> {
  public static final HomeFragmentFactory INSTANCE;

  @Override
  public Fragment invoke() {
    return new SelveRiaHomeFragment();
  }

  public HomeFragmentFactory() {
    super(0);
  }

  static {
    HomeFragmentFactory factory = new HomeFragmentFactory();
    INSTANCE = factory;
  }
}
