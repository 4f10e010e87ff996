package app.zaltelin;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless, so one shared INSTANCE serves every call. Each invoke returns a new
 * ChallengeTrainingFragment.
 */
public final class ChallengeTrainingFactory extends Lambda<Fragment> implements Function0<Fragment> {
  public static final ChallengeTrainingFactory INSTANCE;

  @Override
  public Fragment invoke() {
    return new ChallengeTrainingFragment();
  }

  public ChallengeTrainingFactory() {
    super(0);
  }

  static {
    ChallengeTrainingFactory factory = new ChallengeTrainingFactory();
    INSTANCE = factory;
  }
}
