/*
 * Handles a reminder alarm broadcast. It reads the reminder id from the intent extras, returns
 * early for legacy users whose data is not yet converted, loads the reminder and shows a
 * notification chosen by its repeat type and type. A single-fire reminder is shown only when its
 * type has ordinal 3, as a plan notification with its description; other single-fire types are
 * logged as not implemented. A repeating reminder first has an IncrementReminderCount task queued
 * on the scheduler, then one of four notifications is picked by type ordinal. Each injected field
 * is checked where it is used, and a missing one throws.
 */
package boundless.pelnemex.platform.receivers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.reminder.Reminder;
import app.alarm.IncrementReminderCount;
import app.alarm.ReminderTask;
import app.billing.error.MessageException;
import app.core.provider.ReminderScheduler;
import app.platform.AnalyticsTracker;
import app.platform.AppLogger;
import app.platform.AppScheduler;
import app.content.data.GeneralPreferences;
import app.content.data.IsLegacyUserRepository;
import app.content.data.ObjectBoxTypedEntityStore;
import app.domain.repository.base.CachedRepository;
import app.domain.repository.base.LazyValueHolder;

import app.util.AppUtilsKt;

import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;

public final class SystemAlarmReceiver extends ReminderTask {

    public ReminderScheduler reminderManager;
    public ObjectBoxTypedEntityStore reminderRepository;
    public AnalyticsTracker notificationDisplayer;
    public AppLogger logger;
    public AppScheduler ourScheduler;
    /**
     * The key-value preferences are read only for users the legacy repository marks as legacy.
     */
    public GeneralPreferences moodSpaceKeyValueRepository;
    public IsLegacyUserRepository isLegacyUserRepository;

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onReceive(context, intent);
        Bundle extras = intent.getExtras();
        Integer reminderId;
        if (extras != null) {
            // Bundle.getInt returns 0 for a missing key, so reminderId is null only when the
            // intent has no extras at all; extras without "id" carry on with id 0.
            reminderId = extras.getInt("id");
        } else {
            reminderId = null;
        }
        AppLogger appLogger = this.logger;
        if (appLogger != null) {
            appLogger.logInfo("Little Larry", "Alarm received");
            if (reminderId == null) {
                AppLogger errorLogger = this.logger;
                if (errorLogger == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("logger");
                    throw null;
                }
                errorLogger.logThrowable(new MessageException("No id received in alarm receiver bundle"), true, null);
                // Without an id there is no reminder to load, so the error is reported and no
                // notification is shown.
                return;
            }
            int id = reminderId;
            LazyValueHolder legacyUserHolder = this.isLegacyUserRepository;
            if (legacyUserHolder != null) {
                // Legacy users only get notifications once their legacy data has been converted
                if ((Boolean) legacyUserHolder.getValue()) {
                    GeneralPreferences preferences = this.moodSpaceKeyValueRepository;
                    if (preferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("moodSpaceKeyValueRepository");
                        throw null;
                    }
                    if (!preferences.isLegacyDataConverted()) {
                        return;
                    }
                }
                CachedRepository repository = this.reminderRepository;
                if (repository != null) {
                    // The loaded reminder's repeatType picks the branch: SINGLE_FIRE takes the
                    // first, every other repeat type the second.
                    Reminder reminder = (Reminder) repository.findById(id);
                    if (Reminder.RepeatType.SINGLE_FIRE == reminder.repeatType) {
                        // The type is compared by enum position, so reordering the reminder type
                        // enum changes which reminders take this path and which show method is
                        // called below.
                        if (reminder.type.ordinal() == 3) {
                            AnalyticsTracker displayer = this.notificationDisplayer;
                            if (displayer != null) {
                                String description = reminder.description;
                                // A missing description is shown as an empty string.
                                if (description == null) {
                                    description = "";
                                }
                                displayer.showPlanNotification(id, description);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("notificationDisplayer");
                                throw null;
                            }
                        } else {
                            AppLogger errorLogger = this.logger;
                            if (errorLogger != null) {
                                // Other single-fire types are logged as a NotImplementedError
                                // naming the type, and control still reaches the final log line.
                                errorLogger.logThrowable(new NotImplementedError("Single fire reminder type not handled type = " + reminder.type.name()), true, null);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("logger");
                                throw null;
                            }
                        }
                    } else {
                        AppScheduler scheduler = this.ourScheduler;
                        if (scheduler != null) {
                            // The count task is queued before any notification call and receives
                            // this receiver, the id and the loaded reminder.
                            scheduler.execute(new IncrementReminderCount(this, id, reminder), null);
                            // Ordinals 0 to 3 map to badge, alert, scheduled activity and mood
                            // reminder; for example ordinal 2 calls showScheduledActivity(id). Any
                            // other ordinal shows nothing, though the count task has already been
                            // queued.
                            int ordinal = reminder.type.ordinal();
                            if (ordinal == 0) {
                                AnalyticsTracker displayer = this.notificationDisplayer;
                                if (displayer != null) {
                                    displayer.showBadge(id);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("notificationDisplayer");
                                    throw null;
                                }
                            } else if (ordinal == 1) {
                                AnalyticsTracker displayer = this.notificationDisplayer;
                                if (displayer != null) {
                                    displayer.showAlert(id);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("notificationDisplayer");
                                    throw null;
                                }
                            } else if (ordinal == 2) {
                                AnalyticsTracker displayer = this.notificationDisplayer;
                                if (displayer != null) {
                                    displayer.showScheduledActivity(id);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("notificationDisplayer");
                                    throw null;
                                }
                            } else if (ordinal == 3) {
                                AnalyticsTracker displayer = this.notificationDisplayer;
                                if (displayer != null) {
                                    displayer.showMoodReminder(id);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("notificationDisplayer");
                                    throw null;
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("ourScheduler");
                            throw null;
                        }
                    }
                    // Every branch that gets here writes this line, including the unhandled
                    // single-fire case, so it does not prove a notification appeared.
                    AppLogger finalLogger = this.logger;
                    if (finalLogger != null) {
                        finalLogger.logInfo("Little Larry", "Notification should have shown");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("logger");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("reminderRepository");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("isLegacyUserRepository");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("logger");
            throw null;
        }
    }
}
