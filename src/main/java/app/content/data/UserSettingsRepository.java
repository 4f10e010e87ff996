/*
 * Keeps one AnnouncementStatus object, loaded from and persisted to Settings through the mode
 * accessors. Each setter reads the current value, copies it with a single field replaced and
 * passes the copy to update, so a setter changes one field and keeps the others as getValue
 * returned them.
 */
package app.content.data;

import app.contract.Settings;
import app.domain.repository.base.SingleObjectRepository;
import app.platform.AppScheduler;
import app.settings3.AnnouncementStatus;
import u.p.b.j;

public final class UserSettingsRepository extends SingleObjectRepository {

  public final Settings settings;

  public UserSettingsRepository(Settings sharedPreferenceService, AppScheduler ourScheduler) {
    super(ourScheduler);
    j.e(sharedPreferenceService, "sharedPreferenceService");
    j.e(ourScheduler, "ourScheduler");
    this.settings = sharedPreferenceService;
  }

  @Override
  public void persist(Object editedObject) {
    j.e(editedObject, "editedObject");
    // Anything other than an AnnouncementStatus fails this cast with ClassCastException.
    AnnouncementStatus status = (AnnouncementStatus) editedObject;
    this.settings.setMode(status);
  }

  public final void setLastWhatsNewCodeHandled(String versionCode) {
    j.e(versionCode, "versionCode");
    AnnouncementStatus current = (AnnouncementStatus) this.getValue();
    // The last argument is a bit mask with one bit per argument after current, and a set bit keeps
    // the current value; 383 is 511 minus 128, clearing bit 7, so only the eighth argument,
    // versionCode, comes from this call.
    this.update(AnnouncementStatus.copy$default(current, 0L, false, false, false, false, false, false, versionCode, null, 383));
  }

  public final void setEmailHandled(boolean isHandled) {
    AnnouncementStatus current = (AnnouncementStatus) this.getValue();
    // Mask 479 is 511 minus 32, so bit 5 is clear and only the sixth argument, isHandled, replaces
    // a field; the other flag setters follow the same pattern with their own bit.
    this.update(AnnouncementStatus.copy$default(current, 0L, false, false, false, false, isHandled, false, null, null, 479));
  }

  public final void setRateIsHandled(boolean isHandled) {
    AnnouncementStatus current = (AnnouncementStatus) this.getValue();
    this.update(AnnouncementStatus.copy$default(current, 0L, false, isHandled, false, false, false, false, null, null, 507));
  }

  public final void setFeedbackIsHandled(boolean isHandled) {
    AnnouncementStatus current = (AnnouncementStatus) this.getValue();
    this.update(AnnouncementStatus.copy$default(current, 0L, isHandled, false, false, false, false, false, null, null, 509));
  }

  public final void setShareIsHandled(boolean isHandled) {
    AnnouncementStatus current = (AnnouncementStatus) this.getValue();
    this.update(AnnouncementStatus.copy$default(current, 0L, false, false, false, isHandled, false, false, null, null, 495));
  }

  public final void setSurveyIsHandled(boolean isHandled) {
    AnnouncementStatus current = (AnnouncementStatus) this.getValue();
    this.update(AnnouncementStatus.copy$default(current, 0L, false, false, isHandled, false, false, false, null, null, 503));
  }

  public final void setThanksForPaymentHandled(boolean isHandled) {
    AnnouncementStatus current = (AnnouncementStatus) this.getValue();
    this.update(AnnouncementStatus.copy$default(current, 0L, false, false, false, false, false, isHandled, null, null, 447));
  }

  public final void setLastPromptBenefitingUs(long timestamp) {
    AnnouncementStatus current = (AnnouncementStatus) this.getValue();
    // Mask 510 clears only bit 0, so only the timestamp, the first argument, is replaced.
    this.update(AnnouncementStatus.copy$default(current, timestamp, false, false, false, false, false, false, null, null, 510));
  }

  @Override
  public Object load() {
    return this.settings.getMode();
  }
}
