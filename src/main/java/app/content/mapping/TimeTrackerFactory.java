package app.content.mapping;

import app.platform.TimeWrapper;

/**
 * Builds a new TimeTracker on each get(), reading the provider each time.
 */
public final class TimeTrackerFactory implements javax.inject.Provider {
    public final javax.inject.Provider<TimeWrapper> timeWrapperProvider;

    @Override
    public Object get() {
        return new TimeTracker(this.timeWrapperProvider.get());
    }

    public TimeTrackerFactory(javax.inject.Provider<TimeWrapper> timeWrapperProvider) {
        this.timeWrapperProvider = timeWrapperProvider;
    }
}
