package boundless.pelnemex.services.sugar

import app.config.SqlDateConverter
import boundless.pelnemex.entities.workouts.selveria.CognitiveDistortion
import boundless.pelnemex.entities.workouts.selveria.SelveRiaEntry
import boundless.moodgym.services.sugar.CognitiveDistortionEntity
// The Java enum keeps fromString on its static Companion field, which Kotlin reaches through an alias
import boundless.moodgym.services.sugar.CognitiveDistortionEntity.Companion as CognitiveDistortionIds
import boundless.moodgym.services.sugar.TDDiaryEntryModel

/**
 * Converts between the stored TDDiaryEntryModel and the domain SelveRiaEntry; distortion types
 * are kept in one column as entity ids joined by "|".
 */
class SelveRiaEntryMapper(private val legacyDateConverter: SqlDateConverter) {

    /**
     * A null column gives an empty list. Blank pieces are dropped before trimming, so "X||Y"
     * splits into "X", "", "Y" and leaves two ids to look up.
     */
    private fun toCognitiveDistortionTypes(distortions: String?): List<CognitiveDistortion.Type> {

        return distortions?.let {

            it.split("|")
                .filter(String::isNotBlank)
                .map(String::trim)
                .map(CognitiveDistortionIds::fromString)
                .map(::toDomain)

        } ?: emptyList()

    }

    /**
     * An empty list gives "", and reading "" back gives an empty list, because its single blank
     * piece is filtered out.
     */
    private fun toDelimitedString(distortions: List<CognitiveDistortion.Type>): String {

        // This resolves to the overload taking CognitiveDistortion.Type, which returns the entity
        // despite its name, so each id comes from the entity constant.
        return distortions.map(::toDomain)
            .map { it.id }
            .joinToString(separator = "|")

    }

    private fun toDomain(distortion: CognitiveDistortionEntity): CognitiveDistortion.Type {

        // As an expression, this when must cover every entity constant, so adding one to the enum
        // fails to compile until it is mapped here.
        return when (distortion) {
            CognitiveDistortionEntity.ALL_OR_NONE -> CognitiveDistortion.Type.ALL_OR_NONE
            CognitiveDistortionEntity.OVERGENERALISATION -> CognitiveDistortion.Type.OVERGENERALISATION
            // Stored entries may still hold DISQUALIFYING_POSITIVE; the domain folds it into MENTAL_FILTER
            CognitiveDistortionEntity.MENTAL_FILTER, CognitiveDistortionEntity.DISQUALIFYING_POSITIVE -> CognitiveDistortion.Type.MENTAL_FILTER
            CognitiveDistortionEntity.JUMPING_TO_CONCLUSIONS -> CognitiveDistortion.Type.JUMPING_TO_CONCLUSIONS
            CognitiveDistortionEntity.MAGNIFICATION_OR_MINIMISATION -> CognitiveDistortion.Type.MAGNIFICATION_OR_MINIMISATION
            CognitiveDistortionEntity.EMOTIONAL_REASONING -> CognitiveDistortion.Type.EMOTIONAL_REASONING
            CognitiveDistortionEntity.SHOULD -> CognitiveDistortion.Type.SHOULD
            CognitiveDistortionEntity.LABELLING_OR_MISLABELLING -> CognitiveDistortion.Type.LABELLING_OR_MISLABELLING
            CognitiveDistortionEntity.PERSONALISATION -> CognitiveDistortion.Type.PERSONALISATION
        }

    }

    /**
     * This is the reverse direction under the same name. No domain type maps back to
     * DISQUALIFYING_POSITIVE, so that value is never written.
     */
    private fun toDomain(distortion: CognitiveDistortion.Type): CognitiveDistortionEntity {

        return when (distortion) {
            CognitiveDistortion.Type.ALL_OR_NONE -> CognitiveDistortionEntity.ALL_OR_NONE
            CognitiveDistortion.Type.OVERGENERALISATION -> CognitiveDistortionEntity.OVERGENERALISATION
            CognitiveDistortion.Type.MENTAL_FILTER -> CognitiveDistortionEntity.MENTAL_FILTER
            CognitiveDistortion.Type.JUMPING_TO_CONCLUSIONS -> CognitiveDistortionEntity.JUMPING_TO_CONCLUSIONS
            CognitiveDistortion.Type.MAGNIFICATION_OR_MINIMISATION -> CognitiveDistortionEntity.MAGNIFICATION_OR_MINIMISATION
            CognitiveDistortion.Type.EMOTIONAL_REASONING -> CognitiveDistortionEntity.EMOTIONAL_REASONING
            CognitiveDistortion.Type.SHOULD -> CognitiveDistortionEntity.SHOULD
            CognitiveDistortion.Type.LABELLING_OR_MISLABELLING -> CognitiveDistortionEntity.LABELLING_OR_MISLABELLING
            CognitiveDistortion.Type.PERSONALISATION -> CognitiveDistortionEntity.PERSONALISATION
        }

    }

    /**
     * Each field is copied one to one. Only the date and the distortion column are converted,
     * through the date converter and toCognitiveDistortionTypes.
     */
    private fun toDomainObject(model: TDDiaryEntryModel): SelveRiaEntry {

        return SelveRiaEntry(
            id = model.id,
            date = legacyDateConverter.parseSqlDate(model.date),
            title = model.title,
            situation = model.situation,
            automaticThoughts = model.auto_thoughts,
            emotions = model.emotions,
            distressRatingOne = model.distress_rating_one,
            cognitiveDistortionTypes = toCognitiveDistortionTypes(model.cognitive_distortion_ids),
            alternativeThoughts = model.alt_thoughts,
            outcome = model.outcome,
            distressRatingTwo = model.distress_rating_two
        )

    }

    private fun toSugarEntity(entry: SelveRiaEntry): TDDiaryEntryModel {

        // Each call builds a fresh model. The id is copied across, so the model keeps the same
        // identity as the domain entry.
        val model = TDDiaryEntryModel()

        model.setId(entry.id)
        model.date = legacyDateConverter.formatDate(entry.date)
        model.title = entry.title
        model.situation = entry.situation
        model.auto_thoughts = entry.automaticThoughts
        model.emotions = entry.emotions
        // This column is written in the same "|" format that toCognitiveDistortionTypes reads.
        model.cognitive_distortion_ids = toDelimitedString(entry.cognitiveDistortionTypes)
        model.alt_thoughts = entry.alternativeThoughts
        model.outcome = entry.outcome
        model.distress_rating_one = entry.distressRatingOne
        model.distress_rating_two = entry.distressRatingTwo

        return model

    }

    fun toDomain(tcTDDiaryEntryModel: TDDiaryEntryModel): SelveRiaEntry {

        return toDomainObject(model = tcTDDiaryEntryModel)

    }

    /**
     * Entries are mapped one by one in list order, and an empty list gives an empty list.
     */
    fun toDomain(tcTDDiaryEntryModels: List<TDDiaryEntryModel>): List<SelveRiaEntry> {

        return tcTDDiaryEntryModels.map { toDomainObject(model = it) }

    }

    /**
     * This is the only public path for writing; it delegates to toSugarEntity.
     */
    fun toSugar(selveRiaEntry: SelveRiaEntry): TDDiaryEntryModel {

        return toSugarEntity(entry = selveRiaEntry)

    }

}
