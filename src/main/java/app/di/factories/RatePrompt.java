/*
 * Gathers the repositories and clock that decisions about a rating prompt draw on, plus two fixed
 * settings: a ten-minute reminder interval in milliseconds and a minimum day count of 30. The one
 * piece of logic, isEnoughDaysRecorded, combines the journey start date from GeneralPreferences
 * with the clock's getDaysAgo. The other repositories sit in public final fields for callers to
 * read.
 */
package app.di.factories;

import app.content.data.ExerciseStore;
import app.content.data.GeneralPreferences;
import app.content.data.IsLegacyUserRepository;
import app.content.data.SubscriptionPreferences;
import app.content.data.SelveRiaRepository;
import app.content.data.UserSettingsRepository;
import app.core.provider.AppTimeTracker;
import app.platform.TimeWrapper;
import u.p.b.Intrinsics;

import java.util.concurrent.TimeUnit;

public final class RatePrompt {
    public final GeneralPreferences moodSpaceKeyValueRepository;
    public final TimeWrapper timeWrapper;
    public final IsLegacyUserRepository isLegacyUserRepository;
    public final SubscriptionPreferences paymentsKeyValueRepository;
    public final ExerciseStore daysOfCloudsRepository;
    public final SelveRiaRepository selveRiaEntryRepository;
    /**
     * Set to TimeUnit.MINUTES.toMillis(10), which is 600000 milliseconds.
     */
    public final long reminderIntervalMillis;
    /**
     * Fixed at 30 in the constructor; isEnoughDaysRecorded compares against it.
     */
    public final int minimumDayCount;
    public final UserSettingsRepository announcementStatusRepository;
    public final AppTimeTracker appTimeTracker;

    /**
     * Each of the eight arguments passes through Intrinsics.e with its name before assignment; the
     * two settings are set last and depend on no argument.
     */
    public RatePrompt(GeneralPreferences moodSpaceKeyValueRepository, UserSettingsRepository announcementStatusRepository, AppTimeTracker appTimeTracker, TimeWrapper timeWrapper, ExerciseStore daysOfCloudsRepository, SelveRiaRepository selveRiaEntryRepository, IsLegacyUserRepository isLegacyUserRepository, SubscriptionPreferences paymentsKeyValueRepository) {
        Intrinsics.e(moodSpaceKeyValueRepository, "moodSpaceKeyValueRepository");
        Intrinsics.e(announcementStatusRepository, "announcementStatusRepository");
        Intrinsics.e(appTimeTracker, "appTimeTracker");
        Intrinsics.e(timeWrapper, "timeWrapper");
        Intrinsics.e(daysOfCloudsRepository, "daysOfCloudsRepository");
        Intrinsics.e(selveRiaEntryRepository, "selveRiaEntryRepository");
        Intrinsics.e(isLegacyUserRepository, "isLegacyUserRepository");
        Intrinsics.e(paymentsKeyValueRepository, "paymentsKeyValueRepository");
        this.moodSpaceKeyValueRepository = moodSpaceKeyValueRepository;
        this.announcementStatusRepository = announcementStatusRepository;
        this.appTimeTracker = appTimeTracker;
        this.timeWrapper = timeWrapper;
        this.daysOfCloudsRepository = daysOfCloudsRepository;
        this.selveRiaEntryRepository = selveRiaEntryRepository;
        this.isLegacyUserRepository = isLegacyUserRepository;
        this.paymentsKeyValueRepository = paymentsKeyValueRepository;
        this.reminderIntervalMillis = TimeUnit.MINUTES.toMillis(10L);
        this.minimumDayCount = 30;
    }

    /**
     * True once getDaysAgo of the first use time reaches minimumDayCount, and the bound is inclusive.
     * Example: 29 days gives false, and 30 days gives true.
     */
    public final boolean isEnoughDaysRecorded() {
        // The journey start date is read fresh from GeneralPreferences on each call and nothing is
        // cached, so the result can change as the stored date or the clock changes.
        return this.timeWrapper.getDaysAgo(this.moodSpaceKeyValueRepository.getJourneyStartedDate()) >= this.minimumDayCount;
    }
}
