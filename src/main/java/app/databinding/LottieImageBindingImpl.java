/*
 * Binding for a layout with a RelativeLayout root, an image and a Lottie animation view, with no
 * data to bind. mapBindings finds the two child views by id through sViewsWithIds. The dirty flag
 * only records whether the first pass, or a requested full pass, is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import boundless.moodgym.R;

import com.airbnb.lottie.LottieAnimationView;

public class LottieImageBindingImpl extends LottieImageBinding {

    /**
     * This maps view ids to binding slots: the image goes to slot 1 and the animation view to slot
     * 2. mapBindings puts the root in slot 0.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.animationView, 2);
    }

    // views
    public final RelativeLayout rootLayout;
    public long mDirtyFlags = -1L;

    public LottieImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots match the root plus the two ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LottieImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LottieAnimationView) bindings[2]
                , (ImageView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // There is only one bit. It keeps hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // There is nothing to push into the views, so a pass only clears the pending bit.
        synchronized (this) {
            mDirtyFlags = 0;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
