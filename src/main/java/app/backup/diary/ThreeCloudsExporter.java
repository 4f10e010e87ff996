/*
 * Turns four kinds of records into lines of fields separated by ";" and passes each list of lines
 * to StringFormatter.format under a fixed name. Day plans give one line per planned activity; the
 * other kinds give one line per record. Every method takes the same path: it uses its mapper field
 * only for the date key from dataTransferTimeHandler's toKey, builds each line with a
 * StringBuilder, maps enum values to local label enums by ordinal, and then formats. The
 * exporter's own fields are final and only read, so the four methods can be called in any order.
 */
package app.backup.diary;

import meditation.CustomMeditation;
import meditation.GuidedMeditation;
import meditation.MeditationProgress;
import planner.DayOfPlans;
import planner.PlannedActivity;
import app.planning.model.DayOfClouds;
import app.platform.StringFormatter;
import app.contract.ExportFormatter;
import boundless.pelnemex.entities.workouts.selveria.CognitiveDistortion;
import boundless.pelnemex.entities.workouts.selveria.SelveRiaEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Turns each kind of record into text lines and hands them to the StringFormatter under a fixed
 * name per kind. The four names are distinct, and whatever format returns is returned
 * unchanged.
 */
public final class ThreeCloudsExporter implements ExportFormatter {
    /**
     * The constructor sets these once. fileWrapper is used by all four methods, and each mapper by
     * exactly one method, only for its date key.
     */
    public final StringFormatter fileWrapper;
    public final DayOfCloudsMapper cloudsMapper;
    public final SelveRiaLineParser diaryMapper;
    public final DayOfPlansMapper plansMapper;
    public final MeditationProgressMapper progressMapper;

    /**
     * Writes one line per DayOfClouds, in list order: date key, cloudOne, cloudTwo, cloudThree,
     * each followed by ";". For example, clouds "a", "b", "c" give "<key>;a;b;c;" with a trailing
     * separator. An empty list still reaches format, with no lines.
     */
    @Override
    public String formatWorkouts(List<DayOfClouds> dayOfClouds) {
        String exported;
        u.p.b.j.e(dayOfClouds, "dayOfClouds");

        StringFormatter stringFormatter = this.fileWrapper;
        DayOfCloudsMapper dayOfCloudsMapper = this.cloudsMapper;
        ArrayList wholeList;
        // Throws NullPointerException if cloudsMapper is null, before any line is built.
        Objects.requireNonNull(dayOfCloudsMapper);
        u.p.b.j.e(dayOfClouds, "dayOfClouds");
        // The value from q.a.a.u only sets the ArrayList's starting capacity; the loop below
        // decides the contents.
        wholeList = new ArrayList(q.a.a.u(dayOfClouds, 10));

        for (DayOfClouds wrapper : dayOfClouds) {
            StringBuilder builder = new StringBuilder("");
            builder.append(dayOfCloudsMapper.dataTransferTimeHandler.toKey(wrapper.date));

            // Making a new builder from the old text plus ";" appends the field separator. The
            // result is the same as calling builder.append(";").
            builder = new StringBuilder((builder.toString() + ";"));

            // StringBuilder.append writes a null cloud as the text "null". Nothing is escaped, so
            // a cloud that contains ";" adds an extra field for any reader that splits on ";".
            builder.append(wrapper.cloudOne);

            builder = new StringBuilder((builder.toString() + ";"));

            builder.append(wrapper.cloudTwo);

            builder = new StringBuilder((builder.toString() + ";"));

            builder.append(wrapper.cloudThree);

            String str = "";

            // Adds the trailing ";" that clouds and diary lines carry and planner and meditation
            // lines do not.
            str = str + builder.toString() + ";";
            wholeList.add(str);
        }

        List<String> list = wholeList;
        u.p.b.j.e(list, "lines");
        exported = stringFormatter.format("three-clouds-exported-data", list);
        return exported;
    }

