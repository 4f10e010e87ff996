package app.zaltelin;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless, so one shared INSTANCE serves every call. Each invoke returns a new
 * CloudExampleFragment.
 */
public final class ChallengeExampleFactory extends Lambda<Fragment> implements Function0<Fragment> {
  public static final ChallengeExampleFactory INSTANCE;

  @Override
  public Fragment invoke() {
    return new CloudExampleFragment();
  }

  public ChallengeExampleFactory() {
    super(0);
  }

  static {
    ChallengeExampleFactory factory = new ChallengeExampleFactory();
    INSTANCE = factory;
  }
}
