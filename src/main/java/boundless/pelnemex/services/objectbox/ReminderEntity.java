/*
 * Defines the stored reminder record and the two enums it persists as integer codes. The
 * converters turn ReminderType and RepeatType into their code for storage, and turn a code back
 * into a constant, falling back to UNKNOWN for any code with no enum entry. All fields except id
 * are final; the id is set through setId once a put assigns it. The constructor with a bit mask
 * fills defaults for the parameters whose bits are set, and the no-argument constructor uses it to
 * build an all-default instance.
 */
package boundless.pelnemex.services.objectbox;

import io.objectbox.annotation.Entity;
import io.objectbox.converter.PropertyConverter;

import java.util.LinkedHashMap;
import java.util.Map;

import u.p.b.f;
import u.p.b.j;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Entity
public final class ReminderEntity {
    private final String description;
    private final boolean enabled;
    private long id;
    private final int missedCount;
    private final RepeatType repeatType;
    private final long scheduledTime;
    private final ReminderType type;

    /**
     * Used by ReminderEntityCursor to write the type as its code.
     */
    public static final class ReminderTypeConverter implements PropertyConverter<ReminderType, Integer> {
        @Override // io.objectbox.converter.PropertyConverter
        public Integer convertToDatabaseValue(ReminderType reminderType) {
            j.e(reminderType, "remindertype");
            return reminderType.code;
        }

        /**
         * Looks the code up in BY_CODE; an unknown code such as 9 yields UNKNOWN instead of null,
         * so this lookup never returns a null type.
         */
        public ReminderType convertToEntityProperty(int i) {
            ReminderType reminderType = ReminderType.BY_CODE.get(Integer.valueOf(i));
            return reminderType != null ? reminderType : ReminderType.UNKNOWN;
        }

        @Override // io.objectbox.converter.PropertyConverter
        public ReminderType convertToEntityProperty(Integer num) {
            // Unboxing means a null database value throws NullPointerException here.
            return convertToEntityProperty(num.intValue());
        }
    }

    public static final class RepeatTypeConverter implements PropertyConverter<RepeatType, Integer> {
        @Override // io.objectbox.converter.PropertyConverter
        public Integer convertToDatabaseValue(RepeatType repeatType) {
            j.e(repeatType, "repeatType");
            return repeatType.code;
        }

        public RepeatType convertToEntityProperty(int i) {
            RepeatType repeatType = RepeatType.BY_CODE.get(Integer.valueOf(i));
            return repeatType != null ? repeatType : RepeatType.UNKNOWN;
        }

        @Override // io.objectbox.converter.PropertyConverter
        public RepeatType convertToEntityProperty(Integer num) {
            return convertToEntityProperty(num.intValue());
        }
    }

    /**
     * Mask 127 sets all seven low bits (1+2+4+8+16+32+64), so every field takes its default: id 0,
     * UNKNOWN type and repeat, disabled, time 0, no misses and a null description.
     */
    public ReminderEntity() {
        this(0L, null, null, false, 0L, 0, null, 127, null);
    }

    public ReminderEntity(long id, ReminderType type, RepeatType repeatType, boolean enabled, long scheduledTime, int missedCount, String description) {
        j.e(type, "type");
        j.e(repeatType, "repeatType");
        this.id = id;
        this.type = type;
        this.repeatType = repeatType;
        this.enabled = enabled;
        this.scheduledTime = scheduledTime;
        this.missedCount = missedCount;
        this.description = description;
    }

    /**
     * Bit n of the mask replaces the nth parameter with its default; for example mask 6 (2+4)
     * keeps the given id but uses UNKNOWN for both type and repeat.
     */
    public ReminderEntity(long id, ReminderType type, RepeatType repeatType, boolean enabled, long scheduledTime, int missedCount, String description, int mask, f marker) {
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? ReminderType.UNKNOWN : type, (mask & 4) != 0 ? RepeatType.UNKNOWN : repeatType, (mask & 8) != 0 ? false : enabled, (mask & 16) != 0 ? 0 : scheduledTime, (mask & 32) != 0 ? 0 : missedCount, (mask & 64) != 0 ? null : description);
    }

    public final String getDescription() {
        return this.description;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final long getId() {
        return this.id;
    }

    public final int getMissedCount() {
        return this.missedCount;
    }

    public final RepeatType getRepeatType() {
        return this.repeatType;
    }

    public final long getScheduledTime() {
        return this.scheduledTime;
    }

    public final ReminderType getType() {
        return this.type;
    }

    public final void setId(long id) {
        this.id = id;
    }

    /**
     * The codes are what gets stored, so changing an existing code changes how saved reminders
     * read back.
     */
    public enum ReminderType {
        UNKNOWN(0),
        THREE_CLOUDS(1),
        MINDFUL_MEDITATION(2),
        THOUGHT_DIARY(3),
        BEHAVIOURAL_SCHEDULING(4);
        
        public static final Companion Companion = new Companion(null);
        /**
         * Maps each code to its constant, built once in the static block below, and backs the
         * converter's lookup.
         */
        public static final Map<Integer, ReminderType> BY_CODE;
        public final int code;

        public static final class Companion {
            public Companion(f marker) {
            }
        }

        static {
            ReminderType[] values = values();
            // The map is sized with a floor of 16, whatever value this yields.
            int capacity = q.a.a.l0(values.length);
            if (capacity < 16) {
                capacity = 16;
            }
            // Insertion follows declaration order; if two constants shared a code, the later one
            // would replace the earlier.
            Map<Integer, ReminderType> map = new LinkedHashMap<>(capacity);
            for (ReminderType reminderType : values) {
                map.put(Integer.valueOf(reminderType.code), reminderType);
            }
            BY_CODE = map;
        }

        private ReminderType(int code) {
            this.code = code;
        }
    }

    /**
     * Built like ReminderType: codes 0 to 2 are stored, and BY_CODE backs RepeatTypeConverter's
     * lookup.
     */
    public enum RepeatType {
        UNKNOWN(0),
        SINGLE_FIRE(1),
        DAILY(2);
        
        public static final Companion Companion = new Companion(null);
        public static final Map<Integer, RepeatType> BY_CODE;
        public final int code;

        public static final class Companion {
            public Companion(f marker) {
            }
        }

        static {
            RepeatType[] values = values();
            int capacity = q.a.a.l0(values.length);
            if (capacity < 16) {
                capacity = 16;
            }
            Map<Integer, RepeatType> map = new LinkedHashMap<>(capacity);
            for (RepeatType repeatType : values) {
                map.put(Integer.valueOf(repeatType.code), repeatType);
            }
            BY_CODE = map;
        }

        private RepeatType(int code) {
            this.code = code;
        }
    }
}
