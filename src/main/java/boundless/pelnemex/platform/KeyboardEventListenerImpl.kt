/*
 * Passes on only the CLOSED values of a drawer-state flow tied to keyboard visibility. On the
 * first call, getDrawerState installs a window-insets listener on the activity's secondaryView,
 * wrapping a KeyboardStateListener that receives this object. Later calls skip that step. Every
 * call returns a new filtering wrapper over the same shared closedEvents flow.
 */
package boundless.pelnemex.platform

import androidx.lifecycle.LifecycleObserver
import app.platform.ContentFlowSource
import app.player.KeyboardStateListener
import app.ui.DrawerState
import app.ui.common.insets.KeyboardVisibilityListener
import boundless.pelnemex.ui.MoodSpaceActivity
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class KeyboardEventListenerImpl constructor(private val activity: MoodSpaceActivity) : ContentFlowSource, LifecycleObserver {
    /**
     * Set once the insets listener is installed, so repeat calls to getDrawerState do not replace
     * it.
     */
    private var attached = false
    /**
     * Holds only the latest state. A new collector receives it at once, and emits never suspend
     * because the oldest value is dropped instead.
     */
    var closedEvents = MutableSharedFlow<DrawerState>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private class ClosedEventFlow(private val upstream: Flow<DrawerState>) : Flow<DrawerState> {
        private class ClosedEventCollector(private val downstream: FlowCollector<DrawerState>) : FlowCollector<DrawerState> {

                override suspend fun emit(value: DrawerState) {
                    // Other states are swallowed, so a replayed non-CLOSED value gives the
                    // collector nothing.
                    if (value == DrawerState.CLOSED) {
                        downstream.emit(value)
                    }
                }
        }

        @InternalCoroutinesApi
        override suspend fun collect(collector: FlowCollector<DrawerState>) {
            upstream.collect(ClosedEventCollector(collector))
        }
    }

    override fun getDrawerState(): Flow<DrawerState> {
        if (!attached) {
            activity.secondaryView.also {
                it.value.setOnApplyWindowInsetsListener(
                        KeyboardVisibilityListener(
                                KeyboardStateListener(this)
                        )
                )
            }
            attached = true
        }
        return ClosedEventFlow(upstream = closedEvents)
    }
}
