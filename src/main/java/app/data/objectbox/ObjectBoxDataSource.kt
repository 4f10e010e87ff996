/*
 * Persists the app's reminders, planned activities, cloud days, meditation progress and
 * thought-diary entries in an ObjectBox store, and rebuilds domain models from the stored
 * entities. initialize must run before anything else, because every box is built lazily from the
 * lateinit store on first use. Writes map each model to an entity, put it, and return a copy
 * stamped with the id ObjectBox assigned. Reads load a whole box and translate stored enum
 * ordinals or JSON back into model types. Most operations are wrapped in a Firebase Performance
 * trace that is started before the store call and stopped after it.
 */
package app.data.objectbox

import android.app.Application
import app.reminder.Reminder
import app.planning.model.DayOfClouds
import meditation.CustomMeditation
import meditation.GuidedMeditation
import meditation.MeditationProgress
import planner.DayOfPlans
import planner.PlannedActivity
import app.platform.AppConfigFetcher
import app.contract.Repository
import boundless.pelnemex.entities.workouts.selveria.CognitiveDistortion
import boundless.pelnemex.entities.workouts.selveria.SelveRiaEntry
import boundless.pelnemex.services.objectbox.DayOfCloudsEntity
import boundless.pelnemex.services.objectbox.MeditationProgressEntity
import boundless.pelnemex.services.objectbox.MyObjectBox
import boundless.pelnemex.services.objectbox.PlannedActivityEntity
import boundless.pelnemex.services.objectbox.ReminderEntity
import boundless.pelnemex.services.objectbox.SelveRiaEntity
import com.google.firebase.perf.FirebasePerformance
import io.objectbox.BoxStore
import io.objectbox.kotlin.boxFor
import app.util.toDayOfPlans

/**
 * Repository backed by ObjectBox; each mapper converts one model type to and from its entity, and
 * appConfigFetcher only decides the debug step in initialize.
 */
