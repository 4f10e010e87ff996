/*
 * Binds a toast through setViewState alone. That setter stores the state, raises a single dirty
 * flag and requests a rebind, and executeBindings clears the flag and copies the colours and text.
 * The constructor never invalidates, so nothing is drawn until a state is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import boundless.moodgym.R;
import ui.contract.MessagePresenter;

/**
 * Binds common_component_toast: the toast's root (slot 0, found by its layout tag) takes the
 * state's background colour and the text view (slot 1) its text and text colour.
 */
public class CommonComponentToastBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toastText, 1);
    }

    public final FrameLayout toastContainer;
    public final TextView toastText;
    public MessagePresenter.ViewState viewState;
    /** Set by a new state, cleared once it is bound. */
    private boolean dirty;

    public CommonComponentToastBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private CommonComponentToastBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toastContainer = (FrameLayout) bindings[0];
        this.toastText = (TextView) bindings[1];
        this.toastContainer.setTag(null);
        // Attaches this binding to the root view, so it can be found from the view later.
        setRootTag(root);
    }

    public void setViewState(MessagePresenter.ViewState viewState) {
        this.viewState = viewState;
        dirty = true;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Cleared first, so with a null state the flag still drops and the views keep what they
        // showed.
        dirty = false;
        if (viewState != null) {
            toastContainer.setBackgroundColor(viewState.backgroundColor);
            toastText.setText(viewState.text);
            toastText.setTextColor(viewState.textColor);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected, so a state reaches this binding only through setViewState.
        return false;
    }

    @Override
    public void invalidateAll() {
        // Redraws the current state, or nothing if no state has been set.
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
