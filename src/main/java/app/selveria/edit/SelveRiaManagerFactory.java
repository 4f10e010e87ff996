/*
 * Supplies SelveRiaManager instances from five providers, one for each manager constructor
 * argument. The static create method is the same as calling the constructor. Every get call asks
 * each provider for a value again, so the manager receives whatever those providers return at that
 * moment.
 */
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
public final class SelveRiaManagerFactory implements t.a.a {
	/**
	 * No provider is asked for a value before get is called, so building the factory does not
	 * create any repository or logger.
	 */
	public final t.a.a<SelveRiaRepository> entryRepositoryProvider;
	public final t.a.a<AppPreferencesRepository> keyValueRepositoryProvider;
	public final t.a.a<BundledResourceRepository> examplesRepositoryProvider;
	public final t.a.a<TimeWrapper> timeWrapperProvider;
	public final t.a.a<AppLogger> loggerProvider;

	@Override
	public Object get() {
		// The arguments must follow the SelveRiaManager constructor order.
		return new SelveRiaManager(entryRepositoryProvider.get(), keyValueRepositoryProvider.get(), examplesRepositoryProvider.get(), timeWrapperProvider.get(), loggerProvider.get());
	}

	/**
	 * Stores the providers without passing them to j.e, unlike the SelveRiaManager constructor,
	 * which checks its arguments only when get builds a manager.
	 */
	public SelveRiaManagerFactory(t.a.a<SelveRiaRepository> entryRepositoryProvider, t.a.a<AppPreferencesRepository> keyValueRepositoryProvider,
			t.a.a<BundledResourceRepository> examplesRepositoryProvider, t.a.a<TimeWrapper> timeWrapperProvider, t.a.a<AppLogger> loggerProvider) {
		this.entryRepositoryProvider = entryRepositoryProvider;
		this.keyValueRepositoryProvider = keyValueRepositoryProvider;
		this.examplesRepositoryProvider = examplesRepositoryProvider;
		this.timeWrapperProvider = timeWrapperProvider;
		this.loggerProvider = loggerProvider;
	}

	/**
	 * Static shortcut with the same parameter order as the constructor. It returns a fresh factory
	 * each time and caches nothing.
	 */
	public static SelveRiaManagerFactory create(t.a.a<SelveRiaRepository> entryRepositoryProvider,
			t.a.a<AppPreferencesRepository> keyValueRepositoryProvider, t.a.a<BundledResourceRepository> examplesRepositoryProvider,
			t.a.a<TimeWrapper> timeWrapperProvider, t.a.a<AppLogger> loggerProvider) {
		return new SelveRiaManagerFactory(entryRepositoryProvider, keyValueRepositoryProvider, examplesRepositoryProvider, timeWrapperProvider, loggerProvider);
	}
}
