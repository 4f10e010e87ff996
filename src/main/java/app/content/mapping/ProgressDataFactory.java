/*
 * Each get() call builds a new ProgressData around one get() result of timeWrapperProvider.
 */
package app.content.mapping;

import app.platform.TimeWrapper;

public final class ProgressDataFactory implements t.a.a {
    public final t.a.a<TimeWrapper> timeWrapperProvider;

    @Override
    public Object get() {
        return new ProgressData(this.timeWrapperProvider.get());
    }

    public ProgressDataFactory(t.a.a<TimeWrapper> timeWrapperProvider) {
        this.timeWrapperProvider = timeWrapperProvider;
    }
}
