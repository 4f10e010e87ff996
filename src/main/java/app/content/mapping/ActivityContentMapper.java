/*
 * Turns bundled app resources into the models and resource ids behind the DataSource interface.
 * Example-content methods read a string array, wrap each row in a small holder, split it on '|'
 * and build models field by field by position, taking timestamps or parsed dates from an injected
 * mapper's timeWrapper. Lookup methods switch on an enum's ordinal and return a string, a color, a
 * drawable or raw-audio id, or a literal int, throwing NoWhenBranchMatchedException for any
 * ordinal they do not list. A few methods pick at random with Random.Default, so repeated calls
 * can return different values. All fields are final and set in the constructor, and no method
 * writes shared state.
 */
package app.content.mapping;

import app.contract.DataSource;
import app.platform.StringResources;
import app.settings3.ActivityType;
import app.menu.WhatsNew;
import app.reminder.Reminder;
import app.planning.model.DayOfClouds;
import meditation.CustomMeditation;
import meditation.GuidedMeditation;
import planner.DayOfPlans;
import planner.PlannedActivity;
import boundless.pelnemex.R;
import boundless.pelnemex.entities.workouts.selveria.CognitiveDistortion;
import boundless.pelnemex.entities.workouts.selveria.SelveRiaEntry;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

import app.util.AppUtilsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Of the injected mappers, the methods below use timeWrapper for the current time or for date
 * parsing, and plannedActivityMapper also converts example emotions.
 */
public final class ActivityContentMapper implements DataSource {

  public final StringResources resources;
  public final CloudMapper plannedActivityMapper;
  public final DayPlanData selveRiaEntryMapper;
  public final ProgressData releaseNotesMapper;
  public final TimeTracker dayOfCloudsMapper;
  public final CloudsData cognitiveDistortionMapper;

  /**
   * The parameter order differs from the field order: the TimeTracker comes second, before the
   * CloudMapper, so positional callers must follow this signature.
   */
  public ActivityContentMapper(
      final StringResources resourceProvider,
      final TimeTracker dayOfCloudsMapper,
      final CloudMapper plannedActivityMapper,
      final DayPlanData selveRiaEntryMapper,
      final ProgressData releaseNotesMapper,
      final CloudsData cognitiveDistortionMapper
  ) {
    this.resources = resourceProvider;
    this.dayOfCloudsMapper = dayOfCloudsMapper;
    this.plannedActivityMapper = plannedActivityMapper;
    this.selveRiaEntryMapper = selveRiaEntryMapper;
    this.releaseNotesMapper = releaseNotesMapper;
    this.cognitiveDistortionMapper = cognitiveDistortionMapper;
  }

  /**
   * Picks one of three drawables by threshold: 0 gives mute, anything below 50 gives quiet
   * (including negatives, e.g. -5), and 50 and above gives loud (49 is quiet, 50 is loud).
   */
  @Override public int getLabelFor(final int volume) {
    if (volume == 0) return R.drawable.ic_volume_mute;
    if (volume < 50) return R.drawable.ic_volume_quiet;
    return R.drawable.ic_volume_loud;
  }

  /**
   * Ordinals 0, 1 and 2 select the work, rest and play idea strings, each split on '|'. Reordering
   * the enum would swap which list a type receives.
   */
  @Override public List<String> getLabels(PlannedActivity.ActivityType type) {
    switch (type.ordinal()) {
      case 0: return AppUtilsKt.splitAndTrim(resources.getString(R.string.bs_work_activity_ideas), "|");
      case 1: return AppUtilsKt.splitAndTrim(resources.getString(R.string.bs_rest_activity_ideas), "|");
      case 2: return AppUtilsKt.splitAndTrim(resources.getString(R.string.bs_play_activity_ideas), "|");
    }
    throw new NoWhenBranchMatchedException();
  }

  /**
   * Each '|'-separated segment of the hint string becomes one list entry.
   */
  @Override public List<String> getNames() {
    return AppUtilsKt.splitAndTrim(resources.getString(R.string.tc_cloud_2_hint), "|");
  }



