/*
 * Binds an EmotionViewState to a single image view inside a constraint layout. setVariable(7)
 * forwards to setIndicatorState(), which stores the state, marks it dirty, notifies and requests a
 * rebind. executeBindings() then loads the state's image resource into the view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.bindings.ImageViewBindings;
import app.bottomsheet.planned.EmotionViewState;
import boundless.moodgym.R;

/**
 * Binds one EmotionViewState to its image. Dirty bit 1 means the state changed and bit 2
 * forces a full rebind. All bits start set.
 */
public class IndicatorBindingImpl extends IndicatorBinding {

    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public IndicatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // mapBindings() collects 2 views: slot 0 is the layout root and slot 1 the image view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private IndicatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[1]);
        // Clears the layout tags that mapBindings() used to locate each view.
        this.imageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone marks a full rebind, so executeBindings() pushes the image even when no
            // state was ever set.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean z;
        // Only id 7 (the indicator state) is handled. Any other id returns false.
        if (7 != variableId) {
            z = false;
        } else {
            setIndicatorState((EmotionViewState) variable);
            z = true;
        }
        return z;
    }

    @Override
    public void setIndicatorState(EmotionViewState indicatorState) {
        this.mIndicatorState = indicatorState;
        synchronized (this) {
            // ORing keeps a full-rebind bit 2 that is already pending.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int imageRes;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so a state set during binding
            // schedules the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EmotionViewState indicatorState = this.mIndicatorState;
        int imageRes2 = 0;
        // Mask 3 covers bit 1 (state set) and bit 2 (full rebind). A null state yields image 0.
        if ((dirtyFlags & 3) != 0) {
            if (indicatorState != null) {
                imageRes2 = indicatorState.image;
            }
            imageRes = imageRes2;
        } else {
            imageRes = 0;
        }
        // Suppose setIndicatorState() is followed by invalidateAll() before the pass runs.
        // invalidateAll() replaces the flags with 2, which still matches mask 3, so the stored
        // state's image is loaded.
        if ((dirtyFlags & 3) != 0) {
            ImageViewBindings.loadImageResource(this.imageView, imageRes);
        }
    }
}
