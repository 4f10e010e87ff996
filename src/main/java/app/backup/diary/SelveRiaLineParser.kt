package app.backup.diary

import app.platform.KeyTimeConverter
import boundless.pelnemex.entities.workouts.selveria.CognitiveDistortion
import boundless.pelnemex.entities.workouts.selveria.SelveRiaEntry

public class SelveRiaLineParser(
    private val dataTransferTimeHandler: KeyTimeConverter
) : LineMapper() {

    /**
     * Splits each line on semicolons and requires 11 fields. A line whose first field yields no
     * time is dropped instead of failing the batch.
     */
    fun parseEntries(lines: List<String>): List<SelveRiaEntry> {
        return lines.mapIndexedNotNull { index, line ->
            line.split(";").run {
                checkSize(index, this, expectedFieldSize = 11)
                dataTransferTimeHandler.toTimeMillis(this[0])?.let { time ->
                    // the distortion list has one enclosing character on each side
                    val distortions = this[6].let { it.substring(1, it.length - 1) }
                        .split(",")
                        .map { it.trim() }
                        .map { exportedName ->
                            // maps the exported distortion onto the entity's distortion type
                            when (ExportedDistortion.byExportedName[exportedName]!!.ordinal) {
                                // Branches follow the constant order of ExportedDistortion. A name
                                // missing from byExportedName throws NullPointerException and an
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
                        localTimeMillis = time,
                        situation = this[1].emptyOrContent(),
                        reflectionSituation = this[2].emptyOrContent(),
                        initialMood = this[3].emptyOrContent(),
                        hotThoughtUrge = this[4].emptyOrContent(),
                        likelihoodOfBelief = this[5].toInt(),
                        perceivedDistortions = distortions,
                        balancedThinking = this[7].emptyOrContent(),
                        endMood = this[8].emptyOrContent(),
                        likelihoodOfBeliefAfter = this[9].toInt()
                    )
                }
            }
        }
    }
}
