/*
 * Supplies MeditationProgressTracker instances from five providers, one for each tracker
 * constructor argument. Each get call asks every provider for a value again and builds a new
 * tracker, so two calls never share a tracker instance.
 */
package meditation.countdown;

import app.content.data.ExampleRepository;
import app.content.data.PersistedObjectRepository;
import app.content.data.PrimarySettingsStore;
import app.platform.PlaybackController;
import app.platform.TimeWrapper;

public final class MeditationProgressTrackerFactory implements t.a.a {
	public final t.a.a<ExampleRepository> progressRepositoryProvider;
	public final t.a.a<PlaybackController> deviceManagerProvider;
	public final t.a.a<TimeWrapper> timeWrapperProvider;
	public final t.a.a<PersistedObjectRepository> configRepositoryProvider;
	public final t.a.a<PrimarySettingsStore> customConfigRepositoryProvider;

	@Override
	public Object get() {
		// The arguments must stay in the tracker constructor's order (progress, device, time,
		// config, custom config), because the constructor labels each one by that position.
		return new MeditationProgressTracker(progressRepositoryProvider.get(), deviceManagerProvider.get(), timeWrapperProvider.get(), configRepositoryProvider.get(), customConfigRepositoryProvider.get());
	}

	/**
	 * Only stores the providers. Nothing is checked or fetched until get is called.
	 */
	public MeditationProgressTrackerFactory(t.a.a<ExampleRepository> progressRepositoryProvider, t.a.a<PlaybackController> deviceManagerProvider,
			t.a.a<TimeWrapper> timeWrapperProvider, t.a.a<PersistedObjectRepository> configRepositoryProvider,
			t.a.a<PrimarySettingsStore> customConfigRepositoryProvider) {
		this.progressRepositoryProvider = progressRepositoryProvider;
		this.deviceManagerProvider = deviceManagerProvider;
		this.timeWrapperProvider = timeWrapperProvider;
		this.configRepositoryProvider = configRepositoryProvider;
		this.customConfigRepositoryProvider = customConfigRepositoryProvider;
	}
}
