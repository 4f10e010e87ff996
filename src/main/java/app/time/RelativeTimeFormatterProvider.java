/*
 * Creates a new RelativeTimeFormatter on every get call, taking a TimeWrapper and StringResources
 * from their providers at that moment, so each formatter builds its own lazy formatters.
 */
package app.time;

import app.platform.StringResources;
import app.platform.TimeWrapper;

import javax.inject.Provider;

public final class RelativeTimeFormatterProvider implements Provider<RelativeTimeFormatter> {
    public final Provider<TimeWrapper> timeWrapperProvider;
    public final Provider<StringResources> resourcesProvider;

    public RelativeTimeFormatterProvider(Provider<TimeWrapper> timeWrapperProvider, Provider<StringResources> resourcesProvider) {
        this.timeWrapperProvider = timeWrapperProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public RelativeTimeFormatter get() {
        TimeWrapper timeWrapper = timeWrapperProvider.get();
        StringResources resources = resourcesProvider.get();
        return new RelativeTimeFormatter(timeWrapper, resources);
    }
}
