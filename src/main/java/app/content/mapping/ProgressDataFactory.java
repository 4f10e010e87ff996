package app.content.mapping;

import app.platform.TimeWrapper;

/**
 * Builds a new ProgressData on each get(), reading the provider each time.
 */
public final class ProgressDataFactory implements javax.inject.Provider {
    public final javax.inject.Provider<TimeWrapper> timeWrapperProvider;

    @Override
    public Object get() {
        return new ProgressData(this.timeWrapperProvider.get());
    }

    public ProgressDataFactory(javax.inject.Provider<TimeWrapper> timeWrapperProvider) {
        this.timeWrapperProvider = timeWrapperProvider;
    }
}
