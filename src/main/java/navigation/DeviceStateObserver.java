/*
 * Connects an activity's volume-key hook to a replaceable listener. Each key press reads the
 * current volume percent from the playback controller and passes it to whichever listener is set
 * at that moment.
 */
package navigation;

import app.platform.PlaybackController;
import app.ui.host.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ui.contract.ViewMarker;

public final class DeviceStateObserver implements ViewMarker {
    public Function1<? super Integer, Unit> listener;
    public final BaseActivity superchargedActivity;

    public DeviceStateObserver(BaseActivity superchargedActivity, PlaybackController deviceManager) {
        this.superchargedActivity = superchargedActivity;
        // Forwards volume key presses to the current listener with the device state
        superchargedActivity.volumeKeyAction = () -> {
            // The field is read at press time, so assigning or clearing listener later takes
            // effect without re-registering; when it is null, presses are ignored.
            Function1<? super Integer, Unit> currentListener = this.listener;
            if (currentListener != null) {
                currentListener.invoke(deviceManager.getVolumePercent());
            }
            return Unit.INSTANCE;
        };
    }
}
