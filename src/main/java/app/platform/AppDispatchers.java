package app.platform;

import m.a.z;

/**
 * Exposes two separate values, one for default work and one for IO.
 */
public interface AppDispatchers {
  z getDefault();

  z getIo();
}
