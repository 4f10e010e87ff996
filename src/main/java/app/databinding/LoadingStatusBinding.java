/*
 * Abstract data-binding base for a loading-or-error status layout. It holds the error TextView,
 * the LoadingView and the LoadingOrErrorViewState in mViewState, which has no setter here and is
 * assigned through setVariable() in LoadingStatusBindingImpl.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.state.LoadingOrErrorViewState;
import boundless.moodgym.ui.common.views.LoadingView;

public abstract class LoadingStatusBinding extends ViewDataBinding {

    public final TextView textView;

    public final LoadingView loadingView;

    public LoadingOrErrorViewState mViewState;

    public LoadingStatusBinding(Object bindingComponent, View root, int localFieldCount, TextView textView, LoadingView loadingView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
        this.loadingView = loadingView;
    }
}
