package app.ui.listeners

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import app.ui.Gesture
import kotlin.math.abs

/**
 * Turns the touch events that BaseActivity feeds to [gestureDetector] into taps and vertical
 * flings for [gestureListener].
 */
class GestureHandler(context: Context, private val gestureListener: (Gesture) -> Unit) {

    @JvmField
    val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            gestureListener(Gesture.SINGLE_TAP)
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            gestureListener(Gesture.DOUBLE_TAP)
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // Only mostly vertical flings count; screen y grows downwards.
            if (abs(velocityY) <= abs(velocityX)) return false
            gestureListener(if (velocityY < 0) Gesture.FLING_UP else Gesture.FLING_DOWN)
            return true
        }
    })
}
