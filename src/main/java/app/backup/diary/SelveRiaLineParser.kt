package app.backup.diary

import app.platform.KeyTimeConverter
import boundless.pelnemex.entities.workouts.selveria.CognitiveDistortion
import boundless.pelnemex.entities.workouts.selveria.SelveRiaEntry

public class SelveRiaLineParser(
    val dataTransferTimeHandler: KeyTimeConverter
) : LineMapper() {

    /**
     * Splits each line on semicolons and requires 11 fields. A line whose first field yields no
     * time is dropped instead of failing the batch.
     */
    fun parseEntries(lines: List<String>): List<SelveRiaEntry> {
        return lines.mapIndexedNotNull { index, line ->
            line.split(";").run {
                checkSize(index, this, 11)
                dataTransferTimeHandler.toTime(this[0])?.let { time ->
                    // the distortion list has one enclosing character on each side
                    val distortions = this[6].let { it.substring(1, it.length - 1) }
                        .split(",")
                        .map { it.trim() }
                        // an entry without distortions is exported as "[]", which leaves one empty name
                        .filter { it.isNotEmpty() }
                        .map { exportedName ->
                            // maps the exported distortion onto the entity's distortion type
                            when (CognitiveDistortion2.byLabel[exportedName]!!.ordinal) {
                                // Branches follow the constant order of CognitiveDistortion2. A name
                                // missing from byLabel throws NullPointerException and an
                                // ordinal past 8 throws, so one bad name aborts the whole parse.
                                0 -> CognitiveDistortion.Type.ALL_OR_NONE
                                1 -> CognitiveDistortion.Type.OVERGENERALISATION
                                2 -> CognitiveDistortion.Type.MENTAL_FILTER
                                3 -> CognitiveDistortion.Type.JUMPING_TO_CONCLUSIONS
                                4 -> CognitiveDistortion.Type.MAGNIFICATION_OR_MINIMISATION
                                5 -> CognitiveDistortion.Type.EMOTIONAL_REASONING
                                6 -> CognitiveDistortion.Type.SHOULD
                                7 -> CognitiveDistortion.Type.LABELLING_OR_MISLABELLING
                                8 -> CognitiveDistortion.Type.PERSONALISATION
                                else -> throw NoWhenBranchMatchedException()
                            }
                        }
                    // Fields 5 and 9 must be plain integers, or toInt throws
                    // NumberFormatException.
                    SelveRiaEntry(
                        date = time,
                        title = emptyIfNullLiteral(this[1]),
                        situation = emptyIfNullLiteral(this[2]),
                        automaticThoughts = emptyIfNullLiteral(this[3]),
                        emotions = emptyIfNullLiteral(this[4]),
                        distressRatingOne = this[5].toInt(),
                        cognitiveDistortionTypes = distortions,
                        alternativeThoughts = emptyIfNullLiteral(this[7]),
                        outcome = emptyIfNullLiteral(this[8]),
                        distressRatingTwo = this[9].toInt()
                    )
                }
            }
        }
    }
}
