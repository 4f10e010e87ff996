package app.platform;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Exposes two separate values, one for default work and one for IO.
 */
public interface AppDispatchers {
  CoroutineDispatcher getDefault();

  CoroutineDispatcher getIo();
}
