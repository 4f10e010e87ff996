/*
 * Builds a new PaymentsRepository on each get from three provider fields read at that moment; the
 * constructor only stores the providers.
 */
package app.content.data;

import app.contract.ProgressSource;
import app.platform.AppScheduler;
import app.platform.TimeWrapper;
import t.a.a;
import javax.inject.Provider;

public final class PaymentsRepositoryFactory implements a {
  public final a<ProgressSource> progressSourceProvider;
  public final a<AppScheduler> schedulerProvider;
  public final a<TimeWrapper> timeWrapperProvider;

  @Override
  public PaymentsRepository get() {
    ProgressSource paymentService = this.progressSourceProvider.get();
    AppScheduler scheduler = this.schedulerProvider.get();
    TimeWrapper timeWrapper = this.timeWrapperProvider.get();
    // The payment source comes first, then the scheduler and the time wrapper, matching the
    // PaymentsRepository constructor rather than its superclass call.
    return new PaymentsRepository(paymentService, scheduler, timeWrapper);
  }

  public PaymentsRepositoryFactory(a<ProgressSource> progressSourceProvider, a<AppScheduler> schedulerProvider, a<TimeWrapper> timeWrapperProvider) {
    super();
    this.progressSourceProvider = progressSourceProvider;
    this.schedulerProvider = schedulerProvider;
    this.timeWrapperProvider = timeWrapperProvider;
  }
}
