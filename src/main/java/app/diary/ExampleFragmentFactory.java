package app.diary;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless, so one shared INSTANCE serves every call. Each invoke returns a new
 * DiaryExampleFragment.
 */
public final class ExampleFragmentFactory extends Lambda<Fragment> implements
    Function0<Fragment> {
  public static final ExampleFragmentFactory INSTANCE;

  @Override
  public Fragment invoke() {
    return new DiaryExampleFragment();
  }

  public ExampleFragmentFactory() {
    super(0);
  }

  static {
    ExampleFragmentFactory factory = new ExampleFragmentFactory();
    INSTANCE = factory;
  }
}
