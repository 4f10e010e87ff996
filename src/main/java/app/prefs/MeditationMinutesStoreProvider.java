/*
 * Hands out a new MeditationMinutesStore on each get(). Holder keeps one shared provider, created
 * when Holder is first accessed.
 */
package app.prefs;

import javax.inject.Provider;

public final class MeditationMinutesStoreProvider implements Provider {

    @Override public Object get() {
        return new MeditationMinutesStore();
    }

    // Shared instance of this stateless provider.
    public static final class Holder {
        public static final MeditationMinutesStoreProvider INSTANCE =
                new MeditationMinutesStoreProvider();
    }
}
