/*
 * ObjectBox entity for one meditation record: id, date, duration, time meditated, a custom sound
 * and a guided type. Each enum carries an int code and a static map from code to constant. The
 * nested converters store that code and map it back, turning codes absent from the map into
 * UNKNOWN. The default constructor fills every field through the mask constructor, with both enums
 * set to NULL.
 */
package boundless.pelnemex.services.objectbox;

import io.objectbox.annotation.Entity;
import io.objectbox.converter.PropertyConverter;

import kotlin.collections.MapsKt;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Entity
public final class MeditationProgressEntity {
    private final CustomSound customMeditation;
    private final long date;
    private final long durationOfMeditation;
    private final GuidedType guidedMeditation;
    private long id;
    private final long timeMeditated;

    public static final class CustomSoundConverter implements PropertyConverter {
        public Integer convertToDatabaseValue(MeditationProgressEntity.CustomSound remindertype) {
            // A null sound fails Kotlin's null check here before its code is read.
            Intrinsics.checkNotNullParameter(remindertype, "remindertype");
            return Integer.valueOf(remindertype.code);
        }

        public MeditationProgressEntity.CustomSound convertToEntityProperty(int code) {
            MeditationProgressEntity.CustomSound fromCode = MeditationProgressEntity.CustomSound.valuesByCode.get(code);
            // Codes missing from the map read back as UNKNOWN, never null: stored 9 gives UNKNOWN,
            // stored -1 gives NULL.
            return fromCode == null ? MeditationProgressEntity.CustomSound.UNKNOWN : fromCode;
        }

        @Override
        public Object convertToDatabaseValue(Object value) {
            return convertToDatabaseValue((MeditationProgressEntity.CustomSound) value);
        }

        @Override
        public Object convertToEntityProperty(Object value) {
            // The stored value arrives as a Number and is narrowed with intValue before the
            // lookup.
            return convertToEntityProperty(((Number) value).intValue());
        }
    }

    public static final class GuidedTypeConverter implements PropertyConverter {
        public Integer convertToDatabaseValue(MeditationProgressEntity.GuidedType repeatType) {
            Intrinsics.checkNotNullParameter(repeatType, "repeatType");
            return Integer.valueOf(repeatType.code);
        }

        public MeditationProgressEntity.GuidedType convertToEntityProperty(int code) {
            MeditationProgressEntity.GuidedType fromCode = MeditationProgressEntity.GuidedType.valuesByCode.get(code);
            // Same fallback as for sounds: stored 4 gives MIND_WANDERING_BODY_SCAN, stored 5 gives
            // UNKNOWN.
            return fromCode == null ? MeditationProgressEntity.GuidedType.UNKNOWN : fromCode;
        }

        @Override
        public Object convertToDatabaseValue(Object value) {
            return convertToDatabaseValue((MeditationProgressEntity.GuidedType) value);
        }

        @Override
        public Object convertToEntityProperty(Object value) {
            return convertToEntityProperty(((Number) value).intValue());
        }
    }

    /**
     * NULL (-1) and UNKNOWN (0) are distinct: a default-built entity holds NULL, while an
     * unrecognised stored code reads back as UNKNOWN. Codes must stay unique because they key the
     * lookup map.
     */
    public enum CustomSound {
        NULL(-1),
        UNKNOWN(0),
        STREAM(1),
        FOREST(2),
        BREAKING_WAVES(3),
        RAIN(4),
        FIRE(5),
        WIND(6),
        SILENCE(7);

        public static final MeditationProgressEntity.CustomSound.CustomSoundCompanion Companion = new MeditationProgressEntity.CustomSound.CustomSoundCompanion(null);
        public static final Map<Integer, MeditationProgressEntity.CustomSound> valuesByCode;
        public final int code;

