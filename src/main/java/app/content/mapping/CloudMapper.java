/*
 * Converts an ActivityDataCsv.Emotion into the matching PlannedActivity.Emotion by constant, not
 * by ordinal, so reordering either enum does not change the result. UNKNOWN and NONE both become
 * null, so callers must accept a null emotion.
 */
package app.content.mapping;

import planner.PlannedActivity;
import app.platform.TimeWrapper;

public final class CloudMapper {
    public final TimeWrapper timeWrapper;

    public CloudMapper(TimeWrapper timeWrapper)
    {
        u.p.b.j.e(timeWrapper, "timeWrapper");
        this.timeWrapper = timeWrapper;
    }

    public final PlannedActivity.Emotion toPlannedEmotion(ActivityDataCsv.Emotion toCloudType) {
        // A null argument fails at the switch with NullPointerException. The default case is
        // reached only by a constant not listed here, and all ten current constants are listed.
        switch (toCloudType) {
            case DISGUST:
                return PlannedActivity.Emotion.DISGUST;
            case FEARFUL:
                return PlannedActivity.Emotion.FEARFUL;
            case JOY:
                return PlannedActivity.Emotion.JOY;
            case LOVE:
                return PlannedActivity.Emotion.LOVE;
            case SADNESS:
                return PlannedActivity.Emotion.SADNESS;
            case SURPRISE:
                return PlannedActivity.Emotion.SURPRISE;
            case TIREDNESS:
                return PlannedActivity.Emotion.TIREDNESS;
            case ANTICIPATION:
                return PlannedActivity.Emotion.ANTICIPATION;
            case UNKNOWN:
            case NONE:
                return null;
            default:
                throw new u.e();
        }
    }
}
