/*
 * Builds a new OnboardingPromptChecker on each get(), asking each of its six stored sources once,
 * in the order of the checker's constructor parameters. The constructor only stores them, so no
 * source is asked before the first get().
 */
package app.core.provider;

import app.content.data.GeneralPreferences;
import app.content.data.IsLegacyUserRepository;
import app.contract.Clock;
import app.di.factories.ReleaseNotesAnnouncementLoader;
import app.platform.TimeWrapper;

import t.a.a;
import javax.inject.Provider;

public final class OnboardingPromptCheckerFactory implements a {
    public final a<GeneralPreferences> moodSpaceKeyValueRepositoryProvider;

    public final a<ReleaseNotesAnnouncementLoader> whatsNewPrompterProvider;

    public final a<TimeWrapper> timeWrapperProvider;

    /**
     * ReminderScheduler has no import, so it comes from this package.
     */
    public final a<ReminderScheduler> reminderManagerProvider;

    /**
     * dataBackupServiceProvider yields a Clock; it is named after the checker field that receives
     * it, not after its type.
     */
    public final a<Clock> dataBackupServiceProvider;

    public final a<IsLegacyUserRepository> isLegacyUserRepositoryProvider;

    @Override
    public Object get() {
        // Arguments are evaluated left to right: if a source's get() throws, later sources are
        // skipped and no checker is returned.
        return new OnboardingPromptChecker(
                this.moodSpaceKeyValueRepositoryProvider.get(),
                this.whatsNewPrompterProvider.get(),
                this.timeWrapperProvider.get(),
                this.reminderManagerProvider.get(),
                this.dataBackupServiceProvider.get(),
                this.isLegacyUserRepositoryProvider.get()
        );
    }

    public OnboardingPromptCheckerFactory(a<GeneralPreferences> moodSpaceKeyValueRepositoryProvider, a<ReleaseNotesAnnouncementLoader> whatsNewPrompterProvider, a<TimeWrapper> timeWrapperProvider, a<ReminderScheduler> reminderManagerProvider, a<Clock> dataBackupServiceProvider, a<IsLegacyUserRepository> isLegacyUserRepositoryProvider) {
        super();
        this.moodSpaceKeyValueRepositoryProvider = moodSpaceKeyValueRepositoryProvider;
        this.whatsNewPrompterProvider = whatsNewPrompterProvider;
        this.timeWrapperProvider = timeWrapperProvider;
        this.reminderManagerProvider = reminderManagerProvider;
        this.dataBackupServiceProvider = dataBackupServiceProvider;
        this.isLegacyUserRepositoryProvider = isLegacyUserRepositoryProvider;
    }
}
