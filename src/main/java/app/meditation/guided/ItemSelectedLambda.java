package app.meditation.guided;

import app.ui.state.SectionViewState;

/**
 * Returns HomeFragment.isPaymentSection for the owner fragment and the given state; any other
 * argument type throws ClassCastException.
 */
public final class ItemSelectedLambda extends u.p.b.k implements u.p.a.l {

  public final HomeFragment owner;

  public ItemSelectedLambda( HomeFragment paymentSectionOwner) {
    super(1);
    this.owner = paymentSectionOwner;
  }

  @Override
  public Object j(Object value) {
    SectionViewState sectionViewState = (SectionViewState) value;
    u.p.b.j.e(sectionViewState, "it");
    return owner.isPaymentSection(sectionViewState);
  }

}
