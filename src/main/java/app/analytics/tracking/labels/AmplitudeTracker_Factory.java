/*
 * Builds AmplitudeTracker instances from six stored t.a.a sources. On each get it calls get on
 * every source once, in the constructor's parameter order, and passes the six results straight
 * into a new tracker. The result is typed as Object.
 */
package app.analytics.tracking.labels;

import android.app.Application;

import app.contract.Measurement;
import app.platform.AppConfigFetcher;

public final class AmplitudeTracker_Factory
  implements t.a.a
{
  public final t.a.a<UserPropertyMapper> userPropertyMapperProvider;
  public final t.a.a<Measurement> remoteConfigServiceProvider;
  public final t.a.a<Labels> eventMapperProvider;
  public final t.a.a<Placeholder> screenMapperProvider;
  public final t.a.a<Application> applicationProvider;
  public final t.a.a<AppConfigFetcher> appConfigFetcherProvider;
  
  public AmplitudeTracker_Factory(t.a.a<UserPropertyMapper> userPropertyMapperProvider, t.a.a<Measurement> remoteConfigServiceProvider, t.a.a<Labels> eventMapperProvider, t.a.a<Placeholder> screenMapperProvider, t.a.a<Application> applicationProvider, t.a.a<AppConfigFetcher> appConfigFetcherProvider)
  {
    this.userPropertyMapperProvider = userPropertyMapperProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.eventMapperProvider = eventMapperProvider;
    this.screenMapperProvider = screenMapperProvider;
    this.applicationProvider = applicationProvider;
    this.appConfigFetcherProvider = appConfigFetcherProvider;
  }
  
  /**
   * Each call makes a new tracker from fresh source values; nothing is cached here, so sharing one
   * tracker depends on the caller.
   */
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
