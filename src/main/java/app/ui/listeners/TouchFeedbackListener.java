/*
 * Handles a view's raw touch stream itself. On ACTION_DOWN it either reports the touch position
 * through onCoordinate and stops there, or shrinks the view and schedules longPressRunnable on a
 * main-thread handler after the system long-press timeout. ACTION_UP and ACTION_CANCEL remove that
 * runnable and restore the scale through release, and UP also fires onClick when no long press
 * happened. longPressed and pressedView are the state shared between the runnable and onTouch:
 * both are set on each press and pressedView is cleared on release.
 */
package app.ui.listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import app.ui.Coordinate;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Touch listener that gives press feedback (a slight shrink) and turns a touch into a click, a
 * long press, or, while onCoordinate is set, a single report of where the touch landed on screen.
 * A clickable view (a check box, a text field, a button) still gets the touch for its own handling,
 * and one with its own click listener acts through that listener alone.
 */
public final class TouchFeedbackListener implements View.OnTouchListener {
    /**
     * When true, each press asks the parent not to intercept the rest of this gesture, so a
     * scrolling parent cannot take it over as a scroll.
     */
    public final boolean disallowIntercept;
    public final boolean enabled;
    public Function0<Unit> onClick;
    public Function0<Unit> longPressAction;
    public Function1<Coordinate, Unit> onCoordinate;

    /**
     * Main-looper handler, so the long-press runnable runs on the UI thread, where the view
     * animation and the actions run.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean longPressed;
    private View pressedView;
    /**
     * Runs only if neither UP nor CANCEL removed it before the timeout. It sets longPressed first
     * so the coming ACTION_UP skips onClick, and restores the scale before the action runs. With
     * no longPressAction it does nothing, so the later UP still clicks.
     */
    private final Runnable longPressRunnable = new Runnable() {
        @Override
        public void run() {
            if (longPressAction != null) {
                longPressed = true;
                release();
                longPressAction.invoke();
            }
        }
    };

    public TouchFeedbackListener(boolean disallowIntercept, boolean enabled, Function0<Unit> onClick,
            Function0<Unit> longPressAction, Function1<Coordinate, Unit> onCoordinate) {
        this.disallowIntercept = disallowIntercept;
        this.enabled = enabled;
        this.onClick = onClick;
        this.longPressAction = longPressAction;
        this.onCoordinate = onCoordinate;
    }

    /** Kotlin-style defaults: each set bit of mask leaves that parameter at its default. */
    public TouchFeedbackListener(boolean disallowIntercept, boolean enabled, Function0<Unit> onClick,
            Function0<Unit> longPressAction, Function1<Coordinate, Unit> onCoordinate, int mask) {
        // For mask 6 (bits 2 and 4), enabled becomes true and onClick null whatever was passed,
        // while disallowIntercept, longPressAction and onCoordinate keep the given values.
        this((mask & 1) == 0 && disallowIntercept, (mask & 2) != 0 || enabled, (mask & 4) == 0 ? onClick : null,
                (mask & 8) == 0 ? longPressAction : null, (mask & 16) == 0 ? onCoordinate : null);
    }

    public TouchFeedbackListener(Function0<Unit> onClick, boolean disallowIntercept) {
        this(disallowIntercept, true, onClick, null, null);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (onCoordinate != null) {
                    // Raw coordinates are relative to the screen, not the view; returning true
                    // here keeps the gesture without any press feedback or long-press timer.
                    onCoordinate.invoke(new Coordinate((int) event.getRawX(), (int) event.getRawY()));
                    return true;
                }
                ViewParent parent = view.getParent();
                // Asked before the enabled check, so even a disabled listener keeps the parent
                // from intercepting.
                if (disallowIntercept && parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                if (!enabled) {
                    // False hands the press to the view's own onTouchEvent; no shrink or timer is
                    // started.
                    return false;
                }
                // Reset on every press so a long press in an earlier gesture cannot suppress this
                // one's click.
                longPressed = false;
                pressedView = view;
                view.animate().scaleX(0.95f).scaleY(0.95f).setDuration(100L).start();
                handler.postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout());
                // A non-clickable view is consumed here because an unhandled down would stop the
                // rest of the gesture from reaching this listener.
                return !view.isClickable();
            case MotionEvent.ACTION_UP:
                handler.removeCallbacks(longPressRunnable);
                release();
                // longPressed is set only by the runnable, so a press held past the timeout never
                // also clicks.
                if (enabled && !longPressed && onClick != null && !view.hasOnClickListeners()) {
                    onClick.invoke();
                }
                return enabled && !view.isClickable();
            case MotionEvent.ACTION_CANCEL:
                // A cancel, such as a parent taking the gesture, drops the pending long press and
                // restores the scale without clicking.
                handler.removeCallbacks(longPressRunnable);
                release();
                return enabled;
            default:
                return enabled;
        }
    }

    /**
     * Animates back to full scale only the view that was shrunk, then clears it so a second call
     * (runnable, then ACTION_UP) does nothing.
     */
    private void release() {
        if (pressedView != null) {
            pressedView.animate().scaleX(1f).scaleY(1f).setDuration(100L).start();
            pressedView = null;
        }
    }
}
