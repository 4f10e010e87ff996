/*
 * Stateless provider that returns a new TaskInfoProviderImpl on each get; Holder keeps one shared
 * factory, created when Holder is first used.
 */
package app.player;

import boundless.pelnemex.platform.TaskInfoProviderImpl;

import javax.inject.Provider;

public final class TaskInfoProviderFactory implements Provider {
    @Override
    public Object get() {
        return new TaskInfoProviderImpl();
    }

    public static final class Holder {
        public static final TaskInfoProviderFactory INSTANCE = new TaskInfoProviderFactory();
    }
}