    /**
     * Writes one line per SelveRiaEntry with ten fields, each followed by ";": date key, title,
     * situation, automatic thoughts, emotions, first distress rating, distortion labels,
     * alternative thoughts, outcome and second distress rating.
     */
    @Override
    public String formatEntries(List<SelveRiaEntry> thoughtDiaries) {
        String exported;
        u.p.b.j.e(thoughtDiaries, "thoughtDiaries");

        StringFormatter stringFormatter = this.fileWrapper;
        SelveRiaLineParser selveRiaLineParser = this.diaryMapper;
        Objects.requireNonNull(selveRiaLineParser);
        u.p.b.j.e(thoughtDiaries, "selveRiaEntry");
        ArrayList wholeList = new ArrayList(q.a.a.u(thoughtDiaries, 10));

        for (SelveRiaEntry entry : thoughtDiaries) {
            StringBuilder builder = new StringBuilder("");
            builder.append(selveRiaLineParser.getDataTransferTimeHandler().toKey(entry.getDate()));

            builder = new StringBuilder((builder.toString() + ";"));

            builder.append(entry.getTitle());

            builder = new StringBuilder((builder.toString() + ";"));

            builder.append(entry.getSituation());

            builder = new StringBuilder((builder.toString() + ";"));

            builder.append(entry.getAutomaticThoughts());

            builder = new StringBuilder((builder.toString() + ";"));

            builder.append(entry.getEmotions());

            builder = new StringBuilder((builder.toString() + ";"));

            builder.append(entry.getDistressRatingOne());

            builder = new StringBuilder((builder.toString() + ";"));

            // The mapping uses ordinal position, so it depends on CognitiveDistortion.Type
            // declaring its constants in the order of the cases below. Ordinal 9 or above throws
            // u.e, which leaves the method and ends the whole export.
            Iterable names = entry.getCognitiveDistortionTypes();
            ArrayList<Object> distortionLabels = new ArrayList(q.a.a.u(names, 10));
            for (Object item : names) {
                CognitiveDistortion.Type it = (CognitiveDistortion.Type) item;
                CognitiveDistortion2 result;
                switch (it.ordinal()) {
                    case 0:
                        result = CognitiveDistortion2.ALL_OR_NONE;
                        break;
                    case 1:
                        result = CognitiveDistortion2.OVERGENERALISATION;
                        break;
                    case 2:
                        result = CognitiveDistortion2.MENTAL_FILTER;
                        break;
                    case 3:
                        result = CognitiveDistortion2.JUMPING_TO_CONCLUSIONS;
                        break;
                    case 4:
                        result = CognitiveDistortion2.MAGNIFICATION_OR_MINIMISATION;
                        break;
                    case 5:
                        result = CognitiveDistortion2.EMOTIONAL_REASONING;
                        break;
                    case 6:
                        result = CognitiveDistortion2.SHOULD;
                        break;
                    case 7:
                        result = CognitiveDistortion2.LABELLING_OR_MISLABELLING;
                        break;
                    case 8:
                        result = CognitiveDistortion2.PERSONALISATION;
                        break;

                    default:
                        throw new u.e();
                }
                distortionLabels.add(result.label);
            }

            // ArrayList.toString writes the labels as "[first, second]", joined by ", ". An entry
            // with no types gives "[]". The list stays one field as long as no label contains ";".
            builder.append(distortionLabels.toString());

            builder = new StringBuilder((builder.toString() + ";"));

            builder.append(entry.getAlternativeThoughts());

            builder = new StringBuilder((builder.toString() + ";"));

            builder.append(entry.getOutcome());

            builder = new StringBuilder((builder.toString() + ";"));

            builder.append(entry.getDistressRatingTwo());

            String str = "";

            str = str + builder.toString() + ";";
            wholeList.add(str);
        }

        List<String> list = wholeList;
        u.p.b.j.e(list, "lines");
        exported = stringFormatter.format("thought-diary-exported-data", list);
        return exported;
    }

