/*
 * Supplies PaymentAnnouncementHandler objects: each get() call reads the payment manager source
 * first, then the settings source, and builds a new handler from the two values.
 */
package app.di.factories;

import app.core.provider.PaymentManager;
import app.content.data.UserSettingsRepository;

public final class PaymentAnnouncementHandlerFactory implements t.a.a {
  public final t.a.a<PaymentManager> paymentManagerProvider;

  public final t.a.a<UserSettingsRepository> announcementStatusRepositoryProvider;

  public PaymentAnnouncementHandlerFactory(t.a.a<PaymentManager> paymentManagerProvider,
      t.a.a<UserSettingsRepository> announcementStatusRepositoryProvider) {
    this.paymentManagerProvider = paymentManagerProvider;
    this.announcementStatusRepositoryProvider = announcementStatusRepositoryProvider;
  }

  /**
   * Returned as Object; a fresh handler is made on every call.
   */
  @Override
  public Object get() {
    return new PaymentAnnouncementHandler(
        paymentManagerProvider.get(), announcementStatusRepositoryProvider.get());
  }
}
