/*
 * Maps the app's main and IO dispatcher requests straight to the kotlinx Dispatchers.Main and
 * Dispatchers.IO singletons, so an instance holds no state of its own.
 */
package app.player;

import app.platform.AppDispatchers;


public final class CoroutineDispatchers implements AppDispatchers {
    @Override
    public kotlinx.coroutines.CoroutineDispatcher getMainDispatcher() {
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        return kotlinx.coroutines.Dispatchers.getMain();
    }

    @Override
    public kotlinx.coroutines.CoroutineDispatcher getIoDispatcher() {
        return kotlinx.coroutines.Dispatchers.getIO();
    }
}
