/*
 * Pairs a PaymentManager with the user settings repository as public final fields; the constructor
 * passes each argument to j.e under its parameter name before storing it, and the class has no
 * methods of its own.
 */
package app.di.factories;

import app.core.provider.PaymentManager;
import app.content.data.UserSettingsRepository;

import u.p.b.j;

public final class PaymentAnnouncementHandler {

  public final PaymentManager paymentManager;

  public final UserSettingsRepository announcementStatusRepository;

  public PaymentAnnouncementHandler(
      PaymentManager paymentManager,
      UserSettingsRepository announcementStatusRepository) {
    j.e(paymentManager, "paymentManager");
    j.e(announcementStatusRepository, "announcementStatusRepository");
    this.paymentManager = paymentManager;
    this.announcementStatusRepository = announcementStatusRepository;
  }
}
