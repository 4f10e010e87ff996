/*
 * Makes a new MailingListPrompt on every get(), fetching once from each of three providers per
 * call and passing the results in constructor order.
 */
package app.di.factories;

import app.contract.TextCallback;
import app.content.data.UserSettingsRepository;
import app.core.provider.AppTimeTracker;
import javax.inject.Provider;

/**
 * Raw Provider type, so get() yields Object and callers cast it to MailingListPrompt.
 */
public final class MailingListPromptFactory implements Provider {
    public final Provider<UserSettingsRepository> announcementStatusRepositoryProvider;
    public final Provider<AppTimeTracker> appTimeTrackerProvider;
    public final Provider<TextCallback> mailingListAdderServiceProvider;

    @Override
    public Object get() {
        UserSettingsRepository announcementStatusRepository = this.announcementStatusRepositoryProvider.get();
        // The app time tracker is fetched on every call because the MailingListPrompt constructor
        // takes it, even though the prompt keeps no field for it.
        AppTimeTracker appTimeTracker = this.appTimeTrackerProvider.get();
        TextCallback mailingListAdderService = this.mailingListAdderServiceProvider.get();
        return new MailingListPrompt(announcementStatusRepository, appTimeTracker, mailingListAdderService);
    }

    /**
     * Stores providers only; no dependency is fetched at construction.
     */
    public MailingListPromptFactory(Provider<UserSettingsRepository> announcementStatusRepositoryProvider, Provider<AppTimeTracker> appTimeTrackerProvider, Provider<TextCallback> mailingListAdderServiceProvider) {
        this.announcementStatusRepositoryProvider = announcementStatusRepositoryProvider;
        this.appTimeTrackerProvider = appTimeTrackerProvider;
        this.mailingListAdderServiceProvider = mailingListAdderServiceProvider;
    }
}
