/*
 * Lists the meditation kinds found in exports, plus NULL labelled "null" for records with no kind,
 * and indexes them by label in byLabel. MeditationProgressMapper translates these by ordinals 0 to
 * 4, so the declaration order here decides which GuidedMeditation type each label becomes.
 */
package app.backup.diary;

import java.util.LinkedHashMap;
import java.util.Map;

public enum MeditationType {
    NULL("null"),
    RAISIN("RAISIN"),
    BASIC_BODY_SCAN("BASIC_BODY_SCAN"),
    FOCUSED_BODY_SCAN("FOCUSED_BODY_SCAN"),
    MIND_WANDERING_BODY_SCAN("MIND_WANDERING_BODY_SCAN");

    public static final Map<String, MeditationType> byLabel;
    public static final Companion companion = new Companion(null);
    public final String label;

    MeditationType(String label) {
        this.label = label;
    }

    public static final class Companion {
        public Companion(u.p.b.f marker) {
        }
    }

    static {
        MeditationType[] values = values();
        int capacity = q.a.a.l0(5);
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (MeditationType meditationType : values) {
            linkedHashMap.put(meditationType.label, meditationType);
        }
        byLabel = linkedHashMap;
    }
}
