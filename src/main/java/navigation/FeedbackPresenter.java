/*
 * Each show method first calls hideMessage to close whatever this presenter showed last, then
 * builds the new view and stores it in the toast or snackbar field for the next hide. Plain
 * messages use a centred, custom-layout toast; the other messages use indefinite snackbars in the
 * activity's announcement container, coloured from the view state. Timed variants hand a dismiss
 * function to the scheduler together with a main-dispatcher coroutine scope that is created lazily
 * on first use.
 */
package navigation;

import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import app.databinding.CommonComponentToastBinding;
import app.platform.AppDispatchers;
import app.platform.AppScheduler;

import boundless.pelnemex.R;
import boundless.pelnemex.ui.MoodSpaceActivity;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import ui.contract.MessagePresenter;

import java.util.concurrent.TimeUnit;

/**
 * Shows messages to the user as toasts and snackbars on the mood space activity.
 */
public final class FeedbackPresenter implements MessagePresenter {
    /**
     * Holds the most recent toast; showMessage replaces it and hideMessage cancels it.
     */
    public Toast toast;
    /**
     * Holds the most recent snackbar; each snackbar show replaces it and hideMessage dismisses it.
     */
    public Snackbar snackbar;
    public final MoodSpaceActivity moodSpaceActivity;
    public final AppScheduler scheduler;
    public final AppDispatchers dispatcherProvider;
    /**
     * Only the two timed methods read this, so toasts and untimed snackbars never create the
     * scope.
     */
    public final Lazy<CoroutineScope> coroutineScope;

    @Override
    public void showMessage(MessagePresenter.ViewState viewState) {
        // Closes the previous toast and snackbar before building the new one, so the two kinds do
        // not stack up.
        hideMessage();
        Toast newToast = new Toast(moodSpaceActivity);
        LayoutInflater layoutInflater = LayoutInflater.from(moodSpaceActivity);
        // A null parent with attachToRoot false returns a detached root view, which the toast then
        // takes as its own view.
        CommonComponentToastBinding binding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.common_component_toast,
                null,
                false
        );
        binding.setViewState(viewState);
        newToast.setView(binding.getRoot());
        newToast.setDuration(Toast.LENGTH_SHORT);
        // Gravity CENTER with zero offsets places the toast in the middle of the screen.
        newToast.setGravity(Gravity.CENTER, 0, 0);
        newToast.show();
        toast = newToast;
    }

    @Override
    public void showMessageFor(MessagePresenter.ViewState viewState, long duration, TimeUnit durationUnit) {
        hideMessage();
        // LENGTH_INDEFINITE keeps the snackbar open until something dismisses it: here, the
        // scheduled task, a later show call or hideMessage.
        Snackbar newSnackbar = Snackbar.make(
                moodSpaceActivity.getAnnouncementContainer(),
                viewState.text,
                Snackbar.LENGTH_INDEFINITE
        );
        newSnackbar.getView().setBackgroundTintList(ColorStateList.valueOf(viewState.backgroundColor));
        ((TextView) newSnackbar.getView().findViewById(R.id.snackbar_text)).setTextColor(viewState.textColor);
        newSnackbar.setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_FADE);
        newSnackbar.show();
        snackbar = newSnackbar;
        // The dismiss task captures this snackbar instance, not the field, so if a newer message
        // has replaced it, the timer closes only this old one.
        scheduler.schedule(
                coroutineScope.getValue(),
                duration,
                new DismissSnackbarTask(newSnackbar),
                durationUnit
        );
    }

    @Override
    public void showActionableMessage(MessagePresenter.ActionableViewState viewState, Function0<Unit> callback) {
        hideMessage();
        Snackbar newSnackbar = Snackbar.make(
                moodSpaceActivity.getAnnouncementContainer(),
                viewState.text,
                Snackbar.LENGTH_INDEFINITE
        );
        // A click runs the caller's callback; this class adds no dismiss call of its own for the
        // click.
        newSnackbar.setAction(viewState.actionText, new SnackbarActionListener(callback));
        styleSnackbar(newSnackbar, viewState);
        newSnackbar.show();
        snackbar = newSnackbar;
    }

    @Override
    public void hideMessage() {
        // Each field is copied to a local before the null check, so the check and the call act on
        // the same instance.
        Snackbar currentSnackbar = snackbar;
        if (currentSnackbar != null) {
            currentSnackbar.dismiss();
        }
        Toast currentToast = toast;
        if (currentToast != null) {
            currentToast.cancel();
        }
    }

    /**
     * Same as showActionableMessage, but a scheduled task dismisses this snackbar after the given
     * time.
     */
    @Override
    public void showActionableMessageFor(
            MessagePresenter.ActionableViewState viewState,
            Function0<Unit> callback,
            long duration,
            TimeUnit durationUnit
    ) {
        hideMessage();
        Snackbar newSnackbar = Snackbar.make(
                moodSpaceActivity.getAnnouncementContainer(),
                viewState.text,
                Snackbar.LENGTH_INDEFINITE
        );
        // Wraps the callback in a click listener that ignores the clicked view and invokes it once
        // per click.
        newSnackbar.setAction(viewState.actionText, new ToastActionListener(callback));
        styleSnackbar(newSnackbar, viewState);
        newSnackbar.show();
        snackbar = newSnackbar;
        // As in showMessageFor, the timer holds this exact snackbar, so a snackbar that replaced
        // it is left alone.
        scheduler.schedule(
                coroutineScope.getValue(),
                duration,
                new DismissSnackbarTimer(newSnackbar),
                durationUnit
        );
    }

    /**
     * Applies the actionable colours: background tint, action text colour and message text colour,
     * plus a fade animation. Reaching the action view expects the snackbar view's first child to
     * be a SnackbarContentLayout.
     */
    public final void styleSnackbar(Snackbar snackbar, MessagePresenter.ActionableViewState viewState) {
        snackbar.getView().setBackgroundTintList(ColorStateList.valueOf(viewState.backgroundColor));
        ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0))
                .getActionView()
                .setTextColor(viewState.actionTextColor);
        ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setTextColor(viewState.textColor);
        snackbar.setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_FADE);
    }

    public FeedbackPresenter(
            MoodSpaceActivity moodSpaceActivity,
            AppScheduler scheduler,
            AppDispatchers dispatcherProvider
    ) {
        this.moodSpaceActivity = moodSpaceActivity;
        this.scheduler = scheduler;
        this.dispatcherProvider = dispatcherProvider;
        // Kotlin's lazy defaults to synchronized initialisation, so concurrent first uses still
        // build a single scope bound to the main dispatcher.
        this.coroutineScope = LazyKt.lazy(
                () -> CoroutineScopeKt.CoroutineScope(this.dispatcherProvider.getMainDispatcher())
        );
    }
}
