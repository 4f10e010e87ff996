/*
 * Assembles an ObjectBoxDataSource: the constructor stores seven providers, and every get asks
 * each of them for one value and passes the seven values to a new ObjectBoxDataSource in the
 * constructor's argument order. PlaceholderProvider, ReminderMapperProvider and
 * MeditationProgressMapperProvider in this package return a new object on each get. A data source
 * built from them therefore gets fresh mappers every time.
 */
package app.data.objectbox;

import android.app.Application;

import app.platform.AppConfigFetcher;

/**
 * Builds an ObjectBoxDataSource from seven providers, calling each once per get. Whether instances are
 * shared is up to each provider.
 */
public final class AppServiceFactory implements t.a.a {
  public final t.a.a<Application> applicationProvider;
  public final t.a.a<Placeholder> placeholderProvider;
  public final t.a.a<ReminderMapper> reminderMapperProvider;
  public final t.a.a<PlannedActivityMapper> plannedActivityMapperProvider;
  public final t.a.a<MeditationProgressMapper> meditationProgressMapperProvider;
  /**
   * The last two fields are typed javax.inject.Provider rather than t.a.a, but get reads them the
   * same way, through get().
   */
  public final javax.inject.Provider<SelveRiaEntityMapper> selveRiaMapperProvider;
  public final javax.inject.Provider<AppConfigFetcher> appConfigFetcherProvider;
  
  @Override
  public Object get() {
    // Providers are asked in field order before the data source is built. If any get throws, no
    // ObjectBoxDataSource is created and the later providers are not called.
    Application application = applicationProvider.get();
    Placeholder placeholder = placeholderProvider.get();
    ReminderMapper reminderMapper = reminderMapperProvider.get();
    PlannedActivityMapper plannedActivityMapper = plannedActivityMapperProvider.get();
    MeditationProgressMapper meditationProgressMapper = meditationProgressMapperProvider.get();
    SelveRiaEntityMapper selveRiaMapper = selveRiaMapperProvider.get();
    AppConfigFetcher appConfigFetcher = appConfigFetcherProvider.get();
    return new ObjectBoxDataSource(application, placeholder, reminderMapper, plannedActivityMapper, meditationProgressMapper,
        selveRiaMapper, appConfigFetcher);
  }
  
  public AppServiceFactory(t.a.a<Application> applicationProvider2,
  t.a.a<Placeholder> placeholderProvider2,
  t.a.a<ReminderMapper> reminderMapperProvider2,
  t.a.a<PlannedActivityMapper> plannedActivityMapperProvider2,
  t.a.a<MeditationProgressMapper> meditationProgressMapperProvider2,
  javax.inject.Provider<SelveRiaEntityMapper> selveRiaMapperProvider2,
  javax.inject.Provider<AppConfigFetcher> appConfigFetcherProvider2) {
    applicationProvider = applicationProvider2;
    placeholderProvider = placeholderProvider2;
    reminderMapperProvider = reminderMapperProvider2;
    plannedActivityMapperProvider = plannedActivityMapperProvider2;
    meditationProgressMapperProvider = meditationProgressMapperProvider2;
    selveRiaMapperProvider = selveRiaMapperProvider2;
    appConfigFetcherProvider = appConfigFetcherProvider2;
  }
}
