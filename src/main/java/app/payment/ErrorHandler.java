/*
 * Handles an exception from a payment purchase. It asks the view model's PaymentViewStateCreator
 * to turn the exception into an error text, using the white-100 and main-purple colors, and shows
 * that text through the MessagePresenter. It then schedules a RetryAction that refreshes the
 * payment methods repository.
 */
package app.payment;

import ui.contract.MessagePresenter;
import app.util.AppUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import u.p.b.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorHandler extends Lambda<Unit> implements Function1<Exception, Unit> {
  public final PaymentViewModel viewModel;

  @Override
  public Unit invoke(Exception it) {
    Intrinsics.e(it, "it");
    MessagePresenter announcer = viewModel.announcer;
    PaymentViewStateCreator creator = viewModel.paymentViewStateCreator;
    creator.getClass();
    Intrinsics.e(it, "exception");
    announcer.showMessage(creator.announcerVsBuilder.createText(
        creator.resourceProvider.getErrorMessage(it),
        creator.getWhite100Fallback(),
        creator.getMainPurposeFallback()
    ));
    // The retry is scheduled only after the message is shown, and it is given no error callback of
    // its own.
    this.viewModel.ourScheduler.execute(new RetryAction(this), null);
    return Unit.INSTANCE;
  }

  public ErrorHandler(PaymentViewModel paymentViewModel) {
    super(1);
    this.viewModel = paymentViewModel;
  }
}
