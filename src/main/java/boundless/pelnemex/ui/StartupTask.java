/*
 * Runs one of six startup jobs, chosen by the index given at construction, against the service
 * fields of the application it holds. Job 0 reads cached repository values for their effects, job
 * 1 launches collection of task-info events for the time tracker, job 2 calls subscribeToTopics,
 * and job 3 calls createNotificationChannels. Job 4 rewrites and reschedules every stored
 * reminder. Job 5 starts the presenter, passes a list of user properties to showItems and, only on
 * a debuggable build, navigates to the home route. Each job does not continue past a null field it
 * needs.
 */
package boundless.pelnemex.ui;

import android.content.pm.ApplicationInfo;

import app.settings3.MoodSpaceSettings;
import app.reminder.Reminder;
import app.action.Argument;
import app.action.BooleanArgument;
import app.action.CountArgument;
import app.action.DurationArgument;
import app.action.FlagArgument;
import app.action.HomeRoute;
import app.action.IdArgument;
import app.action.Presenter;
import app.action.SelectedIndexArgument;
import app.action.TimestampArgument;
import app.action.TwoFlagsArgument;
import app.platform.AnalyticsTracker;
import app.platform.Navigator;
import app.core.provider.AppServices;
import app.core.provider.AppTimeTracker;
import app.core.provider.ContentRepositories;
import app.core.provider.ReminderScheduler;
import app.core.provider.TaskInfoChangeListener;
import app.player.AppErrorReporter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import u.p.a.a;
import u.p.b.j;
import u.p.b.k;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Each instance is a no-argument function returning Unit; the Lambda super call passes arity 0 to
 * match Function0.
 */
