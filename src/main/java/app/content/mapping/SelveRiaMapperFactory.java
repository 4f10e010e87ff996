package app.content.mapping;

import app.platform.TimeWrapper;

/**
 * Each get() returns a new DayPlanData built from the TimeWrapper provider.
 */
public final class SelveRiaMapperFactory implements javax.inject.Provider {
    public final javax.inject.Provider<TimeWrapper> timeWrapperProvider;

    @Override
    public Object get() {
        return new DayPlanData(this.timeWrapperProvider.get());
    }

    public SelveRiaMapperFactory(javax.inject.Provider<TimeWrapper> timeWrapperProvider) {
        this.timeWrapperProvider = timeWrapperProvider;
    }
}
