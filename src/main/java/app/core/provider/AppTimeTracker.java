/*
 * Tracks how long the app is used. It keeps the last lifecycle phase and the foreground start
 * time, which TaskInfoChangeListener updates so that each foreground stretch is added to the total
 * stored in preferences. getTotalAppTime then reports that stored total, corrected by the
 * meditation time that is not legacy. The collaborators are public fields so the listener can
 * reach the logger, clock and preferences directly. A coroutine scope on the IO dispatcher is also
 * kept.
 */
package app.core.provider;

import app.billing.error.MessageException;
import app.content.data.ExampleRepository;
import app.content.data.GeneralPreferences;
import app.platform.AppDispatchers;
import app.platform.AppLifecycle;
import app.platform.AppLogger;
import app.platform.AppScheduler;
import app.platform.TimeWrapper;
import meditation.MeditationProgress;
import app.util.AppUtilsKt;

public final class AppTimeTracker {
    /**
     * Last lifecycle phase seen. It is null until the first phase arrives, so the first phase
     * never counts as a repeat.
     */
    public AppLifecycle.Phase lastTaskInfo;
    public final AppLifecycle taskInfoProvider;
    public final GeneralPreferences moodSpaceKeyValueRepository;
    public final AppLogger logger;
    public final TimeWrapper timeWrapper;
    public final ExampleRepository meditationProgressRepository;
    public final AppScheduler ourScheduler;
    public final AppDispatchers dispatcherProvider;
    public final u.d_2 scope;
    /**
     * Clock reading taken at the latest FOREGROUND phase and null otherwise; a BACKGROUND phase
     * requires it to be set.
     */
    public Long foregroundStartTime;

    public AppTimeTracker(AppLifecycle taskInfoProvider, GeneralPreferences moodSpaceKeyValueRepository, AppLogger logger, TimeWrapper timeWrapper, ExampleRepository meditationProgressRepository, AppScheduler ourScheduler, AppDispatchers dispatcherProvider) {
        this.taskInfoProvider = taskInfoProvider;
        this.moodSpaceKeyValueRepository = moodSpaceKeyValueRepository;
        this.logger = logger;
        this.timeWrapper = timeWrapper;
        this.meditationProgressRepository = meditationProgressRepository;
        this.ourScheduler = ourScheduler;
        this.dispatcherProvider = dispatcherProvider;
        // The scope is created lazily on first use
        this.scope = q.a.a.i0(new u.p.a.a() {
            @Override
            public Object invoke() {
                return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(AppTimeTracker.this.dispatcherProvider.getIoDispatcher());
            }
        });
    }

    /**
     * Sums timeMeditated over all stored progress entries and subtracts the legacy meditated time
     * to get a correction, which is then taken off the stored total. Example: entries of 300000
     * and 200000 with 100000 legacy give 400000, so a stored total of 1000000 returns 600000.
     */
    public final long getTotalAppTime() {
        long appTimeMs = 0;
        for (MeditationProgress progress : this.meditationProgressRepository.getObjects()) {
            appTimeMs += progress.timeMeditated;
        }
        appTimeMs -= this.moodSpaceKeyValueRepository.getLegacyTimeMeditated();

        // A negative correction is only logged. It is still subtracted, which makes the returned
        // value larger than the stored total.
        if (appTimeMs < 0) {
            this.logger.logThrowable(new MessageException("Legacy time correction is less than zero correction = " + appTimeMs), true, null);
        }

        return this.moodSpaceKeyValueRepository.getTotalAppTime() - appTimeMs;
    }

}
