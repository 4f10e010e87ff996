/*
 * Builds a new MeditationProgressMapper on each get call, passing it the KeyTimeConverter fetched
 * from the stored field; a value of another type fails at the cast.
 */
package app.backup.diary;

import app.platform.KeyTimeConverter;

public final class MeditationProgressMapperFactory implements t.a.a {
    public final t.a.a<KeyTimeConverter> dataTransferTimeHandlerProvider;

    public MeditationProgressMapperFactory(t.a.a<KeyTimeConverter> dataTransferTimeHandlerProvider) {
        this.dataTransferTimeHandlerProvider = dataTransferTimeHandlerProvider;
    }

    @Override // t.a.a
    public Object get() {
        Object dataTransferTimeHandler = this.dataTransferTimeHandlerProvider.get();
        return new MeditationProgressMapper((KeyTimeConverter) dataTransferTimeHandler);
    }
}
