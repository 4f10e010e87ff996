package app.player;

import app.platform.AppDispatchers;

import m.a.n0;

/**
 * Supplies the main and IO coroutine dispatchers to code written against AppDispatchers.
 */
public final class CoroutineDispatchers implements AppDispatchers {
    @Override
    public kotlinx.coroutines.CoroutineDispatcher getMainDispatcher() {
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = n0.a;
        return m.a.a.n_2.b;
    }

    @Override
    public kotlinx.coroutines.CoroutineDispatcher getIoDispatcher() {
        return n0.b_3;
    }
}
