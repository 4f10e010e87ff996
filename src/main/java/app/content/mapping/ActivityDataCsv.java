/*
 * Wraps one delimited string and declares three label enums: Emotion, ActivityType and
 * ReminderStatus. Each constant has a lowercase label, and each enum has a byLabel map from label
 * to constant, built once when the enum class initialises. The maps are LinkedHashMaps filled from
 * values(), so iteration follows declaration order.
 */
package app.content.mapping;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ActivityDataCsv {
    /**
     * Stored as given after passing through u.p.b.j.e; nothing in this class reads or splits it.
     */
    public final String delimited;

    public ActivityDataCsv(String delimitedString) {
        u.p.b.j.e(delimitedString, "delimitedString");
        this.delimited = delimitedString;
    }

    /**
     * UNKNOWN and NONE are separate constants, but CloudMapper maps both to a null
     * PlannedActivity.Emotion.
     */
    public enum Emotion {
        UNKNOWN("unknown"),
        NONE("none"),
        LOVE("love"),
        ANTICIPATION("anticipation"),
        DISGUST("disgust"),
        FEARFUL("fearful"),
        JOY("joy"),
        SADNESS("sadness"),
        SURPRISE("surprise"),
        TIREDNESS("tiredness"),
        ;

        public static final Companion companion = new Companion(null);
        public final String label;

        Emotion(String label) {
            this.label = label;
        }

        public static final Map<String, Emotion> byLabel;

        static {
            // Enum constants are created before this block runs, so values() is complete. Lookup
            // needs the exact label: byLabel.get("joy") gives JOY, while "JOY" or unknown text
            // gives null.
            Emotion[] values = values();
            int capacity = q.a.a.l0(10);
            // The capacity never goes below 16, whatever q.a.a.l0 returns.
            if (capacity < 16) {
                capacity = 16;
            }
            LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
            for (Emotion emotion : values) {
                // The labels are distinct, so no put replaces an earlier constant. A repeated
                // label would leave only the later constant in the map.
                linkedHashMap.put(emotion.label, emotion);
            }
            byLabel = linkedHashMap;
        }

        /**
         * Companion has no fields or methods; the one shared instance is built with a null
         * argument.
         */
        public static final class Companion {
            public Companion(u.p.b.f marker) {
            }
        }
    }

    public enum ActivityType {
        UNKNOWN("unknown"),
        WORK("work"),
        REST("rest"),
        PLAY("play"),
        ;

        public static final Companion companion = new Companion(null);
        public final String label;

        ActivityType(String label) {
            this.label = label;
        }

        public static final Map<String, ActivityType> byLabel;

        static {
            ActivityType[] values = values();
            int capacity = q.a.a.l0(4);
            if (capacity < 16) {
                capacity = 16;
            }
            LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
            for (ActivityType activityType : values) {
                linkedHashMap.put(activityType.label, activityType);
            }
            byLabel = linkedHashMap;
        }

        public static final class Companion {
            public Companion(u.p.b.f marker) {
            }
        }
    }

    public enum ReminderStatus {
        UNKNOWN("unknown"),
        NONE("none"),
        HAS_REMINDER("has_reminder"),
        /**
         * The label differs from the name: byLabel.get("is_done") gives IS_COMPLETED, and
         * "is_completed" finds nothing.
         */
        IS_COMPLETED("is_done"),
        ;

        public final static Companion companion = new Companion(null);
        public final String label;

        private ReminderStatus(String label) {
            this.label = label;
        }

        public static final Map<String, ReminderStatus> byLabel;

        static {
            ReminderStatus[] values = values();
            int capacity = q.a.a.l0(4);
            if (capacity < 16) {
                capacity = 16;
            }
            LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
            for (ReminderStatus reminderStatus : values) {
                linkedHashMap.put(reminderStatus.label, reminderStatus);
            }
            byLabel = linkedHashMap;
        }

        public static final class Companion {
            public Companion(u.p.b.f marker) {
            }
        }
    }
}
