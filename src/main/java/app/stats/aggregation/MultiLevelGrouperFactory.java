package app.stats.aggregation;

import app.platform.TimeWrapper;
import app.content.data.ExampleRepository;
import app.content.data.ExerciseStore;
import app.content.data.GeneralPreferences;
import app.content.data.SelveRiaRepository;
import app.content.data.WorkoutSessionStore;

/**
 * Creates a new MultiLevelGrouper on each get() call, fetching all six dependencies at that
 * moment.
 */
public final class MultiLevelGrouperFactory implements javax.inject.Provider {
  public final javax.inject.Provider<GeneralPreferences> moodSpaceRepositoryProvider;

  public final javax.inject.Provider<ExerciseStore> daysOfCloudsRepositoryProvider;

  public final javax.inject.Provider<SelveRiaRepository> selveRiaRepositoryProvider;

  public final javax.inject.Provider<ExampleRepository> meditationProgressRepositoryProvider;

  public final javax.inject.Provider<WorkoutSessionStore> dayOfPlansRepositoryProvider;

  public final javax.inject.Provider<TimeWrapper> timeWrapperProvider;

  public MultiLevelGrouperFactory(
      javax.inject.Provider<GeneralPreferences> moodSpaceRepositoryProvider,
      javax.inject.Provider<ExerciseStore> daysOfCloudsRepositoryProvider,
      javax.inject.Provider<SelveRiaRepository> selveRiaRepositoryProvider,
      javax.inject.Provider<ExampleRepository> meditationProgressRepositoryProvider,
      javax.inject.Provider<WorkoutSessionStore> dayOfPlansRepositoryProvider,
      javax.inject.Provider<TimeWrapper> timeWrapperProvider) {
    this.moodSpaceRepositoryProvider = moodSpaceRepositoryProvider;
    this.daysOfCloudsRepositoryProvider = daysOfCloudsRepositoryProvider;
    this.selveRiaRepositoryProvider = selveRiaRepositoryProvider;
    this.meditationProgressRepositoryProvider = meditationProgressRepositoryProvider;
    this.dayOfPlansRepositoryProvider = dayOfPlansRepositoryProvider;
    this.timeWrapperProvider = timeWrapperProvider;
  }

  @Override
  public Object get() {
    // Arguments follow the MultiLevelGrouper constructor order. Every parameter type differs, so a
    // swapped pair fails to compile instead of wiring the wrong repository.
    return new MultiLevelGrouper(moodSpaceRepositoryProvider.get(), daysOfCloudsRepositoryProvider.get(),
        selveRiaRepositoryProvider.get(), meditationProgressRepositoryProvider.get(),
        dayOfPlansRepositoryProvider.get(), timeWrapperProvider.get());
  }
}
