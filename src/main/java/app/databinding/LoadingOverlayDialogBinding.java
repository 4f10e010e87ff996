/*
 * Shows a loading view inside an overlay dialog. setViewState stores the state and requests a
 * rebind, and executeBindings later hands the state's loading view state to the LoadingView. One
 * dirty flag stands for every change. No variable can be set by id, so the state only arrives
 * through setViewState.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.state.LoadingOverlayViewState;
import boundless.moodgym.R;
import boundless.moodgym.ui.common.views.LoadingView;

/**
 * Binds loading_overlay_dialog: the overlay root (slot 0, found by its layout tag) and the
 * loading view inside it (slot 1), which shows the view state's loading state.
 */
public class LoadingOverlayDialogBinding extends ViewDataBinding {
    /**
     * Maps the loading view's id to binding slot 1 so mapBindings can find it without a layout
     * tag.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loadingView, 1);
    }

    public final FrameLayout overlay;
    public final LoadingView loadingView;
    public LoadingOverlayViewState viewState;
    /** Set by a new state, cleared once it is bound. */
    private boolean dirty;

    public LoadingOverlayDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LoadingOverlayDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.overlay = (FrameLayout) bindings[0];
        this.loadingView = (LoadingView) bindings[1];
        // Clears the layout tag that was used to find the overlay, now that the view is held here.
        this.overlay.setTag(null);
        // Stores this binding on the root so it can be looked up from the view.
        setRootTag(root);
    }

    public void setViewState(LoadingOverlayViewState viewState) {
        this.viewState = viewState;
        dirty = true;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        // With no state yet, the loading view keeps whatever it last showed.
        if (viewState != null) {
            loadingView.setViewState(viewState.loadingViewState);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is handled here, so a variable set through data binding is always
        // rejected.
        return false;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
