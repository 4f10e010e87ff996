/*
 * Turns process-wide start and stop callbacks into a replayed flow of app phases. After register
 * attaches this object to the process lifecycle owner, ON_START emits FOREGROUND and ON_STOP emits
 * BACKGROUND into one shared flow. events returns every phase, while backgroundedEventStream wraps
 * the same flow in a filter that forwards only BACKGROUND.
 */
package boundless.pelnemex.platform

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import app.platform.AppLifecycle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class TaskInfoProviderImpl : AppLifecycle, LifecycleObserver {
    /**
     * With replay 1, a late collector first receives the most recent phase. On the backgrounded
     * stream that replay arrives only if it is BACKGROUND.
     */
    private var lifecycleEvents = MutableSharedFlow<AppLifecycle.Phase>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    override fun events(): Flow<AppLifecycle.Phase> = lifecycleEvents

    private class BackgroundedEventFlow(private val upstream: Flow<AppLifecycle.Phase>) :
            Flow<AppLifecycle.Phase> {
        private class BackgroundedEventCollector(private val downstream: FlowCollector<AppLifecycle.Phase>) :
                FlowCollector<AppLifecycle.Phase> {
            override suspend fun emit(value: AppLifecycle.Phase) {
                // FOREGROUND values are dropped without ending collection, so the collector keeps
                // waiting for the next move to the background.
                if (value == AppLifecycle.Phase.BACKGROUND) {
                    downstream.emit(value)
                }
            }
        }

        @InternalCoroutinesApi
        override suspend fun collect(collector: FlowCollector<AppLifecycle.Phase>) {
            upstream.collect(BackgroundedEventCollector(collector))
        }
    }

    override fun backgroundedEventStream(): Flow<AppLifecycle.Phase> {
        val events = lifecycleEvents
        val flow = events

        return BackgroundedEventFlow(flow)
    }

    /**
     * Must be called before either stream can receive any phase.
     */
    override fun register() {
        val owner = ProcessLifecycleOwner.get()
        owner.lifecycle.addObserver(this)
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        // tryEmit never suspends here; with one replayed value it overwrites any unread phase.
        lifecycleEvents.tryEmit(AppLifecycle.Phase.BACKGROUND)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        lifecycleEvents.tryEmit(AppLifecycle.Phase.FOREGROUND)
    }
}
