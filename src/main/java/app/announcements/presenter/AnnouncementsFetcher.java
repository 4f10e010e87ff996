/*
 * Builds the announcement menu list each time it is invoked. It picks at most one primary entry
 * from a chain of update, thanks-for-paying and what's-new rules, then at most one secondary entry
 * from feedback, rate, survey and share rules, and adds a subscription entry on its own. Each rule
 * reads cached AnnouncementStatus flags through the startup coordinator's prompters. The list is
 * then sorted by MenuEntry.ORDER and mapped to view states by the presenter's creator, with the
 * build timed by a Firebase Performance trace.
 */
package app.announcements.presenter;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

import app.announcements.ui.DebugActivePayment;
import app.core.provider.PaymentManager;
import app.di.factories.AnnouncementTimeoutPolicy;
import app.di.factories.AppConfigAnnouncementLoader;
import app.di.factories.AppStartupCoordinator;
import app.di.factories.PaymentAnnouncementHandler;
import app.di.factories.RatePrompt;
import app.di.factories.ReleaseNotesAnnouncementLoader;
import app.di.factories.RemoteAnnouncementTimeoutPolicy;
import app.menu.FeedbackEntry;
import app.menu.HelpEntry;
import app.menu.MainEntry;
import app.menu.MenuEntry;
import app.menu.RateAppEntry;
import app.menu.SettingsEntry;
import app.menu.ShareEntry;
import app.menu.ShowWhatsNew;
import app.menu.SurveyEntry;
import app.menu.UpdateStatus;
import app.settings3.AnnouncementStatus;
import app.util.AppUtilsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Comparator;

