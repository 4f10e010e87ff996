package app.diary;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless, so one shared INSTANCE serves every call. Each invoke returns a new TrainingFragment.
 */
public final class TrainingFragmentFactory extends Lambda<Fragment> implements Function0<Fragment> {
  public static final TrainingFragmentFactory INSTANCE;

  @Override
  public Fragment invoke() {
    return new TrainingFragment();
  }

  public TrainingFragmentFactory() {
    super(0);
  }

  static {
    TrainingFragmentFactory factory = new TrainingFragmentFactory();
    INSTANCE = factory;
  }
}
