/*
 * Holds a FakeHeaderViewState for the row under the same setter, notify and rebind steps as the
 * other bindings. No view depends on the state, so executeBindings only resets the dirty bits.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.list.FakeHeaderViewState;
import boundless.moodgym.R;

/**
 * Binding of fake_header, the spacer row SortedItemList puts before the sections. Variable 7
 * viewState (FakeHeaderViewState) is held only; the row shows nothing.
 */
public class FakeHeaderBinding extends ViewDataBinding {
    public final View rootLayout;
    public FakeHeaderViewState mViewState;
    /**
     * Bit 1 marks a new view state and bit 2 a full rebind. The all-ones start value is
     * overwritten with 2 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FakeHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // A single slot: the root is located through its binding tag, and the tag is cleared
        // afterwards.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private FakeHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (View) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public FakeHeaderViewState getViewState() {
        return mViewState;
    }

    public void setViewState(FakeHeaderViewState viewState) {
        this.mViewState = viewState;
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
            // Stays true after construction or setViewState until executeBindings runs and zeroes
            // the bits.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (7 == variableId) {
            // Only id 7 is accepted; every other id returns false without storing anything.
            setViewState((FakeHeaderViewState) variable);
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
            // Resetting the bits is all this pass does, so a new view state changes nothing on
            // screen.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

    }
}
