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
import core.shared.platform.analytics.events.ActionPresenter
import app.platform.AppLogger
import app.util.isSuccess
import app.util.logException

import java.util.concurrent.TimeUnit

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine

class BillingClientProvider(
    private val application: Application,
    private val logger: AppLogger,
    private val billingResultMapper: BillingResultMapper,
    private val analyticsService: ActionPresenter
    ) : LifecycleObserver {

    private lateinit var ourBillingClient: BillingClient
    private var shouldRecreateClient = true
    private var isConnecting = false
    val purchases = ConflatedBroadcastChannel<List<Purchase>>()

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        // Seeds the conflated channel so new subscribers receive an empty list before any purchase
        // update arrives.
        purchases.offer(emptyList())
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun endClientConnection() {
        // Guards the lateinit read when no client was ever built.
        if (this::ourBillingClient.isInitialized) {
            ourBillingClient.endConnection()
            // The ended client is not reused. The next getBillingClient builds a new one.
            shouldRecreateClient = true
        }
    }

    /**
     * Serialises building and connecting, so concurrent callers share one client instance.
     */
    fun getBillingClient(): BillingClient {
        synchronized(this) {
            if (shouldRecreateClient) {
                ourBillingClient = BillingClient
                    .newBuilder(application)
                    .enablePendingPurchases()
                    .setListener(PurchaseUpdateListener(this))
                    .build()
                shouldRecreateClient = false
            }
            if (!ourBillingClient.isReady) {
                // Polls until any attempt already in flight ends, so a second startConnection is
                // not issued on top of it. The monitor stays held, so other callers wait here too.
                runBlocking { isConnectingCheck() }
                connectClient()
            }

            return ourBillingClient
        }
    }


    // Blocks until the billing setup reports its result.
    fun connectClient() {
        // The client has been ended or disconnected and must be rebuilt. Only getBillingClient
        // rebuilds it.
        if (shouldRecreateClient) {
            logger.logException(
                MessageException("Billing client is trying to connect but should be recreated")
            )
            return
        }
        isConnecting = true
        logger.log("Billing client connecting", "Billing")
        logger.log("Billing client connecting on ${Thread.currentThread()}", "Billing")

        var called: Boolean = false
        var responseCode:Int = -100
        runBlocking {
            suspendCancellableCoroutine<Boolean> { cont ->
                ourBillingClient.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        logger.log("Billing setup response code = ${billingResult.responseCode}", "Billing")
                        // Cleared before the duplicate check, so waiters in isConnectingCheck are
                        // released on every callback.
                        isConnecting = false

                        // A continuation can be resumed only once, and a second resume throws.
                        // Repeat results are logged and dropped.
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
                            val e = billingResultMapper.toException(billingResult)
                            if (e != null) {
                                cont.resumeWithException(e)
                            } else {
                                cont.resumeWithException(RuntimeException("Unknown billing setup failure"))
                            }
                        }
                    }

                    override fun onBillingServiceDisconnected() {
                        // Marks the client for rebuilding on the next getBillingClient call. The
                        // pending continuation is left untouched.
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
        if (isConnecting) {
            logger.log("Billing client in connecting state - sleep until connection attempt finished", "Billing")
            delay(TimeUnit.SECONDS.toMillis(2))
            // Re-checks every 2 seconds with no upper bound. It returns only once isConnecting is
            // false.
            isConnectingCheck()
        }
    }

}
