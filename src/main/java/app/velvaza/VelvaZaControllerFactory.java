/*
 * Wires a VelvaZaController from seven providers, one per constructor parameter, kept in final
 * fields set once by the constructor. Only get() reads them and the factory holds no other state,
 * so two calls give two controllers whose dependencies are whatever the providers return each
 * time.
 */
package app.velvaza;

import app.content.data.BundledContentTask;
import app.content.data.BundledResourcesRepository;
import app.content.data.ExamplePrefsStore;
import app.content.data.WorkoutSessionStore;
import app.core.provider.PaymentManager;
import app.platform.AppLogger;
import app.platform.TimeWrapper;
import javax.inject.Provider;

/**
 * Provider that creates a new VelvaZaController on every get(). Each call fetches every
 * dependency from its own provider, one fetch per provider per call.
 */
public final class VelvaZaControllerFactory implements Provider {
    public final Provider<ExamplePrefsStore> keyValueRepositoryProvider;
    public final Provider<WorkoutSessionStore> dayOfPlansRepositoryProvider;
    public final Provider<BundledContentTask> bsHintsRepositoryProvider;
    public final Provider<BundledResourcesRepository> bsExamplesRepositoryProvider;
    public final Provider<TimeWrapper> timeWrapperProvider;
    public final Provider<AppLogger> loggerProvider;
    public final Provider<PaymentManager> paymentManagerProvider;

    @Override
    public Object get() {
        // Fetches run in constructor parameter order; if any provider throws, later ones are not
        // called and no controller is made.
        ExamplePrefsStore keyValueRepository = this.keyValueRepositoryProvider.get();
        WorkoutSessionStore dayOfPlansRepository = this.dayOfPlansRepositoryProvider.get();
        BundledContentTask bsHintsRepository = this.bsHintsRepositoryProvider.get();
        BundledResourcesRepository bsExamplesRepository = this.bsExamplesRepositoryProvider.get();
        TimeWrapper timeWrapper = this.timeWrapperProvider.get();
        AppLogger logger = this.loggerProvider.get();
        PaymentManager paymentManager = this.paymentManagerProvider.get();
        // Returns Object through the raw Provider interface, so callers cast the result to
        // VelvaZaController.
        return new VelvaZaController(keyValueRepository, dayOfPlansRepository, bsHintsRepository, bsExamplesRepository, timeWrapper, logger, paymentManager);
    }

    /**
     * Stores providers only; nothing is fetched until get() runs.
     */
    public VelvaZaControllerFactory(Provider<ExamplePrefsStore> keyValueRepositoryProvider, Provider<WorkoutSessionStore> dayOfPlansRepositoryProvider, Provider<BundledContentTask> bsHintsRepositoryProvider, Provider<BundledResourcesRepository> bsExamplesRepositoryProvider, Provider<TimeWrapper> timeWrapperProvider, Provider<AppLogger> loggerProvider, Provider<PaymentManager> paymentManagerProvider) {
        this.keyValueRepositoryProvider = keyValueRepositoryProvider;
        this.dayOfPlansRepositoryProvider = dayOfPlansRepositoryProvider;
        this.bsHintsRepositoryProvider = bsHintsRepositoryProvider;
        this.bsExamplesRepositoryProvider = bsExamplesRepositoryProvider;
        this.timeWrapperProvider = timeWrapperProvider;
        this.loggerProvider = loggerProvider;
        this.paymentManagerProvider = paymentManagerProvider;
    }
}
