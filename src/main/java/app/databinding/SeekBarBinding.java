/*
 * Binds one slider section. The section state drives the container tint, the slider's progress and
 * colours, the thumb colour, the label text and colour, and whether touch feedback is active. Two
 * long-lived callback objects turn user input into listener calls that carry the state's
 * sectionId: drag changes reach onRangeSelected through a SeekBarListener, and touches reach
 * onIndexSelected through the TouchFeedbackListener built around touchListener. setVariable sets
 * dirty bits 0x1 (state) or 0x2 (listener), invalidateAll sets 0x4, and executeBindings consumes
 * them.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.os.Build;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.bindings.ProgressBarBindings;
import app.bindings.RefreshAction;
import app.bindings.SeekBarListener;
import app.ui.markers.Flagged;
import app.ui.markers.Tagged;
import app.ui.listeners.TouchFeedbackListener;
import app.ui.state.SectionValueListener;
import app.ui.state.SeekBarSectionViewState;
import app.ui.state.TitleListener;
import app.ui.listeners2.IndexedListener;
import app.ui.listeners2.RangeListener;

import boundless.moodgym.R;

public class SeekBarBinding extends SeekBarBaseBinding implements RangeListener.RangeCallback, IndexedListener.IndexedCallback {

    /**
     * Bits are 0x1 state, 0x2 listener and 0x4 full refresh; invalidateAll in the constructor
     * overwrites the -1 start value.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout container;

    /**
     * Built once with source ids 2 and 1 and reused across passes; they read the current state and
     * listener only when they fire.
     */
    public final Flagged progressListener;
    public final Tagged touchListener;

    public SeekBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, null, null));
    }

    private SeekBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Slot 2 is the SeekBar, 1 the label and 0 the container.
        super(bindingComponent, rootView, 0, (SeekBar) bindings[2], (TextView) bindings[1]);

        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.seekBar.setTag(null);
        this.label.setTag(null);

        rootView.setTag(R.id.dataBinding, this);
        progressListener = new RangeListener(this, 2);
        touchListener = new IndexedListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the flags under the lock, so a setVariable made during the pass
        // schedules another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SeekBarSectionViewState _state = this.mItem;
        int _stateSliderBackgroundColor = 0;
        int _stateSliderProgressColor = 0;
        boolean _stateSectionEnabled = false;
        String _stateTitle = null;
        int _stateThumbColor = 0;
        int _stateProgress = 0;
        int _stateTitleTextColor = 0;
        int _stateBackgroundColor = 0;

        // 0x5 matches a state change or a full refresh. A listener-only change (0x2) reads nothing
        // and updates no view, because the callbacks fetch mListener when they fire. With a null
        // state every colour and the progress are 0, the title is null and sectionEnabled is
        // false.
        if ((dirtyFlags & 0x5) != 0) {


                if (_state != null) {
                    // read item.sliderBackgroundColor
                    _stateSliderBackgroundColor = _state.sliderBackgroundColor;
                    // read item.sliderProgressColor
                    _stateSliderProgressColor = _state.sliderProgressColor;
                    // read item.sectionEnabled
                    _stateSectionEnabled = _state.sectionEnabled;
                    // read item.title
                    _stateTitle = _state.title;
                    // read item.thumbColor
                    _stateThumbColor = _state.thumbColor;
                    // read item.progress
                    _stateProgress = _state.progress;
                    // read item.titleTextColor
                    _stateTitleTextColor = _state.titleTextColor;
                    // read item.backgroundColor
                    _stateBackgroundColor = _state.backgroundColor;
                }
        }
        if ((dirtyFlags & 0x5) != 0) {

            // Background tint lists need API 21; below that the container keeps its layout
            // background.
            if (Build.VERSION.SDK_INT >= 21) {
                this.container.setBackgroundTintList(ColorStateList.valueOf(_stateBackgroundColor));
            }
            // Skips setProgress when the bar already shows the value, so a state that echoes the
            // user's position (say 40 after a drag to 40) leaves the bar untouched.
            if (_stateProgress != this.seekBar.getProgress()) {
                this.seekBar.setProgress(_stateProgress);
            }
            // Track and progress tints are set through the ProgressBarBindings helpers.
            ProgressBarBindings.setBackgroundTint(this.seekBar, _stateSliderBackgroundColor);
            ProgressBarBindings.setProgressTint(this.seekBar, _stateSliderProgressColor);
            // The thumb drawable is tinted in place. The touch listener after it is created anew
            // on each state change, so it always carries the current sectionEnabled flag.
            this.seekBar.getThumb().setTint(_stateThumbColor);
            // bit mask 24 leaves the two trailing null arguments at their defaults
            this.seekBar.setOnTouchListener(new TouchFeedbackListener(_stateSectionEnabled, _stateSectionEnabled, new RefreshAction(this.touchListener), null, null, 24));
            TextViewBindingAdapter.setText(this.label, _stateTitle);
            this.label.setTextColor(_stateTitleTextColor);
        }
        // Only a full refresh installs the change listener; it wraps the long-lived
        // progressListener, so later state changes need no new one.
        if ((dirtyFlags & 0x4) != 0) {

            this.seekBar.setOnSeekBarChangeListener(new SeekBarListener(this.progressListener));
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 7 is the section state and id 5 the listener; other ids return false.
        if (7 == variableId) {
            this.mItem = (SeekBarSectionViewState) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        } else if (5 == variableId) {
            this.mListener = (SectionValueListener) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onRangeSelected(int sourceId, int progress) {

        SeekBarSectionViewState state = this.mItem;
        SectionValueListener callback = this.mListener;

        boolean _halfway_1 = false;
        boolean _halfway_2 = false;
        _halfway_1 = (callback != null);
        _halfway_2 = (state != null);

        if (_halfway_1) {
            if (_halfway_2) {
                callback.onSectionChanged(state.sectionId, progress);
            }
        }
    }
    @Override
    public final void onIndexSelected(int sourceId) {

        SeekBarSectionViewState state = this.mItem;
        TitleListener callback = this.mListener;

        boolean _halfway_1 = false;
        boolean _halfway_2 = false;
        _halfway_1 = (callback != null);
        _halfway_2 = (state != null);

        if (_halfway_1) {
            if (_halfway_2) {
                callback.onTitleChanged(state.sectionId);
            }
        }
    }
}
