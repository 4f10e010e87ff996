/*
 * Keeps a volume slider state in step with the device volume. The constructor publishes a state
 * built from the current volume percent and logs a throwable when the device reports fixed volume.
 * onCreated installs a callback on the device listener that publishes a fresh state for each new
 * volume, and onFinished removes it. VolumeViewState is the plain value that the creator produces,
 * compared field by field.
 */
package app.meditation.player.ui;

import app.billing.error.MessageException;
import app.platform.AppDispatchers;
import app.platform.AppLogger;
import app.platform.PlaybackController;
import app.core.platform.device.SystemDeviceListener;
import app.viewmodel.BaseViewModel;
import app.core.ui.contract.DeviceListener;
import app.meditation.MeditationViewStateCreator;
import app.util.AppUtilsKt;

import u.p.a.l;
import kotlin.jvm.functions.Function1;

public final class VolumePresenter extends BaseViewModel {

    public final MeditationViewStateCreator mmViewStateCreator;

    public final PlaybackController deviceManager;

    /**
     * Cast to SystemDeviceListener in onCreated and onFinished, so any other DeviceListener type
     * raises ClassCastException there.
     */
    public final DeviceListener deviceListener;

    public VolumeViewState viewState;

    @Override
    public void setViewState(BaseViewModel.ViewState viewState) {
        this.viewState = ((VolumeViewState) viewState);
    }

    @Override
    public void onFinished() {
        // Clearing onVolumeChanged after the base teardown stops later volume changes from
        // submitting states to a finished presenter.
        super.onFinished();
        ((SystemDeviceListener) deviceListener).onVolumeChanged = null;
    }

    @Override
    public void onCreated() {
        super.onCreated();
        DeviceListener listener = deviceListener;
        // Each reported volume is unboxed and turned into a whole new state by createVolumeState;
        // nothing is merged with the previous state.
        Function1<Integer, kotlin.Unit> volumeCallback = volume -> {
            int intValue = volume.intValue();
            submitViewState(mmViewStateCreator.createVolumeState(intValue));
            return u.l.a;
        };
        ((SystemDeviceListener) listener).onVolumeChanged = volumeCallback;
    }

    public VolumePresenter(MeditationViewStateCreator mmViewStateCreator, PlaybackController deviceManager, DeviceListener deviceListener, AppLogger logger, AppDispatchers dispatcherProvider) {
        super(dispatcherProvider, logger);
        this.mmViewStateCreator = mmViewStateCreator;
        this.deviceManager = deviceManager;
        this.deviceListener = deviceListener;
        // An all-zero placeholder (mask 63) held until the submit below supplies the state for the
        // current volume.
        this.viewState = new VolumeViewState(0, 0, 0, 0, 0, 0, 63);
        submitViewState(mmViewStateCreator.createVolumeState(deviceManager.getVolumePercent()));
        // The throwable is only logged, and the presenter carries on as usual on fixed-volume
        // devices.
        if (deviceManager.isVolumeFixed())
            logger.logThrowable(new MessageException("Device is fixed volume, so the users ears are getting blasted off"), true, null);
    }

    public static final class VolumeViewState implements BaseViewModel.ViewState {

        public final int progress;

        public final int icon;

        public final int iconColor;

        public final int sliderProgressColor;

        public final int sliderBackgroundColor;

        public final int thumbColor;

        // Each set bit of mask replaces the matching argument with 0.
        public VolumeViewState(int progress, int icon, int iconColor, int sliderProgressColor, int sliderBackgroundColor, int thumbColor, int mask) {
            // Mask 63 zeroes all six fields, while mask 0 keeps every argument. For example, mask
            // 1 with progress 40 stores 0 and keeps the other five.
            this.progress = (mask & 1) != 0 ? 0 : progress;
            this.icon = (mask & 2) != 0 ? 0 : icon;
            this.iconColor = (mask & 4) != 0 ? 0 : iconColor;
            this.sliderProgressColor = (mask & 8) != 0 ? 0 : sliderProgressColor;
            this.sliderBackgroundColor = (mask & 16) != 0 ? 0 : sliderBackgroundColor;
            this.thumbColor = (mask & 32) != 0 ? 0 : thumbColor;
        }

        public VolumeViewState() {
            this(0, 0, 0, 0, 0, 0, 63);
        }

        public VolumeViewState(int progress, int icon, int iconColor, int sliderProgressColor, int sliderBackgroundColor, int thumbColor) {
            this.progress = progress;
            this.icon = icon;
            this.iconColor = iconColor;
            this.sliderProgressColor = sliderProgressColor;
            this.sliderBackgroundColor = sliderBackgroundColor;
            this.thumbColor = thumbColor;
        }

        /**
         * Plain int comparison of all six fields, consistent with the 31-based hashCode below.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof VolumeViewState) {
                    VolumeViewState that = (VolumeViewState) other;
                    if (progress == that.progress && icon == that.icon && iconColor == that.iconColor && sliderProgressColor == that.sliderProgressColor && sliderBackgroundColor == that.sliderBackgroundColor && thumbColor == that.thumbColor)
                        return true;
                }

                return false;
            }

            return true;
        }

        public int hashCode() {
            return ((((progress * 31 + icon) * 31 + iconColor) * 31 + sliderProgressColor) * 31 + sliderBackgroundColor) * 31 + thumbColor;
        }

        public String toString() {
            return "ViewState(progress=" + this.progress + ", icon=" + this.icon + ", iconColor=" + this.iconColor + ", sliderProgressColor=" + this.sliderProgressColor + ", sliderBackgroundColor=" + this.sliderBackgroundColor + ", thumbColor=" + this.thumbColor + ")";
        }
    }
}
