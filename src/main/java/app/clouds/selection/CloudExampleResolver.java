/*
 * Chooses a training example day from the bundled examples while avoiding the example set chosen
 * last time, using the integer stored under LAST_EXAMPLE as memory between calls. resolveExample
 * filters the examples, picks one at random, then overwrites that stored number with the pick's
 * set, so each call depends on the one before. latestDayNumber separately adds up the cloud counts
 * of every stored day.
 */
package app.clouds.selection;

import app.billing.error.MessageException;
import app.content.data.BundledLabelTask;
import app.content.data.ExerciseStore;
import app.content.data.TrainingPrefsStore;
import app.domain.repository.base.PreferenceRepository;
import app.planning.model.DayOfClouds;
import app.platform.AppLogger;
import app.platform.TimeWrapper;
import app.util.AppUtilsKt;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Collection;

import u.p.b.j;

public final class CloudExampleResolver {
  public final TimeWrapper timeWrapper;
  public final AppLogger logger;
  public final TrainingPrefsStore tcKeyValueRepository;
  public final BundledLabelTask tcExamplesRepository;
  public final int exampleLimit;
  public final ExerciseStore daysOfCloudsRepository;

  // Picks a random example from another set than the last one and remembers its set.
  public final DayOfClouds resolveExample() {
    TrainingPrefsStore.TrainingPrefKey key = TrainingPrefsStore.TrainingPrefKey.LAST_EXAMPLE;

    Iterable examples = (Iterable) this.tcExamplesRepository.getValue();
    Collection candidates = new ArrayList();

    for (Object example : examples) {
      Integer exampleSetNumber = ((DayOfClouds) example).exampleSetNumber;
      PreferenceRepository prefRepo = this.tcKeyValueRepository;
      // The stored set number is read again for each example; with examples in sets 3, 4 and none
      // and a stored 3, the candidates are the set-4 example and the unnumbered one.
      int lastExample = ((Number) prefRepo.getValue(key.name(), Reflection.getOrCreateKotlinClass(int.class))).intValue();
      boolean result = exampleSetNumber == null || exampleSetNumber.intValue() != lastExample;
      if (result) {
        candidates.add(example);
      }
    }

    // Kotlin's random throws NoSuchElementException on an empty collection, which happens when
    // there are no examples or every example has the stored set number.
    DayOfClouds result = (DayOfClouds) kotlin.collections.CollectionsKt.random(candidates, kotlin.random.Random.Default);
    if (result.exampleSetNumber == null) {
      this.logger.logThrowable(new MessageException("Example set number has not been set"), true, null);
    }

    PreferenceRepository prefRepo = this.tcKeyValueRepository;
    Integer setNumber = result.exampleSetNumber;
    // A missing set number is stored as -1, so the next call excludes only examples numbered -1.
    int nextKey = setNumber != null ? setNumber.intValue() : -1;
    prefRepo.putValue(key.name(), nextKey);
    return result;
  }

  public final int latestDayNumber() {
    Iterable days = daysOfCloudsRepository.getObjects();
    Collection<Integer> counts = new ArrayList<>(q.a.a.u(days, 10));
    for (DayOfClouds day : (Iterable<DayOfClouds>) days) {
      counts.add(day.getCloudCount());
    }
    // Returns 0 when there are no days.
    return kotlin.collections.CollectionsKt.sumOfInt(counts);
  }

  public CloudExampleResolver(TimeWrapper timeWrapper, AppLogger logger, TrainingPrefsStore tcKeyValueRepository, BundledLabelTask tcExamplesRepository, ExerciseStore daysOfCloudsRepository) {
    super();
    j.e(timeWrapper, "timeWrapper");
    j.e(logger, "logger");
    j.e(tcKeyValueRepository, "tcKeyValueRepository");
    j.e(tcExamplesRepository, "tcExamplesRepository");
    j.e(daysOfCloudsRepository, "daysOfCloudsRepository");
    this.timeWrapper = timeWrapper;
    this.logger = logger;
    this.tcKeyValueRepository = tcKeyValueRepository;
    this.tcExamplesRepository = tcExamplesRepository;
    this.daysOfCloudsRepository = daysOfCloudsRepository;
    // exampleLimit is 5 for every instance; no constructor argument sets it.
    this.exampleLimit = 5;
  }
}
