package app.selveria.edit

import boundless.pelnemex.entities.workouts.selveria.CognitiveDistortion
import boundless.pelnemex.entities.workouts.selveria.SelveRiaEntry

class SelveRiaEditor {

    lateinit var originalSelveRia: SelveRiaEntry
    lateinit var newSelveRia: SelveRiaEntry

    // No changes are reported while either entry is still unset
    fun hasChanges() =
        try {
            originalSelveRia != newSelveRia
        } catch (e: UninitializedPropertyAccessException) {
            false
        }

    /**
     * Requires originalSelveRia to be set: with either entry unset there are no changes, so
     * the original is read and throws if it is missing.
     */
    fun resolveEntry() =
        if (hasChanges()) newSelveRia else originalSelveRia

    /**
     * Replaces newSelveRia with a copy holding the updated types, so newSelveRia must
     * already be set.
     */
    fun setDistortion(type: CognitiveDistortion.Type, value: Boolean) {
        newSelveRia = newSelveRia.run {
            val distortionTypes = cognitiveDistortionTypes.toMutableList()
            if (value) distortionTypes.add(type) else distortionTypes.remove(type)
            copy(cognitiveDistortionTypes = distortionTypes)
        }
    }

}
