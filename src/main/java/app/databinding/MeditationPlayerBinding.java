/*
 * Binds the meditation player. executeBindings reads progress, colours, the remaining time and
 * button visibilities from mPlayerState and applies them to the play/pause button, stop button,
 * Lottie-based progress view and time text. The play, pause and stop listeners are built once in
 * the constructor and attached only on a pass that carries the invalidateAll() bit. setPlayerState
 * and setControls each store their variable, set a dirty bit, report a property id and request a
 * rebind. executeBindings snapshots and clears the flags under the lock before reading them.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.listeners2.PlayPauseListener;
import app.ui.listeners2.StopButtonListener;
import app.ui.Visibility;
import app.meditation.player.ui.MmProgressAndControlsViewState;
import app.meditation.player.ui.PlayerPresenter;
import boundless.moodgym.R;
import boundless.moodgym.ui.common.views.PlayPauseAnimatedButton;
import boundless.moodgym.ui.common.views.StopAnimatedButton;
import boundless.pelnemex.ui.mindfulness.MeditationProgressView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;

/**
 * Meditation player. Dirty bits: 1 = mPlayerState, 2 = mControls, 4 = first pass from
 * invalidateAll(). Listener ids: 1 = pause, 2 = play, 3 = stop.
 */
public class MeditationPlayerBinding extends BaseMeditationBinding implements PlayPauseListener.PlayPauseHost, StopButtonListener.StopHost {
    public long dirtyFlags = -1;
    public final PlayPauseAnimatedButton.OnClickListener pauseClickListener;
    public final PlayPauseAnimatedButton.OnClickListener playClickListener;
    public final StopAnimatedButton.StopClickListener stopClickListener;

    public MeditationPlayerBinding(DataBindingComponent bindable, View view) {
        this(bindable, view, ViewDataBinding.mapBindings(bindable, view, 5, null, null));
    }

