package app.platform;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Exposes two dispatchers: the main thread and IO.
 */
public interface AppDispatchers {
  CoroutineDispatcher getMainDispatcher();

  CoroutineDispatcher getIoDispatcher();
}