public final class AnnouncementsFetcher
  extends Lambda
    implements Function0
{
  /**
   * Supplies the coordinator, the debug repository and the view-state creator; this class only
   * reads it.
   */
  public final AnnouncementsPresenter presenter;
  
  public AnnouncementsFetcher(AnnouncementsPresenter paramAnnouncementsPresenter)
  {
    super(0);
    presenter = paramAnnouncementsPresenter;
  }
  
  @Override
  public final Object invoke()
  {
    AppStartupCoordinator retriever = presenter.getAnnouncementRetreiver();
    Trace trace = FirebasePerformance.startTrace("ANNOUNCEMENT_RETREIVAL");
    // The list starts empty, so the size check below always passes and the primary rules are
    // always evaluated.
    ArrayList<MenuEntry> list = new ArrayList<>();
    int size = list.size();
    MenuEntry secondary = null;
    // At most one primary announcement (update, thanks for paying or what's new)
    if (size < 1)
    {
      AppConfigAnnouncementLoader updateRule = retriever.updateAppPrompter;
      String latestVersion = updateRule.remoteConfigService.getAvailableAppVersion();
      String currentVersion = updateRule.appConfigFetcher.getVersionName();
      // Both checks must pass for UPDATE. Example: latest "3.2" with
      // lastUpdateAvailableCodeHandled also "3.2" gives NO_UPDATE whatever the installed version
      // is, so an update already handled is not offered again.
      UpdateStatus status = (!Intrinsics.areEqual(latestVersion, ((AnnouncementStatus) updateRule.announcementStatusRepository.getCachedValue()).lastUpdateAvailableCodeHandled)
          && AppUtilsKt.isVersionNewer(latestVersion, currentVersion)) ? UpdateStatus.UPDATE : UpdateStatus.NO_UPDATE;
      MenuEntry primary;
      // Each later rule is consulted only when every earlier one declined, so an UPDATE hides both
      // thanks-for-paying and what's new.
      if (status == UpdateStatus.UPDATE) {
        primary = RateAppEntry.INSTANCE;
      } else {
        PaymentAnnouncementHandler thanksForPayingRule = retriever.thanksForPaymentPrompter;
        AnnouncementStatus handled = (AnnouncementStatus) thanksForPayingRule.announcementStatusRepository.getCachedValue();
        // Needs both the thanks flag unset and unlocked access from the payment manager.
        if (!handled.thanksForPaymentIsHandled && thanksForPayingRule.paymentManager.hasUnlockedAccess()) {
          primary = ShareEntry.INSTANCE;
        } else {
          ReleaseNotesAnnouncementLoader whatsNewRule = retriever.whatsNewPrompter;
          // Qualifies when isVersionNewer accepts the first release note's version against
          // lastWhatsNewCodeHandled; otherwise primary stays null and the secondary chain gets its
          // turn.
          if (AppUtilsKt.isVersionNewer(whatsNewRule.releaseNotesRepository.firstItem().versionName,
              ((AnnouncementStatus) whatsNewRule.announcementStatusRepository.getCachedValue()).lastWhatsNewCodeHandled)) {
            // The newest release note is the one shown.
            primary = new ShowWhatsNew(retriever.releaseNotesRepository.firstItem());
          } else {
            primary = null;
          }
        }
      }
      if (primary != null) {
        list.add(primary);
      }
    }
    // At most one secondary announcement, and none on a day one was already shown
    if (list.size() < 1)
    {
      // If lastPromptBenefitingUs falls on today, all four secondary rules are skipped and
      // secondary stays null.
      if (!retriever.timeWrapper.isToday(((AnnouncementStatus) retriever.announcementStatusRepository.getCachedValue()).lastPromptBenefitingUs))
      {
        AnnouncementStatus handled = (AnnouncementStatus) retriever.feedbackPrompter.announcementStatusRepository.getCachedValue();
        if (!handled.feedbackIsHandled) {
          secondary = SettingsEntry.INSTANCE;
        } else {
          RatePrompt rateAppRule = retriever.ratePrompter;
          // Needs at least minimumDayCount days since the journey started. A count equal to
          // minimumDayCount qualifies.
          boolean showRateApp = !((AnnouncementStatus) rateAppRule.announcementStatusRepository.getCachedValue()).rateIsHandled
              && rateAppRule.isEnoughDaysRecorded();
          if (showRateApp) {
            secondary = HelpEntry.INSTANCE;
          } else {
            RemoteAnnouncementTimeoutPolicy surveyRule = retriever.surveyPrompter;
            // All three must hold: survey not handled, total app time at least timeoutMillis, and
            // a non-blank survey URL; an empty or whitespace URL drops through to the share rule.
            if (!((AnnouncementStatus) surveyRule.announcementStatusRepository.getCachedValue()).surveyIsHandled
                && surveyRule.appTimeTracker.getTotalAppTime() >= surveyRule.timeoutMillis
                && !StringsKt.isBlank(surveyRule.remoteConfigService.getSurveyUrl())) {
              secondary = new SurveyEntry(retriever.surveyPrompter.remoteConfigService.getSurveyUrl());
            } else {
              AnnouncementTimeoutPolicy shareRule = retriever.sharePrompter;
              // Same time threshold as the survey rule but with the share prompter's own
              // timeoutMillis and no URL check; if it fails, no secondary entry is added.
              if (!((AnnouncementStatus) shareRule.announcementStatusRepository.getCachedValue()).shareIsHandled
                  && shareRule.appTimeTracker.getTotalAppTime() >= shareRule.timeoutMillis) {
                secondary = FeedbackEntry.INSTANCE;
              }
            }
          }
        }
      }
      if (secondary != null) {
        list.add(secondary);
      }
    }
    list.size();
    // The subscription entry does not depend on either chain, so the list can end with up to three
    // entries.
    PaymentManager paymentManager = retriever.cancelSubscriptionPrompter.paymentManager;
    // Read on each invocation, so a change to the debug payment takes effect on the next build.
    DebugActivePayment debugPayment = presenter.getDebugRepository().activePayment;
    // A debug override replaces the real subscription state
    if (debugPayment.isManuallySet ? debugPayment.hasSubscription : paymentManager.getPaymentsKeyValueRepository().isUserSubscribed()) {
      list.add(MainEntry.INSTANCE);
    }
    // Sorting after all additions means display order comes from MenuEntry.ORDER, not from the
    // chain that produced each entry.
    kotlin.collections.CollectionsKt.sortWith(list, (Comparator) MenuEntry.ORDER.getValue());
    // The trace stops before mapping, so view-state creation is outside its timing.
    trace.stop();
    return presenter.getAnnouncementsViewStateCreator().toViewStates(list);
  }
}
