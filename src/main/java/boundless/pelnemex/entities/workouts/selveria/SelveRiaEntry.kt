/*
 * Records one worksheet entry: a situation, its thoughts and emotions, distress rated before and
 * after, the chosen distortion kinds, and alternative thoughts. Every field except date has a
 * default, so new(date) yields a blank entry. The lazy flags report completeness, partial filling
 * and the change in distress.
 */
package boundless.pelnemex.entities.workouts.selveria

import app.settings3.HasRepositoryObjectId

data class SelveRiaEntry(
    val date: Long,
    val id: Long? = null,

    val title: String = "",

    val situation: String = "",
    val automaticThoughts: String = "",
    val emotions: String = "",
    val distressRatingOne: Int = DEFAULT_DISTRESS,

    val cognitiveDistortionTypes: List<CognitiveDistortion.Type> = listOf(),
    val alternativeThoughts: String = "",
    val outcome: String = "",
    val distressRatingTwo: Int = DEFAULT_DISTRESS,
    val exampleSetNumber: Int? = null,

    // falls back to the entry id when not given
    @get:JvmName("repositoryObjectIdValue")
    val repositoryObjectId: Long? = id
) : HasRepositoryObjectId {

    // A Kotlin property cannot implement the Java getter itself.
    override fun getRepositoryObjectId() = repositoryObjectId


    /**
     * Title and the two ratings are not required. Every other text field must contain
     * non-whitespace text, and at least one distortion kind must be chosen.
     */
    val isCompleted: Boolean by lazy {
        !situation.isBlank() &&
                !this.automaticThoughts.isBlank() &&
                !this.emotions.isBlank() &&
                this.cognitiveDistortionTypes.isNotEmpty() &&
                !this.alternativeThoughts.isBlank() &&
                !this.outcome.isBlank()
    }


    /**
     * True once any field differs from its default; a rating left at, or set to, exactly
     * DEFAULT_DISTRESS counts as unfilled.
     */
    val isPartiallyFilled: Boolean by lazy {
        title.isNotBlank() ||
                this.situation.isNotBlank() ||
                this.automaticThoughts.isNotBlank() ||
                this.emotions.isNotBlank() ||
                this.distressRatingOne != DEFAULT_DISTRESS ||
                this.cognitiveDistortionTypes.isNotEmpty() ||
                this.alternativeThoughts.isNotBlank() ||
                this.outcome.isNotBlank() ||
                this.distressRatingTwo != DEFAULT_DISTRESS
    }

    /**
     * Both ratings must differ from DEFAULT_DISTRESS, whereas isPartiallyFilled needs only one.
     */
    val distressHasBeenSet: Boolean by lazy {
        this.distressRatingOne != DEFAULT_DISTRESS &&
                this.distressRatingTwo != DEFAULT_DISTRESS
    }

    /**
     * A positive value means distress fell: ratings of 70 then 30 give 40.
     */
    val changeInDistress: Int by lazy {
        this.distressRatingOne - this.distressRatingTwo
    }

    companion object {
        const val DEFAULT_DISTRESS = 50

        fun new(date: Long): SelveRiaEntry {
            return SelveRiaEntry(date = date)
        }
    }
}
