package app.meditation.guided;

import app.ui.state.SectionViewState;

/**
 * Returns HomeFragment.isPaymentSection for the owner fragment and the given state; any other
 * argument type throws ClassCastException.
 */
public final class ItemSelectedLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

  public final HomeFragment owner;

  public ItemSelectedLambda( HomeFragment paymentSectionOwner) {
    super(1);
    this.owner = paymentSectionOwner;
  }

  @Override
  public Object invoke(Object value) {
    SectionViewState sectionViewState = (SectionViewState) value;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sectionViewState, "it");
    return owner.isPaymentSection(sectionViewState);
  }

}
