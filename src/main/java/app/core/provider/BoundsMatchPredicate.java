/*
 * Tests a MeditationProgress against the stored bounds. j casts its argument, then compares date,
 * durationOfMeditation, timeMeditated, customSound and guidedMeditation with ==, and yields true
 * only when all five agree. Any other field is ignored, so entries that differ elsewhere still
 * match.
 */
package app.core.provider;

import meditation.MeditationProgress;

public final class BoundsMatchPredicate extends u.p.b.k implements u.p.a.l {
    public final MeditationProgress bounds;

    @Override
    public Object j(Object obj) {
        MeditationProgress meditationProgress = (MeditationProgress) obj;
        u.p.b.j.e(meditationProgress, "it");
        return meditationProgress.date == this.bounds.date && meditationProgress.durationOfMeditation == this.bounds.durationOfMeditation && meditationProgress.timeMeditated == this.bounds.timeMeditated && meditationProgress.customSound == this.bounds.customSound && meditationProgress.guidedMeditation == this.bounds.guidedMeditation;
    }

    public BoundsMatchPredicate(MeditationProgress meditationProgress) {
        super(1);
        this.bounds = meditationProgress;
    }
}
