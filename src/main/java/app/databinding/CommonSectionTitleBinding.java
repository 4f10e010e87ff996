/*
 * Paints a TitleSectionViewState onto the TextView held by TextItemBaseBinding and routes taps to
 * a ConfirmListener. setVariable stores both variables straight into the base fields mViewState
 * and mListener, setting bit 1 or 2. It then notifies the changed id and requests a rebind. Bit 4
 * is the full rebind: it repaints the title and attaches the click handler once, and the handler
 * reads both fields when tapped.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.state.ConfirmListener;
import app.ui.state.TitleSectionViewState;
import boundless.moodgym.R;

/**
 * Binding of common_section_title: the title text of a section. Variables: 7 viewState
 * (TitleSectionViewState) and 5 listener (the ConfirmListener). A tap asks for the title in an
 * enabled section and reports the section to onTitleChanged in a disabled one.
 */
public class CommonSectionTitleBinding extends TextItemBaseBinding {
    public long mDirtyFlags = -1L;

    public CommonSectionTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private CommonSectionTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives slot 1, the title TextView; slot 0, the root, is only untagged.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 4, the only bit that attaches the click handler.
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
            this.mViewState = (TitleSectionViewState) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
        } else if (5 == variableId) {
            this.mListener = (ConfirmListener) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
        } else {
            return false;
        }
        // Reached only for ids 7 and 5, so the id passed on is the one just stored.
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
        TitleSectionViewState viewState = this.mViewState;
        // Mask 5 is bit 1 or bit 4. A listener change alone (flags 2) repaints nothing, since the
        // handler reads mListener only when tapped.
        if ((dirtyFlags & 5) != 0 && viewState != null) {
            TextViewBindingAdapter.setText(this.textView, viewState.title);
            this.textView.setTextColor(viewState.textColor);
            this.textView.setBackgroundTintList(ColorStateList.valueOf(viewState.backgroundColor));
        }
        if ((dirtyFlags & 4) != 0) {
            this.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TitleSectionViewState state = mViewState;
                    ConfirmListener listener = mListener;
                    // Taps that come before both fields are set are ignored.
                    if (state == null || listener == null) {
                        return;
                    }
                    // Example: a tap with sectionEnabled false calls
                    // onTitleChanged(state.sectionId); with it true, onConfirm() is called with no
                    // argument.
                    if (state.sectionEnabled) {
                        listener.onConfirm();
                    } else {
                        listener.onTitleChanged(state.sectionId);
                    }
                }
            });
        }
    }
}
