/*
 * Groups the settings repository, the app config fetcher, the NamedValue held as
 * deviceConfigFetcher and a clock into one object with public final fields; it has no methods, so
 * callers read those fields directly.
 */
package app.di.factories;

import app.content.data.UserSettingsRepository;
import app.platform.AppConfigFetcher;
import app.platform.NamedValue;
import app.platform.TimeWrapper;
import u.p.b.Intrinsics;

public final class FeedbackPrompt {
    public final TimeWrapper timeWrapper;
    public final NamedValue deviceConfigFetcher;
    public final UserSettingsRepository announcementStatusRepository;
    public final AppConfigFetcher appConfigFetcher;

    /**
     * Each argument goes to Intrinsics.e with its name before the fields are set; the parameter
     * order differs from the field declaration order, which matters to positional callers such as
     * FeedbackPromptFactory.
     */
    public FeedbackPrompt(UserSettingsRepository announcementStatusRepository, AppConfigFetcher appConfigFetcher, NamedValue deviceConfigFetcher, TimeWrapper timeWrapper) {
        Intrinsics.e(announcementStatusRepository, "announcementStatusRepository");
        Intrinsics.e(appConfigFetcher, "appConfigFetcher");
        Intrinsics.e(deviceConfigFetcher, "deviceConfigFetcher");
        Intrinsics.e(timeWrapper, "timeWrapper");
        this.announcementStatusRepository = announcementStatusRepository;
        this.appConfigFetcher = appConfigFetcher;
        this.deviceConfigFetcher = deviceConfigFetcher;
        this.timeWrapper = timeWrapper;
    }
}
