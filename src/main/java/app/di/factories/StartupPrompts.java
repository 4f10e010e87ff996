/*
 * Bundles nine prompt and announcement objects into one value with public final fields, so code
 * that needs all of them can take a single dependency. StartupPromptsFactory builds it from nine
 * providers. It holds no clock or repository and has no methods.
 */
package app.di.factories;

import u.p.b.Intrinsics;

public final class StartupPrompts {
    public final AppConfigAnnouncementLoader updateAppPrompter;
    public final FeedbackPrompt feedbackPrompter;
    public final RatePrompt ratePrompter;
    public final AnnouncementTimeoutPolicy sharePrompter;
    public final RemoteAnnouncementTimeoutPolicy surveyPrompter;
    public final MailingListPrompt mailingListPrompter;
    public final ReleaseNotesAnnouncementLoader whatsNewPrompter;
    public final PaymentAnnouncementHandler thanksForPaymentPrompter;
    public final PaymentWatcher cancelSubscriptionPrompter;

    /**
     * Every argument is passed to Intrinsics.e with its name before any field is set. All nine
     * parameter types differ, so callers that pass them out of order fail to compile.
     */
    public StartupPrompts(AppConfigAnnouncementLoader updateAppPrompter, FeedbackPrompt feedbackPrompter, RatePrompt ratePrompter, AnnouncementTimeoutPolicy sharePrompter, RemoteAnnouncementTimeoutPolicy surveyPrompter, MailingListPrompt mailingListPrompter, ReleaseNotesAnnouncementLoader whatsNewPrompter, PaymentAnnouncementHandler thanksForPaymentPrompter, PaymentWatcher cancelSubscriptionPrompter) {
        Intrinsics.e(updateAppPrompter, "updateAppPrompter");
        Intrinsics.e(feedbackPrompter, "feedbackPrompter");
        Intrinsics.e(ratePrompter, "ratePrompter");
        Intrinsics.e(sharePrompter, "sharePrompter");
        Intrinsics.e(surveyPrompter, "surveyPrompter");
        Intrinsics.e(mailingListPrompter, "mailingListPrompter");
        Intrinsics.e(whatsNewPrompter, "whatsNewPrompter");
        Intrinsics.e(thanksForPaymentPrompter, "thanksForPaymentPrompter");
        Intrinsics.e(cancelSubscriptionPrompter, "cancelSubscriptionPrompter");
        this.updateAppPrompter = updateAppPrompter;
        this.feedbackPrompter = feedbackPrompter;
        this.ratePrompter = ratePrompter;
        this.sharePrompter = sharePrompter;
        this.surveyPrompter = surveyPrompter;
        this.mailingListPrompter = mailingListPrompter;
        this.whatsNewPrompter = whatsNewPrompter;
        this.thanksForPaymentPrompter = thanksForPaymentPrompter;
        this.cancelSubscriptionPrompter = cancelSubscriptionPrompter;
    }


}
