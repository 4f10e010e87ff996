/*
 * Wraps a platform GestureDetector whose listener maps confirmed single taps, double taps and
 * mostly vertical flings to Gesture values for gestureListener. The detector only sees touches the
 * owner passes to gestureDetector.onTouchEvent, so nothing fires without that forwarding.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import app.ui.Gesture;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Turns the touches the activity forwards to gestureDetector into Gesture values for
 * gestureListener: single and double taps, and vertical flings up or down.
 */
public final class GestureHandler {
    public final GestureDetector gestureDetector;

    public GestureHandler(Context context, final Function1<? super Gesture, Unit> gestureListener) {
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            // A confirmed single tap waits out the double-tap timeout, so a double tap reports
            // DOUBLE_TAP alone, not two single taps as well.
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                gestureListener.invoke(Gesture.SINGLE_TAP);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                gestureListener.invoke(Gesture.DOUBLE_TAP);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Only mostly vertical flings count; a negative velocity moves up the screen.
                if (Math.abs(velocityY) <= Math.abs(velocityX)) {
                    // Returning false leaves a sideways fling unhandled: with velocityX 900 and
                    // velocityY -300 no gesture is reported.
                    return false;
                }
                // With velocityX 200 and velocityY -1200 the fling counts and, being negative,
                // reports FLING_UP.
                gestureListener.invoke(velocityY < 0 ? Gesture.FLING_UP : Gesture.FLING_DOWN);
                return true;
            }
        });
    }
}
