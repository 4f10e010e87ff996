/*
 * Pushes one LoadingOrErrorViewState onto a status layout: the error text with its color and
 * visibility, the loading view's state and visibility, and the root's visibility. setVariable(7,
 * ...) stores the state, raises 0x1 and requests a rebind. executeBindings() later snapshots and
 * clears mDirtyFlags under the lock. Whenever 0x1 or 0x2 is raised, it reads every field of the
 * state and writes all six view properties. There is a single group, so any change rewrites every
 * view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.bindings.ViewUtilsKt;
import app.ui.state.LoadingOrErrorViewState;
import app.ui.state.LoadingViewState;
import boundless.moodgym.R;
import boundless.moodgym.ui.common.views.LoadingView;

/**
 * Binds a LoadingOrErrorViewState. Bit 0x1 marks a new viewState; 0x2 is the full-rebind bit from
 * invalidateAll().
 */
public class LoadingStatusBindingImpl extends LoadingStatusBinding {

    /**
     * Holds all bits only until the constructor's invalidateAll() replaces them with 0x2.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public LoadingStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // No id map is passed, so mapBindings() finds all three views through their layout tags:
        // the root in slot 0, loadingView in slot 1 and textView in slot 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private LoadingStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2] /* textView */
                , (LoadingView) bindings[1] /* loadingView */
        );
        this.textView.setTag(null);
        this.loadingView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // rootLayout has no field in the base class, so this subclass keeps its own reference for
        // the visibility binding.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a setVariable() that runs
            // during this pass raises its bit again and gets another pass, instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LoadingOrErrorViewState viewState = this.mViewState;
        int viewStateErrorTextColor = 0;
        boolean mhasNoError = false;
        boolean mhasError = false;
        boolean mViewStateIsVisible = false;
        LoadingViewState viewStateLoadingViewState = null;
        String viewStateErrorText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null viewState, every local keeps its default: text null, color 0,
                // loading state null, and false for all three visibilities. Those defaults are
                // still written to the views.
                if (viewState != null) {
                    // read viewState.errorTextColor
                    viewStateErrorTextColor = viewState.errorTextColor;
                    // read viewState.loadingViewState
                    viewStateLoadingViewState = viewState.loadingViewState;
                    // read viewState.errorText
                    viewStateErrorText = viewState.errorText;
                    // read viewState.hasError
                    mhasError = viewState.hasError;
                    // read viewState.hasNoError
                    mhasNoError = viewState.hasNoError;
                    // read viewState.isVisible
                    mViewStateIsVisible = viewState.isVisible;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtilsKt.setVisible(this.textView, mhasError);
            TextViewBindingAdapter.setText(this.textView, viewStateErrorText);
            this.textView.setTextColor(viewStateErrorTextColor);
            this.loadingView.setViewState(viewStateLoadingViewState);
            ViewUtilsKt.setVisible(this.loadingView, mhasNoError);
            ViewUtilsKt.setVisible(this.rootLayout, mViewStateIsVisible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The base class has no setter, so id 7 assigns, flags and calls notifyPropertyChanged(7)
        // and requestRebind() inline. Any other id returns false.
        if (7 == variableId) {
            this.mViewState = (LoadingOrErrorViewState) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
