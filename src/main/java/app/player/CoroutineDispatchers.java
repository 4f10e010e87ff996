package app.player;

import app.platform.AppDispatchers;

import m.a.n0;

/**
 * Supplies the main and IO coroutine dispatchers to code written against AppDispatchers.
 */
public final class CoroutineDispatchers implements AppDispatchers {
    @Override
    public m.a.z getMainDispatcher() {
        m.a.z defaultDispatcher = n0.a;
        return m.a.a.n_2.b;
    }

    @Override
    public m.a.z getIoDispatcher() {
        return n0.b_3;
    }
}
