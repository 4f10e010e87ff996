/*
 * Binds a layout whose only mapped view is its constraint-layout root and which has no variables
 * or observed fields. invalidateAll sets bit 1 and requests a rebind, and executeBindings only
 * clears the flags. A pending binding is therefore reported from construction until the first
 * pass.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import boundless.pelnemex.R;

public class RootBindingImpl extends RootBinding {

    public long dirtyFlags = -1L;

    public RootBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for one slot, which holds the root layout.
        super(bindingComponent, root, 0,
                (ConstraintLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There are no views to update, so clearing the flags is all a pass does, and
        // hasPendingBindings returns false afterward.
        synchronized (this) {
            dirtyFlags = 0L;
            return;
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object o, int n2) {
        return false;
    }

    @Override
    public boolean setVariable(int n, Object o) {
        return true;
    }
}
