package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import boundless.moodgym.R;
import ui.contract.MessagePresenter;

/**
 * Binding of common_component_toast: a message text on a coloured background. Variable 7 viewState
 * (MessagePresenter.ViewState).
 */
public class CommonComponentToastBinding extends ViewDataBinding {
    public final View toastContainer;
    public final TextView text;
    public MessagePresenter.ViewState mViewState;
    public long mDirtyFlags = -1L;

    public CommonComponentToastBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private CommonComponentToastBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toastContainer = (View) bindings[0];
        this.text = (TextView) bindings[1];
        this.toastContainer.setTag(null);
        this.text.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public MessagePresenter.ViewState getViewState() {
        return mViewState;
    }

    public void setViewState(MessagePresenter.ViewState viewState) {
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
            setViewState((MessagePresenter.ViewState) variable);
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
        MessagePresenter.ViewState viewState = this.mViewState;
        if ((dirtyFlags & 3) != 0 && viewState != null) {
            TextViewBindingAdapter.setText(this.text, viewState.text);
            this.text.setTextColor(viewState.textColor);
            this.toastContainer.setBackgroundColor(viewState.backgroundColor);
        }
    }
}
