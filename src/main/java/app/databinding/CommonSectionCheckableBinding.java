/*
 * Binds a checkable section. setVariable stores the view state (bit 1) or the toggle listener (bit
 * 2), announces the id and requests a rebind. executeBindings snapshots and clears the bits, then
 * redraws the icon, colours, texts and check from the state. On a full rebind (bit 4) it installs
 * one click listener that reads the current fields on each tap.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.state.CheckableSectionViewState;
import app.ui.state.ToggleListener;
import boundless.moodgym.R;

/**
 * Binding of common_section_checkable: icon, title, description and check box of a section.
 * Variables: 7 viewState (CheckableSectionViewState) and 5 listener (the ToggleListener). A tap on
 * the check box sends the new state to onToggleChanged in an enabled section and reports the
 * section to onTitleChanged in a disabled one.
 */
public class CommonSectionCheckableBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView title;
    public final TextView description;
    public final CheckBox checkBox;
    public CheckableSectionViewState mViewState;
    public ToggleListener mListener;
    public long mDirtyFlags = -1L;

    public CommonSectionCheckableBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots and no id map: root, icon, title, description and check box.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private CommonSectionCheckableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.icon = (ImageView) bindings[1];
        this.title = (TextView) bindings[2];
        this.description = (TextView) bindings[3];
        this.checkBox = (CheckBox) bindings[4];
        // Clears the tag of all five mapped views, the root included.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone; it passes mask 5 and installs the click listener.
            this.mDirtyFlags = 4;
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
        if (7 == variableId) {
            this.mViewState = (CheckableSectionViewState) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
        } else if (5 == variableId) {
            this.mListener = (ToggleListener) variable;
            synchronized (this) {
                // Requests a rebind though no block tests bit 2; the click handler reads mListener
                // when tapped.
                this.mDirtyFlags |= 2;
            }
        } else {
            return false;
        }
        notifyPropertyChanged(variableId);
        requestRebind();
        return true;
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
            this.mDirtyFlags = 0;
        }
        CheckableSectionViewState viewState = this.mViewState;
        // Mask 5 is bit 1 or bit 4, so a listener-only change (flags 2) redraws nothing, and a
        // null state leaves the views as they were.
        if ((dirtyFlags & 5) != 0 && viewState != null) {
            this.icon.setImageResource(viewState.icon);
            this.icon.setImageTintList(ColorStateList.valueOf(viewState.iconColor));
            this.icon.setBackgroundColor(viewState.iconBackgroundColor);
            // The state colours the whole root as well as the icon's own background.
            this.getRoot().setBackgroundColor(viewState.backgroundColor);
            TextViewBindingAdapter.setText(this.title, viewState.title);
            TextViewBindingAdapter.setText(this.description, viewState.description);
            this.title.setTextColor(viewState.textColor);
            this.description.setTextColor(viewState.textColor);
            this.checkBox.setChecked(viewState.checked);
            // The tint follows the checked value: true picks checkboxEnabledColor and false picks
            // checkboxDisabledColor, whatever sectionEnabled is.
            this.checkBox.setButtonTintList(ColorStateList.valueOf(
                    viewState.checked ? viewState.checkboxEnabledColor : viewState.checkboxDisabledColor));
        }
        if ((dirtyFlags & 4) != 0) {
            // Attached only on a full rebind; each tap reads the latest state and listener rather
            // than the ones present when the listener was built.
            this.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CheckableSectionViewState state = mViewState;
                    ToggleListener listener = mListener;
                    if (state == null || listener == null) {
                        return;
                    }
                    if (state.sectionEnabled) {
                        // When onClick runs, the check box has already toggled itself, so
                        // isChecked is the new value the user asked for.
                        listener.onToggleChanged(state.sectionId, checkBox.isChecked());
                    } else {
                        // A disabled section undoes the toggle by restoring the state's value
                        // before it reports the section.
                        checkBox.setChecked(state.checked);
                        listener.onTitleChanged(state.sectionId);
                    }
                }
            });
        }
    }
}
