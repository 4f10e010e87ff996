/*
 * Each get() call builds a new TimeTracker around one get() result of timeWrapperProvider.
 */
package app.content.mapping;

import app.platform.TimeWrapper;

public final class TimeTrackerFactory implements t.a.a {
    public final t.a.a<TimeWrapper> timeWrapperProvider;

    @Override
    public Object get() {
        return new TimeTracker(this.timeWrapperProvider.get());
    }

    public TimeTrackerFactory(t.a.a<TimeWrapper> timeWrapperProvider) {
        this.timeWrapperProvider = timeWrapperProvider;
    }
}