        // Index the constants by their stored code
        static {
            MeditationProgressEntity.CustomSound[] values = values();
            // Kotlin's mapCapacity sizes the map for nine entries without rehashing; the result,
            // 12 here, is raised to at least 16.
            int capacity = MapsKt.mapCapacity(9);
            int initialCapacity = capacity < 16 ? 16 : capacity;
            Map<Integer, MeditationProgressEntity.CustomSound> map = new LinkedHashMap<>(initialCapacity);
            for (MeditationProgressEntity.CustomSound customSound : values) {
                // The LinkedHashMap keeps declaration order, and a repeated code would let the
                // later constant replace the earlier one.
                map.put(customSound.code, customSound);
            }
            valuesByCode = map;
        }

        CustomSound(int code) {
            this.code = code;
        }

        public static final class CustomSoundCompanion {
            public CustomSoundCompanion(DefaultConstructorMarker marker) {
            }
        }
    }

    public enum GuidedType {
        NULL(-1),
        UNKNOWN(0),
        RAISIN(1),
        BASIC_BODY_SCAN(2),
        FOCUSED_BODY_SCAN(3),
        MIND_WANDERING_BODY_SCAN(4);

        public static final MeditationProgressEntity.GuidedType.GuidedTypeCompanion Companion = new MeditationProgressEntity.GuidedType.GuidedTypeCompanion(null);
        public static final Map<Integer, MeditationProgressEntity.GuidedType> valuesByCode;
        public final int code;

        // Index the constants by their stored code
        static {
            MeditationProgressEntity.GuidedType[] values = values();
            // Six constants give a capacity of 8, which is raised to 16.
            int capacity = MapsKt.mapCapacity(6);
            int initialCapacity = capacity < 16 ? 16 : capacity;
            Map<Integer, MeditationProgressEntity.GuidedType> map = new LinkedHashMap<>(initialCapacity);
            for (MeditationProgressEntity.GuidedType guidedType : values) {
                map.put(guidedType.code, guidedType);
            }
            valuesByCode = map;
        }

        GuidedType(int code) {
            this.code = code;
        }

        public static final class GuidedTypeCompanion {
            public GuidedTypeCompanion(DefaultConstructorMarker marker) {
            }
        }
    }

    public MeditationProgressEntity() {
        // Mask 63 sets all six bits, so the numbers become 0 and both enums NULL. The null enums
        // passed here are replaced before the main constructor's null checks run.
        this(0, 0, 0, 0, (CustomSound) null, (GuidedType) null, 63, (DefaultConstructorMarker) null);
    }

    public final CustomSound getCustomMeditation() {
        return this.customMeditation;
    }

    public final long getDate() {
        return this.date;
    }

    public final long getDurationOfMeditation() {
        return this.durationOfMeditation;
    }

    public final GuidedType getGuidedMeditation() {
        return this.guidedMeditation;
    }

    public final long getId() {
        return this.id;
    }

    public final long getTimeMeditated() {
        return this.timeMeditated;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public MeditationProgressEntity(long id, long date, long durationOfMeditation, long timeMeditated, CustomSound customMeditation, GuidedType guidedMeditation) {
        // Both enums must be non-null; callers without a value pass the NULL constants.
        Intrinsics.checkNotNullParameter(customMeditation, "customMeditation");
        Intrinsics.checkNotNullParameter(guidedMeditation, "guidedMeditation");
        this.id = id;
        this.date = date;
        this.durationOfMeditation = durationOfMeditation;
        this.timeMeditated = timeMeditated;
        this.customMeditation = customMeditation;
        this.guidedMeditation = guidedMeditation;
    }

    public MeditationProgressEntity(long id, long date, long durationOfMeditation, long timeMeditated, CustomSound customMeditation, GuidedType guidedMeditation, int mask, DefaultConstructorMarker marker) {
        // Bits 1 to 32 stand for id, date, duration, time meditated, sound and guided type in that
        // order; for example mask 48 keeps the numbers and sets both enums to NULL.
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? 0 : date, (mask & 4) != 0 ? 0 : durationOfMeditation, (mask & 8) != 0 ? 0 : timeMeditated, (mask & 16) != 0 ? CustomSound.NULL : customMeditation, (mask & 32) != 0 ? GuidedType.NULL : guidedMeditation);
    }
}
