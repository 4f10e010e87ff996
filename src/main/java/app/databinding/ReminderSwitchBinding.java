/*
 * Binds a settings row with a title, description and switch. executeBindings copies the text,
 * colours, checked state and tint colours from mItem, and on the first pass hooks the switch to a
 * CheckedChangeListener. When the switch changes, onCheckedChanged forwards the item's sectionId
 * and the new checked value to mListener, reading both fields at that moment. setVariable stores
 * the item (id 7) or the listener (id 5), sets the matching dirty bit and requests a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.listeners2.CheckedChangeListener;
import app.bindings.CompoundButtonBindings;
import app.bindings.SwitchBindings;
import app.settings2.SettingChangeListener;
import app.settings2.SettingsSwitchItemViewState;
import boundless.moodgym.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

/**
 * Settings switch row. Dirty bits: 1 = mItem, 2 = mListener, 4 = first pass from invalidateAll().
 */
public class ReminderSwitchBinding extends BaseReminderBinding implements CheckedChangeListener.CheckedChangeCallback {
    public final CheckedChangeListener toggleListener;
    public final ConstraintLayout container;
    public long dirtyFlags = -1;

    public ReminderSwitchBinding(DataBindingComponent bindable, View view) {
        this(bindable, view, ViewDataBinding.mapBindings(bindable, view, 4, null, null));
    }

    // Receives the views mapped once by the public constructor.
    private ReminderSwitchBinding(DataBindingComponent bindable, View view, Object[] bindings) {
        // Slot 0 is the root container, 1 the subtitle, 2 the title and 3 the switch.
        super(bindable, view, 0, (TextView) bindings[2], (Switch) bindings[3], (TextView) bindings[1]);
        this.titleText.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.toggle.setTag(null);
        this.subtitleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.toggleListener = new CheckedChangeListener(this, 1);
        // Runs after the listener is built, so the first pass has it to bind.
        invalidateAll();
    }

    @Override
    public final void onCheckedChanged(int i, boolean z) {
        // Does nothing if the listener or the item is null, so a toggle made before both are set
        // is dropped.
        final SettingsSwitchItemViewState settingsSwitchItemViewState = this.mItem;
        final SettingChangeListener settingChangeListener = this.mListener;
        if (settingChangeListener == null ? false : true) {
            if (settingsSwitchItemViewState == null ? false : true) {
                settingChangeListener.onSettingChanged(settingsSwitchItemViewState.sectionId, z);
            }
        }
    }

    @Override
    public void executeBindings() {
        int i;
        int i2;
        String str;
        int i3;
        int i4;
        String str2;
        boolean z;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final SettingsSwitchItemViewState settingsSwitchItemViewState = this.mItem;
        // Mask 5 covers bit 1 (item) and bit 4 (first pass). A change to the listener alone
        // touches no view, because the listener is read only when the switch changes.
        if ((j & 5) == 0 || settingsSwitchItemViewState == null) {
            str2 = null;
            i3 = 0;
            i4 = 0;
            str = null;
            z = false;
            i = 0;
            i2 = 0;
        } else {
            z = settingsSwitchItemViewState.switchEnabled;
            str2 = settingsSwitchItemViewState.description;
            i = settingsSwitchItemViewState.titleColor;
            i2 = settingsSwitchItemViewState.descriptionColor;
            str = settingsSwitchItemViewState.title;
            i3 = settingsSwitchItemViewState.switchEnabledColor;
            i4 = settingsSwitchItemViewState.switchDisabledColor;
        }
        if ((j & 5) != 0) {
            final TextView titleText = this.titleText;
            TextViewBindingAdapter.setText(titleText, str);
            this.titleText.setTextColor(i);
            // On the first pass this runs before the listener is bound below, so the initial
            // checked value is not delivered through that listener.
            CompoundButtonBindingAdapter.setChecked(this.toggle, z);
            // SwitchBindings.setTint receives the disabled colour first and the enabled colour
            // second.
            SwitchBindings.setTint(this.toggle, i4, i3);
            final TextView subtitleText = this.subtitleText;
            TextViewBindingAdapter.setText(subtitleText, str2);
            this.subtitleText.setTextColor(i2);
        }
        if ((j & 4) != 0) {
            CompoundButtonBindings.bindCheckedListener(this.toggle, this.toggleListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed. Bit 4 alone still refreshes the views and binds the
            // listener, because both masks include it.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Id 7 stores the item and id 5 the listener, and each notifies its own id. Any other id
        // returns false.
        if (7 == i) {
            this.mItem = (SettingsSwitchItemViewState) obj;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(7);
            requestRebind();
        } else if (5 != i) {
            return false;
        } else {
            this.mListener = (SettingChangeListener) obj;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(5);
            requestRebind();
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
