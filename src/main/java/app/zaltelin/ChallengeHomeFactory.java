package app.zaltelin;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless, so one shared INSTANCE serves every call. Each invoke returns a new HomeFragment.
 */
public final class ChallengeHomeFactory extends Lambda<Fragment> implements Function0<Fragment> {
  public static final ChallengeHomeFactory INSTANCE;

  @Override
  public Fragment invoke() {
    return new HomeFragment();
  }

  public ChallengeHomeFactory() {
    super(0);
  }

  static {
    ChallengeHomeFactory factory = new ChallengeHomeFactory();
    INSTANCE = factory;
  }
}
