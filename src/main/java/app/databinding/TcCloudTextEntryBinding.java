/*
 * Binds one cloud's text field to a CloudSectionViewState and forwards user input to a
 * TextChangeListener. Setting the validator sets bit 1; invalidateAll sets bit 2. Either bit makes
 * executeBindings copy text, hint, colours and enabled state onto the views. Bit 2 alone installs
 * the click listener and the text watcher. Both callbacks read mValidator and mFormItem when they
 * fire, so later setter calls take effect without reinstalling them.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.tc.viewstate.CloudSectionViewState;
import app.ui.listeners.AfterTextChangedWatcher;
import app.ui.state.TextChangeListener;
import boundless.moodgym.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Binding of tc_cloud_text_entry, one cloud's text field. mValidator (variable 7) gives the text,
 * hint and colours; text typed into the focused field goes to mFormItem.onTextChanged with the
 * section id (variables 5 and 6), and a tap on the cloud to mFormItem.onTitleChanged.
 */
public class TcCloudTextEntryBinding extends FormFieldBaseBinding {
    /**
     * -1 until the constructor's invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    public TcCloudTextEntryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private TcCloudTextEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes the base class's formLayout and slot 1 its input.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (EditText) bindings[1]);
        this.formLayout.setTag(null);
        this.input.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setValidator(CloudSectionViewState validator) {
        this.mValidator = validator;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of variable 7, then schedules the pass that redraws from the new
        // state.
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public void setFormItem(TextChangeListener formItem) {
        // Stores the listener without a dirty bit or rebind, because the callbacks installed in
        // executeBindings read mFormItem each time they fire.
        this.mFormItem = formItem;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 passes both the draw mask 3 and the listener mask 2, so the first pass does
            // everything.
            this.mDirtyFlags = 2;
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
            setValidator((CloudSectionViewState) variable);
        } else if (5 == variableId || 6 == variableId) {
            setFormItem((TextChangeListener) variable);
        } else {
            return false;
        }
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
        CloudSectionViewState state = this.mValidator;
        // Mask 3 is bit 1 (new validator) or bit 2 (full rebind). A null validator skips all view
        // writes.
        if ((dirtyFlags & 3) != 0 && state != null) {
            // Leaves the field alone while it already shows the text, so typing keeps the cursor.
            if (!state.body.equals(this.input.getText().toString())) {
                this.input.setText(state.body);
            }
            this.input.setHint(state.hint);
            this.input.setTextColor(state.textColor);
            this.input.setHintTextColor(state.hintColor);
            this.input.setEnabled(state.sectionEnabled);
            // A disabled field lets taps through to its layout, which reports them.
            this.input.setClickable(state.sectionEnabled);
            this.input.setLongClickable(state.sectionEnabled);
            this.formLayout.setBackgroundTintList(ColorStateList.valueOf(state.backgroundColor));
        }
        // A validator change alone gives 1 & 2 = 0, so listeners are installed only on a pass that
        // follows invalidateAll.
        if ((dirtyFlags & 2) != 0) {
            // A tap on the cloud tells the listener which section was tapped.
            this.formLayout.setOnClickListener(view -> {
                // The section id is read at tap time, so a tap reports the section currently
                // bound, not the one present when the listener was made.
                CloudSectionViewState current = mValidator;
                if (current != null && mFormItem != null) {
                    mFormItem.onTitleChanged(current.sectionId);
                }
            });
            this.input.addTextChangedListener(new AfterTextChangedWatcher(new Function1<String, Unit>() {
                @Override
                public Unit invoke(String text) {
                    CloudSectionViewState current = mValidator;
                    TextChangeListener listener = mFormItem;
                    // Only text typed while focused is reported.
                    if (current != null && listener != null && input.isFocused()) {
                        listener.onTextChanged(current.sectionId, text);
                    }
                    return Unit.INSTANCE;
                }
            }));
        }
    }
}
