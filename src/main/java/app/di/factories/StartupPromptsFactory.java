/*
 * Produces a new StartupPrompts on each get() call by asking each of nine providers for an
 * instance once and passing the results on in constructor order. The providers are fixed when the
 * factory is built and it keeps no other state, so repeated calls differ only in what the
 * providers hand back.
 */
package app.di.factories;

import javax.inject.Provider;

/**
 * Implements the raw Provider type: get() returns Object and callers cast it to StartupPrompts.
 */
public final class StartupPromptsFactory implements Provider {
    public final Provider<AppConfigAnnouncementLoader> updateAppPrompterProvider;
    public final Provider<FeedbackPrompt> feedbackPrompterProvider;
    public final Provider<RatePrompt> ratePrompterProvider;
    public final Provider<AnnouncementTimeoutPolicy> sharePrompterProvider;
    public final Provider<RemoteAnnouncementTimeoutPolicy> surveyPrompterProvider;
    public final Provider<MailingListPrompt> mailingListPrompterProvider;
    public final Provider<ReleaseNotesAnnouncementLoader> whatsNewPrompterProvider;
    public final Provider<PaymentAnnouncementHandler> thanksForPaymentPrompterProvider;
    public final Provider<PaymentWatcher> cancelSubscriptionPrompterProvider;

    /**
     * Providers are called in field order before construction; an exception from any of them ends
     * the call before StartupPrompts is created, and later providers are not called. Example:
     * three get() calls create three bundles and call each provider three times.
     */
    @Override
    public Object get() {
        AppConfigAnnouncementLoader updateAppPrompter = this.updateAppPrompterProvider.get();
        FeedbackPrompt feedbackPrompter = this.feedbackPrompterProvider.get();
        RatePrompt ratePrompter = this.ratePrompterProvider.get();
        AnnouncementTimeoutPolicy sharePrompter = this.sharePrompterProvider.get();
        RemoteAnnouncementTimeoutPolicy surveyPrompter = this.surveyPrompterProvider.get();
        MailingListPrompt mailingListPrompter = this.mailingListPrompterProvider.get();
        ReleaseNotesAnnouncementLoader whatsNewPrompter = this.whatsNewPrompterProvider.get();
        PaymentAnnouncementHandler thanksForPaymentPrompter = this.thanksForPaymentPrompterProvider.get();
        PaymentWatcher cancelSubscriptionPrompter = this.cancelSubscriptionPrompterProvider.get();
        return new StartupPrompts(updateAppPrompter, feedbackPrompter, ratePrompter, sharePrompter, surveyPrompter, mailingListPrompter, whatsNewPrompter, thanksForPaymentPrompter, cancelSubscriptionPrompter);
    }

    /**
     * Only stores the providers; no fetch happens until get() runs.
     */
    public StartupPromptsFactory(Provider<AppConfigAnnouncementLoader> updateAppPrompterProvider, Provider<FeedbackPrompt> feedbackPrompterProvider, Provider<RatePrompt> ratePrompterProvider, Provider<AnnouncementTimeoutPolicy> sharePrompterProvider, Provider<RemoteAnnouncementTimeoutPolicy> surveyPrompterProvider, Provider<MailingListPrompt> mailingListPrompterProvider, Provider<ReleaseNotesAnnouncementLoader> whatsNewPrompterProvider, Provider<PaymentAnnouncementHandler> thanksForPaymentPrompterProvider, Provider<PaymentWatcher> cancelSubscriptionPrompterProvider) {
        this.updateAppPrompterProvider = updateAppPrompterProvider;
        this.feedbackPrompterProvider = feedbackPrompterProvider;
        this.ratePrompterProvider = ratePrompterProvider;
        this.sharePrompterProvider = sharePrompterProvider;
        this.surveyPrompterProvider = surveyPrompterProvider;
        this.mailingListPrompterProvider = mailingListPrompterProvider;
        this.whatsNewPrompterProvider = whatsNewPrompterProvider;
        this.thanksForPaymentPrompterProvider = thanksForPaymentPrompterProvider;
        this.cancelSubscriptionPrompterProvider = cancelSubscriptionPrompterProvider;
    }
}
