package app.selveria.edit;

import app.content.data.AppPreferencesRepository;
import app.content.data.BundledResourceRepository;
import app.content.data.SelveRiaRepository;
import app.platform.AppLogger;
import app.platform.TimeWrapper;

/**
 * Builds a new SelveRiaManager on every get(), pulling each dependency from its provider at
 * call time.
 */
public final class SelveRiaManagerFactory implements javax.inject.Provider {
	public final javax.inject.Provider<SelveRiaRepository> entryRepositoryProvider;
	public final javax.inject.Provider<AppPreferencesRepository> keyValueRepositoryProvider;
	public final javax.inject.Provider<BundledResourceRepository> examplesRepositoryProvider;
	public final javax.inject.Provider<TimeWrapper> timeWrapperProvider;
	public final javax.inject.Provider<AppLogger> loggerProvider;

	@Override
	public Object get() {
		// The arguments must follow the SelveRiaManager constructor order.
		return new SelveRiaManager(entryRepositoryProvider.get(), keyValueRepositoryProvider.get(), examplesRepositoryProvider.get(), timeWrapperProvider.get(), loggerProvider.get());
	}

	public SelveRiaManagerFactory(javax.inject.Provider<SelveRiaRepository> entryRepositoryProvider, javax.inject.Provider<AppPreferencesRepository> keyValueRepositoryProvider,
			javax.inject.Provider<BundledResourceRepository> examplesRepositoryProvider, javax.inject.Provider<TimeWrapper> timeWrapperProvider, javax.inject.Provider<AppLogger> loggerProvider) {
		this.entryRepositoryProvider = entryRepositoryProvider;
		this.keyValueRepositoryProvider = keyValueRepositoryProvider;
		this.examplesRepositoryProvider = examplesRepositoryProvider;
		this.timeWrapperProvider = timeWrapperProvider;
		this.loggerProvider = loggerProvider;
	}

	/**
	 * Static shortcut that behaves the same as calling the constructor with the same providers.
	 */
	public static SelveRiaManagerFactory create(javax.inject.Provider<SelveRiaRepository> entryRepositoryProvider,
			javax.inject.Provider<AppPreferencesRepository> keyValueRepositoryProvider, javax.inject.Provider<BundledResourceRepository> examplesRepositoryProvider,
			javax.inject.Provider<TimeWrapper> timeWrapperProvider, javax.inject.Provider<AppLogger> loggerProvider) {
		return new SelveRiaManagerFactory(entryRepositoryProvider, keyValueRepositoryProvider, examplesRepositoryProvider, timeWrapperProvider, loggerProvider);
	}
}
