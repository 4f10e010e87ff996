/*
 * Each get() call builds a new CloudMapper from one get() result of timeWrapperProvider.
 */
package app.content.mapping;

import app.platform.TimeWrapper;

public final class CloudMapperFactory implements t.a.a {
    public final t.a.a<TimeWrapper> timeWrapperProvider;

    @Override
    public Object get() {
        return new CloudMapper(this.timeWrapperProvider.get());
    }

    public CloudMapperFactory(t.a.a<TimeWrapper> timeWrapperProvider) {
        this.timeWrapperProvider = timeWrapperProvider;
    }
}