  @Override public List<String> getNotes() {
    return AppUtilsKt.splitAndTrim(resources.getString(R.string.bs_writing_better_activities_hints), "|"
    );
  }

  /**
   * Each bs_examples row holds, by position, a day number, an activity type label, the event text,
   * a reminder status label and an emotion label. A row with fewer than five fields throws
   * IndexOutOfBoundsException, and a non-numeric day throws NumberFormatException.
   */
  @Override public List<DayOfPlans> getCategories() {
    List<ActivityDataCsv> thisKind = new ArrayList<>();
    for (String line : resources.getStringArray(R.array.bs_examples)) {
      thisKind.add(new ActivityDataCsv(line));
    }
    // Read once, so every example activity and day carries the same timestamp.
    long today = plannedActivityMapper.timeWrapper.now();
    List<Pair<Integer, PlannedActivity>> numberedPlans = new ArrayList<>();
    for (ActivityDataCsv d : thisKind) {
      List<String> split = AppUtilsKt.splitAndTrim(d.delimited, "|");
      // Unrecognised reminder, emotion and activity labels fall back to UNKNOWN instead of failing
      // the row.
      ActivityDataCsv.ReminderStatus withReminder = ActivityDataCsv.ReminderStatus.byLabel.get(split.get(3));
      if (withReminder == null) {
        withReminder = ActivityDataCsv.ReminderStatus.UNKNOWN;
      }
      ActivityDataCsv.Emotion emotion = ActivityDataCsv.Emotion.byLabel.get(split.get(4));
      if (emotion == null) {
        emotion = ActivityDataCsv.Emotion.UNKNOWN;
      }
      ActivityDataCsv.ActivityType at = ActivityDataCsv.ActivityType.byLabel.get(split.get(1));
      if (at == null) {
        at = ActivityDataCsv.ActivityType.UNKNOWN;
      }
      // REST is the default. Constants with ordinal 0 or 2 keep it, ordinal 1 becomes WORK,
      // ordinal 3 becomes PLAY, and any other ordinal throws.
      PlannedActivity.ActivityType activityType = PlannedActivity.ActivityType.REST;
      switch (at.ordinal()) {
        case 0:
        case 2:
          break;
        case 1:
          activityType = PlannedActivity.ActivityType.WORK;
          break;
        case 3:
          activityType = PlannedActivity.ActivityType.PLAY;
          break;
        default:
          throw new NoWhenBranchMatchedException();
      }
      String event = split.get(2);
      PlannedActivity.Emotion emotionType = plannedActivityMapper.toPlannedEmotion(emotion);
      // An example counts as completed when its status is IS_COMPLETED or when its emotion
      // converts to a non-null planned emotion, so a row with an emotion is completed even without
      // that status.
      boolean completed = withReminder == ActivityDataCsv.ReminderStatus.IS_COMPLETED || emotionType != null;
      Reminder reminder;
      // Only HAS_REMINDER rows get a reminder, built from fixed placeholder values. Every other
      // status leaves it null.
      if (withReminder == ActivityDataCsv.ReminderStatus.HAS_REMINDER) {
        reminder = new Reminder(
            null,
            Reminder.ReminderType.BEHAVIOURAL_SCHEDULING,
            Reminder.RepeatType.SINGLE_FIRE, true, 0L, 0,
            "fake reminder from example",
            null, 128
        );
      } else reminder = null;

      final PlannedActivity.Emotion planEmotion = plannedActivityMapper.toPlannedEmotion(emotion);
      // The trailing 8 and the nulls are passed positionally, so they must match the
      // PlannedActivity constructor's parameter order.
      PlannedActivity plannedActivity = new PlannedActivity(activityType, today, completed, null,
          event, reminder, planEmotion, 8
      );
      numberedPlans.add(new Pair<>(Integer.parseInt(split.get(0)), plannedActivity));
    }
    // Group the example plans by their day number, keeping the order of first appearance
    Map<Integer, List<Pair<Integer, PlannedActivity>>> plansByDay = new LinkedHashMap<>();
    for (Pair<Integer, PlannedActivity> plan : numberedPlans) {
      Integer day = plan.getFirst();
      List<Pair<Integer, PlannedActivity>> group = plansByDay.get(day);
      if (group == null) {
        group = new ArrayList<>();
        plansByDay.put(day, group);
      }
      group.add(plan);
    }
    // Each distinct day becomes one DayOfPlans keyed by its number. For example, rows with days 2,
    // 1, 2 give two days: day 2 with two plans, then day 1 with one.
    List<DayOfPlans> days = new ArrayList<>(plansByDay.size());
    for (Map.Entry<Integer, List<Pair<Integer, PlannedActivity>>> entry : plansByDay.entrySet()) {
      List<PlannedActivity> plans = new ArrayList<>();
      for (Pair<Integer, PlannedActivity> plan : entry.getValue()) {
        plans.add(plan.getSecond());
      }
      days.add(new DayOfPlans(today, plans, entry.getKey(), null, 8));
    }
    return days;
  }

