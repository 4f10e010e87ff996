package app.core.provider;

import app.content.data.GeneralPreferences;
import app.content.data.IsLegacyUserRepository;
import app.contract.Clock;
import app.di.factories.ReleaseNotesAnnouncementLoader;
import app.platform.TimeWrapper;

import javax.inject.Provider;

/**
 * Returns a new OnboardingPromptChecker on every get, resolving all six providers on each call.
 */
public final class OnboardingPromptCheckerFactory implements Provider {
    public final Provider<GeneralPreferences> moodSpaceKeyValueRepositoryProvider;

    public final Provider<ReleaseNotesAnnouncementLoader> whatsNewPrompterProvider;

    public final Provider<TimeWrapper> timeWrapperProvider;

    public final Provider<ReminderScheduler> reminderManagerProvider;

    public final Provider<Clock> dataBackupServiceProvider;

    public final Provider<IsLegacyUserRepository> isLegacyUserRepositoryProvider;

    @Override
    public Object get() {
        // Arguments follow the constructor's parameter order. dataBackupService receives a Clock
        // and whatsNewPrompter a ReleaseNotesAnnouncementLoader, so injection is decided by type,
        // not by field name.
        return new OnboardingPromptChecker(
                this.moodSpaceKeyValueRepositoryProvider.get(),
                this.whatsNewPrompterProvider.get(),
                this.timeWrapperProvider.get(),
                this.reminderManagerProvider.get(),
                this.dataBackupServiceProvider.get(),
                this.isLegacyUserRepositoryProvider.get()
        );
    }

    /**
     * Only stores the providers; nothing is resolved until get runs.
     */
    public OnboardingPromptCheckerFactory(Provider<GeneralPreferences> moodSpaceKeyValueRepositoryProvider, Provider<ReleaseNotesAnnouncementLoader> whatsNewPrompterProvider, Provider<TimeWrapper> timeWrapperProvider, Provider<ReminderScheduler> reminderManagerProvider, Provider<Clock> dataBackupServiceProvider, Provider<IsLegacyUserRepository> isLegacyUserRepositoryProvider) {
        super();
        this.moodSpaceKeyValueRepositoryProvider = moodSpaceKeyValueRepositoryProvider;
        this.whatsNewPrompterProvider = whatsNewPrompterProvider;
        this.timeWrapperProvider = timeWrapperProvider;
        this.reminderManagerProvider = reminderManagerProvider;
        this.dataBackupServiceProvider = dataBackupServiceProvider;
        this.isLegacyUserRepositoryProvider = isLegacyUserRepositoryProvider;
    }
}
