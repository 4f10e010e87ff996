package app.backup.diary;

import app.platform.KeyTimeConverter;
import app.platform.TimeWrapper;

public final class DayOfPlansMapperFactory implements javax.inject.Provider {
    public final javax.inject.Provider<KeyTimeConverter> dataTransferTimeHandlerProvider;
    public final javax.inject.Provider<TimeWrapper> timeWrapperProvider;

    public DayOfPlansMapperFactory(javax.inject.Provider<KeyTimeConverter> dataTransferTimeHandlerProvider, javax.inject.Provider<TimeWrapper> timeWrapperProvider) {
        this.dataTransferTimeHandlerProvider = dataTransferTimeHandlerProvider;
        this.timeWrapperProvider = timeWrapperProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        Object dataTransferTimeHandler = this.dataTransferTimeHandlerProvider.get();
        Object timeWrapper = this.timeWrapperProvider.get();
        return new DayOfPlansMapper((KeyTimeConverter) dataTransferTimeHandler, (TimeWrapper) timeWrapper);
    }
}
