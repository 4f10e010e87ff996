/*
 * Injection provider that creates a new KeyboardEventListenerImpl on each get, bound to the
 * MoodSpaceActivity its activity provider returns at that moment, so any scoping is left to that
 * provider.
 */
package app.player;

import boundless.pelnemex.platform.KeyboardEventListenerImpl;
import boundless.pelnemex.ui.MoodSpaceActivity;

import javax.inject.Provider;

public final class KeyboardEventListenerFactory implements Provider {
    public final Provider<MoodSpaceActivity> activityProvider;

    @Override
    public Object get() {
        MoodSpaceActivity activity = activityProvider.get();
        return new KeyboardEventListenerImpl(activity);
    }

    public KeyboardEventListenerFactory(Provider<MoodSpaceActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }
}
