/*
 * Binds a volume icon and seek bar to a volume view state and feeds slider moves back into the
 * presenter. setState and setModel set dirty bits 1 and 2 and request a rebind. executeBindings
 * reapplies the icon, progress and tints when bit 1 or the full-rebind bit 4 is set, and wires the
 * seek bar listener only on a full rebind. A slider change reaches onRangeSelected, which updates
 * the device volume and submits a view state built from the volume read back.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.AbsSeekBar;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindings.ImageViewBindings;
import app.bindings.ProgressBarBindings;
import app.bindings.SeekBarListener;
import app.meditation.player.ui.VolumePresenter;
import app.ui.listeners2.RangeListener;
import app.ui.markers.Flagged;

import boundless.pelnemex.R;

public class ProgressSliderBindingImpl extends ProgressSliderBinding implements RangeListener.RangeCallback {

    public long dirtyFlags = -1L;
    // listeners
    public final Flagged progressListener;

    public ProgressSliderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ProgressSliderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1],
                (SeekBar) bindings[2]);
        rootLayout.setTag(null);
        icon.setTag(null);
        seekBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        progressListener = new RangeListener(this, 1);
        invalidateAll();
    }

    /**
     * n is the new slider value. The volume is read back after it is set, so the submitted state
     * reflects what the device manager holds rather than the raw slider value. With no model set,
     * the change is dropped.
     */
    @Override
    public final void onRangeSelected(int i, final int n) {
        final VolumePresenter model = this.model;
        if (model != null) {
            i = 1;
        }
        else {
            i = 0;
        }
        if (i != 0) {
            model.deviceManager.setVolumePercent(n);
            model.submitViewState(model.mmViewStateCreator.createVolumeState(model.deviceManager.getVolumePercent()));
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final VolumePresenter.VolumeViewState state = this.state;
        // Mask 5 matches the state bit or the full-rebind bit, so a model change alone updates no
        // views.
        long dirtyState = dirtyFlags & 5L;
        int iconColor = 0;
        int progress;
        int thumbColor;
        int sliderProgressColor;
        int sliderBackgroundColor;
        int iconRes;
        if (dirtyState != 0L && state != null) {
            iconRes = state.icon;
            iconColor = state.iconColor;
            progress = state.progress;
            thumbColor = state.thumbColor;
            sliderProgressColor = state.sliderProgressColor;
            sliderBackgroundColor = state.sliderBackgroundColor;
        }
        else {
            // Without a state every value falls to 0, which clears the icon and sets the progress
            // and all tints to 0.
            iconRes = 0;
            sliderBackgroundColor = 0;
            progress = 0;
            thumbColor = 0;
            sliderProgressColor = 0;
        }
        if (dirtyState != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.icon.setImageTintList(ColorStateList.valueOf(iconColor));
            }
            ImageViewBindings.loadImageResource(this.icon, iconRes);
            final SeekBar seekBar = this.seekBar;
            // Compares first, so a state equal to the bar's current position makes no call on the
            // bar.
            if (progress != seekBar.getProgress()) {
                seekBar.setProgress(progress);
            }
            ProgressBarBindings.setBackgroundTint(this.seekBar, sliderBackgroundColor);
            ProgressBarBindings.setProgressTint(this.seekBar, sliderProgressColor);
            final AbsSeekBar absSeekBar = this.seekBar;
            // The thumb drawable is tinted directly, while the background and progress tints go
            // through ProgressBarBindings.
            absSeekBar.getThumb().setTint(thumbColor);
        }
        // A new SeekBarListener wrapping the same progressListener is attached on each full
        // rebind.
        if ((dirtyFlags & 4L) != 0L) {
            final SeekBar seekBar = this.seekBar;
            final Flagged listener = progressListener;
            seekBar.setOnSeekBarChangeListener(new SeekBarListener(listener));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone reaches both the state mask 5 and the listener step.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public void setModel(VolumePresenter model) {
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        // Property id 6 matches the model id in setVariable; id 7 is the state.
        this.notifyPropertyChanged(6);
        this.requestRebind();
    }

    @Override
    public void setState(VolumePresenter.VolumeViewState state) {
        this.state = state;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(7);
        this.requestRebind();
    }

    /**
     * Id 7 goes to setState and 6 to setModel; other ids return false.
     */
    @Override
    public boolean setVariable(final int n, final Object o) {
        boolean b = true;
        if (7 == n) {
            this.setState((VolumePresenter.VolumeViewState) o);
        }
        else if (6 == n) {
            this.setModel((VolumePresenter) o);
        }
        else {
            b = false;
        }
        return b;
    }
}
