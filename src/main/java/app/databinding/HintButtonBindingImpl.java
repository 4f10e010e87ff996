/*
 * Binds a SubtitleSectionViewState onto a hint button and its text inside a constraint-layout
 * root. Setting the state through setVariable() sets dirty bit 1, and invalidateAll() sets bit 4;
 * each then requests a rebind. executeBindings() takes and clears the flags under the lock. When
 * mask 5 matches, it pushes the button state, the title and the title colour. The listener
 * variable is stored, but it marks nothing dirty.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.state.ShowHintButtonViewState;
import app.ui.state.SubtitleSectionViewState;
import app.ui.state.TitleListener;
import boundless.moodgym.R;
import boundless.moodgym.ui.common.views.ShowHintButton;

public class HintButtonBindingImpl extends HintButtonBinding {
    /**
     * The constructor's invalidateAll() replaces this start value with 4.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public HintButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings() collects 3 views: slot 0 is the root layout, slot 1 the text and slot 2
        // the button. This matches the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private HintButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ShowHintButton) bindings[2], (TextView) bindings[1]);
        // Clears the layout tags that mapBindings() used to locate each view.
        this.hintButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.hintText.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so the binding can be found from
        // the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full rebind sets only bit 4. Mask 5 in executeBindings() still catches it, so the
            // button and text are pushed.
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
        // Id 7 is the state and id 5 the listener. Any other id returns false, which tells the
        // caller the variable is not handled here.
        if (7 == variableId) {
            this.mState = (SubtitleSectionViewState) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(7);
            requestRebind();
        } else if (5 != variableId) {
            return false;
        } else {
            // The listener is only stored. It sets no dirty bit, sends no notification and
            // requests no rebind.
            this.mListener = (TitleListener) variable;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and nothing can report a
        // change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        ShowHintButtonViewState hintButtonState;
        String hintText;
        int hintTextColor;
        // Copying and clearing the flags under the lock means a setVariable() that arrives during
        // binding sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SubtitleSectionViewState state = this.mState;
        String str = null;
        // After invalidateAll() the flags are 4, and 4 & 5 = 4. After only a state change they are
        // 1, and 1 & 5 = 1. A null state yields a null button state, null text and colour 0.
        if ((dirtyFlags & 5) != 0) {
            if (state != null) {
                hintButtonState = state.hintViewState;
            } else {
                hintButtonState = null;
            }
            if (state != null) {
                str = state.title;
                hintTextColor = state.titleTextColor;
                hintText = str;
            } else {
                hintText = str;
                hintTextColor = 0;
            }
        } else {
            hintTextColor = 0;
            hintButtonState = null;
            hintText = null;
        }
        if ((dirtyFlags & 5) != 0) {
            this.hintButton.setViewState(hintButtonState);
            TextViewBindingAdapter.setText(this.hintText, hintText);
            this.hintText.setTextColor(hintTextColor);
        }
    }
}
