package app.core.provider;

import app.content.data.GeneralPreferences;
import app.content.data.IsLegacyUserRepository;
import app.contract.Clock;
import app.di.factories.ReleaseNotesAnnouncementLoader;
import app.platform.TimeWrapper;

/**
 * Answers whether the first-start onboarding is shown. Of the six dependencies, shouldShowWhatsNew
 * reads only moodSpaceKeyValueRepository and isLegacyUserRepository.
 */
public final class OnboardingPromptChecker {
    public final GeneralPreferences moodSpaceKeyValueRepository;
    public final ReleaseNotesAnnouncementLoader whatsNewPrompter;
    public final TimeWrapper timeWrapper;
    public final ReminderScheduler reminderManager;
    public final Clock dataBackupService;
    public final IsLegacyUserRepository isLegacyUserRepository;


    public OnboardingPromptChecker(GeneralPreferences moodSpaceKeyValueRepository, ReleaseNotesAnnouncementLoader whatsNewPrompter, TimeWrapper timeWrapper, ReminderScheduler reminderManager, Clock dataBackupService, IsLegacyUserRepository isLegacyUserRepository) {
        u.p.b.j.e(moodSpaceKeyValueRepository, "moodSpaceKeyValueRepository");
        u.p.b.j.e(whatsNewPrompter, "whatsNewPrompter");
        u.p.b.j.e(timeWrapper, "timeWrapper");
        u.p.b.j.e(reminderManager, "reminderManager");
        u.p.b.j.e(dataBackupService, "dataBackupService");
        u.p.b.j.e(isLegacyUserRepository, "isLegacyUserRepository");
        this.moodSpaceKeyValueRepository = moodSpaceKeyValueRepository;
        this.whatsNewPrompter = whatsNewPrompter;
        this.timeWrapper = timeWrapper;
        this.reminderManager = reminderManager;
        this.dataBackupService = dataBackupService;
        this.isLegacyUserRepository = isLegacyUserRepository;
    }

    // Never shown to legacy users
    public final boolean shouldShowWhatsNew() {
        // True on the first start of a new user, who sees onboarding first; legacy users never do.
        return this.moodSpaceKeyValueRepository.isFirstAppStart() && !this.isLegacyUserRepository.getValue();
    }
}
