/*
 * Each get() call builds a new DayPlanData, not another type, from one get() result of
 * timeWrapperProvider.
 */
package app.content.mapping;

import app.platform.TimeWrapper;

public final class SelveRiaMapperFactory implements t.a.a {
    public final t.a.a<TimeWrapper> timeWrapperProvider;

    @Override
    public Object get() {
        return new DayPlanData(this.timeWrapperProvider.get());
    }

    public SelveRiaMapperFactory(t.a.a<TimeWrapper> timeWrapperProvider) {
        this.timeWrapperProvider = timeWrapperProvider;
    }
}
