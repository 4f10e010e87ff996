/*
 * Data binding that shows an image for a ProgressIndicatorViewState. setItem stores the item and
 * marks it dirty, and executeBindings later reads imageRes from it and loads that resource into
 * the image view. A bit mask guarded by the object's lock records pending work: setItem sets bit
 * 0, invalidateAll replaces the mask with bit 1, and executeBindings snapshots and clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindings.ImageViewBindings;
import app.tc.home.DayItemViewState;

import boundless.pelnemex.R;

public class PaymentStatusBinding extends ImageBinding {

    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 2 before any binding runs.
     */
    public long dirtyFlags = -1;

    @NonNull
    public final ConstraintLayout rootLayout;

    public PaymentStatusBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two views from the root; the private constructor reads them at indexes 0 and 1.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 2, null,
                        null));
    }

    // Receives the views mapped once, so the image view can be handed to the base constructor.
    private PaymentStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1]);
        imageView.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        root.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The snapshot and reset happen under the lock, so a setItem arriving during binding sets
        // its bit again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        DayItemViewState.ProgressIndicatorViewState local = mItem;


        int imageRes = 0;
        // Bit 0: item changed, bit 1: full rebind.
        long itemDirtyFlags = dirtyFlags & 3;
        {
            if ((itemDirtyFlags != 0)) {
                // A null item leaves imageRes at 0, and 0 is still passed to loadImageResource.
                if (local != null) {
                    imageRes = local.imageRes;
                }
            }
        }
        if ((itemDirtyFlags) != 0) {
            ImageViewBindings.loadImageResource(this.imageView, imageRes);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; the next executeBindings sees 2, which falls inside mask 3
            // and so reloads the image.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {

            setItem((DayItemViewState.ProgressIndicatorViewState) variable);
        }
        else {

            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable DayItemViewState.ProgressIndicatorViewState item) {
        this.mItem = item;
        synchronized(this) {
            // ORing keeps a pending full-rebind bit: after construction the mask is 2, setItem
            // makes it 3, and executeBindings sees 3 & 3 != 0.
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }
}
