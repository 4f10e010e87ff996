/*
 * Holds the services that startup work draws on: a clock, a settings repository, the
 * LatestRankedItemTask held as releaseNotesRepository, and eight prompt or announcement objects,
 * all kept in public final fields. It has no behaviour of its own, so callers read the fields
 * directly. AppStartupCoordinatorFactory builds it by fetching each argument from a provider and
 * passing them in the constructor's parameter order.
 */
package app.di.factories;

import app.content.data.LatestRankedItemTask;
import app.content.data.UserSettingsRepository;
import app.platform.TimeWrapper;
import u.p.b.Intrinsics;

/**
 * Every field is final and set once in the constructor, so an instance never changes which
 * services it points at after creation.
 */
public final class AppStartupCoordinator {
    public final TimeWrapper timeWrapper;
    public final UserSettingsRepository announcementStatusRepository;
    public final AppConfigAnnouncementLoader updateAppPrompter;
    public final FeedbackPrompt feedbackPrompter;
    public final RatePrompt ratePrompter;
    public final AnnouncementTimeoutPolicy sharePrompter;
    public final RemoteAnnouncementTimeoutPolicy surveyPrompter;
    public final ReleaseNotesAnnouncementLoader whatsNewPrompter;
    public final LatestRankedItemTask releaseNotesRepository;
    public final PaymentAnnouncementHandler thanksForPaymentPrompter;
    public final PaymentWatcher cancelSubscriptionPrompter;

    /**
     * Each of the twelve arguments goes to Intrinsics.e with its parameter name before any field
     * is assigned, so the assignments run only after all twelve calls return. All twelve parameter
     * types differ, so passing arguments out of order fails to compile rather than mixing up
     * services.
     */
    public AppStartupCoordinator(TimeWrapper timeWrapper, UserSettingsRepository announcementStatusRepository, AppConfigAnnouncementLoader updateAppPrompter, FeedbackPrompt feedbackPrompter, RatePrompt ratePrompter, AnnouncementTimeoutPolicy sharePrompter, RemoteAnnouncementTimeoutPolicy surveyPrompter, MailingListPrompt mailingListPrompter, ReleaseNotesAnnouncementLoader whatsNewPrompter, LatestRankedItemTask releaseNotesRepository, PaymentAnnouncementHandler thanksForPaymentPrompter, PaymentWatcher cancelSubscriptionPrompter) {
        Intrinsics.e(timeWrapper, "timeWrapper");
        Intrinsics.e(announcementStatusRepository, "announcementStatusRepository");
        Intrinsics.e(updateAppPrompter, "updateAppPrompter");
        Intrinsics.e(feedbackPrompter, "feedbackPrompter");
        Intrinsics.e(ratePrompter, "ratePrompter");
        Intrinsics.e(sharePrompter, "sharePrompter");
        Intrinsics.e(surveyPrompter, "surveyPrompter");
        Intrinsics.e(mailingListPrompter, "mailingListPrompter");
        Intrinsics.e(whatsNewPrompter, "whatsNewPrompter");
        Intrinsics.e(releaseNotesRepository, "releaseNotesRepository");
        Intrinsics.e(thanksForPaymentPrompter, "thanksForPaymentPrompter");
        Intrinsics.e(cancelSubscriptionPrompter, "cancelSubscriptionPrompter");
        this.timeWrapper = timeWrapper;
        this.announcementStatusRepository = announcementStatusRepository;
        this.updateAppPrompter = updateAppPrompter;
        this.feedbackPrompter = feedbackPrompter;
        this.ratePrompter = ratePrompter;
        this.sharePrompter = sharePrompter;
        this.surveyPrompter = surveyPrompter;
        this.whatsNewPrompter = whatsNewPrompter;
        this.releaseNotesRepository = releaseNotesRepository;
        this.thanksForPaymentPrompter = thanksForPaymentPrompter;
        this.cancelSubscriptionPrompter = cancelSubscriptionPrompter;
    }
}
