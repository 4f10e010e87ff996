/*
 * Holds one cognitive distortion as a fixed kind from the nested enum, plus free-text name and
 * description.
 */
package boundless.pelnemex.entities.workouts.selveria

data class CognitiveDistortion(
    val type: Type,
    val name: String,
    val description: String,
) {
    /**
     * Entries store lists of these constants to record which kinds apply.
     */
    enum class Type {
        ALL_OR_NONE,
        OVERGENERALISATION,
        MENTAL_FILTER,
        JUMPING_TO_CONCLUSIONS,
        MAGNIFICATION_OR_MINIMISATION,
        EMOTIONAL_REASONING,
        SHOULD,
        LABELLING_OR_MISLABELLING,
        PERSONALISATION,
    }
}
