/*
 * Hands out a new ReminderSettingsStore on each get(). Holder keeps one shared provider, created
 * when Holder is first accessed.
 */
package app.prefs;

import javax.inject.Provider;

public final class ReminderSettingsStoreProvider implements Provider {

    @Override public Object get() {
        return new ReminderSettingsStore();
    }

    // Shared instance of this stateless provider.
    public static final class Holder {
        public static final ReminderSettingsStoreProvider INSTANCE =
                new ReminderSettingsStoreProvider();
    }
}