    /**
     * Writes one line per PlannedActivity, not per day: date key, activity type label,
     * description, emotion label and isDone, joined by ";" with no trailing separator. For
     * example, two days with 2 and 1 activities give 3 lines; a day with no plans adds no line.
     */
    @Override
    public String formatCategories(List<DayOfPlans> daysOfPlans) {
        String exported;
        u.p.b.j.e(daysOfPlans, "daysOfPlans");

        StringFormatter stringFormatter = this.fileWrapper;
        DayOfPlansMapper dayOfPlansMapper = this.plansMapper;
        Objects.requireNonNull(dayOfPlansMapper);
        u.p.b.j.e(daysOfPlans, "dayOfPlans");
        ArrayList outerList = new ArrayList(q.a.a.u(daysOfPlans, 10));

        for (DayOfPlans dayOfPlan : daysOfPlans) {
            Iterable<PlannedActivity> activities = dayOfPlan.plans;

            ArrayList innerList = new ArrayList(q.a.a.u(activities, 10));
            for (PlannedActivity plannedActivity : activities) {
                StringBuilder builder = new StringBuilder("");
                // The date key comes from each activity's own date, not from the day that holds
                // it.
                builder.append(dayOfPlansMapper.dataTransferTimeHandler.toKey(plannedActivity.date));
                builder = new StringBuilder((builder.toString() + ";"));

                PlanType result1;
                // Ordinals 0, 1 and 2 become WORK, REST and PLAY; any other ordinal throws u.e.
                switch (plannedActivity.activityType.ordinal()) {
                    case 0:
                        result1 = PlanType.WORK;
                        break;
                    case 1:
                        result1 = PlanType.REST;
                        break;
                    case 2:
                        result1 = PlanType.PLAY;
                        break;
                    default:
                        throw new u.e();
                }

                builder.append(result1.label);
                builder = new StringBuilder((builder.toString() + ";"));

                builder.append(plannedActivity.description);
                builder = new StringBuilder((builder.toString() + ";"));

                PlannedActivity.Emotion plannedActivityEmotionType = plannedActivity.emotion;
                // A null emotion keeps Emotion.NULL. This switch has no default, so an ordinal
                // above 7 also keeps Emotion.NULL instead of throwing as the other switches do.
                Emotion result2 = Emotion.NULL;
                if (plannedActivityEmotionType != null) {
                    switch (plannedActivityEmotionType.ordinal()) {
                        case 0: {
                            result2 = Emotion.DISGUST;
                            break;
                        }
                        case 1: {
                            result2 = Emotion.FEARFUL;
                            break;
                        }
                        case 2: {
                            result2 = Emotion.SADNESS;
                            break;
                        }
                        case 3: {
                            result2 = Emotion.TIREDNESS;
                            break;
                        }
                        case 4: {
                            result2 = Emotion.SURPRISE;
                            break;
                        }
                        case 5: {
                            result2 = Emotion.ANTICIPATION;
                            break;
                        }
                        case 6: {
                            result2 = Emotion.JOY;
                            break;
                        }
                        case 7: {
                            result2 = Emotion.LOVE;
                            break;
                        }
                    }
                }

                builder.append(result2.label);
                builder = new StringBuilder((builder.toString() + ";"));

                builder.append(plannedActivity.isDone);

                String str = "";

                str = str + builder.toString();

                innerList.add(str);
            }

            outerList.add(innerList);
        }
        // flattens the per-day line lists into one list
        List<String> wholeList = kotlin.collections.CollectionsKt.flatten(outerList);

        List<String> list = wholeList;
        u.p.b.j.e(list, "lines");
        exported = stringFormatter.format("day-planner-exported-data", list);
        return exported;
    }

