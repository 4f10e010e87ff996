/*
 * Adds delete and cognitive-distortion callbacks to the title listener contract that the presenter
 * implements.
 */
package app.selveria.diary;

import boundless.pelnemex.entities.workouts.selveria.CognitiveDistortion;

import app.ui.state.TitleListener;

public interface SelveRiaView extends TitleListener {
   void onDeleteTapped();

   void onCognitiveDistortionSelected(CognitiveDistortion.Type type);
}
