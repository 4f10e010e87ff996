package app.core.provider;

import java.util.Objects;

import app.content.data.GeneralPreferences;
import app.domain.repository.base.PreferenceRepository;
import app.platform.AppLifecycle;
import app.util.AppUtilsKt;

/**
 * Receives each lifecycle phase and adds every foreground stretch to the stored total app time.
 */
public final class TaskInfoChangeListener extends u.p.b.k implements u.p.a.l {
    public final AppTimeTracker appTimeTracker;

    public TaskInfoChangeListener(AppTimeTracker appTimeTracker) {
        super(1);
        this.appTimeTracker = appTimeTracker;
    }

    @Override
    public Object j(Object value) {
        final AppLifecycle.Phase taskInfo = (AppLifecycle.Phase) value;

        AppTimeTracker appTimeTracker = this.appTimeTracker;
        // A repeated phase is only logged and otherwise ignored, so a second FOREGROUND
        // keeps the earlier start time.
        if (appTimeTracker.lastTaskInfo == taskInfo) {
            appTimeTracker.logger.logInfo(null, "This task info = " + taskInfo + " matches the last task info " + appTimeTracker.lastTaskInfo);
            return u.l.a;
        }

        if (taskInfo == AppLifecycle.Phase.FOREGROUND) {
            appTimeTracker.foregroundStartTime = appTimeTracker.timeWrapper.now();
        } else if (taskInfo == AppLifecycle.Phase.BACKGROUND) {
            // Add the time spent in the foreground to the stored total
            long now = appTimeTracker.timeWrapper.now();
            Long startTime = appTimeTracker.foregroundStartTime;
            // A BACKGROUND with no earlier FOREGROUND throws here, because the start time is null.
            Objects.requireNonNull(startTime);

            // Example: a start of 10000 and a current time of 70000 add 60000 to the stored total.
            long durationInForeground = now - startTime;
            long totalAppTime = appTimeTracker.moodSpaceKeyValueRepository.getTotalAppTime();

            PreferenceRepository preferenceRepository = appTimeTracker.moodSpaceKeyValueRepository;
            preferenceRepository.putValue(GeneralPreferences.Key.TOTAL_APP_TIME.name(), totalAppTime + durationInForeground);

            // The start time is cleared; a second BACKGROUND in a row is ignored above.
            appTimeTracker.foregroundStartTime = null;
        }

        appTimeTracker.lastTaskInfo = taskInfo;
        return u.l.a;
    }

}
