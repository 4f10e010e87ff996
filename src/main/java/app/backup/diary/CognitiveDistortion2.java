/*
 * Lists nine distortion constants, each with a label identical to its name, and builds byLabel
 * once in the static initializer so that a label read from text can be turned back into its
 * constant. The map keeps declaration order. Looking up a string that is not a label returns null,
 * so callers must handle that case themselves.
 */
package app.backup.diary;

import java.util.LinkedHashMap;
import java.util.Map;

public enum CognitiveDistortion2 {
    ALL_OR_NONE("ALL_OR_NONE"),
    OVERGENERALISATION("OVERGENERALISATION"),
    MENTAL_FILTER("MENTAL_FILTER"),
    JUMPING_TO_CONCLUSIONS("JUMPING_TO_CONCLUSIONS"),
    MAGNIFICATION_OR_MINIMISATION("MAGNIFICATION_OR_MINIMISATION"),
    EMOTIONAL_REASONING("EMOTIONAL_REASONING"),
    SHOULD("SHOULD"),
    LABELLING_OR_MISLABELLING("LABELLING_OR_MISLABELLING"),
    PERSONALISATION("PERSONALISATION");

    public static final Map<String, CognitiveDistortion2> byLabel;
    public static final Companion companion = new Companion(null);
    public final String label;

    CognitiveDistortion2(String label) {
        this.label = label;
    }

    public static final class Companion {
        public Companion(u.p.b.f marker) {
        }
    }

    static {
        CognitiveDistortion2[] values = values();
        int capacity = q.a.a.l0(9);
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (CognitiveDistortion2 cognitiveDistortion2 : values) {
            linkedHashMap.put(cognitiveDistortion2.label, cognitiveDistortion2);
        }
        byLabel = linkedHashMap;
    }
}