    // Receives the views mapped once by the public constructor.
    private MeditationPlayerBinding(DataBindingComponent bindable, View view, Object[] bindings) {
        // Slot 0 is the root, 1 the progress view, 2 the play/pause button, 3 the stop button and
        // 4 the time text, matching the five slots requested with no id map.
        super(bindable, view, 0, (ConstraintLayout) bindings[0], (PlayPauseAnimatedButton) bindings[2], (MeditationProgressView) bindings[1], (StopAnimatedButton) bindings[3], (TextView) bindings[4]);
        this.rootLayout.setTag(null);
        this.playPauseButton.setTag(null);
        this.progressView.setTag(null);
        this.stopButton.setTag(null);
        this.timeText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.pauseClickListener = new PlayPauseListener(this, 1);
        this.playClickListener = new PlayPauseListener(this, 2);
        this.stopClickListener = new StopButtonListener(this, 3);
        // Runs after the three listeners are assigned, so the first pass it schedules attaches
        // them.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        int i;
        float f;
        Visibility visibility;
        Visibility visibility2;
        int i2;
        String str;
        Visibility visibility3;
        int i4;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final MmProgressAndControlsViewState mmProgressAndControlsViewState = this.mPlayerState;
        // Mask 5 covers bit 1 (player state) and bit 4 (first pass). Without a state every value
        // falls back to 0, 0.0f or null, and the fallback is still applied below.
        if ((j & 5) != 0 && mmProgressAndControlsViewState != null) {
            f = mmProgressAndControlsViewState.progress;
            i2 = mmProgressAndControlsViewState.progressPrimaryColor;
            visibility = mmProgressAndControlsViewState.playButtonVisibility;
            visibility3 = mmProgressAndControlsViewState.stopButtonVisibility;
            i4 = mmProgressAndControlsViewState.progressSecondaryColor;
            str = mmProgressAndControlsViewState.timeRemaining;
            visibility2 = mmProgressAndControlsViewState.pauseButtonVisibility;
            i = mmProgressAndControlsViewState.timeRemainingTextColor;
        } else {
            i = 0;
            visibility2 = null;
            f = 0.0f;
            visibility = null;
            visibility3 = null;
            str = null;
            i2 = 0;
            i4 = 0;
        }
        // Bit 4 only: the click listeners and the stop button padding are applied once per
        // invalidateAll().
        if ((j & 4) != 0) {
            this.playPauseButton.setPauseClick(this.pauseClickListener);
            this.playPauseButton.setPlayClick(this.playClickListener);
            View stopAnimatedButton = this.stopButton;
            u.p.b.j.e(stopAnimatedButton, "view");
            Context context = stopAnimatedButton.getContext();
            u.p.b.j.d(context, "view.context");
            u.p.b.j.e(context, "$this$getDimenAsPercentageOfScreenWidth");
            Resources resources = context.getResources();
            u.p.b.j.d(resources, "resources");
            // Padding is 2% of the screen width in pixels on every side. For example, a
            // 1080-pixel-wide display gives (int)(1080 * 0.02f) = 21.
            int padding = (int) (resources.getDisplayMetrics().widthPixels * 0.02f);
            u.p.b.j.e(stopAnimatedButton, "$this$setPadding");
            stopAnimatedButton.setPadding(padding, padding, padding, padding);
            this.stopButton.setStopClicked(this.stopClickListener);
        }
        if ((j & 5) != 0) {
            this.playPauseButton.setPauseVisibility(visibility2);
            this.playPauseButton.setPlayVisibility(visibility);
            this.progressView.setPlayToProgressOf(f);
            LottieAnimationView meditationProgressView = this.progressView;
            u.p.b.j.e(meditationProgressView, "meditationProgressView");
            // Colour the two progress layers while the animation is still at its start.
            if (!(meditationProgressView.getProgress() > 0)) {
                KeyPath firstLayer = new KeyPath("Capa de formas 3", "Forma 1", "Relleno 1");
                Iterable firstLayerPaths = meditationProgressView.resolveKeyPath(firstLayer);
                u.p.b.j.d(firstLayerPaths, "meditationProgressView.r\u2026 \"Forma 1\", \"Relleno 1\"))");
                // A KeyPath can resolve to several paths, and each resolved path gets its own
                // colour callback. The first layer uses the primary colour i2 and the second the
                // secondary colour i4. Once getProgress() is above 0, later colour changes in the
                // state are not applied.
                for (KeyPath resolvedPath : (Iterable<KeyPath>) firstLayerPaths) {
                    meditationProgressView.addValueCallback(resolvedPath, LottieProperty.COLOR, new LottieValueCallback<Integer>(i2));
                }
                KeyPath secondLayer = new KeyPath("Capa de formas 2", "Forma 1", "Relleno 1");
                Iterable secondLayerPaths = meditationProgressView.resolveKeyPath(secondLayer);
                u.p.b.j.d(secondLayerPaths, "meditationProgressView.r\u2026 \"Forma 1\", \"Relleno 1\"))");
                for (KeyPath resolvedPath : (Iterable<KeyPath>) secondLayerPaths) {
                    meditationProgressView.addValueCallback(resolvedPath, LottieProperty.COLOR, new LottieValueCallback<Integer>(i4));
                }
            }
            // Stop visibility, remaining time and its colour follow the same mask, so a null state
            // passes null visibility, null text and colour 0.
            this.stopButton.setStopVisibility(visibility3);
            final TextView timeText = this.timeText;
            TextViewBindingAdapter.setText(timeText, str);
            this.timeText.setTextColor(i);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 4, which both masks in executeBindings include, so the
            // next pass reattaches the listeners and refreshes every view.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Id 7 goes to setPlayerState and id 5 to setControls, each through its setter so the flag
        // and notification logic stays in one place. Other ids return false.
        if (7 == i) {
            setPlayerState((MmProgressAndControlsViewState) obj);
        } else if (5 != i) {
            return false;
        } else {
            setControls((PlayerPresenter) obj);
        }
        return true;
    }

    @Override
    public void setControls(PlayerPresenter playerPresenter) {
        this.mControls = playerPresenter;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void setPlayerState(MmProgressAndControlsViewState mmProgressAndControlsViewState) {
        this.mPlayerState = mmProgressAndControlsViewState;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
