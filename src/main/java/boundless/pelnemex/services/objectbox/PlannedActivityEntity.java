/*
 * ObjectBox entity for a planned activity: type, date, done flag, optional description and
 * optional emotion, plus a to-one link to a ReminderEntity. ActivityType and Emotion carry int
 * codes with static code-to-constant maps. Their converters store the codes and turn codes absent
 * from the map into UNKNOWN. Emotion may be null, and its converter keeps null as null in both
 * directions.
 */
package boundless.pelnemex.services.objectbox;

import app.data.objectbox.PlannedActivityProperties;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.converter.PropertyConverter;
import io.objectbox.relation.ToOne;

import kotlin.collections.MapsKt;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Entity
public final class PlannedActivityEntity {
    private final ActivityType activityType;
    private final long date;
    private final String description;
    private final Emotion emotion;
    private long id;
    private final boolean isDone;
    /**
     * Each instance gets its own ToOne, made in the main constructor, which every other
     * constructor reaches.
     */
    public ToOne<ReminderEntity> reminder;
    /**
     * Marked transient, so it is neither stored as a property nor serialized.
     */
    public transient BoxStore __boxStore;

    public PlannedActivityEntity() {
        // Mask 63 replaces every argument: id and date become 0, type UNKNOWN, isDone false, and
        // description and emotion null.
        this(0, (ActivityType) null, 0, false, (String) null, (Emotion) null, 63, (DefaultConstructorMarker) null);
    }

    public final ActivityType getActivityType() {
        return this.activityType;
    }

    public final long getDate() {
        return this.date;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Emotion getEmotion() {
        return this.emotion;
    }

    public final long getId() {
        return this.id;
    }

    public final boolean isDone() {
        return this.isDone;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public static final class ActivityTypeConverter implements PropertyConverter {
        public Integer convertToDatabaseValue(ActivityType activityType) {
            // A null type fails Kotlin's null check before its code is read.
            Intrinsics.checkNotNullParameter(activityType, "activityType");
            return Integer.valueOf(activityType.code);
        }

        public ActivityType convertToEntityProperty(int code) {
            ActivityType fromCode = ActivityType.valuesByCode.get(code);
            // Codes missing from the map read back as UNKNOWN: stored 7 gives UNKNOWN, stored 3
            // gives PLAY.
            return fromCode == null ? ActivityType.UNKNOWN : fromCode;
        }

        @Override
        public Object convertToDatabaseValue(Object value) {
            return convertToDatabaseValue((ActivityType) value);
        }

        @Override
        public Object convertToEntityProperty(Object value) {
            return convertToEntityProperty(((Number) value).intValue());
        }
    }

    /**
     * Typed, unlike the raw ActivityTypeConverter, and passes null through in both directions
     * because emotion is optional.
     */
    public static final class EmotionConverter implements PropertyConverter<Emotion, Integer> {
        @Override
        public Integer convertToDatabaseValue(Emotion emotion) {
            // A null emotion is stored as a null column value; LOVE is stored as 1.
            return emotion != null ? Integer.valueOf(emotion.code) : null;
        }

        @Override
        public Emotion convertToEntityProperty(Integer num) {
            // A null column reads back as a null emotion, not UNKNOWN, while an unmatched code
            // such as 12 reads back as UNKNOWN.
            if (num == null) {
                return null;
            }
            int code = num;
            Emotion fromCode = Emotion.valuesByCode.get(code);
            return fromCode == null ? Emotion.UNKNOWN : fromCode;
        }
    }

    /**
     * Unlike the meditation enums there is no NULL constant here; the default entity uses UNKNOWN
     * for its type.
     */
    public enum ActivityType {
        UNKNOWN(0),
        WORK(1),
        REST(2),
        PLAY(3);

        public static final ActivityType.ActivityTypeCompanion Companion = new ActivityType.ActivityTypeCompanion(null);
        public static final Map<Integer, ActivityType> valuesByCode;
        public final int code;

        // Index the constants by their stored code
        static {
            ActivityType[] values = values();
            // Four constants give a capacity of 5, which is raised to 16.
            int capacity = MapsKt.mapCapacity(4);
            int initialCapacity = capacity < 16 ? 16 : capacity;
            Map<Integer, ActivityType> map = new LinkedHashMap<>(initialCapacity);
            for (ActivityType activityType : values) {
                map.put(activityType.code, activityType);
            }
            valuesByCode = map;
        }

        ActivityType(final int code) {
            this.code = code;
        }

        public static final class ActivityTypeCompanion {
            public ActivityTypeCompanion(final DefaultConstructorMarker constructorMarker) {
            }
        }
    }

    public enum Emotion {
        UNKNOWN(0),
        LOVE(1),
        ANTICIPATION(2),
        DISGUST(3),
        FEARFUL(4),
        JOY(5),
        SADNESS(6),
        SURPRISE(7),
        TIREDNESS(8);

        public static final Emotion.EmotionCompanion Companion = new Emotion.EmotionCompanion(null);
        public static final Map<Integer, Emotion> valuesByCode;
        public final int code;

        // Index the constants by their stored code
        static {
            final Emotion[] values = values();
            int capacity = MapsKt.mapCapacity(9);
            int initialCapacity = capacity < 16 ? 16 : capacity;
            final Map<Integer, Emotion> map = new LinkedHashMap<>(initialCapacity);
            for (final Emotion emotion : values) {
                map.put(emotion.code, emotion);
            }
            valuesByCode = map;
        }

        Emotion(final int code) {
            this.code = code;
        }

        public static final class EmotionCompanion {
            public EmotionCompanion(final DefaultConstructorMarker constructorMarker) {
            }
        }
    }


    public PlannedActivityEntity(
            long id,
            ActivityType activityType,
            long date,
            boolean isDone,
            String description,
            Emotion emotion
    ) {

        this.reminder = new ToOne<>(this, PlannedActivityProperties.reminderRelation);

        // Only the type is required; description and emotion may be null.
        Intrinsics.checkNotNullParameter(activityType, "activityType");
        this.id = id;
        this.activityType = activityType;
        this.date = date;
        this.isDone = isDone;
        this.description = description;
        this.emotion = emotion;
    }

    public PlannedActivityEntity(long id, ActivityType activityType, long date, boolean isDone, String description, Emotion emotion, int mask, DefaultConstructorMarker marker) {
        // Bits 1 to 32 stand for id, type, date, isDone, description and emotion in order; for
        // example mask 24 sets isDone to false and description to null.
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? ActivityType.UNKNOWN : activityType, (mask & 4) != 0 ? 0 : date, (mask & 8) != 0 ? false : isDone, (mask & 16) != 0 ? null : description, (mask & 32) != 0 ? null : emotion);
    }
}