  /**
   * Returns a resolved color, the custom meditation primary color, rather than a count.
   */
  @Override public int getTotal() {
    return resources.getColor(R.color.mm_custom_primary);
  }

  /**
   * Also returns a color, the custom meditation secondary one.
   */
  @Override public int getStreakDays() {
    return resources.getColor(R.color.mm_custom_secondary);
  }

  /**
   * Splits the alternative-thought question ideas on '|'.
   */
  @Override public List<String> getTags() {
    return AppUtilsKt.splitAndTrim(resources.getString(R.string.td_question_ideas_for_alternative_thoughts), "|");
  }

  /**
   * The performance trace spans both reading and mapping the examples and is stopped just before
   * returning.
   */
  @Override public List<SelveRiaEntry> getSelveRiaEntries() {
      Trace test = FirebasePerformance.startTrace("FETCH_AND_MAP_THOUGHT_DIARY_EXAMPLES");
    List<DistortionLabels> thisKind = new ArrayList<>();
    for (String line : resources.getStringArray(R.array.td_examples)) {
      thisKind.add(new DistortionLabels(line));
    }
    List<SelveRiaEntry> entries = new ArrayList<>();
    for (DistortionLabels example : thisKind) {
      // Fields by position: 0 number, 1 situation, 2 thought, 3 feeling, 4 mood, 5 strength, 6
      // distortion ids, 7 alternative, 8 action, 9 new strength. Fields 0, 5 and 9 must parse as
      // integers or the whole call throws.
      List<String> split = AppUtilsKt.splitAndTrim(example.delimited, "|");
      Integer number = Integer.parseInt(split.get(0));
      // Read inside the loop, so each entry gets its own current time, unlike getCategories.
      long created = selveRiaEntryMapper.timeWrapper.now();
      String situation = split.get(1);
      String thought = split.get(2);
      String feeling = split.get(3);
      String mood = split.get(4);
      int strength = Integer.parseInt(split.get(5));
      // Distortion ids are separated by ';'
      List<DistortionLabels.DistortionLabel> distortions = new ArrayList<>();
      // An id with no matching label throws with that id in the message, which fails the whole
      // list rather than skipping one row.
      for (String id : AppUtilsKt.splitAndTrim(split.get(6), ";")) {
        DistortionLabels.DistortionLabel distortion =
            DistortionLabels.DistortionLabel.byLabel.get(StringsKt.trim((CharSequence) id).toString());
        if (distortion == null) {
          throw new RuntimeException("Cognitive Distortion id does not exist id = " + id);
        }
        distortions.add(distortion);
      }
      List<CognitiveDistortion.Type> distortionTypes = new ArrayList<>();
      for (DistortionLabels.DistortionLabel distortion : distortions) {
        CognitiveDistortion.Type type;
        // Matched by ordinal, so DistortionLabels.DistortionLabel must keep the same order as the nine
        // types listed here.
        switch (distortion.ordinal()) {
          case 0: type = CognitiveDistortion.Type.ALL_OR_NONE; break;
          case 1: type = CognitiveDistortion.Type.OVERGENERALISATION; break;
          case 2: type = CognitiveDistortion.Type.MENTAL_FILTER; break;
          case 3: type = CognitiveDistortion.Type.JUMPING_TO_CONCLUSIONS; break;
          case 4: type = CognitiveDistortion.Type.MAGNIFICATION_OR_MINIMISATION; break;
          case 5: type = CognitiveDistortion.Type.EMOTIONAL_REASONING; break;
          case 6: type = CognitiveDistortion.Type.SHOULD; break;
          case 7: type = CognitiveDistortion.Type.LABELLING_OR_MISLABELLING; break;
          case 8: type = CognitiveDistortion.Type.PERSONALISATION; break;
          default: throw new NoWhenBranchMatchedException();
        }
        distortionTypes.add(type);
      }
      String alternative = split.get(7);
      String action = split.get(8);
      int newStrength = Integer.parseInt(split.get(9));
      // The nulls and the row number are passed positionally into SelveRiaEntry.
      entries.add(new SelveRiaEntry(created, null, situation, thought, feeling, mood, strength, distortionTypes,
          alternative, action, newStrength, number, null));
    }
    test.stop();
    return entries;
  }

