/*
 * Holds one public, reassignable callback and no logic; any code that invokes it must check it for
 * null first.
 */
package app.core.platform.device;

import app.core.ui.contract.DeviceListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Holds the callback told of music volume changes, 0 to 100; null when nobody listens.
 */
public final class SystemDeviceListener implements DeviceListener {
    public Function1<Integer, Unit> onVolumeChanged;
}
