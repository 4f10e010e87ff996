/*
 * Creates the fixed list of soundscapes as a LazyValueHolder value: one CustomMeditation per
 * Sound, in the order wind, fire, forest, breaking waves, stream and rain, with SILENCE last.
 */
package app.content.data;

import app.domain.repository.base.LazyValueHolder;
import meditation.CustomMeditation;

public final class SoundscapeListTask extends LazyValueHolder {

    @Override
    public Object create() {
        // The seven slots match the seven assignments below; adding a sound needs a larger array,
        // or the extra index throws ArrayIndexOutOfBoundsException.
        CustomMeditation[] customMeditationArr = new CustomMeditation[7];
        customMeditationArr[0] = new CustomMeditation(CustomMeditation.Sound.WIND);
        customMeditationArr[1] = new CustomMeditation(CustomMeditation.Sound.FIRE);
        customMeditationArr[2] = new CustomMeditation(CustomMeditation.Sound.FOREST);
        customMeditationArr[3] = new CustomMeditation(CustomMeditation.Sound.BREAKING_WAVES);
        customMeditationArr[4] = new CustomMeditation(CustomMeditation.Sound.STREAM);
        customMeditationArr[5] = new CustomMeditation(CustomMeditation.Sound.RAIN);
        customMeditationArr[6] = new CustomMeditation(CustomMeditation.Sound.SILENCE);
        return u.m.c.h(customMeditationArr);
    }
}
