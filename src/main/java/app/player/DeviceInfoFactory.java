/*
 * Stateless provider returning a new DeviceInfo on each get, with Holder keeping one shared
 * factory.
 */
package app.player;

import javax.inject.Provider;

public final class DeviceInfoFactory implements Provider {
    @Override
    public Object get() {
        return new DeviceInfo();
    }

    public static final class Holder {
        public static final DeviceInfoFactory INSTANCE = new DeviceInfoFactory();
    }
}
