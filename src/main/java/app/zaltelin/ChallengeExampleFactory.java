/*
 * Shared, stateless factory that returns a fresh CloudExampleFragment on each invoke. Its single
 * INSTANCE is built once in the static initializer.
 */
package app.zaltelin;

import app.ui.base.BaseFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChallengeExampleFactory extends Lambda<BaseFragment> implements u.p.a.a<BaseFragment> {
  public static final ChallengeExampleFactory INSTANCE;

  @Override
  public BaseFragment invoke() {
    // A new fragment on every call, so callers never receive a fragment that was already used.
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
