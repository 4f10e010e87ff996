/*
 * Finds the EditText in dialog_text_entry and exposes it as textEntry. Nothing is ever bound, so
 * every ViewDataBinding hook does nothing or reports no work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import boundless.moodgym.R;

/**
 * Binds dialog_text_entry: the root (slot 0, found by its layout tag) and the text field (slot 1).
 * It declares no variables; TextEntryDialog fills the field itself.
 */
public class DialogTextEntryBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        // Mapping R.id.textEntry to slot 1 lets mapBindings find the field by its id instead of a
        // binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textEntry, 1);
    }

    public final EditText textEntry;

    public DialogTextEntryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private DialogTextEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.textEntry = (EditText) bindings[1];
        ((View) bindings[0]).setTag(null);
        // The root is tagged through setRootTag, and invalidateAll is never called, since there is
        // nothing to rebind.
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
