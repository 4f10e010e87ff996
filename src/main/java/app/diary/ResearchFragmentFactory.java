package app.diary;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless, so one shared INSTANCE serves every call. Each invoke returns a new ResearchFragment.
 */
public final class ResearchFragmentFactory extends Lambda<Fragment> implements Function0<Fragment> {
  public static final ResearchFragmentFactory INSTANCE;

  @Override
  public Fragment invoke() {
    return new ResearchFragment();
  }

  public ResearchFragmentFactory() {
    super(0);
  }

  static {
    ResearchFragmentFactory factory = new ResearchFragmentFactory();
    INSTANCE = factory;
  }
}
