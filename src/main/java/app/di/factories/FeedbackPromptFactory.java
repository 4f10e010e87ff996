/*
 * Creates a new FeedbackPrompt on every get() from four providers, each called once per call and
 * passed on in the constructor's parameter order.
 */
package app.di.factories;

import app.content.data.UserSettingsRepository;
import app.platform.AppConfigFetcher;
import app.platform.NamedValue;
import app.platform.TimeWrapper;
import javax.inject.Provider;

/**
 * Raw Provider type, so get() returns Object and callers cast it to FeedbackPrompt.
 */
public final class FeedbackPromptFactory implements Provider {
    public final Provider<UserSettingsRepository> announcementStatusRepositoryProvider;
    public final Provider<AppConfigFetcher> appConfigFetcherProvider;
    public final Provider<NamedValue> deviceConfigFetcherProvider;
    public final Provider<TimeWrapper> timeWrapperProvider;

    @Override
    public Object get() {
        // Fetch order follows the FeedbackPrompt constructor, not the order of FeedbackPrompt's
        // fields; keep the two aligned when adding a dependency.
        UserSettingsRepository announcementStatusRepository = this.announcementStatusRepositoryProvider.get();
        AppConfigFetcher appConfigFetcher = this.appConfigFetcherProvider.get();
        NamedValue deviceConfigFetcher = this.deviceConfigFetcherProvider.get();
        TimeWrapper timeWrapper = this.timeWrapperProvider.get();
        return new FeedbackPrompt(announcementStatusRepository, appConfigFetcher, deviceConfigFetcher, timeWrapper);
    }

    /**
     * Only stores the providers; nothing is fetched until get() runs.
     */
    public FeedbackPromptFactory(Provider<UserSettingsRepository> announcementStatusRepositoryProvider, Provider<AppConfigFetcher> appConfigFetcherProvider, Provider<NamedValue> deviceConfigFetcherProvider, Provider<TimeWrapper> timeWrapperProvider) {
        this.announcementStatusRepositoryProvider = announcementStatusRepositoryProvider;
        this.appConfigFetcherProvider = appConfigFetcherProvider;
        this.deviceConfigFetcherProvider = deviceConfigFetcherProvider;
        this.timeWrapperProvider = timeWrapperProvider;
    }
}
