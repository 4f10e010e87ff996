/*
 * Base type for a loading screen: a progress view, two text views and their container, all fixed
 * at construction. The two abstract setters deliver the toolbar presenter's view state and the
 * dismiss actions. The implementation keeps them in mLoadingState and mActions, reading the first
 * when it rebinds and the second when the no-internet text is tapped.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.state.DismissListener;
import app.ui.state.ToolbarPresenter;
import boundless.moodgym.ui.common.views.LoadingView;

public abstract class LoadingBinding extends ViewDataBinding {
    public ToolbarPresenter.ViewState mLoadingState;
    public DismissListener mActions;
    public final LoadingView progressBar;
    public final TextView noInternetText;
    public final ConstraintLayout container;
    public final TextView retryText;

    public abstract void setActions(DismissListener dismissListener);

    public abstract void setLoadingState(ToolbarPresenter.ViewState viewState);

    public LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, LoadingView progressBar2, TextView noInternetText2, ConstraintLayout container2, TextView retryText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar2;
        this.noInternetText = noInternetText2;
        this.container = container2;
        this.retryText = retryText2;
    }
}
