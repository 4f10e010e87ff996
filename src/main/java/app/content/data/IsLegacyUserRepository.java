package app.content.data;

import app.announcements.ui.DebugPaymentController;
import app.contract.Settings;
import app.platform.AppConfigFetcher;
import app.platform.AppDispatchers;
import app.domain.repository.base.LazyValueHolder;
import app.util.AppUtilsKt;

import java.util.Objects;

/**
 * Lazily holds the legacy-user flag read from settings. With the debug config enabled, each
 * emission on the debug channel clears the cached flag, so the next getValue reads settings again.
 */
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

        return sharedPreferences.isMuted();
    }

    // Drops the cached value each time the debug channel emits.
    @u.n.k.a.e(c = "boundless.pelnemex.domain.repository.IsLegacyUserRepository$1", f = "IsLegacyUserRepository.kt", l = {}, m = "invokeSuspend")
    public static final class LegacyUserCollector extends u.n.k.a.h_2 implements kotlin.jvm.functions.Function2 {
        public boolean enabled;
        public final IsLegacyUserRepository repository;

        public LegacyUserCollector(IsLegacyUserRepository isLegacyUserRepository, u.n.d_2 completion) {
            super(2, completion);
            this.repository = isLegacyUserRepository;
        }

        @Override
        public final u.n.d_2<kotlin.Unit> b(Object obj, u.n.d_2<?> completion) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
            LegacyUserCollector collector = new LegacyUserCollector(this.repository, completion);
            collector.enabled = (Boolean) obj;
            return (u.n.d_2<kotlin.Unit>) (u.n.d_2) collector;
        }

        @Override
        public final Object invoke(Object value, Object obj) {
            return ((LegacyUserCollector) (Object) b(value, (u.n.d_2) obj)).h(kotlin.Unit.INSTANCE);
        }

        @Override
        public final Object h(Object obj) {
            kotlin.ResultKt.throwOnFailure(obj);
            // Setting value to null makes the next getValue call create() again.
            repository.value = null;
            return kotlin.Unit.INSTANCE;
        }
    }

    public IsLegacyUserRepository(Settings sharedPreferenceService, DebugPaymentController debugRepository, AppConfigFetcher appConfigFetcher, AppDispatchers dispatcherProvider) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sharedPreferenceService, "sharedPreferenceService");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(debugRepository, "debugRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appConfigFetcher, "appConfigFetcher");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        super();
        this.sharedPreferences = sharedPreferenceService;
        this.debugRepository = debugRepository;
        this.appConfigFetcher = appConfigFetcher;
        this.dispatcherProvider = dispatcherProvider;
        // The collector is started only when the debug config is enabled. Otherwise the flag stays
        // cached for the life of this object once it has been read.
        if (appConfigFetcher.isDebuggable()) {
            // Collection runs in a scope built from the background dispatcher.
            kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(kotlinx.coroutines.flow.FlowKt.consumeAsFlow(debugRepository.legacyUserChannel.openSubscription()), new LegacyUserCollector(this, null)), kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(dispatcherProvider.getIoDispatcher()));
        }
    }
}