    /**
     * Writes one line per MeditationProgress: date key, durationOfMeditation, timeMeditated, sound
     * label and guided meditation label, joined by ";" with no trailing separator. A session with
     * neither a custom sound nor a guided meditation ends in SoundScape.NULL.label and
     * MeditationType.NULL.label.
     */
    @Override
    public String formatSessions(List<MeditationProgress> meditationProgress) {
        String exported;
        u.p.b.j.e(meditationProgress, "meditationProgress");

        StringFormatter stringFormatter = this.fileWrapper;
        MeditationProgressMapper meditationProgressMapper = this.progressMapper;
        Objects.requireNonNull(meditationProgressMapper);
        u.p.b.j.e(meditationProgress, "meditationProgress");
        ArrayList wholeList = new ArrayList(q.a.a.u(meditationProgress, 10));

        for (MeditationProgress progress : meditationProgress) {
            StringBuilder builder = new StringBuilder("");
            builder.append(meditationProgressMapper.dataTransferTimeHandler.toKey(progress.date));
            builder = new StringBuilder((builder.toString() + ";"));

            builder.append(progress.durationOfMeditation);
            builder = new StringBuilder((builder.toString() + ";"));

            builder.append(progress.timeMeditated);
            builder = new StringBuilder((builder.toString() + ";"));

            SoundScape soundScape;
            CustomMeditation.Sound customMeditationSound = progress.customSound;
            // A null customSound gives SoundScape.NULL. Ordinals 0 to 6 map in order from STREAM
            // to SILENCE, and any higher ordinal throws u.e, so this depends on
            // CustomMeditation.Sound's declaration order.
            if (customMeditationSound == null) {
                soundScape = SoundScape.NULL;
            } else {
                switch (customMeditationSound.ordinal()) {
                    case 0:
                        soundScape = SoundScape.STREAM;
                        break;
                    case 1:
                        soundScape = SoundScape.FOREST;
                        break;
                    case 2:
                        soundScape = SoundScape.BREAKING_WAVES;
                        break;
                    case 3:
                        soundScape = SoundScape.FIRE;
                        break;
                    case 4:
                        soundScape = SoundScape.RAIN;
                        break;
                    case 5:
                        soundScape = SoundScape.WIND;
                        break;
                    case 6:
                        soundScape = SoundScape.SILENCE;
                        break;
                    default:
                        throw new u.e();
                }
            }

            builder.append(soundScape.label);
            builder = new StringBuilder((builder.toString() + ";"));

            MeditationType result;
            GuidedMeditation.MeditationType guidedMeditationMeditationType = progress.guidedMeditation;

            // Same rule: a null guidedMeditation gives MeditationType.NULL, ordinals 0 to 3 map in
            // order, and others throw u.e.
            if (guidedMeditationMeditationType == null) {
                result = MeditationType.NULL;
            } else {
                switch (guidedMeditationMeditationType.ordinal()) {
                    case 0:
                        result = MeditationType.RAISIN;
                        break;
                    case 1:
                        result = MeditationType.BASIC_BODY_SCAN;
                        break;
                    case 2:
                        result = MeditationType.FOCUSED_BODY_SCAN;
                        break;
                    case 3:
                        result = MeditationType.MIND_WANDERING_BODY_SCAN;
                        break;
                    default:
                        throw new u.e();
                }
            }

            builder.append(result.label);

            String str = "";
            str = str + builder.toString();
            wholeList.add(str);
        }

        List<String> list = wholeList;
        u.p.b.j.e(list, "lines");
        exported = stringFormatter.format("meditation-pool-exported-data", list);
        return exported;
    }

    /**
     * Stores selveRiaEntryMapper as diaryMapper and dayOfCloudsMapper as cloudsMapper.
     */
    public ThreeCloudsExporter(StringFormatter fileWrapper, DayOfCloudsMapper dayOfCloudsMapper, SelveRiaLineParser selveRiaEntryMapper, DayOfPlansMapper dayOfPlansMapper, MeditationProgressMapper meditationProgressMapper) {
        // Every argument goes through u.p.b.j.e with its parameter name before any field is
        // assigned.
        u.p.b.j.e(fileWrapper, "fileWrapper");
        u.p.b.j.e(dayOfCloudsMapper, "dayOfCloudsMapper");
        u.p.b.j.e(selveRiaEntryMapper, "selveRiaEntryMapper");
        u.p.b.j.e(dayOfPlansMapper, "dayOfPlansMapper");
        u.p.b.j.e(meditationProgressMapper, "meditationProgressMapper");
        this.fileWrapper = fileWrapper;
        this.cloudsMapper = dayOfCloudsMapper;
        this.diaryMapper = selveRiaEntryMapper;
        this.plansMapper = dayOfPlansMapper;
        this.progressMapper = meditationProgressMapper;
    }
}
