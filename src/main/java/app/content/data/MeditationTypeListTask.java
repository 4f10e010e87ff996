/*
 * Creates the fixed set of guided meditations as a LazyValueHolder value: one GuidedMeditation per
 * type, in the order RAISIN, basic body scan, focused body scan, mind-wandering body scan.
 */
package app.content.data;

import app.domain.repository.base.LazyValueHolder;
import meditation.GuidedMeditation;

public final class MeditationTypeListTask extends LazyValueHolder {

    @Override
    public Object create() {
        // The array size must match the four assignments below, so adding a type means growing the
        // array too.
        GuidedMeditation[] guidedMeditationArr = new GuidedMeditation[4];
        GuidedMeditation.MeditationType raisin = GuidedMeditation.MeditationType.RAISIN;
        guidedMeditationArr[0] = new GuidedMeditation(raisin);
        guidedMeditationArr[1] = new GuidedMeditation(GuidedMeditation.MeditationType.BASIC_BODY_SCAN);
        guidedMeditationArr[2] = new GuidedMeditation(GuidedMeditation.MeditationType.FOCUSED_BODY_SCAN);
        guidedMeditationArr[3] = new GuidedMeditation(GuidedMeditation.MeditationType.MIND_WANDERING_BODY_SCAN);
        return u.m.c.h(guidedMeditationArr);
    }
}
