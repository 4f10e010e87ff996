/*
 * Groups schedules into nested time buckets and reduces each final bucket to one schedule with a
 * mapper supplied by the caller. groupAndMap first buckets by the value of
 * timeWrapper.getStartOfMonth; only a bucket whose key isInCurrentMonth accepts is re-bucketed by
 * getMaxDateTimeOfWeekAndMonth, and only such a week bucket whose key isInCurrentWeek accepts is
 * re-bucketed by getStartOfDay. Every bucket that is not split further yields exactly one mapped
 * result, and the results are concatenated into the returned list.
 */
package app.stats.aggregation;

import app.platform.TimeWrapper;
import app.content.data.ExampleRepository;
import app.content.data.ExerciseStore;
import app.content.data.GeneralPreferences;
import app.content.data.SelveRiaRepository;
import app.content.data.WorkoutSessionStore;
import app.reminder.Schedule;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import u.p.a.l;
import u.p.b.j;
import kotlin.jvm.functions.Function1;

/**
 * Groups a list of {@link Schedule} by their scheduled time up to 3 levels deep
 */
public final class MultiLevelGrouper {
  public final GeneralPreferences moodSpaceRepository;

  public final ExerciseStore daysOfCloudsRepository;

  public final SelveRiaRepository selveRiaRepository;

  public final ExampleRepository meditationProgressRepository;

  public final WorkoutSessionStore dayOfPlansRepository;

  public final TimeWrapper timeWrapper;

  public MultiLevelGrouper(
      GeneralPreferences moodSpaceRepository,
      ExerciseStore daysOfCloudsRepository,
      SelveRiaRepository selveRiaRepository,
      ExampleRepository meditationProgressRepository,
      WorkoutSessionStore dayOfPlansRepository,
      TimeWrapper timeWrapper) {
    j.e(moodSpaceRepository, "moodSpaceKeyValueRepository");
    j.e(daysOfCloudsRepository, "daysOfCloudsRepository");
    j.e(selveRiaRepository, "selveRiaEntryRepository");
    j.e(meditationProgressRepository, "meditationProgressRepository");
    j.e(dayOfPlansRepository, "dayOfPlansRepository");
    j.e(timeWrapper, "timeWrapper");
    this.moodSpaceRepository = moodSpaceRepository;
    this.daysOfCloudsRepository = daysOfCloudsRepository;
    this.selveRiaRepository = selveRiaRepository;
    this.meditationProgressRepository = meditationProgressRepository;
    this.dayOfPlansRepository = dayOfPlansRepository;
    this.timeWrapper = timeWrapper;
  }

  /**
   * The mapper receives each final bucket as a map entry of key to member list and must return one
   * schedule. Output order follows first appearance: LinkedHashMap keeps buckets in the order
   * their first schedule is met, and members keep input order within a bucket.
   */
  public final <T extends Schedule> List<T> groupAndMap(List<? extends T> schedules,
      l<? super Map.Entry<Long, ? extends List<? extends T>>, ? extends T> mapper) {
    // Empty input creates no buckets, so the returned list is empty.
    j.e(schedules, "$this$asSequence");
    LinkedHashMap<Long, List<T>> level1Groups = new LinkedHashMap<>();
    Iterator<? extends T> iterator = schedules.iterator();
    while (iterator.hasNext()) {
      T schedule = iterator.next();
      // Level-1 key: schedules with equal keys share one list, which is created the first time
      // that key is seen.
      Long key = timeWrapper.getStartOfMonth(schedule.scheduledTime);
      List<T> group = level1Groups.get(key);
      if (group == null) {
        group = new ArrayList<>();
        level1Groups.put(key, group);
      }
      group.add(schedule);
    }
    // Pre-sized to one slot per month bucket; each slot receives the list of mapped results for
    // that bucket.
    ArrayList<List<T>> level1Results = new ArrayList<>(level1Groups.size());
    for (Map.Entry<Long, List<T>> entryLevel1 : level1Groups.entrySet()) {
      List<T> level1Result;
      // level 1 is either split further or mapped as a whole
      if (timeWrapper.isInCurrentMonth(entryLevel1.getKey())) {
        // Current-month bucket: its members are regrouped by getMaxDateTimeOfWeekAndMonth, again
        // in first-seen order.
        LinkedHashMap<Long, List<T>> level2Groups = new LinkedHashMap<>();
        for (T schedule : entryLevel1.getValue()) {
          Long key = timeWrapper.getMaxDateTimeOfWeekAndMonth(schedule.scheduledTime);
          List<T> group = level2Groups.get(key);
          if (group == null) {
            group = new ArrayList<>();
            level2Groups.put(key, group);
          }
          group.add(schedule);
        }
        ArrayList<List<T>> level2Results = new ArrayList<>(level2Groups.size());
        for (Map.Entry<Long, List<T>> entryLevel2 : level2Groups.entrySet()) {
          List<T> level2Result;
          // level 2 is either split into level 3 groups or mapped as a whole
          if (timeWrapper.isInCurrentWeek(entryLevel2.getKey())) {
            // Current-week bucket: its members are regrouped by getStartOfDay and each day group
            // is mapped separately, so this week contributes one result per distinct day key.
            LinkedHashMap<Long, List<T>> level3Groups = new LinkedHashMap<>();
            for (T schedule : entryLevel2.getValue()) {
              Long key = timeWrapper.getStartOfDay(schedule.scheduledTime);
              List<T> group = level3Groups.get(key);
              if (group == null) {
                group = new ArrayList<>();
                level3Groups.put(key, group);
              }
              group.add(schedule);
            }
            ArrayList<T> level3Results = new ArrayList<>(level3Groups.size());
            // level2Result refers to the same list that the loop below fills, so it already holds
            // every day result when it is added to level2Results.
            level2Result = level3Results;
            for (Map.Entry<Long, List<T>> entryLevel3 : level3Groups.entrySet()) {
              level3Results.add(mapper.j(entryLevel3));
            }
          } else {
            // Week not in the current week: the whole week bucket becomes a single mapped
            // schedule.
            level2Result = kotlin.collections.CollectionsKt.listOf(mapper.invoke(entryLevel2));
          }
          level2Results.add(level2Result);
        }
        // Concatenates the per-week lists in week-bucket order to give this month's results.
        level1Result = kotlin.collections.CollectionsKt.flatten(level2Results);
      } else {
        // Month not in the current month: the whole month bucket becomes a single mapped schedule.
        level1Result = kotlin.collections.CollectionsKt.listOf(mapper.invoke(entryLevel1));
      }
      level1Results.add(level1Result);
    }
    // Example: month A (not current, 2 items) and month B (current, 3 items); B splits into week C
    // (not current, 1 item) and week D (current, 2 items on different days). The results are A→1,
    // C→1, D→2, so 4 schedules in that order.
    return kotlin.collections.CollectionsKt.toList(kotlin.collections.CollectionsKt.flatten(level1Results));
  }
}
