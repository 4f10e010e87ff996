package app.meditation.guided;

import app.ui.state.SectionViewState;

/**
 * Returns HomeFragment.isViewModelSection for the owner fragment and the given state; any other
 * argument type throws ClassCastException.
 */
public final class HandleItemLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

  public final HomeFragment owner;

  public HandleItemLambda(HomeFragment owner) {
    super(1);
    this.owner = owner;
  }

  @Override
  public Object invoke(Object value) {
    SectionViewState sectionViewState = (SectionViewState) value;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sectionViewState, "it");
    return owner.isViewModelSection(sectionViewState);
  }

}
