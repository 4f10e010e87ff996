package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.bindings.ImageViewBindings;
import app.bottomsheet.home.DayInPastViewState;
import boundless.moodgym.R;

/**
 * Binds one EmotionViewState to the image. Bit 0x1 marks a new imageState; 0x2 is the
 * full-rebind bit set by invalidateAll(). executeBindings() runs its work when either bit is
 * raised.
 */
public class SoundItemBindingImpl extends ImageOnlyBinding {

    /**
     * Starts with every bit set, but the constructor's invalidateAll() replaces it with 0x2 before
     * any binding runs.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public SoundItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private SoundItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1] /* image */
        );
        this.image.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during binding raises its flag
        // again for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DayInPastViewState.EmotionViewState imageState = this.mImageState;
        int imageRes = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null state leaves the image at 0.
                if (imageState != null) {
                    // read imageState.image
                    imageRes = imageState.image;
                }

        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindings.loadImageResource(image, imageRes);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 7 is handled; any other id returns false.
        if (7 == variableId) {
            setImageState((DayInPastViewState.EmotionViewState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImageState(DayInPastViewState.EmotionViewState ImageState) {
        // The field is written before the flag is raised under the lock, so a executeBindings()
        // that sees the flag also reads the new state.
        this.mImageState = ImageState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }
}
