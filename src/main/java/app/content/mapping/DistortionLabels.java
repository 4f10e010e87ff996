/*
 * Wraps one delimited string and declares DistortionLabel: nine constants with the same labels as
 * DistortionCsv.Distortion, plus a byLabel map from label to constant. Unlike DistortionCsv, both
 * the companion and the map are set in one static block.
 */
package app.content.mapping;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DistortionLabels {
    public final String delimited;

    public DistortionLabels(String delimitedString) {
        u.p.b.j.e(delimitedString, "delimitedString");
        this.delimited = delimitedString;
    }

    public enum DistortionLabel {
        ALL_OR_NONE("all_or_none"),
        OVERGENERALISATION("overgeneralisation"),
        MENTAL_FILTER("mental_filter"),
        JUMPING_TO_CONCLUSIONS("jumping_to_conclusions"),
        MAGNIFICATION_OR_MINIMISATION("magnification_minimisation"),
        EMOTIONAL_REASONING("emotional_reasoning"),
        SHOULD("should_statements"),
        LABELLING_OR_MISLABELLING("labelling_mislabelling"),
        PERSONALISATION("personalisation"),
        ;

        public static final Companion companion;
        public final String label;

        DistortionLabel(String label) {
            this.label = label;
        }

        public static final class Companion {
            public Companion(u.p.b.f marker) {
            }
        }

        static {
            // Runs after the nine constants are created, so values() below returns all of them.
            companion = new Companion(null);

            Map<String, DistortionLabel> linkedHashMap;
            DistortionLabel[] values = values();
            int capacity = q.a.a.l0(9);
            if (capacity < 16) {
                capacity = 16;
            }

            linkedHashMap = new LinkedHashMap<>(capacity);
            for (DistortionLabel cognitiveDistortion: values) {
                linkedHashMap.put(cognitiveDistortion.label, cognitiveDistortion);
            }
            // byLabel is declared further down. Java allows this assignment before the
            // declaration, and the declaration has no initializer, so nothing resets the map
            // afterwards.
            byLabel = linkedHashMap;
        }

        public static final Map<String, DistortionLabel> byLabel;
    }
}
