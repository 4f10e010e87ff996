/*
 * Concrete binding for the floating-action menu layout. It locates the two views and tags itself
 * on the root view; because it stores no variables, a binding pass only clears its pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import boundless.moodgym.R;

public class FabMenuBinding extends FabMenuBaseBinding {

    /**
     * Maps the button's view id to slot 1 of the bindings array; slot 0 holds the root view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.fabMenuButton, 1);
    }

    public FabMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView) {
        // Asks mapBindings for a two-slot array of views, then delegates to the private
        // constructor.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 2, null, sViewsWithIds));
    }

    private FabMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 0, (RelativeLayout) bindings[0], (ImageView) bindings[1]);

        this.fabMenuRoot.setTag(null);

        rootView.setTag(R.id.dataBinding, this);
        // Sets the single dirty bit so the first, empty binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flag so hasPendingBindings reports nothing left to do.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
        // No variable is stored; every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
