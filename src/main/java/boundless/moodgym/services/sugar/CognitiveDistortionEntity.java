/*
 * Lists ten cognitive distortions, each with a string id, and maps ids back to constants through a
 * static map filled once when the enum class initialises. Lookups go through Companion.fromString,
 * which trims the input, checks the map and throws when no constant has that id.
 */
package boundless.moodgym.services.sugar;

import java.util.LinkedHashMap;
import java.util.Map;


import kotlin.text.StringsKt;

public enum CognitiveDistortionEntity {
    ALL_OR_NONE("all_or_none"),
    OVERGENERALISATION("overgeneralisation"),
    MENTAL_FILTER("mental_filter"),
    DISQUALIFYING_POSITIVE("disqualifying_positive"),
    JUMPING_TO_CONCLUSIONS("jumping_to_conclusions"),
    /**
     * The id does not follow the constant name, because this one drops the "or", so lookups must
     * use getId values rather than name().
     */
    MAGNIFICATION_OR_MINIMISATION("magnification_minimisation"),
    EMOTIONAL_REASONING("emotional_reasoning"),
    SHOULD("should_statements"),
    LABELLING_OR_MISLABELLING("labelling_mislabelling"),
    PERSONALISATION("personalisation");

    public static final Companion Companion = new Companion();
    private static final Map<String, CognitiveDistortionEntity> map;
    private final String id;

    CognitiveDistortionEntity(String id) {
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Example: " should_statements " trims to "should_statements" and returns SHOULD. An id
         * that matches nothing throws a RuntimeException that quotes the untrimmed input.
         */
        public final CognitiveDistortionEntity fromString(String id) {
            CognitiveDistortionEntity cognitiveDistortionEntity = map.get(StringsKt.trim((CharSequence) id).toString());
            if (cognitiveDistortionEntity != null) {
                return cognitiveDistortionEntity;
            }
            throw new RuntimeException("Cognitive Distortion id does not exist id = " + id);
        }
    }

    // Lookup of the entities by their id
    static {
        CognitiveDistortionEntity[] values = values();
        int capacity = kotlin.collections.MapsKt.mapCapacity(10);
        if (capacity < 16) {
            capacity = 16;
        }
        Map<String, CognitiveDistortionEntity> linkedHashMap = new LinkedHashMap<>(capacity);
        for (CognitiveDistortionEntity cognitiveDistortionEntity : values) {
            // The map is keyed by id, so if two constants shared an id, only the later one could
            // be looked up.
            linkedHashMap.put(cognitiveDistortionEntity.id, cognitiveDistortionEntity);
        }
        map = linkedHashMap;
    }
}
