/*
 * Keeps the settings repository and the TextCallback held as mailingListAdderService in public
 * final fields for other code to read; it has no methods.
 */
package app.di.factories;

import app.contract.TextCallback;
import app.content.data.UserSettingsRepository;
import app.core.provider.AppTimeTracker;
import u.p.b.Intrinsics;

import java.util.concurrent.TimeUnit;

public final class MailingListPrompt {
    public final TextCallback mailingListAdderService;
    public final UserSettingsRepository announcementStatusRepository;

    /**
     * The AppTimeTracker argument goes to Intrinsics.e with the others but is not kept in any
     * field.
     */
    public MailingListPrompt(UserSettingsRepository announcementStatusRepository, AppTimeTracker appTimeTracker, TextCallback mailingListAdderService) {
        Intrinsics.e(announcementStatusRepository, "announcementStatusRepository");
        Intrinsics.e(appTimeTracker, "appTimeTracker");
        Intrinsics.e(mailingListAdderService, "mailingListAdderService");
        this.announcementStatusRepository = announcementStatusRepository;
        this.mailingListAdderService = mailingListAdderService;

        TimeUnit.MINUTES.toMillis(60L);
    }
}