  /**
   * Returns a screen title for each of the four activity types by ordinal: tc, mm, td and bs
   * titles in that order.
   */
  @Override public String formatDate(final ActivityType type) {
    switch (type.ordinal()) {
      case 0: return resources.getString(R.string.tc_title);
      case 1: return resources.getString(R.string.mm_title);
      case 2: return resources.getString(R.string.td_title);
      case 3: return resources.getString(R.string.bs_title);
    }
    throw new NoWhenBranchMatchedException();
  }

  /**
   * Each tc_examples row supplies a number in field 0 and three text fields in 1 to 3. Each record
   * is stamped with the time read when its row is mapped.
   */
  @Override public List<DayOfClouds> getWorkoutRecords() {
    List<DelimitedText> thisKind = new ArrayList<>();
    for (String line : resources.getStringArray(R.array.tc_examples)) {
      thisKind.add(new DelimitedText(line));
    }
    List<DayOfClouds> records = new ArrayList<>();
    for (DelimitedText t : thisKind) {
      final List<String> split = AppUtilsKt.splitAndTrim(t.text, "|");
      Integer number = Integer.parseInt(split.get(0));
      records.add(new DayOfClouds(dayOfCloudsMapper.timeWrapper.now(), null,
          split.get(1),
          split.get(2),
          split.get(3),
          number,
          null,
          66
      ));
    }
    return records;
  }

  /**
   * Maps ordinals 0 to 3 to fixed literal ints. Any other ordinal throws.
   */
  @Override public int countRecords(final GuidedMeditation.MeditationType type) {
    switch (type.ordinal()) {
      case 0: return 2131231061;
      case 1: return 2131231062;
      case 2: return 2131231063;
      case 3: return 2131231064;
    }
    throw new NoWhenBranchMatchedException();
  }

  /**
   * Covers eight emotion ordinals. Because the literals do not rise with the ordinal, each case
   * must be edited individually.
   */
  @Override public int countSessions(
      final PlannedActivity.Emotion emotion) {
    switch (emotion.ordinal()) {
      case 0: return 2131230833;
      case 1: return 2131230834;
      case 2: return 2131230837;
      case 3: return 2131230839;
      case 4: return 2131230838;
      case 5: return 2131230832;
      case 6: return 2131230835;
      case 7: return 2131230836;
    }
    throw new NoWhenBranchMatchedException();
  }

  /**
   * Uses the same seven sound ordinals as countByKind, returning a literal int per sound instead
   * of an audio resource.
   */
  @Override public int countBySource(final CustomMeditation.Sound type) {
    switch (type.ordinal()) {
      case 0: return 2131231059;
      case 1: return 2131231056;
      case 2: return 2131231054;
      case 3: return 2131231055;
      case 4: return 2131231057;
      case 5: return 2131231060;
      case 6: return 2131231058;
    }
    throw new NoWhenBranchMatchedException();
  }

