package app.zaltelin;

import app.ui.state.SectionViewState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Predicate over sections that defers to the fragment's isTypeIncluded. A null section throws
 * before that call.
 */
public final class ChallengeEntryLambda extends Lambda implements Function1 {
  public final HomeSectionsScope outer;

  @Override
  public Object invoke(Object value) {
    SectionViewState it = (SectionViewState) value;
    Intrinsics.checkNotNullParameter(it, "it");
    return HomeFragment.isTypeIncluded(this.outer.this$0, it);
   }

  public ChallengeEntryLambda (HomeSectionsScope scope) {
    super(1);
    this.outer = scope;
  }
}
