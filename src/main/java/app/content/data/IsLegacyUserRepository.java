/*
 * Answers whether the user is a legacy user by reading Settings.isLegacyUser() and holding the
 * answer in the inherited lazy value. In debuggable builds the constructor also subscribes to the
 * debug controller's manuallySetChannel. Each emission wipes the held answer, so the next
 * getValue() reads Settings again. Collection starts from the constructor in a coroutine scope
 * built on the IO dispatcher, so it is running as soon as the repository exists.
 */
package app.content.data;

import app.announcements.ui.DebugPaymentController;
import app.contract.Settings;
import app.platform.AppConfigFetcher;
import app.platform.AppDispatchers;
import app.domain.repository.base.LazyValueHolder;

import java.util.Objects;

public final class IsLegacyUserRepository extends LazyValueHolder<Boolean> {
    public final Settings sharedPreferences;
    public final DebugPaymentController debugRepository;
    public final AppConfigFetcher appConfigFetcher;
    public final AppDispatchers dispatcherProvider;

    @Override
    public Boolean create() {
        if (appConfigFetcher.isDebuggable()) {
            Objects.requireNonNull(debugRepository);
        }

        return sharedPreferences.isLegacyUser();
    }

    // Drops the cached value each time the debug channel emits.
    public static final class LegacyUserCollector implements kotlin.jvm.functions.Function2<Boolean, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
        /**
         * This is the outer instance, so clearing its value field empties the same cache that
         * getValue() reads.
         */
        public final IsLegacyUserRepository repository;

        public LegacyUserCollector(IsLegacyUserRepository isLegacyUserRepository) {
            this.repository = isLegacyUserRepository;
        }

        @Override
        public Object invoke(Boolean enabled, kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
            repository.value = null;
            return u.l.a;
        }
    }

    public IsLegacyUserRepository(Settings sharedPreferenceService, DebugPaymentController debugRepository, AppConfigFetcher appConfigFetcher, AppDispatchers dispatcherProvider) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sharedPreferenceService, "sharedPreferenceService");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(debugRepository, "debugRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appConfigFetcher, "appConfigFetcher");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        this.sharedPreferences = sharedPreferenceService;
        this.debugRepository = debugRepository;
        this.appConfigFetcher = appConfigFetcher;
        this.dispatcherProvider = dispatcherProvider;
        // openSubscription takes a fresh subscription and consumeAsFlow turns it into a flow.
        // onEach runs the collector for each item, and launchIn starts collection in the new scope
        // without waiting for it.
        if (appConfigFetcher.isDebuggable()) {
            kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(kotlinx.coroutines.flow.FlowKt.consumeAsFlow(debugRepository.manuallySetChannel.openSubscription()), new LegacyUserCollector(this)), kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(dispatcherProvider.getIoDispatcher()));
        }
    }
}