  /**
   * Returns the looping audio for each of the seven sounds, from stream (0) to silence (6).
   */
  @Override public int countByKind(
      final CustomMeditation.Sound type) {
    switch (type.ordinal()) {
      case 0: return R.raw.mm_stream;
      case 1: return R.raw.mm_forest;
      case 2: return R.raw.mm_breaking_waves;
      case 3: return R.raw.mm_fire;
      case 4: return R.raw.mm_rain;
      case 5: return R.raw.mm_wind;
      case 6: return R.raw.mm_silence;
    }
    throw new NoWhenBranchMatchedException();
  }

  /**
   * Guided types share one ordinal order across countRecent, countCompleted, countAll and
   * getTitle: raisin, basic body scan, focused body scan, mind wandering. Adding a type needs a
   * case in each of them.
   */
  @Override public int countRecent(
      final GuidedMeditation.MeditationType type) {
    switch (type.ordinal()) {
      case 0: return R.raw.mm_eating_a_raisin;
      case 1: return R.raw.mm_general_body;
      case 2: return R.raw.mm_focused_body;
      case 3: return R.raw.mm_mind_wandering;
    }
    throw new NoWhenBranchMatchedException();
  }

  /**
   * Chooses the icon for each of the nine distortion types, in the same ordinal order the parsing
   * methods use.
   */
  @Override public int countDistortion(
      final CognitiveDistortion.Type type) {
    switch (type.ordinal()) {
      case 0: return R.drawable.td_ic_all_or_nothing;
      case 1: return R.drawable.td_ic_overgeneralisation;
      case 2: return R.drawable.td_ic_mental_filter;
      case 3: return R.drawable.td_ic_jumping_to_conclusions;
      case 4: return R.drawable.td_ic_magnification_or_minimisation;
      case 5: return R.drawable.td_ic_emotional_reasoning;
      case 6: return R.drawable.td_ic_should_statements;
      case 7: return R.drawable.td_ic_labelling;
      case 8: return R.drawable.td_ic_personalisation;
    }
    throw new NoWhenBranchMatchedException();
  }

  /**
   * Picks one of four pairs uniformly at random. Each pair joins a home_shape drawable with a
   * literal int, so both halves always come from the same entry.
   */
  @Override public Pair<Integer, Integer> getRange() {
    return CollectionsKt.random(CollectionsKt.listOf(new Pair<>(R.drawable.home_shape_1, 2131230982), new Pair<>(R.drawable.home_shape_2, 2131230983), new Pair<>(R.drawable.home_shape_3, 2131230984), new Pair<>(R.drawable.home_shape_4, 2131230985)), Random.Default);
  }

  /**
   * Picks one of seven literal ints at random, so two calls may differ.
   */
  @Override public int getMaxValue() {
    return CollectionsKt.random(CollectionsKt.listOf(2131231149, 2131231150, 2131231151, 2131231152, 2131231153, 2131231154, 2131231155), Random.Default);
  }

  @Override public int countCompleted(
      final GuidedMeditation.MeditationType type) {
    switch (type.ordinal()) {
      case 0: return resources.getColor(R.color.mm_raisin_secondary);
      case 1: return resources.getColor(R.color.mm_basic_body_scan_secondary);
      case 2: return resources.getColor(R.color.mm_focused_body_scan_secondary);
      case 3: return resources.getColor(R.color.mm_mind_wandering_body_scan_secondary);
    }
    throw new NoWhenBranchMatchedException();
  }

  @Override public int countAll(
      final GuidedMeditation.MeditationType type) {
    switch (type.ordinal()) {
      case 0: return resources.getColor(R.color.mm_raisin_primary);
      case 1: return resources.getColor(R.color.mm_basic_body_scan_primary);
      case 2: return resources.getColor(R.color.mm_focused_body_scan_primary);
      case 3: return resources.getColor(R.color.mm_mind_wandering_body_scan_primary);
    }
    throw new NoWhenBranchMatchedException();
  }

