/*
 * Builds one Play Billing client on demand, connects it by blocking the calling thread, and
 * rebuilds it after the process lifecycle reaches ON_DESTROY or the billing service disconnects.
 * getBillingClient holds the provider's lock, builds a client when the recreate flag is set, polls
 * while another connection attempt is in progress, then calls connectClient if the client is not
 * ready. connectClient waits for the setup callback and either returns or throws the mapped
 * failure. The two flags are plain fields shared between callers and the billing callbacks, and
 * the client's purchase listener is handed this provider.
 */
package boundless.pelnemex.services.payments.libraryextensions

import android.app.Application

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

import app.billing.purchases.BillingResultMapper
import app.billing.purchases.PurchaseUpdateListener
import app.billing.error.MessageException
import app.action.Presenter
import app.platform.AppLogger
import app.util.isSuccess
import app.util.logException

import java.util.concurrent.TimeUnit

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine

class BillingClientProvider(
    private val application: Application,
    val logger: AppLogger,
    val billingResultMapper: BillingResultMapper,
    val analyticsService: Presenter
    ) : LifecycleObserver {

    private lateinit var ourBillingClient: BillingClient
    /**
     * True before the first build and set again by ON_DESTROY or a disconnect; while true,
     * getBillingClient builds a new client and connectClient refuses to connect.
     */
    private var shouldRecreateClient = true
    /**
     * Set when a connection attempt starts and cleared by either setup callback; isConnectingCheck
     * polls it.
     */
    private var isConnecting = false
    // Conflated: keeps only the latest update, which each new collector receives first.
    val purchases = MutableSharedFlow<List<Purchase>?>(1, 0, BufferOverflow.DROP_OLDEST)

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        // Seeds the conflated flow so new subscribers receive an empty list before any purchase
        // update arrives.
        purchases.tryEmit(emptyList())
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun endClientConnection() {
        // Guards against ON_DESTROY arriving before any getBillingClient call, when reading the
        // lateinit field would throw.
        if (this::ourBillingClient.isInitialized) {
            ourBillingClient.endConnection()
            shouldRecreateClient = true
        }
    }

    fun getBillingClient(): BillingClient {
        // Locking on the provider keeps two callers from building two clients or starting two
        // connections at once.
        synchronized(this) {
            if (shouldRecreateClient) {
                ourBillingClient = BillingClient
                    .newBuilder(application)
                    .enablePendingPurchases()
                    .setListener(PurchaseUpdateListener(this))
                    .build()
                shouldRecreateClient = false
            }
            // A fresh or disconnected client is not ready, so it is connected here; a ready client
            // is returned without blocking.
            if (!ourBillingClient.isReady) {
                runBlocking { isConnectingCheck() }
                connectClient()
            }

            return ourBillingClient
        }
    }


    // Blocks until the billing setup reports its result.
    fun connectClient() {
        // The stale client is not connected, only logged, so the caller gets back a client that is
        // not ready.
        if (shouldRecreateClient) {
            logger.logException(
                MessageException("Billing client is trying to connect but should be recreated")
            )
            return
        }
        isConnecting = true
        logger.logInfo("Billing", "Billing client connecting")
        logger.logInfo("Billing", "Billing client connecting on ${Thread.currentThread()}")

        // Marks that the continuation has already been resumed, since resuming it a second time
        // would throw.
        var called: Boolean = false
        var responseCode:Int = -100
        // Parks this thread until onBillingSetupFinished resumes the continuation; a resumed
        // exception is rethrown here, out of connectClient and getBillingClient.
        runBlocking {
            suspendCancellableCoroutine<Boolean> { cont ->
                ourBillingClient.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        logger.logInfo("Billing", "Billing setup response code = ${billingResult.responseCode}")
                        isConnecting = false

                        if (called) {
                            logger.logException(
                                MessageException(
                                    "onBillingSetupFinished has been called twice. " +
                                            "First result = $responseCode " +
                                            "Second result = ${billingResult.responseCode}"
                                )
                            )
                            return
                        }
                        responseCode = billingResult.responseCode
                        called = true

                        if (billingResult.isSuccess()) {
                            cont.resume(true)
                        } else {
                            // A null from the mapper still fails the connection, with a generic
                            // RuntimeException.
                            val e = billingResultMapper.toException(billingResult)
                            if (e != null) {
                                cont.resumeWithException(e)
                            } else {
                                cont.resumeWithException(RuntimeException("Unknown billing setup failure"))
                            }
                        }
                    }

                    override fun onBillingServiceDisconnected() {
                        // The next getBillingClient call then builds a new client, and clearing
                        // isConnecting releases callers waiting in isConnectingCheck.
                        shouldRecreateClient = true
                        isConnecting = false
                        logger.logInfo(null, "Billing client disconnected")
                    }
                })
            }
        }
    }

    // Waits while a connection attempt is still in progress.
    suspend fun isConnectingCheck() {
        // Re-checks every 2 seconds; for example, a setup that finishes after 5 s is seen clear at
        // the check near 6 s.
        if (isConnecting) {
            logger.logInfo("Billing", "Billing client in connecting state - sleep until connection attempt finished")
            delay(TimeUnit.SECONDS.toMillis(2))
            isConnectingCheck()
        }
    }

}
