/*
 * One-argument predicate that casts its argument to SectionViewState and returns the fragment's
 * isPaymentPromptSection result for it.
 */
package app.diary;

import app.ui.state.SectionViewState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EntryDeleteLambda extends Lambda implements Function1 {
  public final SelveRiaHomeFragment outer;

  @Override
  public Object invoke(Object value) {
    // A value of another type throws ClassCastException; a null passes the cast and is then
    // rejected by the null check.
    SectionViewState it = (SectionViewState) value;
    Intrinsics.checkNotNullParameter(it, "it");
    return this.outer.isPaymentPromptSection(it);
  }

  public EntryDeleteLambda(SelveRiaHomeFragment scope) {
    super(1);
    this.outer = scope;
  }
}
