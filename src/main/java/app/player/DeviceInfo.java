package app.player;

import android.os.Build;

import app.platform.NamedValue;

/**
 * NamedValue's getValue is the manufacturer and getId the SDK level.
 */
public final class DeviceInfo implements NamedValue {
    @Override
    public String getValue() {
        return Build.MANUFACTURER;
    }

    @Override
    public int getId() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Build.DEVICE is the device code name, not a user-facing model name.
     */
    @Override
    public String name() {
        return Build.DEVICE;
    }
}
