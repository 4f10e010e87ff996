package app.announcements.presenter;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

import app.announcements.ui.DebugActivePayment;
import app.core.domain.device.ConnectivityChecker;
import app.core.provider.PaymentManager;
import app.di.factories.AppStartupCoordinator;
import app.core.domain.provider.announcement.RateAppRule;
import app.core.domain.provider.announcement.ShareRule;
import app.core.domain.provider.announcement.SurveyRule;
import app.core.domain.provider.announcement.ThanksForPayingRule;
import app.core.domain.provider.announcement.UpdateRule;
import app.core.domain.provider.announcement.WhatsNewRule;
import app.core.model.HandledAnnouncements;
import app.core.model.announcement.Announcement;
import app.core.model.announcement.FeedbackAnnouncement;
import app.core.model.announcement.PremiumAnnouncement;
import app.core.model.announcement.RateAppAnnouncement;
import app.core.model.announcement.ShareAnnouncement;
import app.core.model.announcement.SurveyAnnouncement;
import app.core.model.announcement.ThanksForPayingAnnouncement;
import app.core.model.announcement.UpdateAnnouncement;
import app.menu.UpdateStatus;
import app.core.model.announcement.WhatsNewAnnouncement;
import app.ext.ExtensionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * Run with no arguments, this builds the announcement list under a performance trace and returns
 * the result of the view state creator.
 */
public final class AnnouncementsFetcher
  extends Lambda
    implements Function0
{
  public final AnnouncementsPresenter presenter;
  
  public AnnouncementsFetcher(AnnouncementsPresenter paramAnnouncementsPresenter)
  {
    super(0);
    presenter = paramAnnouncementsPresenter;
  }
  
  @Override
  public final Object invoke()
  {
    AppStartupCoordinator retriever = presenter.announcementRetriever;
    Trace trace = FirebasePerformance.startTrace("ANNOUNCEMENT_RETREIVAL");
    ArrayList<Announcement> list = new ArrayList<>();
    // The list was just created, so size is always 0 and the primary rules are always evaluated.
    int size = list.size();
    Announcement secondary = null;
    // At most one primary announcement (update, thanks for paying or what's new)
    if (size < 1)
    {
      UpdateRule updateRule = retriever.updateRule;
      String latestVersion = updateRule.remoteConfig.getLatestVersion();
      String currentVersion = updateRule.appInfo.getVersionName();
      // An update is offered only if the remote latest version differs from the last handled
      // update version and is newer than the installed one. Once a version is handled it stays
      // silent even while it is still newer.
      UpdateStatus status = (!Intrinsics.areEqual(latestVersion, ((HandledAnnouncements) updateRule.handledAnnouncements.get()).handledUpdateVersion)
          && ExtensionsKt.isNewerVersion(latestVersion, currentVersion)) ? UpdateStatus.UPDATE : UpdateStatus.NO_UPDATE;
      Announcement primary;
      // Priority is update, then thanks for paying, then what's new. The first match wins and
      // later rules are not consulted.
      if (status == UpdateStatus.UPDATE) {
        primary = UpdateAnnouncement.INSTANCE;
      } else {
        ThanksForPayingRule thanksForPayingRule = retriever.thanksForPayingRule;
        HandledAnnouncements handled = (HandledAnnouncements) thanksForPayingRule.handledAnnouncements.get();
        if (!handled.thanksForPayingHandled && thanksForPayingRule.paymentStatus.hasPaid()) {
          primary = ThanksForPayingAnnouncement.INSTANCE;
        } else {
          WhatsNewRule whatsNewRule = retriever.whatsNewRule;
          if (ExtensionsKt.isNewerVersion(whatsNewRule.buildInfoProvider.get().versionName,
              ((HandledAnnouncements) whatsNewRule.handledAnnouncements.get()).whatsNewVersion)) {
            // Release notes are loaded only when what's new is the chosen announcement.
            primary = new WhatsNewAnnouncement(retriever.releaseNotesProvider.load());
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
      if (!retriever.clock.isToday(((HandledAnnouncements) retriever.handledAnnouncements.get()).lastShownDate))
      {
        HandledAnnouncements handled = (HandledAnnouncements) retriever.feedbackRule.handledAnnouncements.get();
        // Priority is feedback, then rate app, then survey, then share. Only the first eligible
        // one is added.
        if (!handled.feedbackHandled) {
          secondary = FeedbackAnnouncement.INSTANCE;
        } else {
          RateAppRule rateAppRule = retriever.rateAppRule;
          boolean showRateApp;
          if (!(Boolean) rateAppRule.ratingDisabled.get()
              && !((HandledAnnouncements) rateAppRule.handledAnnouncements.get()).rateAppHandled) {
            ConnectivityChecker connectivity = rateAppRule.connectivity;
            // Needs Wi-Fi or cellular and a launch count of at least minLaunches. A count equal to
            // minLaunches qualifies.
            showRateApp = (connectivity.isWifiConnected() || connectivity.isCellularConnected())
                && rateAppRule.launchCounter.getCount() >= rateAppRule.minLaunches;
          } else {
            showRateApp = false;
          }
          if (showRateApp) {
            secondary = RateAppAnnouncement.INSTANCE;
          } else {
            SurveyRule surveyRule = retriever.surveyRule;
            // A blank survey URL skips the survey and falls through to share. The URL is read
            // again for the announcement itself.
            if (!((HandledAnnouncements) surveyRule.handledAnnouncements.get()).surveyHandled
                && surveyRule.launchCounter.getCount() >= surveyRule.minLaunches
                && !StringsKt.isBlank(surveyRule.surveyUrlProvider.getUrl())) {
              secondary = new SurveyAnnouncement(retriever.surveyRule.surveyUrlProvider.getUrl());
            } else {
              ShareRule shareRule = retriever.shareRule;
              if (!((HandledAnnouncements) shareRule.handledAnnouncements.get()).shareHandled
                  && shareRule.launchCounter.getCount() >= shareRule.minLaunches) {
                secondary = ShareAnnouncement.INSTANCE;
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
    PaymentManager paymentManager = retriever.premiumRule.paymentManager;
    DebugActivePayment debugPayment = paymentManager.debugConfig.activePayment;
    // A debug override replaces the real subscription state
    if (debugPayment.overridden ? debugPayment.active : paymentManager.billing.hasActiveSubscription()) {
      list.add(PremiumAnnouncement.INSTANCE);
    }
    Announcement companion = Announcement.Companion;
    kotlin.collections.CollectionsKt.sortWith(list, (Comparator) Announcement.comparator$delegate.getValue());
    // Stopped before toViewStates, so turning announcements into view states is outside the
    // measured time.
    trace.stop();
    return presenter.viewStateCreator.toViewStates(list);
  }
}
