/*
 * Connects a settings row layout to a PopupSwitchSettingViewState and a PopupListener. Each setter
 * records a dirty bit and asks for a rebind. executeBindings then copies the label, its colour and
 * the checked state onto the views. The switch's change listener reads both variables when it
 * fires, so it always reports against the most recent view state.
 */
package app.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ui.state.PopupListener;
import app.ui.state.PopupSwitchSettingViewState;
import boundless.moodgym.R;

/**
 * Binding of popup_setting_enabable: one labelled switch. Toggling it tells the listener the
 * setting's id and new state. Bit 1 marks a new listener, bit 2 a new viewState, bit 4 a full
 * rebind.
 */
public class PopupSettingEnabableBinding extends SwitchItemBaseBinding {
    /**
     * Starts at -1 (every bit set), so a pending binding is reported even before invalidateAll
     * runs. The constructor then replaces it with 4.
     */
    public long mDirtyFlags = -1L;

    public PopupSettingEnabableBinding(DataBindingComponent bindingComponent, View root) {
        // The label and the switch are found by id on the root rather than through mapBindings.
        // The base class holds them as labelView and toggleSwitch.
        super(bindingComponent, root, 0, (TextView) root.findViewById(R.id.label_view), (Switch) root.findViewById(R.id.toggle_switch));
        root.setTag(R.id.dataBinding, this);
        // The check checked != viewState.enabled stops the binding's own
        // setChecked(viewState.enabled) from echoing back. For example, with enabled true, binding
        // checks the switch, so true == true and nothing is sent. A user flip to false gives false
        // != true, which calls onSwitchChanged(id, false).
        toggleSwitch.setOnCheckedChangeListener((button, checked) -> {
            PopupListener listener = mListener;
            PopupSwitchSettingViewState viewState = mViewState;
            if (listener != null && viewState != null && checked != viewState.enabled) {
                listener.onSwitchChanged(viewState.id, checked);
            }
        });
        // A full rebind (4) redraws the views once a view state is present, because 4 & 6 is
        // non-zero.
        invalidateAll();
    }

    @Override
    public void setListener(PopupListener listener) {
        this.mListener = listener;
        markDirty(1);
    }

    @Override
    public void setViewState(PopupSwitchSettingViewState viewState) {
        this.mViewState = viewState;
        markDirty(2);
    }

    /**
     * ORs the bit in under the lock, so a bit set on another thread is not lost. Several setters
     * before one frame share a single rebind.
     */
    private void markDirty(long flag) {
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits; bit 4 already covers every view.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids come from boundless.pelnemex.BR. Any other id returns false, so the caller knows it
        // was not taken.
        if (variableId == boundless.pelnemex.BR.listener) {
            setListener((PopupListener) variable);
            return true;
        }
        if (variableId == boundless.pelnemex.BR.viewState) {
            setViewState((PopupSwitchSettingViewState) variable);
            return true;
        }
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
            // Takes the bits and clears them under the lock. A setter called during binding then
            // sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PopupSwitchSettingViewState viewState = mViewState;
        // A listener change alone (bit 1) gives 1 & 6 = 0 and leaves the views untouched. A null
        // view state also skips the view writes.
        if ((dirtyFlags & 6) != 0 && viewState != null) {
            labelView.setText(viewState.label);
            labelView.setTextColor(viewState.labelColor);
            toggleSwitch.setChecked(viewState.enabled);
        }
    }
}
