/*
 * Reads exported planner lines into PlannedActivity objects, then hands the whole list and the
 * TimeWrapper to AppUtilsKt.toDayOfPlans and returns its result. Each line holds five
 * ";"-separated fields: a time key, a plan label, text, an emotion label and a true/false flag.
 * Lines whose time converts to null are skipped. The plan and emotion labels are translated
 * through the PlanType and Emotion lookup maps into the planner's own enums.
 */
package app.backup.diary;

import planner.DayOfPlans;
import planner.PlannedActivity;
import app.platform.KeyTimeConverter;
import app.platform.TimeWrapper;
import app.util.AppUtilsKt;

import java.util.ArrayList;
import java.util.List;

public final class DayOfPlansMapper extends LineMapper {
    public final KeyTimeConverter dataTransferTimeHandler;
    public final TimeWrapper timeWrapper;

    public DayOfPlansMapper(KeyTimeConverter keyTimeConverter, TimeWrapper timeWrapper) {
        this.dataTransferTimeHandler = keyTimeConverter;
        this.timeWrapper = timeWrapper;
    }

    public final List<DayOfPlans> parseDayOfPlans(List<String> list) {
        PlannedActivity.ActivityType activityType;
        ArrayList<PlannedActivity> arrayList = new ArrayList<>();
        int i = 0;
        for (String line : list) {
            int nextIndex = i + 1;
            PlannedActivity.Emotion plannedEmotion = null;
            PlannedActivity plannedActivity = null;
            if (i >= 0) {
                List fields = kotlin.text.StringsKt.split(line, new String[]{";"}, false, 0);
                // The column count is checked first, so a line with four or six fields throws
                // ColumnCountException even if its time would have been skipped.
                checkSize(i, fields, 5);
                Long time = this.dataTransferTimeHandler.toTime((String) fields.get(0));
                if (time != null) {
                    long longValue = time.longValue();
                    String planLabel = (String) fields.get(1);
                    PlanType.Companion companion = PlanType.companion;
                    // The plan label must be exactly WORK, REST or PLAY; unlike the emotion lookup
                    // below, there is no default for other values.
                    PlanType planType = PlanType.byLabel.get(planLabel);
                    // The mapping follows PlanType's declaration order (0 WORK, 1 REST, 2 PLAY);
                    // the final else is reached only if PlanType gains a fourth constant.
                    int ordinal = planType.ordinal();
                    if (ordinal == 0) {
                        activityType = PlannedActivity.ActivityType.WORK;
                    } else if (ordinal == 1) {
                        activityType = PlannedActivity.ActivityType.REST;
                    } else if (ordinal == 2) {
                        activityType = PlannedActivity.ActivityType.PLAY;
                    } else {
                        throw new u.e();
                    }
                    String text = nullIfNullLiteral((String) fields.get(2));
                    String emotionLabel = (String) fields.get(3);
                    Emotion.Companion emotionCompanion = Emotion.companion;
                    // An unknown emotion label, or the literal "null", resolves to Emotion.NULL,
                    // whose ordinal 0 falls to the default case and leaves plannedEmotion null.
                    Emotion emotion = Emotion.byLabel.get(emotionLabel);
                    if (emotion == null) {
                        emotion = Emotion.NULL;
                    }
                    // Cases 1 to 8 follow Emotion's declaration order from DISGUST to LOVE, so
                    // inserting a constant in Emotion shifts these numbers.
                    switch (emotion.ordinal()) {
                        case 1:
                            plannedEmotion = PlannedActivity.Emotion.DISGUST;
                            break;
                        case 2:
                            plannedEmotion = PlannedActivity.Emotion.FEARFUL;
                            break;
                        case 3:
                            plannedEmotion = PlannedActivity.Emotion.SADNESS;
                            break;
                        case 4:
                            plannedEmotion = PlannedActivity.Emotion.TIREDNESS;
                            break;
                        case 5:
                            plannedEmotion = PlannedActivity.Emotion.SURPRISE;
                            break;
                        case 6:
                            plannedEmotion = PlannedActivity.Emotion.ANTICIPATION;
                            break;
                        case 7:
                            plannedEmotion = PlannedActivity.Emotion.JOY;
                            break;
                        case 8:
                            plannedEmotion = PlannedActivity.Emotion.LOVE;
                            break;
                        default:
                            break;
                    }
                    // Boolean.parseBoolean yields true only for "true" in any letter case; any
                    // other text in field 4, such as "1" or "yes", becomes false.
                    plannedActivity = new PlannedActivity(activityType, longValue, Boolean.parseBoolean((String) fields.get(4)), null, text, null, plannedEmotion, 40);
                }
                if (plannedActivity != null) {
                    arrayList.add(plannedActivity);
                }
                i = nextIndex;
            } else {
                // Index overflow
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        return AppUtilsKt.toDayOfPlans(arrayList, this.timeWrapper);
    }
}
