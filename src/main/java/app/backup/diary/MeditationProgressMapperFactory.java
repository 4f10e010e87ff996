package app.backup.diary;

import app.platform.KeyTimeConverter;

public final class MeditationProgressMapperFactory implements javax.inject.Provider {
    public final javax.inject.Provider<KeyTimeConverter> dataTransferTimeHandlerProvider;

    public MeditationProgressMapperFactory(javax.inject.Provider<KeyTimeConverter> dataTransferTimeHandlerProvider) {
        this.dataTransferTimeHandlerProvider = dataTransferTimeHandlerProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        Object dataTransferTimeHandler = this.dataTransferTimeHandlerProvider.get();
        return new MeditationProgressMapper((KeyTimeConverter) dataTransferTimeHandler);
    }
}
