package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.state.LoadingOverlayViewState;
import boundless.moodgym.R;
import boundless.moodgym.ui.common.views.LoadingView;

/**
 * Binding of loading_overlay_dialog: a full-screen overlay holding a loading view. Variable 7
 * viewState (LoadingOverlayViewState).
 */
public class LoadingOverlayDialogBinding extends ViewDataBinding {
    public final View overlay;
    public final LoadingView loadingView;
    public LoadingOverlayViewState mViewState;
    public long mDirtyFlags = -1L;

    public LoadingOverlayDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private LoadingOverlayDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.overlay = (View) bindings[0];
        this.loadingView = (LoadingView) bindings[1];
        this.overlay.setTag(null);
        this.loadingView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public LoadingOverlayViewState getViewState() {
        return mViewState;
    }

    public void setViewState(LoadingOverlayViewState viewState) {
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
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (7 == variableId) {
            setViewState((LoadingOverlayViewState) variable);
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
        LoadingOverlayViewState viewState = this.mViewState;
        if ((dirtyFlags & 3) != 0 && viewState != null) {
            this.loadingView.setViewState(viewState.loadingViewState);
        }
    }
}
