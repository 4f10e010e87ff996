package app.di.factories;

import app.contract.TextCallback;
import app.content.data.UserSettingsRepository;
import app.core.provider.AppTimeTracker;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

/**
 * Keeps only the announcement status repository and the TextCallback. The AppTimeTracker passes
 * through Intrinsics.e in the constructor.
 */
public final class MailingListPrompt {
    public final TextCallback mailingListAdderService;
    public final UserSettingsRepository announcementStatusRepository;

    public MailingListPrompt(UserSettingsRepository announcementStatusRepository, AppTimeTracker appTimeTracker, TextCallback mailingListAdderService) {
        Intrinsics.checkNotNullParameter(announcementStatusRepository, "announcementStatusRepository");
        Intrinsics.checkNotNullParameter(appTimeTracker, "appTimeTracker");
        Intrinsics.checkNotNullParameter(mailingListAdderService, "mailingListAdderService");
        this.announcementStatusRepository = announcementStatusRepository;
        this.mailingListAdderService = mailingListAdderService;

        TimeUnit.MINUTES.toMillis(60L);
    }
}
