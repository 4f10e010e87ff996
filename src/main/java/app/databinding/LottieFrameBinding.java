/*
 * Drives a Lottie animation view from a loading state. setAnimationState, or setVariable with id
 * 7, stores mAnimationState, marks it dirty and requests a rebind. executeBindings then calls
 * playAnimation when the state is active and pauseAnimation otherwise. The animation view sits
 * inside a FrameLayout container mapped as slot 0.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.state.LoadingViewState;
import boundless.moodgym.R;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Starts or stops a Lottie animation from mAnimationState. Dirty bits: 1 = state, 2 = first pass
 * from invalidateAll().
 */
public class LottieFrameBinding extends BaseLottieBinding {
    public final FrameLayout container;
    public long dirtyFlags = -1;

    public LottieFrameBinding(DataBindingComponent bindable, View view) {
        // Two slots: 0 is the container and 1 the animation view, so no extra id map is needed.
        this(bindable, view, ViewDataBinding.mapBindings(bindable, view, 2, null, null));
    }

    // Receives the views mapped once by the public constructor.
    private LottieFrameBinding(DataBindingComponent bindable, View view, Object[] bindings) {
        super(bindable, view, 0, (LottieAnimationView) bindings[1]);
        this.animationView.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        boolean z;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final LoadingViewState loadingViewState = this.mAnimationState;
        // A null state counts as inactive, so the pauseAnimation() branch runs.
        if ((j & 3) == 0 || loadingViewState == null) {
            z = false;
        } else {
            z = loadingViewState.isActive;
        }
        // Play or pause is issued on every pass with either bit set. The first pass, before any
        // state arrives, therefore already pauses the animation.
        if ((j & 3) != 0) {
            final LottieAnimationView animationView = this.animationView;
            u.p.b.j.e(animationView, "lottieAnimationView");
            if (z) {
                animationView.playAnimation();
            } else {
                animationView.pauseAnimation();
            }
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
            // Bit 2 overwrites a pending bit 1, but mask 3 covers both, so the next pass still
            // reads the current state.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setAnimationState(LoadingViewState loadingViewState) {
        this.mAnimationState = loadingViewState;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only id 7 is handled, and any other id returns false.
        if (7 != i) {
            return false;
        }
        setAnimationState((LoadingViewState) obj);
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
