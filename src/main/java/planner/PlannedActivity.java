/*
 * Describes one planned item on a given date: its kind, whether it is done, an optional id,
 * description, reminder and emotion. Two derived values are built from those fields in the
 * constructor: whether the item has any details, and a single status that ranks an emotion above
 * completion, completion above a reminder, and a reminder above a written description. Equality,
 * hashing and text form use only the seven constructor values, and since those are final, copy
 * builds a changed instance instead.
 */
package planner;

import app.reminder.Reminder;

import java.util.Objects;

import u.d_2;
import u.p.b.j;
import kotlin.Lazy;

public final class PlannedActivity {
    public final ActivityType activityType;
    public final Long activityId;
    public final d_2 hasDetails$delegate;
    public final d_2 planStatus$delegate;
    public final long date;
    public final String description;
    public final Emotion emotion;
    public int firstH;
    public final boolean isDone;
    public final Reminder reminder;

    public enum ActivityType {
        WORK,
        REST,
        PLAY
    }

    public enum Emotion {
        DISGUST,
        FEARFUL,
        SADNESS,
        TIREDNESS,
        SURPRISE,
        ANTICIPATION,
        JOY,
        LOVE
    }

    public enum PlanStatus {
        NO_PLAN,
        HAS_PLAN,
        HAS_REMINDER,
        HAS_COMPLETED,
        HAS_EMOTION
    }

    /**
     * The two derived values below read description, isDone, reminder and emotion, which are
     * final, so they can only reflect the values given here.
     */
    public PlannedActivity(ActivityType activityType2, long date2, boolean isDone2, Long id, String description2, Reminder reminder2, Emotion emotion2) {
        j.e(activityType2, "activityType");
        this.activityType = activityType2;
        this.date = date2;
        this.isDone = isDone2;
        this.activityId = id;
        this.description = description2;
        this.reminder = reminder2;
        this.emotion = emotion2;
        final class HasDetailsLambda extends u.p.b.k implements u.p.a.a {
            @Override
            public Object invoke() {
                PlannedActivity activity = PlannedActivity.this;
                boolean hasDetails;
                // Details are absent only when the description check fails, the item is not done
                // and it has neither reminder nor emotion; any one of those four present makes the
                // result true.
                if (!app.util.AppUtilsKt.isNonEmpty(activity.description) && !activity.isDone && activity.reminder == null && activity.emotion == null) {
                    hasDetails = false;
                } else {
                    hasDetails = true;
                }
                return hasDetails;
            }

            public HasDetailsLambda() {
                super(0);
            }
        }
        this.hasDetails$delegate = q.a.a.i0(new HasDetailsLambda());
        final class PlanStatusLambda extends u.p.b.k implements u.p.a.a {
            @Override
            public Object invoke() {
                PlannedActivity activity = PlannedActivity.this;
                PlanStatus status;
                // Checks run from strongest to weakest so exactly one status results; for example
                // an item that is done, has a reminder and has the emotion JOY reports
                // HAS_EMOTION.
                if (activity.emotion != null) {
                    status = PlanStatus.HAS_EMOTION;
                } else if (activity.isDone) {
                    status = PlanStatus.HAS_COMPLETED;
                } else if (activity.reminder != null) {
                    status = PlanStatus.HAS_REMINDER;
                } else {
                    String text = activity.description;
                    // A null or empty description gives NO_PLAN, while any text, even a single
                    // space, gives HAS_PLAN.
                    status = (text == null || text.length() == 0) ? PlanStatus.NO_PLAN : PlanStatus.HAS_PLAN;
                }
                return status;
            }

            public PlanStatusLambda() {
                super(0);
            }
        }
        this.planStatus$delegate = q.a.a.i0(new PlanStatusLambda());
    }

    // Parameters whose bit is set in mask take their default values; the id is always null.
    public PlannedActivity(ActivityType activityType2, long date2, boolean isDone2, Long id, String description2, Reminder reminder2, Emotion activityEmotion, int i) {
        // Bit 4 resets isDone to false, 16 clears the description, 32 the reminder and 64 the
        // emotion; bits 1, 2 and 8 have no effect, so the type and date always come from the
        // arguments.
        this(activityType2, date2, (i & 4) != 0 ? false : isDone2, null, (i & 16) != 0 ? null : description2, (i & 32) != 0 ? null : reminder2, (i & 64) != 0 ? null : activityEmotion);
    }

