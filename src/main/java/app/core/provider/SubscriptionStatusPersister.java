package app.core.provider;

import app.content.data.SubscriptionPreferences;
import q.a.a;

/**
 * Persists subscription status to repository
 */
@u.n.k.a.e(c = "boundless.pelnemex.domain.usecases.PaymentManager$hasSubscriptionStream$2", f = "PaymentManager.kt", l = {}, m = "invokeSuspend")
public final class SubscriptionStatusPersister extends u.n.k.a.h_2 implements kotlin.jvm.functions.Function2 {
    // Set in b from the Boolean argument before h runs; h writes whatever value is here.
    public boolean isUserSubscribed;

    public final PaymentManager paymentManager;

    @Override
    public final Object h(Object obj) {
        a.Q0(obj);
        // The key is the enum constant's name, so renaming IS_USER_SUBSCRIBED changes where the
        // value is stored.
        this.paymentManager.paymentsKeyValueRepository.putValue(
                SubscriptionPreferences.Key.IS_USER_SUBSCRIBED.name(),
                this.isUserSubscribed
        );
        return kotlin.Unit.INSTANCE;
    }

    public SubscriptionStatusPersister(PaymentManager paymentManager, u.n.d_2 continuation) {
        super(2, continuation);
        this.paymentManager = paymentManager;
    }

    @Override
    public final u.n.d_2<kotlin.Unit> b(Object obj, u.n.d_2<?> continuation) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(continuation, "completion");
        SubscriptionStatusPersister subscriptionStatusPersister = new SubscriptionStatusPersister(this.paymentManager, continuation);
        // The argument must be a Boolean. Another type throws ClassCastException, and null throws
        // NullPointerException on unboxing.
        subscriptionStatusPersister.isUserSubscribed = ((Boolean) obj).booleanValue();
        return (u.n.d_2) subscriptionStatusPersister;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a separate instance through b, so calls never share the flag.
        return ((SubscriptionStatusPersister) b(obj, (u.n.d_2) obj2)).h(kotlin.Unit.INSTANCE);
    }
}
