/*
 * One-argument predicate that casts its argument to SectionViewState and returns the home
 * fragment's isTypeIncluded result for it.
 */
package app.zaltelin;

import app.ui.state.SectionViewState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChallengeEntryLambda extends Lambda implements Function1 {
  public final HomeFragment outer;

  @Override
  public Object invoke(Object value) {
    // A value of another type throws ClassCastException; a null passes the cast and is then
    // rejected by the null check.
    SectionViewState it = (SectionViewState) value;
    Intrinsics.checkNotNullParameter(it, "it");
    return this.outer.isTypeIncluded(it);
   }

  public ChallengeEntryLambda (HomeFragment scope) {
    super(1);
    this.outer = scope;
  }
}
