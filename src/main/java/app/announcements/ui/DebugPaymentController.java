/*
 * Holds debug payment state. The constructor passes its four dependencies with their names to j.e,
 * keeps settings and the scheduler, and sets up a conflated channel for menu entries, a state flow
 * of DebugActivePayment and a conflated Boolean channel.
 */
package app.announcements.ui;

import app.contract.Settings;
import app.menu.MenuEntry;
import app.platform.AppScheduler;

import kotlinx.coroutines.channels.ConflatedBroadcastChannel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import u.p.b.j;

public final class DebugPaymentController {

    public final Settings sharedPreferenceService;
    public final AppScheduler ourScheduler;

    /**
     * Mutable; starts as an all-false payment that is a separate object from the state flow's seed
     * but equal to it by equals.
     */
    public DebugActivePayment activePayment;

    /**
     * A ConflatedBroadcastChannel keeps only its most recent element and hands it to new
     * subscribers; this one and manuallySetChannel start with no element.
     */
    public ConflatedBroadcastChannel<MenuEntry> debugDataChannel;

    public MutableStateFlow<DebugActivePayment> activePaymentChannel;

    public ConflatedBroadcastChannel<Boolean> manuallySetChannel;

    public DebugPaymentController(
            DebugDataGenerator debugDataGenerator,
            Settings sharedPreferenceService,

            DebugBillingWrapper debugBillingWrapper,

            AppScheduler ourScheduler
    ) {
        j.e(
                debugDataGenerator,
                "debugDataGenerator"
        );
        j.e(
                sharedPreferenceService,
                "sharedPreferenceService"
        );
        j.e(
                debugBillingWrapper,
                "debugBillingWrapper"
        );
        j.e(ourScheduler, "ourScheduler");


        this.sharedPreferenceService = sharedPreferenceService;

        this.ourScheduler = ourScheduler;

        debugDataChannel =
                new ConflatedBroadcastChannel<>();

        DebugActivePayment initialPayment = new DebugActivePayment(false, false, false, 7);
        // Seeds the flow with the initial payment as its current value.
        MutableStateFlow<DebugActivePayment> paymentChannel = StateFlowKt.MutableStateFlow(initialPayment);
        activePaymentChannel = paymentChannel;

        manuallySetChannel =
                new ConflatedBroadcastChannel<>();

        activePayment = new DebugActivePayment(false, false, false, 7);
    }
}
