/*
 * Produces a fresh CloudExampleResolver on each get by reading all five dependencies from its
 * provider fields at call time, so whether resolvers share those dependencies depends on the
 * providers, not on this class.
 */
package app.clouds.selection;

import app.content.data.BundledLabelTask;
import app.content.data.ExerciseStore;
import app.content.data.TrainingPrefsStore;
import app.platform.AppLogger;
import app.platform.TimeWrapper;
import t.a.a;
import javax.inject.Provider;

public final class CloudExampleResolverFactory implements a {
  public final a<TimeWrapper> timeWrapperProvider;
  public final a<AppLogger> loggerProvider;
  public final a<TrainingPrefsStore> tcKeyValueRepositoryProvider;
  public final a<BundledLabelTask> tcExamplesRepositoryProvider;
  public final a<ExerciseStore> daysOfCloudsRepositoryProvider;

  @Override
  public CloudExampleResolver get() {
    TimeWrapper timeWrapper = this.timeWrapperProvider.get();
    AppLogger logger = this.loggerProvider.get();
    TrainingPrefsStore tcKeyValueRepository = this.tcKeyValueRepositoryProvider.get();
    BundledLabelTask tcExamplesRepository = this.tcExamplesRepositoryProvider.get();
    ExerciseStore daysOfCloudsRepository = this.daysOfCloudsRepositoryProvider.get();
    // Arguments follow the resolver constructor's order: time wrapper and logger first, then the
    // preference store, the examples and the days store.
    return new CloudExampleResolver(timeWrapper, logger, tcKeyValueRepository, tcExamplesRepository, daysOfCloudsRepository);
  }

  /**
   * Stores the providers without calling them, so nothing is created until get runs.
   */
  public CloudExampleResolverFactory(a<TimeWrapper> timeWrapperProvider, a<AppLogger> loggerProvider, a<TrainingPrefsStore> tcKeyValueRepositoryProvider, a<BundledLabelTask> tcExamplesRepositoryProvider, a<ExerciseStore> daysOfCloudsRepositoryProvider) {
    super();
    this.timeWrapperProvider = timeWrapperProvider;
    this.loggerProvider = loggerProvider;
    this.tcKeyValueRepositoryProvider = tcKeyValueRepositoryProvider;
    this.tcExamplesRepositoryProvider = tcExamplesRepositoryProvider;
    this.daysOfCloudsRepositoryProvider = daysOfCloudsRepositoryProvider;
  }
}
