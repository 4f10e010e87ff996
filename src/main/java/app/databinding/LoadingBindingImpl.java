/*
 * Renders a ToolbarPresenter.ViewState as a loading screen and turns taps on the no-internet text
 * into onDismiss() calls. setLoadingState() sets bit 1, setActions() bit 2 and invalidateAll() bit
 * 4; each is followed by a rebind request. executeBindings() reads the flags once and clears them,
 * then applies every state-derived value when mask 5 matches. On a full rebind it also attaches
 * the click callback and a bottom margin matching the window inset.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.bindings.ViewUtilsKt;
import app.ui.common.insets.WindowInsetsKt;
import app.ui.Visibility;
import app.ui.state.DismissListener;
import app.ui.state.LoadingViewState;
import app.ui.state.ToolbarPresenter;
import app.ui.listeners2.ViewClickListener;
import boundless.moodgym.R;
import boundless.moodgym.ui.common.views.LoadingView;

public class LoadingBindingImpl extends LoadingBinding implements ViewClickListener.ViewClickCallback {
    public long mDirtyFlags = -1L;
    public final View.OnClickListener mboundView1Callback;

    public LoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings() collects 4 views: slot 0 is the container, slot 1 the progress bar, slot 2
        // the retry text and slot 3 the no-internet text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private LoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LoadingView) bindings[1], (TextView) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[2]);
        // Clears the layout tags that mapBindings() used to locate each view.
        this.progressBar.setTag(null);
        this.noInternetText.setTag(null);
        this.container.setTag(null);
        this.retryText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created once, with this binding as its callback, and reused each time a full rebind
        // attaches it to the no-internet text.
        this.mboundView1Callback = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full rebind is bit 4 only. Mask 5 in executeBindings() covers it, so the
            // state-derived views are rebound too.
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
        // Id 7 carries the loading state and id 5 the actions. Any other id returns false.
        if (7 == variableId) {
            setLoadingState((ToolbarPresenter.ViewState) variable);
        } else if (5 != variableId) {
            return false;
        } else {
            setActions((DismissListener) variable);
        }
        return true;
    }

    @Override
    public void setActions(DismissListener actions) {
        this.mActions = actions;
        synchronized (this) {
            // executeBindings() never tests bit 2. The click callback reads mActions at click time,
            // so new actions apply from the next click.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void setLoadingState(ToolbarPresenter.ViewState loadingState) {
        this.mLoadingState = loadingState;
        synchronized (this) {
            // Bit 1 alone satisfies mask 5 (1 & 5 = 1), so a new state refreshes every
            // state-derived view.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ToolbarPresenter.ViewState loadingState = this.mLoadingState;
        // Mask 5 covers bit 1 (new state) and bit 4 (full rebind). Flags of only 2 from
        // setActions() give 0, so no view is touched.
        long stateDirty = 5L & dirtyFlags;
        int noInternetTextColor = 0;
        LoadingViewState viewState = null;
        Visibility noInternetVisibility;
        int backgroundColor;
        int retryTextColor;
        String noInternetMessage;
        String retryMessage;
        // With no state, the texts become null, the text colours 0 and the background colour 0,
        // which is fully transparent as an ARGB int.
        if (stateDirty != 0L && loadingState != null) {
            viewState = loadingState.loadingViewState;
            // The tappable "no internet" text is the state's button (its visibility follows
            // whether the button text is blank); the other text shows the title.
            retryMessage = loadingState.title;
            noInternetVisibility = loadingState.buttonVisibility;
            noInternetTextColor = loadingState.buttonTextColor;
            backgroundColor = loadingState.backgroundColor;
            retryTextColor = loadingState.titleColor;
            noInternetMessage = loadingState.buttonText;
        } else {
            backgroundColor = 0;
            retryTextColor = 0;
            noInternetMessage = null;
            noInternetVisibility = null;
            retryMessage = null;
        }
        if (stateDirty != 0L) {
            this.progressBar.setViewState(viewState);
            TextViewBindingAdapter.setText(this.noInternetText, noInternetMessage);
            this.noInternetText.setTextColor(noInternetTextColor);
            ViewUtilsKt.setVisibility(this.noInternetText, noInternetVisibility);
            this.container.setBackgroundColor(backgroundColor);
            TextViewBindingAdapter.setText(this.retryText, retryMessage);
            this.retryText.setTextColor(retryTextColor);
        }
        // Only invalidateAll() sets bit 4, so the click listener and the inset margin are applied
        // once per full rebind, not on each state change.
        if ((dirtyFlags & 4L) != 0L) {
            this.noInternetText.setOnClickListener(this.mboundView1Callback);
            WindowInsetsKt.setBottomMarginToBottomInset(this.noInternetText);
        }
    }

    @Override
    public final void onViewClicked(int sourceId, View callbackArg_0) {
        DismissListener dismissListener = this.mActions;
        // With no actions set, a tap does nothing.
        boolean hasListener = false;
        if (dismissListener != null) {
            hasListener = true;
        }
        if (hasListener) {
            dismissListener.onDismiss();
        }
    }
}
