/*
 * Builds a new DayOfCloudsMapper on each get call, passing it the KeyTimeConverter obtained from
 * the stored field and cast to that type.
 */
package app.backup.diary;

import app.platform.KeyTimeConverter;

public final class DayOfCloudsMapperFactory implements t.a.a {
    public final t.a.a<KeyTimeConverter> dataTransferTimeHandlerProvider;

    public DayOfCloudsMapperFactory(t.a.a<KeyTimeConverter> dataTransferTimeHandlerProvider) {
        this.dataTransferTimeHandlerProvider = dataTransferTimeHandlerProvider;
    }

    @Override // t.a.a
    public Object get() {
        Object dataTransferTimeHandler = this.dataTransferTimeHandlerProvider.get();
        return new DayOfCloudsMapper((KeyTimeConverter) dataTransferTimeHandler);
    }
}
