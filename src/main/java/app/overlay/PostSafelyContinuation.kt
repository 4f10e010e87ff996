/*
 * Delays an action by a duration converted to milliseconds, then runs it in a global coroutine.
 */
package app.overlay

import android.view.View
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs [action] once the given duration has passed.
 */
fun View.postSafely(timeUnit: TimeUnit, duration: Long,  action: () -> Unit) {
    // Dispatchers.Main runs the action on the Android main thread, so it may touch views.
    GlobalScope.launch(Dispatchers.Main) {
        delay(timeUnit.toMillis(duration))
        action()
    }
}
