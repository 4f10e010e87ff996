/*
 * Concrete binding for the delete-button layout, which has no variables to bind. The constructor
 * maps the views, passes them to DeleteButtonBinding, tags the root with this binding and calls
 * invalidateAll(). As a result, hasPendingBindings() reports true until the first
 * executeBindings() clears mDirtyFlags, and later passes have nothing to write.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import boundless.moodgym.R;

/**
 * Binding with no variables: executeBindings() only clears the flags.
 */
public class DeleteButtonBindingImpl extends DeleteButtonBinding {

    /**
     * mapBindings() finds deleteButton by its id and puts it in slot 1, while the root fills slot
     * 0, giving the 2 slots the constructor asks for.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.deleteButton, 1);
    }

    public long mDirtyFlags = -1L;

    public DeleteButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private DeleteButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        // Local field count 0: no observable is registered, and onFieldChange() returns false.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0] /* rootLayout */
                , (ImageView) bindings[1] /* deleteButton */
        );
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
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
            // 0x1 is the only bit. It stays raised from construction until the first
            // executeBindings().
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, though nothing is stored and no flag is raised.
        boolean variableSet = true;
        return variableSet;
    }

}
