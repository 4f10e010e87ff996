/*
 * Builds a new MinimumDurationRunner on each get(), with the TimeWrapper that timeWrapperProvider
 * returns at that call; the constructor only stores the provider.
 */
package app.core.provider;

import app.platform.TimeWrapper;

import t.a.a;
import javax.inject.Provider;

public final class MinimumDurationRunnerFactory implements a {
    public final a<TimeWrapper> timeWrapperProvider;

    @Override
    public Object get() {
        return new MinimumDurationRunner(
                this.timeWrapperProvider.get()
        );
    }

    public MinimumDurationRunnerFactory(a<TimeWrapper> timeWrapperProvider) {
        super();
        this.timeWrapperProvider = timeWrapperProvider;
    }
}
