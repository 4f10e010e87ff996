/*
 * Stateless provider that makes a new CoroutineDispatchers on each get; Holder keeps one shared
 * factory, created when Holder is first used.
 */
package app.player;

import javax.inject.Provider;

public final class CoroutineDispatchersFactory implements Provider {
    @Override
    public Object get() {
        return new CoroutineDispatchers();
    }

    public static final class Holder {
        public static final CoroutineDispatchersFactory INSTANCE = new CoroutineDispatchersFactory();
    }
}
