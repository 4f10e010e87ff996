/*
 * Maps the popup_text layout's root and its TextView into fields. It keeps a one-bit dirty state
 * that only records whether a binding pass has run since the last invalidate.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import boundless.moodgym.R;

/**
 * Binding of popup_text: the hint text shown by TextPopup. No variables; TextPopup sets the text.
 */
public class PopupTextBinding extends ViewDataBinding {
    public final View rootLayout;
    public final TextView text;
    public long mDirtyFlags = -1L;

    public PopupTextBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the two tagged views: slot 0 is the root layout and slot 1 is the
        // text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private PopupTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (View) bindings[0];
        this.text = (TextView) bindings[1];
        // Clears the layout tags that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.text.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; it means a pass is still owed.
            this.mDirtyFlags = 1;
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
        // Returns false for every id, because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Only clears the flag, so hasPendingBindings turns false after one pass. Nothing is
            // written to the views.
            this.mDirtyFlags = 0;
        }

    }
}
