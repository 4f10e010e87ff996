package app.analytics.tracking.labels;

import android.app.Application;

import app.contract.Measurement;
import app.platform.AppConfigFetcher;

/**
 * Builds a tracker from six providers, passed in the same order as the AmplitudeTracker
 * constructor parameters.
 */
public final class AmplitudeTracker_Factory
  implements javax.inject.Provider
{
  public final javax.inject.Provider<UserPropertyMapper> userPropertyMapperProvider;
  public final javax.inject.Provider<Measurement> remoteConfigServiceProvider;
  public final javax.inject.Provider<Labels> eventMapperProvider;
  public final javax.inject.Provider<Placeholder> screenMapperProvider;
  public final javax.inject.Provider<Application> applicationProvider;
  public final javax.inject.Provider<AppConfigFetcher> appConfigFetcherProvider;
  
  public AmplitudeTracker_Factory(javax.inject.Provider<UserPropertyMapper> userPropertyMapperProvider, javax.inject.Provider<Measurement> remoteConfigServiceProvider, javax.inject.Provider<Labels> eventMapperProvider, javax.inject.Provider<Placeholder> screenMapperProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<AppConfigFetcher> appConfigFetcherProvider)
  {
    this.userPropertyMapperProvider = userPropertyMapperProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.eventMapperProvider = eventMapperProvider;
    this.screenMapperProvider = screenMapperProvider;
    this.applicationProvider = applicationProvider;
    this.appConfigFetcherProvider = appConfigFetcherProvider;
  }
  
  @Override
  public Object get()
  {
    UserPropertyMapper userPropertyMapper = userPropertyMapperProvider.get();
    Measurement measurement = remoteConfigServiceProvider.get();
    Labels labels = eventMapperProvider.get();
    Placeholder placeholder = screenMapperProvider.get();
    Application application = applicationProvider.get();
    AppConfigFetcher appConfigFetcher = appConfigFetcherProvider.get();
    return new AmplitudeTracker(userPropertyMapper, measurement, labels, placeholder, application, appConfigFetcher);
  }
}