class ObjectBoxDataSource(
    private val application: Application,
    private val dayOfCloudsMapper: Placeholder,
    private val reminderMapper: ReminderMapper,
    private val plannedActivityMapper: PlannedActivityMapper,
    private val meditationProgressMapper: MeditationProgressMapper,
    private val selveRiaMapper: SelveRiaEntityMapper,
    private val appConfigFetcher: AppConfigFetcher
): Repository {

    /**
     * Set only by initialize; any box access before that throws
     * UninitializedPropertyAccessException from the lazy initialiser below.
     */
    private lateinit var boxStore: BoxStore

    /**
     * Each box is created on first access and then reused, so it always refers to the store that
     * existed at that moment.
     */
    private val meditationProgressBox by lazy { boxStore.boxFor<MeditationProgressEntity>() }

    private val plannedActivityBox by lazy { boxStore.boxFor<PlannedActivityEntity>() }

    private val reminderBox by lazy { boxStore.boxFor<ReminderEntity>() }

    private val dayOfCloudsBox by lazy { boxStore.boxFor<DayOfCloudsEntity>() }

    private val selveRiaBox by lazy { boxStore.boxFor<SelveRiaEntity>() }

    override fun initialize() {
        // Builds the generated ObjectBox model against the application context; calling this a
        // second time replaces boxStore, but boxes already created keep the old store.
        boxStore = MyObjectBox.builder()
            .androidContext(application)
            .build()
        if (appConfigFetcher.isDebuggable()) {
            // Reading the store fails fast when it was never initialised.
            boxStore
        }
    }

    override fun saveSelveRia(entry: SelveRiaEntry): SelveRiaEntry {
        val trace = FirebasePerformance.startTrace("SAVE_THOUGHT_DIARY")
        // put returns the id ObjectBox assigned or reused. The returned copy carries it in both id
        // and repositoryObjectId.
        val id = selveRiaBox.put(selveRiaMapper.toEntity(entry))
        val savedEntry = entry.copy(id = id, repositoryObjectId = id)
        trace.stop()
        return savedEntry
    }

    override fun fetchAllReminders(): List<Reminder> {
        val trace = FirebasePerformance.startTrace("FETCH_ALL_REMINDERS")
        val reminders = reminderBox.all.map(reminderMapper::toReminder)
        trace.stop()
        return reminders
    }

    override fun removeMeditationProgress(meditationProgress: MeditationProgress) {
        meditationProgressBox.remove(meditationProgressMapper.toEntity(meditationProgress))
    }

    /**
     * Only the individual plans are written; the DayOfPlans wrapper is rebuilt around them and
     * keeps its date, exampleSetNumber and repositoryObjectId unchanged.
     */
    override fun saveDayOfPlans(dayOfPlans: DayOfPlans): DayOfPlans {
        val trace = FirebasePerformance.startTrace("SAVE_DAY_OF_PLANS")
        val savedDayOfPlans = DayOfPlans(
            dayOfPlans.date,
            dayOfPlans.plans.map { plan ->
                val plannedActivityEntity = plan.let(plannedActivityMapper::toEntity)
                // Each plan gets its own put, so a day with three plans costs three writes, and
                // each rebuilt plan carries the id returned for it, for example 12, 13 and 14 for
                // three new plans.
                PlannedActivity(plan.activityType, plan.date, plan.isDone, plannedActivityBox.put(plannedActivityEntity),
                    plan.description, plan.reminder, plan.emotion)
            },
            dayOfPlans.exampleSetNumber,
            dayOfPlans.repositoryObjectId
        )
        trace.stop()
        return savedDayOfPlans
    }

    /**
     * ObjectBox removes an entity by its id, so the plan must carry the id it received when it was
     * saved.
     */
    override fun removePlan(plan: PlannedActivity) {
        val trace = FirebasePerformance.startTrace("REMOVE_PLAN")
        plannedActivityBox.remove(plan.let(plannedActivityMapper::toEntity))
        trace.stop()
    }

    override fun saveDayOfClouds(dayOfClouds: DayOfClouds): DayOfClouds {
        val trace = FirebasePerformance.startTrace("SAVE_DAY_OF_CLOUDS")
        // A null dayId becomes 0, which ObjectBox treats as a new object and gives a fresh id; a
        // non-null dayId overwrites the stored row with that id.
        val id = dayOfCloudsBox.put(
            DayOfCloudsEntity(
                dayOfClouds.dayId ?: 0,
                dayOfClouds.date,
                dayOfClouds.cloudOne,
                dayOfClouds.cloudTwo,
                dayOfClouds.cloudThree
            )
        )
        // The returned day carries the stored id both as dayId and as the final argument, so
        // saving it again updates the same row instead of inserting a new one.
        val savedDayOfClouds = DayOfClouds(dayOfClouds.date, id, dayOfClouds.cloudOne, dayOfClouds.cloudTwo,
            dayOfClouds.cloudThree, dayOfClouds.exampleSetNumber, id)
        trace.stop()
        return savedDayOfClouds
    }

    override fun saveMeditationProgress(meditationProgress: MeditationProgress): MeditationProgress {
        val trace = FirebasePerformance.startTrace("SAVE_MEDITATION_PROGRESS")
        // As with the other saves, an id of 0 on the mapped entity inserts a new row, and an
        // existing id updates that row; the id in effect is returned either way.
        val autoGeneratedId = meditationProgressBox
                .put(
                    meditationProgressMapper.toEntity(meditationProgress)
                )
        val savedProgress = MeditationProgress(autoGeneratedId, meditationProgress.date, meditationProgress.durationOfMeditation,
            meditationProgress.timeMeditated, meditationProgress.customSound, meditationProgress.guidedMeditation, autoGeneratedId)
        trace.stop()
        return savedProgress
    }

    /**
     * Rebuilds every stored plan by hand rather than through the mapper so that stored enum
     * ordinals can be translated, then groups the flat list into days.
     */
    override fun fetchAllDayOfPlans(): List<DayOfPlans> {
        val trace = FirebasePerformance.startTrace("FETCH_ALL_DAY_OF_PLANS")
        val plans = plannedActivityBox.all
            .map { plan ->
                PlannedActivity(
                    // Stored ordinals 0 and 3 both stand for play.
                    when (plan.activityType.ordinal) {
                        // Mapping works on ordinal, not name, so reordering the entity's activity
                        // enum changes what is read back; an ordinal above 3 throws and aborts the
                        // whole fetch.
                        0, 3 -> PlannedActivity.ActivityType.PLAY
                        1 -> PlannedActivity.ActivityType.WORK
                        2 -> PlannedActivity.ActivityType.REST
                        else -> throw NoWhenBranchMatchedException()
                    },
                    plan.date,
                    plan.isDone,
                    plan.id,
                    plan.description,
                    plan.reminder.target?.let(plannedActivityMapper.reminderMapper::toReminder),
                    // Stored ordinals 0 and 5 both stand for joy.
                    plan.emotion?.let { emotion ->
                        when (emotion.ordinal) {
                            // A null emotion stays null; otherwise, for example, stored ordinal 6
                            // reads back as SADNESS, and any ordinal above 8 throws.
                            0, 5 -> PlannedActivity.Emotion.JOY
                            1 -> PlannedActivity.Emotion.LOVE
                            2 -> PlannedActivity.Emotion.ANTICIPATION
                            3 -> PlannedActivity.Emotion.DISGUST
                            4 -> PlannedActivity.Emotion.FEARFUL
                            6 -> PlannedActivity.Emotion.SADNESS
                            7 -> PlannedActivity.Emotion.SURPRISE
                            8 -> PlannedActivity.Emotion.TIREDNESS
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                )
            }
        // The flat list of plans is grouped into days using the mapper's timeWrapper.
        val daysOfPlans = plans.toDayOfPlans(plannedActivityMapper.timeWrapper)
        trace.stop()
        return daysOfPlans
    }

    /**
     * Returns a new Reminder whose first and last arguments are both the id from put, and whose
     * other fields are copied from the input.
     */
    override fun saveReminder(reminder: Reminder): Reminder {
        val trace = FirebasePerformance.startTrace("SAVE_REMINDER")
        val id = reminderBox.put(reminder.let(reminderMapper::toEntity))
        val savedReminder = Reminder(id, reminder.type, reminder.repeatType, reminder.enabled, reminder.scheduledTime,
            reminder.missedCount, reminder.description, id)
        trace.stop()
        return savedReminder
    }

    override fun removeSelveRia(entry: SelveRiaEntry) {
        val trace = FirebasePerformance.startTrace("REMOVE_THOUGHT_DIARY")
        selveRiaBox.remove(entry.let(selveRiaMapper::toEntity))
        trace.stop()
    }

    /**
     * Deletes all given plans in one remove call; an empty list removes nothing.
     */
    override fun removePlans(plans: List<PlannedActivity>) {
        val trace = FirebasePerformance.startTrace("REMOVE_PLANS")
        plannedActivityBox.remove(plans.map(plannedActivityMapper::toEntity))
        trace.stop()
    }

    override fun fetchAllClouds(): List<DayOfClouds> {
        val trace = FirebasePerformance.startTrace("FETCH_ALL_CLOUDS")
        // Loads every stored day of clouds; exampleSetNumber is not kept in the entity, so each
        // returned day has null there even if it was set when saved.
        val daysOfClouds = dayOfCloudsBox.all
            .map { daysOfCloudsEntity ->
                DayOfClouds(
                    daysOfCloudsEntity.date,
                    daysOfCloudsEntity.id,
                    daysOfCloudsEntity.cloudOne,
                    daysOfCloudsEntity.cloudTwo,
                    daysOfCloudsEntity.cloudThree,
                    null,
                    daysOfCloudsEntity.id
                )
            }
        trace.stop()
        return daysOfClouds
    }

    /**
     * Removes by raw id; an id with no stored row leaves the box unchanged.
     */
    override fun removeDayOfCloudsById(id: Long) {
        val trace = FirebasePerformance.startTrace("REMOVE_DAY_OF_CLOUDS_BY_ID")
        dayOfCloudsBox.remove(id)
        trace.stop()
    }

    override fun fetchAllMeditationProgress(): List<MeditationProgress> {
        val trace = FirebasePerformance.startTrace("FETCH_ALL_MEDITATION_PROGRESS")
        // Translates the two stored enum ordinals into nullable model values, so a progress record
        // can have a sound, a guided meditation, or neither.
        val progress = meditationProgressBox.all.map {
            MeditationProgress(
                it.id,
                it.date,
                it.durationOfMeditation,
                it.timeMeditated,
                // Stored ordinal 0 has no sound; 1 and 2 both stand for the stream.
                when (it.customMeditation.ordinal) {
                    0 -> null
                    1, 2 -> CustomMeditation.Sound.STREAM
                    3 -> CustomMeditation.Sound.FOREST
                    // For example, a stored sound ordinal of 4 reads back as BREAKING_WAVES, and
                    // an ordinal above 8 throws and ends the fetch.
                    4 -> CustomMeditation.Sound.BREAKING_WAVES
                    5 -> CustomMeditation.Sound.RAIN
                    6 -> CustomMeditation.Sound.FIRE
                    7 -> CustomMeditation.Sound.WIND
                    8 -> CustomMeditation.Sound.SILENCE
                    else -> throw NoWhenBranchMatchedException()
                },
                // Stored ordinal 0 has no guided meditation; 1 and 2 both stand for the raisin one.
                when (it.guidedMeditation.ordinal) {
                    0 -> null
                    1, 2 -> GuidedMeditation.MeditationType.RAISIN
                    // Guided meditation ordinals above 5 have no branch and throw, in the same way
                    // as the sound mapping.
                    3 -> GuidedMeditation.MeditationType.BASIC_BODY_SCAN
                    4 -> GuidedMeditation.MeditationType.FOCUSED_BODY_SCAN
                    5 -> GuidedMeditation.MeditationType.MIND_WANDERING_BODY_SCAN
                    else -> throw NoWhenBranchMatchedException()
                },
                it.id
            )
        }
        trace.stop()
        return progress
    }

    override fun fetchAllThoughtDiaries(): List<SelveRiaEntry> {
        val trace = FirebasePerformance.startTrace("FETCH_ALL_THOUGHT_DIARIES")
        // Each entry stores its cognitive distortions as a JSON array of integer codes, which is
        // parsed with the mapper's Gson instance and resolved through BY_CODE.
        val entries = selveRiaBox.all.map {
            val gson = selveRiaMapper.jsonizer
            // A stored value such as "[2,5]" parses to an IntArray holding 2 and 5.
            val cognitiveDistortionsCode = gson.fromJson(
                it.cognitiveDistortions,
                IntArray::class.java
            )
            // Whatever the size, the result lists the codes in their stored order; an empty array
            // gives an empty distortion list.
            val list = when(cognitiveDistortionsCode.size) {
                0 -> listOf()
                1 -> listOf(cognitiveDistortionsCode[0])
                else -> cognitiveDistortionsCode.toList()
            }
            // Codes are looked up one at a time; a code missing from BY_CODE throws
            // RuntimeException, which stops loading all entries, not just the one that holds it.
            val cognitiveDistortionsModel = list
                .map { code ->
                    SelveRiaEntity.CognitiveDistortion.BY_CODE[code]
                        ?: throw RuntimeException("Cognitive distortion id not handled id = $code")
                }
                .map {
                    // This when has no else branch, so a new CognitiveDistortion value must be
                    // mapped here before the code compiles.
                    when(it) {
                        SelveRiaEntity.CognitiveDistortion.ALL_OR_NONE -> CognitiveDistortion.Type.ALL_OR_NONE
                        SelveRiaEntity.CognitiveDistortion.OVERGENERALISATION -> CognitiveDistortion.Type.OVERGENERALISATION
                        SelveRiaEntity.CognitiveDistortion.MENTAL_FILTER -> CognitiveDistortion.Type.MENTAL_FILTER
                        SelveRiaEntity.CognitiveDistortion.JUMPING_TO_CONCLUSIONS -> CognitiveDistortion.Type.JUMPING_TO_CONCLUSIONS
                        SelveRiaEntity.CognitiveDistortion.MAGNIFICATION_OR_MINIMISATION -> CognitiveDistortion.Type.MAGNIFICATION_OR_MINIMISATION
                        SelveRiaEntity.CognitiveDistortion.EMOTIONAL_REASONING -> CognitiveDistortion.Type.EMOTIONAL_REASONING
                        SelveRiaEntity.CognitiveDistortion.SHOULD -> CognitiveDistortion.Type.SHOULD
                        SelveRiaEntity.CognitiveDistortion.LABELLING_OR_MISLABELLING -> CognitiveDistortion.Type.LABELLING_OR_MISLABELLING
                        SelveRiaEntity.CognitiveDistortion.PERSONALISATION -> CognitiveDistortion.Type.PERSONALISATION
                    }
                }
            // The entry is rebuilt from the entity field by field, with the resolved distortion
            // types replacing the stored JSON.
            SelveRiaEntry(
                id = it.id,
                date = it.date,
                title = it.title,
                situation = it.situation,
                automaticThoughts = it.automaticThoughts,
                emotions = it.emotions,
                cognitiveDistortionTypes = cognitiveDistortionsModel,
                distressRatingOne = it.distressRatingOne,
                alternativeThoughts = it.alternativeThoughts,
                distressRatingTwo = it.distressRatingTwo,
                outcome = it.outcome
            )
        }
        // The trace is stopped only after every entry has been parsed and rebuilt, so the recorded
        // time includes the JSON parsing.
        trace.stop()
        return entries
    }

}
