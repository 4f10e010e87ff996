/*
 * Runs callbacks off the main thread through coroutines, and runs repeating work on a timer whose
 * ticks are handed to the main looper, sending failures to the logger. The execute variants that
 * take a scope launch in the caller's scope and move only the async block to the IO dispatcher.
 * The two-argument execute uses a lazily built internal IO scope that nothing in this class
 * cancels. Cancellation exceptions end the coroutine without logging or calling errorBlock.
 */
package app.player

import android.os.Handler
import android.os.Looper
import app.platform.AppDispatchers
import app.platform.AppLogger
import app.platform.AppScheduler
import app.util.logException
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

class OurSchedulerImpl(
    private val logger: AppLogger,
    private val dispatcherProvider: AppDispatchers
) : AppScheduler {

    /**
     * Created on first use, and only scheduleRepeating reads it.
     */
    private val mainHandler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * Only the two-argument execute launches here, so that work is not tied to any caller's
     * lifecycle.
     */
    private val scope by lazy {
        CoroutineScope(dispatcherProvider.getIoDispatcher())
    }

    override fun execute(
        asyncBlock: () -> Unit,
        errorBlock: (Exception) -> Unit,
        scope: CoroutineScope
    ) {
        scope.launch {
            try {
                withContext(dispatcherProvider.getIoDispatcher()) {
                    asyncBlock()
                }
            } catch (e: Exception) {
                // Other exceptions are logged with the false flag and then passed to errorBlock.
                if (e !is CancellationException) {
                    logger.logException(e, false)
                    errorBlock(e)
                }
            }
        }
    }

    override fun execute(asyncBlock: () -> Unit, errorBlock: ((Exception) -> Unit)?) {
        scope.launch {
            try {
                // Runs directly on the internal scope's IO dispatcher, with no withContext switch.
                asyncBlock()
            } catch (e: Exception) {
                if (e !is CancellationException) {
                    // Without an errorBlock, logException runs with its default second argument.
                    if (errorBlock == null) {
                        logger.logException(e)
                    } else {
                        logger.logException(e, false)
                        errorBlock.invoke(e)
                    }
                }
            }
        }


    }

    override fun <T> execute(
        asyncBlock: () -> T,
        mainThreadBlock: (T) -> Unit,
        errorBlock: ((Exception) -> Unit)?,
        scope: CoroutineScope
    ) {
        scope.launch {
            try {
                val result = withContext(dispatcherProvider.getIoDispatcher()) {
                    asyncBlock()
                }
                // Runs on the caller scope's dispatcher after withContext returns, so it is on the
                // main thread only if that scope uses the main dispatcher.
                mainThreadBlock(result)
            } catch (e: Exception) {
                if (e !is CancellationException) {
                    if (errorBlock == null) {
                        logger.logException(e)
                    } else {
                        logger.logException(e, false)
                        errorBlock.invoke(e)
                    }
                }
            }
        }
    }

    override fun <T> streamWithMainThread(
        stream: Flow<T>,
        mainThreadBlock: (T) -> Unit,
        errorBlock: ((Throwable) -> Unit)?
    ): Flow<T> {
        val context: CoroutineContext = dispatcherProvider.getIoDispatcher()

        // flowOn rejects a context holding a Job, so this fails early with a message that shows
        // the context.
        require(context[Job] == null) { "Flow context cannot contain job in it. Had $context" }
        val result = if (context == EmptyCoroutineContext) stream else stream.flowOn(context)

        // flowOn moves only upstream work, so onEach and catch run in the collector's context.
        return result.onEach { mainThreadBlock(it) }
            .catch {
                // Catches upstream and mainThreadBlock errors, after which the flow completes with
                // no further values.
                logger.logException(it)
                errorBlock?.invoke(it)
            }
    }

    override fun schedule(
        scope: CoroutineScope,
        delayAmount: Long,
        callback: () -> Unit,
        delayTimeUnit: TimeUnit
    ) {
        scope.launch {
            // For example, 2 with SECONDS waits 2000 ms, then the callback runs on the scope's
            // dispatcher.
            delay(delayTimeUnit.toMillis(delayAmount))
            callback()
        }
    }

    override fun scheduleRepeating(
        delayAmount: Long,
        delayTimeUnit: TimeUnit,
        callback: () -> Unit
    ): Timer {
        // The daemon timer does not keep the process alive, and the caller must cancel the
        // returned Timer to stop it. The delay is both the first wait and the period, so 5 SECONDS
        // ticks at 5000 ms and then every 5000 ms.
        return Timer(true).apply {
            schedule(object : TimerTask() {
                override fun run() {
                    // Each tick only posts to the main looper, so a slow callback queues up runs
                    // instead of blocking the timer thread.
                    mainHandler.post { callback() }

                }

            }, delayTimeUnit.toMillis(delayAmount), delayTimeUnit.toMillis(delayAmount))


        }

    }

}
