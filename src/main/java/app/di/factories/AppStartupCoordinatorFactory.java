/*
 * Builds a fresh AppStartupCoordinator on each get() call by pulling one instance from each of
 * twelve providers and handing them to its constructor. The providers are given once, at
 * construction, and kept in final fields, and get() is the only place they are read. Whether two
 * calls share dependency instances depends on what each provider returns, because this class adds
 * no caching of its own.
 */
package app.di.factories;

import app.content.data.LatestRankedItemTask;
import app.content.data.UserSettingsRepository;
import app.platform.TimeWrapper;
import javax.inject.Provider;

/**
 * Implements the raw javax.inject.Provider type, so get() is declared to return Object and callers
 * must cast the result to AppStartupCoordinator.
 */
public final class AppStartupCoordinatorFactory implements Provider {
    public final Provider<TimeWrapper> timeWrapperProvider;
    public final Provider<UserSettingsRepository> announcementStatusRepositoryProvider;
    public final Provider<AppConfigAnnouncementLoader> updateAppPrompterProvider;
    public final Provider<FeedbackPrompt> feedbackPrompterProvider;
    public final Provider<RatePrompt> ratePrompterProvider;
    public final Provider<AnnouncementTimeoutPolicy> sharePrompterProvider;
    public final Provider<RemoteAnnouncementTimeoutPolicy> surveyPrompterProvider;
    public final Provider<MailingListPrompt> mailingListPrompterProvider;
    public final Provider<ReleaseNotesAnnouncementLoader> whatsNewPrompterProvider;
    public final Provider<LatestRankedItemTask> releaseNotesRepositoryProvider;
    public final Provider<PaymentAnnouncementHandler> thanksForPaymentPrompterProvider;
    public final Provider<PaymentWatcher> cancelSubscriptionPrompterProvider;

    /**
     * Calls each provider exactly once per call, in field order, before constructing anything; if
     * a provider throws, no coordinator is created and later providers are not called. Example:
     * two get() calls make two coordinators and call each provider twice.
     */
    @Override
    public Object get() {
        TimeWrapper timeWrapper = this.timeWrapperProvider.get();
        UserSettingsRepository announcementStatusRepository = this.announcementStatusRepositoryProvider.get();
        AppConfigAnnouncementLoader updateAppPrompter = this.updateAppPrompterProvider.get();
        FeedbackPrompt feedbackPrompter = this.feedbackPrompterProvider.get();
        RatePrompt ratePrompter = this.ratePrompterProvider.get();
        AnnouncementTimeoutPolicy sharePrompter = this.sharePrompterProvider.get();
        RemoteAnnouncementTimeoutPolicy surveyPrompter = this.surveyPrompterProvider.get();
        MailingListPrompt mailingListPrompter = this.mailingListPrompterProvider.get();
        ReleaseNotesAnnouncementLoader whatsNewPrompter = this.whatsNewPrompterProvider.get();
        LatestRankedItemTask releaseNotesRepository = this.releaseNotesRepositoryProvider.get();
        PaymentAnnouncementHandler thanksForPaymentPrompter = this.thanksForPaymentPrompterProvider.get();
        PaymentWatcher cancelSubscriptionPrompter = this.cancelSubscriptionPrompterProvider.get();
        // Arguments are passed by position in the constructor's order; adding a dependency means
        // adding a provider field, a constructor parameter here and a fetch above, kept in that
        // same order.
        return new AppStartupCoordinator(timeWrapper, announcementStatusRepository, updateAppPrompter, feedbackPrompter, ratePrompter, sharePrompter, surveyPrompter, mailingListPrompter, whatsNewPrompter, releaseNotesRepository, thanksForPaymentPrompter, cancelSubscriptionPrompter);
    }

    /**
     * Stores the twelve providers without calling any of them, so creating the factory fetches
     * nothing and dependencies are resolved only when get() runs.
     */
    public AppStartupCoordinatorFactory(Provider<TimeWrapper> timeWrapperProvider, Provider<UserSettingsRepository> announcementStatusRepositoryProvider, Provider<AppConfigAnnouncementLoader> updateAppPrompterProvider, Provider<FeedbackPrompt> feedbackPrompterProvider, Provider<RatePrompt> ratePrompterProvider, Provider<AnnouncementTimeoutPolicy> sharePrompterProvider, Provider<RemoteAnnouncementTimeoutPolicy> surveyPrompterProvider, Provider<MailingListPrompt> mailingListPrompterProvider, Provider<ReleaseNotesAnnouncementLoader> whatsNewPrompterProvider, Provider<LatestRankedItemTask> releaseNotesRepositoryProvider, Provider<PaymentAnnouncementHandler> thanksForPaymentPrompterProvider, Provider<PaymentWatcher> cancelSubscriptionPrompterProvider) {
        this.timeWrapperProvider = timeWrapperProvider;
        this.announcementStatusRepositoryProvider = announcementStatusRepositoryProvider;
        this.updateAppPrompterProvider = updateAppPrompterProvider;
        this.feedbackPrompterProvider = feedbackPrompterProvider;
        this.ratePrompterProvider = ratePrompterProvider;
        this.sharePrompterProvider = sharePrompterProvider;
        this.surveyPrompterProvider = surveyPrompterProvider;
        this.mailingListPrompterProvider = mailingListPrompterProvider;
        this.whatsNewPrompterProvider = whatsNewPrompterProvider;
        this.releaseNotesRepositoryProvider = releaseNotesRepositoryProvider;
        this.thanksForPaymentPrompterProvider = thanksForPaymentPrompterProvider;
        this.cancelSubscriptionPrompterProvider = cancelSubscriptionPrompterProvider;
    }
}
