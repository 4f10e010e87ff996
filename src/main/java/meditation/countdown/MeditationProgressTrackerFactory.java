package meditation.countdown;

import app.content.data.ExampleRepository;
import app.content.data.PersistedObjectRepository;
import app.content.data.PrimarySettingsStore;
import app.platform.PlaybackController;
import app.platform.TimeWrapper;

/**
 * Builds a new tracker on every get(), fetching each dependency from its provider at that moment.
 */
public final class MeditationProgressTrackerFactory implements javax.inject.Provider {
	public final javax.inject.Provider<ExampleRepository> progressRepositoryProvider;
	public final javax.inject.Provider<PlaybackController> deviceManagerProvider;
	public final javax.inject.Provider<TimeWrapper> timeWrapperProvider;
	public final javax.inject.Provider<PersistedObjectRepository> configRepositoryProvider;
	public final javax.inject.Provider<PrimarySettingsStore> customConfigRepositoryProvider;

	@Override
	public Object get() {
		// The provider order must match the constructor parameter order of
		// MeditationProgressTracker.
		return new MeditationProgressTracker(progressRepositoryProvider.get(), deviceManagerProvider.get(), timeWrapperProvider.get(), configRepositoryProvider.get(), customConfigRepositoryProvider.get());
	}

	public MeditationProgressTrackerFactory(javax.inject.Provider<ExampleRepository> progressRepositoryProvider, javax.inject.Provider<PlaybackController> deviceManagerProvider,
			javax.inject.Provider<TimeWrapper> timeWrapperProvider, javax.inject.Provider<PersistedObjectRepository> configRepositoryProvider,
			javax.inject.Provider<PrimarySettingsStore> customConfigRepositoryProvider) {
		this.progressRepositoryProvider = progressRepositoryProvider;
		this.deviceManagerProvider = deviceManagerProvider;
		this.timeWrapperProvider = timeWrapperProvider;
		this.configRepositoryProvider = configRepositoryProvider;
		this.customConfigRepositoryProvider = customConfigRepositoryProvider;
	}
}
