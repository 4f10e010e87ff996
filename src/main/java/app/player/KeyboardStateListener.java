/*
 * Each call emits one DrawerState into the shared flow of the listener given at construction, then
 * returns Unit.
 */
package app.player;

import app.ui.DrawerState;

import boundless.pelnemex.platform.KeyboardEventListenerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Turns keyboard visibility callbacks into OPEN or CLOSED states pushed into the listener's
 * closedEvents.
 */
public final class KeyboardStateListener extends Lambda implements Function1 {
    public final KeyboardEventListenerImpl listenerImpl;

    @Override
    public Object invoke(Object event) {
        // The argument must be a non-null Boolean; anything else fails the cast or the unboxing
        // with an exception.
        boolean isOpen = (Boolean) event;
        KeyboardEventListenerImpl listenerImpl = this.listenerImpl;
        kotlinx.coroutines.flow.MutableSharedFlow<DrawerState> events;
        DrawerState state;
        if (isOpen) {
            events = listenerImpl.getClosedEvents();
            state = DrawerState.OPEN;
            // tryEmit never suspends, and its boolean result is ignored, so a state the flow
            // cannot accept at once is not retried.
            events.tryEmit(state);
        } else if (!isOpen) {
            events = listenerImpl.getClosedEvents();
            state = DrawerState.CLOSED;
            events.tryEmit(state);
        }
        return Unit.INSTANCE;
    }

    public KeyboardStateListener(KeyboardEventListenerImpl listenerImpl) {
        super(1);
        this.listenerImpl = listenerImpl;
    }
}
