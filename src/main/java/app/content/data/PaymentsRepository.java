/*
 * Binds a ProgressSource, kept as paymentService, to a RateLimitedLoader whose value is a list of
 * PaymentMethod. The superclass receives timeWrapper first and ourScheduler second, the reverse of
 * this constructor's parameter order.
 */
package app.content.data;

import app.contract.ProgressSource;
import app.domain.repository.base.RateLimitedLoader;
import app.payment.model.PaymentMethod;
import app.platform.AppScheduler;
import app.platform.TimeWrapper;
import u.p.b.j;

import java.util.List;

public final class PaymentsRepository extends RateLimitedLoader<List<? extends PaymentMethod>> {
  public final ProgressSource paymentService;

  public PaymentsRepository(ProgressSource paymentService, AppScheduler ourScheduler, TimeWrapper timeWrapper) {
    super(timeWrapper, ourScheduler);
    j.e(paymentService, "paymentService");
    j.e(ourScheduler, "ourScheduler");
    j.e(timeWrapper, "timeWrapper");
    this.paymentService = paymentService;
  }
}
