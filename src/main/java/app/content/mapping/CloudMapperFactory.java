package app.content.mapping;

import app.platform.TimeWrapper;

/**
 * Builds a new CloudMapper on each get(), reading the TimeWrapper provider each time.
 */
public final class CloudMapperFactory implements javax.inject.Provider {
    public final javax.inject.Provider<TimeWrapper> timeWrapperProvider;

    @Override
    public Object get() {
        return new CloudMapper(this.timeWrapperProvider.get());
    }

    public CloudMapperFactory(javax.inject.Provider<TimeWrapper> timeWrapperProvider) {
        this.timeWrapperProvider = timeWrapperProvider;
    }
}