public final class StartupTask extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Picks the branch in invoke; only 0 through 5 are handled, and any other value ends in a
     * throw.
     */
    public final int index;
    /**
     * Held as Object and cast to MoodSpaceApplication on every use, so an application of any other
     * type fails with ClassCastException only when invoke runs.
     */
    public final Object application;

    @Override
    public final Unit invoke() {
        // Every branch that completes returns this shared Unit instance.
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        if (i == 0) {
            ContentRepositories contentRepositories = ((MoodSpaceApplication) this.application).cacheLoader;
            // A null field has its name passed to j.j and then null is thrown; the same guard
            // protects every field read below.
            if (contentRepositories == null) {
                j.j("cacheLoader");
                throw null;
            }
            // The loaded values and the getObjects results are discarded, so these calls run only for
            // their effects.
            contentRepositories.announcementStatusRepository.getCachedValue();
            contentRepositories.isLegacyUserRepository.getValue();
            contentRepositories.moodSpaceKeyValueRepository.getLastRatePromptTime();
            contentRepositories.moodSpaceKeyValueRepository.getTotalAppTime();
            contentRepositories.moodSpaceKeyValueRepository.getLegacyTimeMeditated();
            contentRepositories.moodSpaceKeyValueRepository.getLastInterruptionFilter();
            contentRepositories.moodSpaceKeyValueRepository.getJourneyStartedDate();
            contentRepositories.moodSpaceKeyValueRepository.isLegacyDataConverted();
            contentRepositories.moodSpaceKeyValueRepository.isFirstAppStart();
            contentRepositories.daysOfCloudsRepository.getAll();
            contentRepositories.dayOfPlansRepository.getAll();
            contentRepositories.selveRiaEntryRepository.getAll();
            contentRepositories.meditationProgressRepository.getAll();
            contentRepositories.settingsRepository.getCachedValue();
            return unit;
        } else if (i == 1) {
            AppTimeTracker appTimeTracker = ((MoodSpaceApplication) this.application).appTimeTracker;
            if (appTimeTracker == null) {
                j.j("appTimeTracker");
                throw null;
            }
            // Combines the task-info event stream with a TaskInfoChangeListener bound to the
            // tracker, then launches its collection in the scope the tracker holds; this branch
            // returns right after launching without waiting for any event.
            kotlinx.coroutines.flow.FlowKt.launchIn(appTimeTracker.ourScheduler.streamWithMainThread(appTimeTracker.taskInfoProvider.events(), new TaskInfoChangeListener(appTimeTracker), null), (kotlinx.coroutines.CoroutineScope) appTimeTracker.scope.getValue());
            return unit;
        } else if (i == 2) {
            Navigator navigator = ((MoodSpaceApplication) this.application).firebaseMessageManager;
            if (navigator != null) {
                navigator.subscribeToTopics();
                return unit;
            }
            j.j("firebaseMessageManager");
            throw null;
        } else if (i == 3) {
            AnalyticsTracker analyticsTracker = ((MoodSpaceApplication) this.application).notificationDisplayer;
            if (analyticsTracker != null) {
                analyticsTracker.createNotificationChannels();
                return unit;
            }
            j.j("notificationDisplayer");
            throw null;
        } else if (i == 4) {
            ReminderScheduler reminderScheduler = ((MoodSpaceApplication) this.application).reminderManager;
            if (reminderScheduler == null) {
                j.j("reminderManager");
                throw null;
            }
            // The stored reminders are read once here and the same iterable is walked below.
            Iterable<Reminder> reminders = reminderScheduler.reminderRepository.getAll();
            ArrayList<Reminder> arrayList = new ArrayList<>(q.a.a.u(reminders, 10));
            for (Reminder reminder : reminders) {
                // Copies the reminder with its sixth property reset to 0
                arrayList.add(Reminder.copy(reminder, null, null, null, false, 0L, 0, null, null, 223));
            }
            // The reset copies are written back in one addAll call before rescheduleAll runs, so
            // the rescheduling happens after the new values are stored.
            reminderScheduler.reminderRepository.addAll(arrayList);
            reminderScheduler.rescheduleAll();
            return unit;
        } else if (i != 5) {
            throw null;
        } else {
            Presenter presenter = ((MoodSpaceApplication) this.application).analyticsService;
            if (presenter == null) {
                j.j("analyticsService");
                throw null;
            }
            // The presenter is started before any user properties are handed to showItems.
            presenter.start();
            AppServices appServices = ((MoodSpaceApplication) this.application).userPropertyHandler;
            if (appServices == null) {
                j.j("userPropertyHandler");
                throw null;
            }
            // Usage time is truncated to whole minutes, so 150000 ms becomes 2. The clouds and diary
            // repositories contribute only their sizes.
            List userProperties = kotlin.collections.CollectionsKt.listOf(new Argument[]{new BooleanArgument(appServices.paymentManager.hasUnlockedAccess()), new FlagArgument(appServices.isLegacyUserRepository.getValue()), new TimestampArgument(TimeUnit.MILLISECONDS.toMinutes(appServices.appTimeTracker.getTotalAppTime())), new IdArgument(appServices.moodSpaceKeyValueRepository.getJourneyStartedDate()), new SelectedIndexArgument(appServices.daysOfCloudsRepository.getObjects().size()), new CountArgument(appServices.selveRiaEntryRepository.getObjects().size()), new DurationArgument(appServices.mmDataManipulator.getTotalDuration()), new TwoFlagsArgument(((MoodSpaceSettings) appServices.settingsRepository.getCachedValue()).backgroundAnimationsIsEnabled, ((MoodSpaceSettings) appServices.settingsRepository.getCachedValue()).rotationParallaxIsEnabled)});
            // The eight arguments go over as one list in a fixed order; the settings value is read
            // and cast to MoodSpaceSettings twice, once for each of its two flags.
            appServices.analyticsService.showItems(userProperties);
            AppErrorReporter errorReporter = ((MoodSpaceApplication) this.application).hackDetector;
            if (errorReporter == null) {
                j.j("hackDetector");
                throw null;
            }
            // Starts true and stays true only when reading the flags succeeds and FLAG_DEBUGGABLE
            // is set: flags 0x2 AND 0x2 gives 2, which is nonzero, so it stays true, while flags 0
            // give 0 and set it false.
            boolean isDebuggable = true;
            try {
                if ((errorReporter.application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0) {
                    isDebuggable = false;
                }
            } catch (Exception exception) {
                // If reading the application info throws, the exception is recorded and the build
                // is treated as not debuggable.
                errorReporter.errorHandler.recordException(exception);
                isDebuggable = false;
            }
            if (isDebuggable) {
                Presenter presenter2 = ((MoodSpaceApplication) this.application).analyticsService;
                if (presenter2 != null) {
                    // Only a debuggable build navigates to the home route; a non-debuggable build
                    // returns from the else branch without navigating.
                    presenter2.navigate(HomeRoute.INSTANCE);
                    return unit;
                }
                j.j("analyticsService");
                throw null;
            } else {
                return unit;
            }
        }
    }

    public StartupTask(int index, Object application) {
        super(0);
        this.index = index;
        this.application = application;
    }
}
