/*
 * Wraps one delimited string and declares the nine cognitive distortions. Each has a lowercase
 * label, and a byLabel map from label to constant is filled in declaration order when the enum
 * initialises.
 */
package app.content.mapping;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DistortionCsv {
    public final String delimited;

    public DistortionCsv(String delimitedString) {
        u.p.b.j.e(delimitedString, "delimitedString");
        this.delimited = delimitedString;
    }

    public enum Distortion {
        ALL_OR_NONE("all_or_none"),
        OVERGENERALISATION("overgeneralisation"),
        MENTAL_FILTER("mental_filter"),
        JUMPING_TO_CONCLUSIONS("jumping_to_conclusions"),
        /**
         * Labels do not always match names: this one is "magnification_minimisation" and SHOULD is
         * "should_statements", so lookups must use the label.
         */
        MAGNIFICATION_OR_MINIMISATION("magnification_minimisation"),
        EMOTIONAL_REASONING("emotional_reasoning"),
        SHOULD("should_statements"),
        LABELLING_OR_MISLABELLING("labelling_mislabelling"),
        PERSONALISATION("personalisation"),
        ;

        public static final Companion companion = new Companion(null);
        public final String label;

        Distortion(String label) {
            this.label = label;
        }

        public static final Map<String, Distortion> byLabel;

        static {
            Distortion[] values = values();
            int capacity = q.a.a.l0(9);
            if (capacity < 16) {
                capacity = 16;
            }
            LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
            // DistortionLabels.DistortionLabel declares the same nine labels in the same order, so
            // a label found here is also found there.
            for (Distortion cognitiveDistortion : values) {
                linkedHashMap.put(cognitiveDistortion.label, cognitiveDistortion);
            }
            byLabel = linkedHashMap;
        }

        public static final class Companion {
            public Companion(u.p.b.f marker) {
            }
        }
    }
}
