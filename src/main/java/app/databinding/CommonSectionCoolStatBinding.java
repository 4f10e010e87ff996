/*
 * Shows a CoolStatViewState as a value in an outlined badge above a tinted label. Setting the
 * state sets bit 1 in mDirtyFlags and requests a rebind. This happens when setStatViewState or
 * setViewState is called, or when setVariable gets id 7. Later the data binding runtime calls
 * executeBindings. It takes and clears the flags under the lock, and repaints both views only when
 * bit 1 or the full-rebind bit 2 is set.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.state.CoolStatViewState;
import boundless.moodgym.R;

/**
 * Binding of common_section_cool_stat: a value in an outlined badge above its label. Variable 7
 * statViewState (CoolStatViewState).
 */
public class CommonSectionCoolStatBinding extends ViewDataBinding {
    public final View rootLayout;
    public final TextView value;
    public final TextView label;
    public CoolStatViewState mStatViewState;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2, so the
     * first pass is a full one.
     */
    public long mDirtyFlags = -1L;

    public CommonSectionCoolStatBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots, with no includes and no id map. The root, value and label are found by
        // their binding tags, which the private constructor then clears.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private CommonSectionCoolStatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (View) bindings[0];
        this.value = (TextView) bindings[1];
        this.label = (TextView) bindings[2];
        this.rootLayout.setTag(null);
        this.value.setTag(null);
        this.label.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public CoolStatViewState getStatViewState() {
        return mStatViewState;
    }

    public void setStatViewState(CoolStatViewState statViewState) {
        this.mStatViewState = statViewState;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            setStatViewState((CoolStatViewState) variable);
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
        CoolStatViewState viewState = this.mStatViewState;
        // Mask 3 covers bit 1 (state set) and bit 2 (full rebind). With a null state nothing is
        // touched, so the views keep their earlier text and colors.
        if ((dirtyFlags & 3) != 0 && viewState != null) {
            TextViewBindingAdapter.setText(this.value, viewState.value);
            this.value.setTextColor(viewState.valueTextColor);
            // Each pass builds a new drawable, filled with the background color and stroked 4 px
            // wide in the outline color. It replaces the value's background outright.
            GradientDrawable badge = new GradientDrawable();
            badge.setColor(viewState.valueBackgroundColor);
            badge.setStroke(4, viewState.valueOutlineColor);
            this.value.setBackground(badge);
            TextViewBindingAdapter.setText(this.label, viewState.label);
            this.label.setTextColor(viewState.labelTextColor);
            this.label.setBackgroundTintList(ColorStateList.valueOf(viewState.labelBackgroundColor));
        }
    }

    public void setViewState(CoolStatViewState viewState) {
        setStatViewState(viewState);
    }
}
