/*
 * Wraps the popup_settings layout, whose root is itself the LinearLayout the rows are added to. It
 * never has anything to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import boundless.moodgym.R;

/**
 * Binding of popup_settings: the column the setting rows are inflated into. It has no variables.
 */
public class PopupSettingsBinding extends ViewDataBinding {
    public final LinearLayout container;

    public PopupSettingsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root is cast directly, so a layout whose root is not a LinearLayout fails here with
        // ClassCastException.
        this.container = (LinearLayout) root;
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, so pending-binding passes find nothing to do.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, so setting a variable on this binding has no effect.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