  @Override public String getTitle(final GuidedMeditation.MeditationType type) {
    switch (type.ordinal()) {
      case 0: return resources.getString(R.string.mm_guided_eating_a_raisin_title);
      case 1: return resources.getString(R.string.mm_guided_basic_body_scan_title);
      case 2: return resources.getString(R.string.mm_guided_focused_body_scan_title);
      case 3: return resources.getString(R.string.mm_guided_mind_wandering_body_scan_title);
    }
    throw new NoWhenBranchMatchedException();
  }

  /**
   * The footer is read once and paired with every row. Notes keep the order of the release_notes
   * array.
   */
  @Override public List<WhatsNew> getMeasurements() {
    String next = resources.getString(R.string.whats_new_footer);
    List<DelimitedPair> map = new ArrayList<>();
    for (String line : resources.getStringArray(R.array.release_notes_with_most_recent_first)) {
      map.add(new DelimitedPair(line, next));
    }
    List<WhatsNew> notes = new ArrayList<>();
    for (DelimitedPair d : map) {
      List<String> t = AppUtilsKt.splitAndTrim(d.first, "|");
      // The first field must be accepted by parseDate. The shared footer is appended to the
      // fifth field of every note, so each body ends with the same text.
      notes.add(new WhatsNew(releaseNotesMapper.timeWrapper.parseDate(t.get(0)), t.get(1), t.get(2), t.get(3),
          t.get(4) + d.second
      ));
    }
    return notes;
  }

  /**
   * Each row gives an id in field 0 and two texts in fields 1 and 2. The id is matched exactly as
   * in getSelveRiaEntries, and an unknown id throws.
   */
  @Override public List<CognitiveDistortion> getDistortions() {
    List<DistortionCsv> map2 = new ArrayList<>();
    for (String line : resources.getStringArray(R.array.cognitive_distortions)) {
      map2.add(new DistortionCsv(line));
    }
    List<CognitiveDistortion> distortions = new ArrayList<>();
    for (DistortionCsv it : map2) {
      List<String> text = AppUtilsKt.splitAndTrim(it.delimited, "|");
      String id = text.get(0);
      DistortionCsv.Distortion distortion =
          DistortionCsv.Distortion.byLabel.get(StringsKt.trim((CharSequence) id).toString());
      if (distortion == null) {
        throw new RuntimeException("Cognitive Distortion id does not exist id = " + id);
      }
      CognitiveDistortion.Type type;
      // Like the diary mapping, this relies on DistortionCsv.Distortion following the same order
      // as the nine types.
      switch (distortion.ordinal()) {
        case 0: type = CognitiveDistortion.Type.ALL_OR_NONE; break;
        case 1: type = CognitiveDistortion.Type.OVERGENERALISATION; break;
        case 2: type = CognitiveDistortion.Type.MENTAL_FILTER; break;
        case 3: type = CognitiveDistortion.Type.JUMPING_TO_CONCLUSIONS; break;
        case 4: type = CognitiveDistortion.Type.MAGNIFICATION_OR_MINIMISATION; break;
        case 5: type = CognitiveDistortion.Type.EMOTIONAL_REASONING; break;
        case 6: type = CognitiveDistortion.Type.SHOULD; break;
        case 7: type = CognitiveDistortion.Type.LABELLING_OR_MISLABELLING; break;
        case 8: type = CognitiveDistortion.Type.PERSONALISATION; break;
        default: throw new NoWhenBranchMatchedException();
      }
      distortions.add(new CognitiveDistortion(type, text.get(1), text.get(2)));
    }
    return distortions;
  }

  /**
   * Picks one of four journey_shape drawables at random on each call.
   */
  @Override public int getTotalCount() {
    return CollectionsKt.random(CollectionsKt.listOf(R.drawable.journey_shape_1, R.drawable.journey_shape_2, R.drawable.journey_shape_3, R.drawable.journey_shape_4), Random.Default);
  }
}
