/*
 * Gives a layout without a binding class of its own a ViewDataBinding that only registers itself
 * on the root view and otherwise does nothing, so binding lookups on that root still find a
 * binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import boundless.moodgym.R;

/**
 * Binding for a mapped layout that has no binding class of its own yet: it holds only the root and
 * binds nothing. DataBinderMapperImpl builds it for those layouts, so inflating them
 * through DataBindingUtil still gives a binding with its root.
 */
public class UnboundLayoutBinding extends ViewDataBinding {

    public UnboundLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Passing 0 local fields means nothing is ever observed, so onFieldChange is never reached
        // for this binding.
        super(bindingComponent, root, 0);
        // No views are mapped, so tags inside the layout are left as they are.
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Accepts and ignores every variable, so a list item whose layout has no binding class yet
     * shows as an empty row instead of failing the adapter's variable check.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
