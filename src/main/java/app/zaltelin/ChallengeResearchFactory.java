package app.zaltelin;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless, so one shared INSTANCE serves every call. Each invoke returns a new
 * ChallengeResearchFragment.
 */
public final class ChallengeResearchFactory extends Lambda<Fragment> implements Function0<Fragment> {
  public static final ChallengeResearchFactory INSTANCE;

  @Override
  public Fragment invoke() {
    return new ChallengeResearchFragment();
  }

  public ChallengeResearchFactory() {
    super(0);
  }

  static {
    ChallengeResearchFactory factory = new ChallengeResearchFactory();
    INSTANCE = factory;
  }
}
