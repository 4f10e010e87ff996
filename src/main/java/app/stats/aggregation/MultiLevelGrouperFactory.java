/*
 * Builds a MultiLevelGrouper on each get() call from six stored sources, reading every source once
 * per call in the grouper's constructor order: GeneralPreferences, ExerciseStore,
 * SelveRiaRepository, ExampleRepository, WorkoutSessionStore, TimeWrapper. The constructor only
 * stores the sources, so nothing is resolved until get() runs.
 */
package app.stats.aggregation;

import app.platform.TimeWrapper;
import app.content.data.ExampleRepository;
import app.content.data.ExerciseStore;
import app.content.data.GeneralPreferences;
import app.content.data.SelveRiaRepository;
import app.content.data.WorkoutSessionStore;

public final class MultiLevelGrouperFactory implements t.a.a {
  public final t.a.a<GeneralPreferences> moodSpaceRepositoryProvider;

  public final t.a.a<ExerciseStore> daysOfCloudsRepositoryProvider;

  public final t.a.a<SelveRiaRepository> selveRiaRepositoryProvider;

  public final t.a.a<ExampleRepository> meditationProgressRepositoryProvider;

  public final t.a.a<WorkoutSessionStore> dayOfPlansRepositoryProvider;

  public final t.a.a<TimeWrapper> timeWrapperProvider;

  /**
   * Parameter order mirrors the grouper's constructor; adding a dependency means extending the
   * fields, this constructor and get() together.
   */
  public MultiLevelGrouperFactory(
      t.a.a<GeneralPreferences> moodSpaceRepositoryProvider,
      t.a.a<ExerciseStore> daysOfCloudsRepositoryProvider,
      t.a.a<SelveRiaRepository> selveRiaRepositoryProvider,
      t.a.a<ExampleRepository> meditationProgressRepositoryProvider,
      t.a.a<WorkoutSessionStore> dayOfPlansRepositoryProvider,
      t.a.a<TimeWrapper> timeWrapperProvider) {
    this.moodSpaceRepositoryProvider = moodSpaceRepositoryProvider;
    this.daysOfCloudsRepositoryProvider = daysOfCloudsRepositoryProvider;
    this.selveRiaRepositoryProvider = selveRiaRepositoryProvider;
    this.meditationProgressRepositoryProvider = meditationProgressRepositoryProvider;
    this.dayOfPlansRepositoryProvider = dayOfPlansRepositoryProvider;
    this.timeWrapperProvider = timeWrapperProvider;
  }

  /**
   * Every call returns a distinct grouper typed as Object; its time bucketing uses the TimeWrapper
   * value obtained here.
   */
  @Override
  public Object get() {
    return new MultiLevelGrouper(moodSpaceRepositoryProvider.get(), daysOfCloudsRepositoryProvider.get(),
        selveRiaRepositoryProvider.get(), meditationProgressRepositoryProvider.get(),
        dayOfPlansRepositoryProvider.get(), timeWrapperProvider.get());
  }
}
