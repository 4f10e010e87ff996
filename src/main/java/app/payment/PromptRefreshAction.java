/*
 * Wraps a PaymentPromptPresenter as a no-argument Kotlin function that calls its refresh method;
 * the actionable payment message uses it as its button action.
 */
package app.payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PromptRefreshAction
        extends Lambda<Unit>
        implements Function0<Unit>
{
  public final PaymentPromptPresenter presenter;

  @Override
  public Unit invoke()
  {
    presenter.refresh();
    return Unit.INSTANCE;
  }

  public PromptRefreshAction(PaymentPromptPresenter presenter) {
    super(0);
    this.presenter = presenter;
  }
}
