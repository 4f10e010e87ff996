package app.core.ui.contract;

/**
 * Reports changes of the device's state to the screens.
 */
public interface DeviceListener {
}
