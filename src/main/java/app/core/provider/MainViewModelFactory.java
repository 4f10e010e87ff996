/*
 * Builds a new AppServices on every get() from nine stored sources, calling get() once on each and
 * passing the results in the order of the AppServices constructor. AppTimeTracker and
 * PaymentManager carry no import, so they come from this same package. Nothing is cached between
 * calls.
 */
package app.core.provider;

import app.action.Presenter;
import app.content.data.ExerciseStore;
import app.content.data.GeneralPreferences;
import app.content.data.IsLegacyUserRepository;
import app.content.data.SecondarySettingsStore;
import app.content.data.SelveRiaRepository;
import meditation.countdown.MeditationProgressTracker;

import t.a.a;
import javax.inject.Provider;

public final class MainViewModelFactory implements a {
    public final a<GeneralPreferences> generalPreferencesProvider;

    public final a<Presenter> presenterProvider;

    public final a<AppTimeTracker> appTimeTrackerProvider;

    /**
     * Field names here follow the types, for example exerciseStoreProvider yields an
     * ExerciseStore.
     */
    public final a<ExerciseStore> exerciseStoreProvider;

    public final a<IsLegacyUserRepository> isLegacyUserRepositoryProvider;

    public final a<SecondarySettingsStore> secondarySettingsStoreProvider;

    public final a<SelveRiaRepository> selveRiaRepositoryProvider;

    public final a<MeditationProgressTracker> meditationProgressTrackerProvider;

    /**
     * PaymentManager is the last argument, so its source is asked only after all eight others have
     * returned.
     */
    public final a<PaymentManager> paymentManagerProvider;

    @Override
    public Object get() {
        // The object built is an AppServices. Arguments are evaluated left to right, so a throwing
        // get() stops the later sources from being asked and no object is returned.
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
     * Keeps the nine references exactly as passed and calls nothing on them; their order mirrors
     * the arguments get() hands to AppServices.
     */
    public MainViewModelFactory(a<GeneralPreferences> generalPreferencesProvider, a<Presenter> presenterProvider, a<AppTimeTracker> appTimeTrackerProvider, a<ExerciseStore> exerciseStoreProvider, a<IsLegacyUserRepository> isLegacyUserRepositoryProvider, a<SecondarySettingsStore> secondarySettingsStoreProvider, a<SelveRiaRepository> selveRiaRepositoryProvider, a<MeditationProgressTracker> meditationProgressTrackerProvider, a<PaymentManager> paymentManagerProvider) {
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
