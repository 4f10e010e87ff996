/*
 * Dependency-injection provider that fetches the router's five dependencies from their own
 * providers and builds a SelveRiaRouter from them.
 */
package app.diary;

import boundless.pelnemex.ui.MoodSpaceActivity;

import androidx.fragment.app.FragmentManager;

import app.action.Presenter;
import app.content.data.AppPreferencesRepository;
import app.content.data.SelveRiaRepository;

import javax.inject.Provider;

/**
 * Builds a new SelveRiaRouter on each get(). Nothing is cached here, so each dependency's
 * lifetime depends on its own provider.
 */
public final class SelveRiaRouterFactory implements Provider {
  /**
   * Each provider is asked for its value once per get() call, never at construction.
   */
  public final Provider<FragmentManager> supportFragmentManagerProvider;
  public final Provider<AppPreferencesRepository> tdKeyValueRepositoryProvider;
  public final Provider<Presenter> analyticsServiceProvider;
  public final Provider<SelveRiaRepository> selveRiaEntryRepositoryProvider;
  public final Provider<MoodSpaceActivity> moodSpaceActivityProvider;

  @Override
  public Object get() {
    // Dependencies are fetched in this order on every call. A provider that returns null makes the
    // router's constructor null checks throw, after the superclass has already received the
    // fragment manager and activity.
    FragmentManager supportFragmentManager = this.supportFragmentManagerProvider.get();
    AppPreferencesRepository tdKeyValueRepository = this.tdKeyValueRepositoryProvider.get();
    Presenter analyticsService = this.analyticsServiceProvider.get();
    SelveRiaRepository selveRiaEntryRepository = this.selveRiaEntryRepositoryProvider.get();
    MoodSpaceActivity moodSpaceActivity = this.moodSpaceActivityProvider.get();
    // The raw Provider type returns Object, so callers must cast the result to SelveRiaRouter.
    return new SelveRiaRouter(supportFragmentManager, tdKeyValueRepository, analyticsService, selveRiaEntryRepository, moodSpaceActivity);
  }

  /**
   * Only stores the providers without calling them, so nothing is resolved until the first get().
   * Scoping or caching of each dependency is left to its own provider.
   */
  public SelveRiaRouterFactory(Provider<FragmentManager> supportFragmentManager, Provider<AppPreferencesRepository> tdKeyValueRepository, Provider<Presenter> analyticsService, Provider<SelveRiaRepository> selveRiaEntryRepository, Provider<MoodSpaceActivity> moodSpaceActivity) {
    this.supportFragmentManagerProvider = supportFragmentManager;
    this.tdKeyValueRepositoryProvider = tdKeyValueRepository;
    this.analyticsServiceProvider = analyticsService;
    this.selveRiaEntryRepositoryProvider = selveRiaEntryRepository;
    this.moodSpaceActivityProvider = moodSpaceActivity;
  }
}
