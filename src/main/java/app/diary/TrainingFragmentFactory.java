/*
 * Shared, stateless factory that returns a fresh TrainingFragment on each invoke. Its single
 * INSTANCE is built once in the static initializer.
 */
package app.diary;

import app.ui.base.BaseFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TrainingFragmentFactory extends Lambda<BaseFragment> implements u.p.a.a<BaseFragment> {
  public static final TrainingFragmentFactory INSTANCE;

  @Override
  public BaseFragment invoke() {
    // A new fragment on every call, so callers never receive a fragment that was already used.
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
