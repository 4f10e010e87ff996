package app.core.provider;

import app.action.Presenter;
import app.content.data.ExerciseStore;
import app.content.data.GeneralPreferences;
import app.content.data.IsLegacyUserRepository;
import app.content.data.SecondarySettingsStore;
import app.content.data.SelveRiaRepository;
import meditation.countdown.MeditationProgressTracker;

import javax.inject.Provider;

/**
 * Builds a new AppServices on every get call and caches nothing here. Whether instances are shared
 * depends only on what each provider returns.
 */
public final class MainViewModelFactory implements Provider {
    public final Provider<GeneralPreferences> generalPreferencesProvider;

    public final Provider<Presenter> presenterProvider;

    public final Provider<AppTimeTracker> appTimeTrackerProvider;

    public final Provider<ExerciseStore> exerciseStoreProvider;

    public final Provider<IsLegacyUserRepository> isLegacyUserRepositoryProvider;

    public final Provider<SecondarySettingsStore> secondarySettingsStoreProvider;

    public final Provider<SelveRiaRepository> selveRiaRepositoryProvider;

    public final Provider<MeditationProgressTracker> meditationProgressTrackerProvider;

    public final Provider<PaymentManager> paymentManagerProvider;

    @Override
    public Object get() {
        // Each of the nine providers is asked for a value on every call, in this order, which
        // follows the AppServices constructor's parameter order.
        return new AppServices(
                this.generalPreferencesProvider.get(),
                this.presenterProvider.get(),
                this.appTimeTrackerProvider.get(),
                this.exerciseStoreProvider.get(),
                this.isLegacyUserRepositoryProvider.get(),
                this.secondarySettingsStoreProvider.get(),
                this.selveRiaRepositoryProvider.get(),
                this.meditationProgressTrackerProvider.get(),
                this.paymentManagerProvider.get()
        );
    }

    /**
     * Only stores the providers. Nothing is resolved until get runs, so this factory can be built
     * before any of its dependencies exist.
     */
    public MainViewModelFactory(Provider<GeneralPreferences> generalPreferencesProvider, Provider<Presenter> presenterProvider, Provider<AppTimeTracker> appTimeTrackerProvider, Provider<ExerciseStore> exerciseStoreProvider, Provider<IsLegacyUserRepository> isLegacyUserRepositoryProvider, Provider<SecondarySettingsStore> secondarySettingsStoreProvider, Provider<SelveRiaRepository> selveRiaRepositoryProvider, Provider<MeditationProgressTracker> meditationProgressTrackerProvider, Provider<PaymentManager> paymentManagerProvider) {
        super();
        this.generalPreferencesProvider = generalPreferencesProvider;
        this.presenterProvider = presenterProvider;
        this.appTimeTrackerProvider = appTimeTrackerProvider;
        this.exerciseStoreProvider = exerciseStoreProvider;
        this.isLegacyUserRepositoryProvider = isLegacyUserRepositoryProvider;
        this.secondarySettingsStoreProvider = secondarySettingsStoreProvider;
        this.selveRiaRepositoryProvider = selveRiaRepositoryProvider;
        this.meditationProgressTrackerProvider = meditationProgressTrackerProvider;
        this.paymentManagerProvider = paymentManagerProvider;
    }
}
