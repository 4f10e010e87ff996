/*
 * Connects an activity's input and results to replaceable public fields. Each touch also goes to
 * touchHandler's gesture detector, volume up or down runs volumeKeyAction, and onActivityResult
 * forwards to activityResultCallback. A hook is skipped while its field is null, and default
 * handling still runs.
 */
package app.ui.host;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;

import app.ui.listeners.GestureHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import u.p.b.j;

/**
 * A base activity that forwards touch events to a gesture handler, volume key presses to an
 * optional action and activity results to an optional callback.
 */
public abstract class BaseActivity extends dagger.android.support.DaggerAppCompatActivity {
    public GestureHandler touchHandler;

    public kotlin.jvm.functions.Function0<Unit> volumeKeyAction;

    public Function3<? super Integer, ? super Integer, ? super Intent, Unit> activityResultCallback;

    // -------------------------------
    //      OVERRIDDEN METHODS
    // -------------------------------

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        j.e(ev, "ev");

        if (touchHandler != null) {
            // The detector only observes here: its result is ignored and the event still reaches
            // super, so views receive every touch.
            touchHandler.gestureDetector.onTouchEvent(ev);
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (activityResultCallback != null) {
            activityResultCallback.invoke(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clears the touch handler and the volume action on destroy so the activity stops
        // referencing them.
        touchHandler = null;
        volumeKeyAction = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN
                || keyCode == KeyEvent.KEYCODE_VOLUME_UP) {

            if (volumeKeyAction != null) {
                volumeKeyAction.invoke();
            }
        }

        // The key press still goes to super, so the action adds to default handling rather than
        // replacing it.
        return super.onKeyDown(keyCode, event);
    }
}
