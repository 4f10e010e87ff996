package app.player;

import android.os.Build;

import app.platform.NamedValue;

public final class DeviceInfo implements NamedValue {
    @Override
    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    @Override
    public int getSdkVersion() {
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
