package app.player;

import app.core.model.keyboard.KeyboardState;

import boundless.pelnemex.platform.KeyboardEventListenerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Turns keyboard visibility callbacks into OPEN or CLOSED states pushed into the listener's
 * keyboardEvents.
 */
public final class KeyboardStateListener extends Lambda implements Function1 {
    public final KeyboardEventListenerImpl listenerImpl;

    @Override
    public Object invoke(Object event) {
        // The event arrives as a boxed Boolean, and unboxing a null would throw
        // NullPointerException.
        boolean isOpen = (Boolean) event;
        KeyboardEventListenerImpl listenerImpl = this.listenerImpl;
        kotlinx.coroutines.channels.ConflatedBroadcastChannel<KeyboardState> events;
        KeyboardState state;
        if (isOpen) {
            events = listenerImpl.keyboardEvents;
            state = KeyboardState.OPEN;
            events.offer(state);
        } else if (!isOpen) {
            events = listenerImpl.keyboardEvents;
            state = KeyboardState.CLOSED;
            events.offer(state);
        }
        return Unit.INSTANCE;
    }

    public KeyboardStateListener(KeyboardEventListenerImpl listenerImpl) {
        super(1);
        this.listenerImpl = listenerImpl;
    }
}
