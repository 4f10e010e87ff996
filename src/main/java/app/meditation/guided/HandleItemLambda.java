package app.meditation.guided;

import app.ui.state.SectionViewState;

/**
 * Returns HomeFragment.isViewModelSection for the owner fragment and the given state; any other
 * argument type throws ClassCastException.
 */
public final class HandleItemLambda extends u.p.b.k implements u.p.a.l {

  public final HomeFragment owner;

  public HandleItemLambda(HomeFragment owner) {
    super(1);
    this.owner = owner;
  }

  @Override
  public Object j(Object value) {
    SectionViewState sectionViewState = (SectionViewState) value;
    u.p.b.j.e(sectionViewState, "it");
    return owner.isViewModelSection(sectionViewState);
  }

}
