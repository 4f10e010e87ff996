/*
 * Names the emotions that appear in exports, with NULL labelled by the lowercase literal "null" so
 * that an exported "null" looks up to NULL through byLabel. DayOfPlansMapper relies on this
 * declaration order, translating by ordinals 1 to 8, so inserting a constant changes that
 * translation.
 */
package app.backup.diary;

import java.util.LinkedHashMap;
import java.util.Map;

public enum Emotion {
    NULL("null"),
    DISGUST("DISGUST"),
    FEARFUL("FEARFUL"),
    SADNESS("SADNESS"),
    TIREDNESS("TIREDNESS"),
    SURPRISE("SURPRISE"),
    ANTICIPATION("ANTICIPATION"),
    JOY("JOY"),
    LOVE("LOVE");

    public static final Map<String, Emotion> byLabel;
    public static final Companion companion = new Companion(null);
    public final String label;

    Emotion(String label) {
        this.label = label;
    }

    public static final class Companion {
        public Companion(u.p.b.f marker) {
        }
    }

    static {
        Emotion[] values = values();
        int capacity = q.a.a.l0(9);
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (Emotion emotion : values) {
            linkedHashMap.put(emotion.label, emotion);
        }
        byLabel = linkedHashMap;
    }
}