    public final PlanStatus getPlanStatus() {
        // Returns the status produced by PlanStatusLambda through its delegate;
        // DayOfPlans.countCompleted relies on it.
        return (PlanStatus) this.planStatus$delegate.getValue();
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // The derived values are not compared, which stays consistent because they follow from
            // the fields that are.
            return (obj instanceof PlannedActivity) && j.a(this.activityType, ((PlannedActivity) obj).activityType) && this.date == ((PlannedActivity) obj).date && this.isDone == ((PlannedActivity) obj).isDone && j.a(this.activityId, ((PlannedActivity) obj).activityId) && j.a(this.description, ((PlannedActivity) obj).description) && j.a(this.reminder, ((PlannedActivity) obj).reminder) && j.a(this.emotion, ((PlannedActivity) obj).emotion);
        }
        return true;
    }

    public int hashCode() {
        ActivityType activityType2 = this.activityType;
        int hashCode = activityType2 != null ? activityType2.hashCode() : 0;
        long dateValue = this.date;
        int doneHash = this.isDone ? 1 : 0;
        Long activityId2 = this.activityId;
        int hashCode2 = activityId2 != null ? activityId2.hashCode() : 0;
        String text = this.description;
        int hashCode3 = text != null ? text.hashCode() : 0;
        Reminder reminder2 = this.reminder;
        int hashCode4 = reminder2 != null ? reminder2.hashCode() : 0;
        Emotion emotion2 = this.emotion;
        // Folds the fields in declaration order, type, date, done flag, id, description, reminder
        // and then emotion, multiplying by 31 at each step; the date is folded like Long.hashCode
        // and true counts as 1.
        return ((((hashCode3 + (((((((hashCode * 31) + ((int) (dateValue ^ (dateValue >>> 32)))) * 31) + doneHash) * 31) + hashCode2) * 31)) * 31) + hashCode4) * 31) + (emotion2 != null ? emotion2.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("PlannedActivity(activityType=");
        builder.append(this.activityType);
        builder.append(", date=");
        builder.append(this.date);
        builder.append(", isDone=");
        builder.append(this.isDone);
        builder.append(", id=");
        builder.append(this.activityId);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", reminder=");
        builder.append(this.reminder);
        builder.append(", emotion=");
        builder.append(this.emotion);
        builder.append(")");
        return builder.toString();
    }

    // Values whose bit is set in mask are taken from plannedActivity.
    public static PlannedActivity copy(PlannedActivity plannedActivity, ActivityType activityType2, long date2, boolean isDone2, Long id, String description2, Reminder reminder2, Emotion emotion2, int mask) {
        ActivityType activityType3;
        // Bits 1 through 64 select, in order, the source's type, date, done flag, id, description,
        // reminder and emotion; for example mask 64 keeps the emotion and takes everything else
        // from the arguments, and mask 127 reproduces an equal item.
        if ((mask & 1) != 0) {
            activityType3 = plannedActivity.activityType;
        } else {
            activityType3 = activityType2;
        }
        long date3 = (mask & 2) != 0 ? plannedActivity.date : date2;
        boolean isDone3 = (mask & 4) != 0 ? plannedActivity.isDone : isDone2;
        Long id2 = (mask & 8) != 0 ? plannedActivity.activityId : id;
        String description3 = (mask & 16) != 0 ? plannedActivity.description : description2;
        Reminder reminder3 = (mask & 32) != 0 ? plannedActivity.reminder : reminder2;
        Emotion emotion3 = (mask & 64) != 0 ? plannedActivity.emotion : emotion2;
        Objects.requireNonNull(plannedActivity);
        j.e(activityType3, "activityType");
        return new PlannedActivity(activityType3, date3, isDone3, id2, description3, reminder3, emotion3);
    }
}
