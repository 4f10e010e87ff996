package app.di.factories;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the nine prompters passed to the constructor. Each prompter goes through Intrinsics.e with
 * its parameter name before it is stored, and no field can be reassigned afterwards.
 */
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
     * This parameter order is the one StartupPromptsFactory.get() follows. Reordering the
     * parameters means reordering that call too, or arguments of the same type could be swapped.
     */
    public StartupPrompts(AppConfigAnnouncementLoader updateAppPrompter, FeedbackPrompt feedbackPrompter, RatePrompt ratePrompter, AnnouncementTimeoutPolicy sharePrompter, RemoteAnnouncementTimeoutPolicy surveyPrompter, MailingListPrompt mailingListPrompter, ReleaseNotesAnnouncementLoader whatsNewPrompter, PaymentAnnouncementHandler thanksForPaymentPrompter, PaymentWatcher cancelSubscriptionPrompter) {
        Intrinsics.checkNotNullParameter(updateAppPrompter, "updateAppPrompter");
        Intrinsics.checkNotNullParameter(feedbackPrompter, "feedbackPrompter");
        Intrinsics.checkNotNullParameter(ratePrompter, "ratePrompter");
        Intrinsics.checkNotNullParameter(sharePrompter, "sharePrompter");
        Intrinsics.checkNotNullParameter(surveyPrompter, "surveyPrompter");
        Intrinsics.checkNotNullParameter(mailingListPrompter, "mailingListPrompter");
        Intrinsics.checkNotNullParameter(whatsNewPrompter, "whatsNewPrompter");
        Intrinsics.checkNotNullParameter(thanksForPaymentPrompter, "thanksForPaymentPrompter");
        Intrinsics.checkNotNullParameter(cancelSubscriptionPrompter, "cancelSubscriptionPrompter");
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
