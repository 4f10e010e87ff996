/*
 * ErrorHandler schedules this after showing an error; invoking it refreshes the payment methods
 * repository of the handler's view model.
 */
package app.payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RetryAction extends Lambda implements Function0 {
  public final ErrorHandler handler;

  @Override
  public Object invoke() {
    this.handler.viewModel.paymentMethodsRepository.refresh();
    return Unit.INSTANCE;
  }

  public RetryAction(ErrorHandler errorHandler) {
    super(0);
    this.handler = errorHandler;
  }
}
