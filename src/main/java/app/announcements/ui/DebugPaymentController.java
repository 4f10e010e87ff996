package app.announcements.ui;

import app.contract.Settings;
import app.menu.MenuEntry;
import app.platform.AppScheduler;

import m.a.c2.l;

import kotlin.jvm.internal.Intrinsics;

/**
 * The two payment fields start with all flags false.
 */
public final class DebugPaymentController {

    public final Settings sharedPreferenceService;
    public final AppScheduler ourScheduler;

    public DebugActivePayment activePayment;

    public l<MenuEntry> debugDataChannel;

    public l<DebugActivePayment> activePaymentChannel;

    public l<Boolean> manuallySetChannel;

    public DebugPaymentController(
            DebugDataGenerator debugDataGenerator,
            Settings sharedPreferenceService,

            DebugBillingWrapper debugBillingWrapper,

            AppScheduler ourScheduler
    ) {
        Intrinsics.checkNotNullParameter(
                debugDataGenerator,
                "debugDataGenerator"
        );
        Intrinsics.checkNotNullParameter(
                sharedPreferenceService,
                "sharedPreferenceService"
        );
        Intrinsics.checkNotNullParameter(
                debugBillingWrapper,
                "debugBillingWrapper"
        );
        Intrinsics.checkNotNullParameter(ourScheduler, "ourScheduler");


        this.sharedPreferenceService = sharedPreferenceService;

        this.ourScheduler = ourScheduler;

        debugDataChannel =
                new l<>();

        // Mask 7 overrides the three false arguments anyway, so every flag is false.
        DebugActivePayment initialPayment = new DebugActivePayment(false, false, false, 7);
        l<DebugActivePayment> paymentChannel = new l<>();
        // Seeds the channel's state with the initial payment as its current value.
        l.g.lazySet(paymentChannel, new l.b<>(initialPayment, null));
        activePaymentChannel = paymentChannel;

        manuallySetChannel =
                new l<>();

        // A separate instance from the one seeded into the channel, but equal to it by equals.
        activePayment = new DebugActivePayment(false, false, false, 7);
    }
}
