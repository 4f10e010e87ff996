/*
 * Builds a new DayOfPlansMapper on each get call from a KeyTimeConverter and a TimeWrapper, each
 * fetched from its stored field and cast to the constructor's parameter type; a value of another
 * type fails with ClassCastException.
 */
package app.backup.diary;

import app.platform.KeyTimeConverter;
import app.platform.TimeWrapper;

public final class DayOfPlansMapperFactory implements t.a.a {
    public final t.a.a<KeyTimeConverter> dataTransferTimeHandlerProvider;
    public final t.a.a<TimeWrapper> timeWrapperProvider;

    public DayOfPlansMapperFactory(t.a.a<KeyTimeConverter> dataTransferTimeHandlerProvider, t.a.a<TimeWrapper> timeWrapperProvider) {
        this.dataTransferTimeHandlerProvider = dataTransferTimeHandlerProvider;
        this.timeWrapperProvider = timeWrapperProvider;
    }

    @Override // t.a.a
    public Object get() {
        Object dataTransferTimeHandler = this.dataTransferTimeHandlerProvider.get();
        Object timeWrapper = this.timeWrapperProvider.get();
        return new DayOfPlansMapper((KeyTimeConverter) dataTransferTimeHandler, (TimeWrapper) timeWrapper);
    }
}
