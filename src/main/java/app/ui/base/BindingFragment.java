/*
 * Inflates the long loading layout, lets its container pass window insets on to its children, and
 * binds the view model to the layout as its actions. viewModel must be assigned before
 * onCreateView and onStart run, because both read it directly. Each onStart registers a listener
 * on the view model that sends every new view state to the host activity's toolbar and to the
 * binding. That listener relies on binding, which onCreateView has already set by then. The view
 * model is also what createLifecycleReceivers builds its list from.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding.LoadingBinding;
import app.overlay.LoadingOverlay;
import app.ui.common.insets.WindowInsetsKt;
import app.ui.state.ToolbarPresenter;
import app.viewmodel.BaseViewModel;
import boundless.moodgym.R;

import java.util.List;

import u.p.a.l;
import u.p.b.k;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A [BaseFragment] showing the long loading layout, whose root view is bound to its view model
 * using DataBinding.
 */
public abstract class BindingFragment<T extends ToolbarPresenter> extends BaseFragment {

    public T viewModel;

    public LoadingBinding binding;

    public BindingFragment() {
        super(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The field is read once here, so the listener goes to whichever view model is set at
        // start time.
        BaseViewModel model = viewModel;

        // Pushes each new view state to the toolbar and the binding
        final class ViewStateListener extends k implements l {
            ViewStateListener() {
                super(1);
            }

            @Override
            public Object j(Object value) {
                ToolbarPresenter.ViewState viewState = (ToolbarPresenter.ViewState) value;
                // The toolbar gets only the toolbar part of the state, while the binding below
                // gets the whole state.
                BindingFragment.this.getHostActivity().getToolbar().setViewState(viewState.toolbar);
                BindingFragment.this.binding.setLoadingState(viewState);
                return u.l.a;
            }
        }
        // This is registered in onStart, after onCreateView has created binding, so the listener
        // never meets a null binding.
        model.setListener(new ViewStateListener());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        ViewDataBinding inflated = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.long_loading_fragment, container, false);
        binding = (LoadingBinding) inflated;
        ConstraintLayout containerView = binding.container;
        WindowInsetsKt.passWindowInsetsToChildren(containerView);
        binding.setActions(viewModel);
        return binding.getRoot();
    }

    @Override
    public List<LoadingOverlay> createLifecycleReceivers() {
        return q.a.a.j0(viewModel);
    }
}
