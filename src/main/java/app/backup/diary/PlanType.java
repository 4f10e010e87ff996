/*
 * Lists the three plan kinds used in planner exports and maps each label to its constant through
 * byLabel. There is no NULL constant, and DayOfPlansMapper converts by ordinals 0 to 2, so the
 * order WORK, REST, PLAY matters.
 */
package app.backup.diary;

import java.util.LinkedHashMap;
import java.util.Map;

public enum PlanType {
    WORK("WORK"),
    REST("REST"),
    PLAY("PLAY");

    public static final Map<String, PlanType> byLabel;
    public static final Companion companion = new Companion(null);
    public final String label;

    PlanType(String label) {
        this.label = label;
    }

    public static final class Companion {
        public Companion(u.p.b.f marker) {
        }
    }

    static {
        PlanType[] values = values();
        int capacity = q.a.a.l0(3);
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (PlanType planType : values) {
            linkedHashMap.put(planType.label, planType);
        }
        byLabel = linkedHashMap;
    }
}
