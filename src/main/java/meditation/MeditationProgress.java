/*
 * Records one session: when it happened, its planned length, the time actually spent, and which
 * custom sound or guided type was used, with either allowed to be null. It exposes a repository
 * object id through the interface it implements, and compares, hashes and prints by all seven
 * fields. A second constructor takes a bit mask so callers can leave selected arguments at their
 * defaults.
 */
package meditation;

import app.settings3.HasRepositoryObjectId;

import u.p.b.j;

public final class MeditationProgress implements HasRepositoryObjectId {
    public final long date;
    public final long durationOfMeditation;
    public final CustomMeditation.Sound customSound;
    public final GuidedMeditation.MeditationType guidedMeditation;
    public final Long progressId;
    public final long timeMeditated;
    public final Long repositoryObjectId;

    /**
     * All values are stored as passed with no checks, so any of the four object fields may be
     * null.
     */
    public MeditationProgress(Long progressId, long date, long durationOfMeditation, long timeMeditated, CustomMeditation.Sound customSound, GuidedMeditation.MeditationType guidedMeditation, Long repositoryObjectId) {
        this.progressId = progressId;
        this.date = date;
        this.durationOfMeditation = durationOfMeditation;
        this.timeMeditated = timeMeditated;
        this.customSound = customSound;
        this.guidedMeditation = guidedMeditation;
        this.repositoryObjectId = repositoryObjectId;
    }

    // Parameters whose bit is set in mask take their default values.
    public MeditationProgress(Long progressId, long date, long durationOfMeditation, long timeMeditated, CustomMeditation.Sound customSound, GuidedMeditation.MeditationType guidedMeditation, Long repositoryObjectId, int mask) {
        // Bit 1 clears the progress id, bit 16 the sound and bit 32 the guided type; bits 2, 4 and
        // 8 have no effect, so the date and both durations are always the values passed.
        progressId = (mask & 1) != 0 ? null : progressId;
        customSound = (mask & 16) != 0 ? null : customSound;
        guidedMeditation = (mask & 32) != 0 ? null : guidedMeditation;
        // Bit 64 reuses the progress id, already null if bit 1 was set, as the repository id; for
        // example mask 64 with progressId 7 stores 7 in both fields, while mask 65 stores null in
        // both.
        Long objectId = (mask & 64) != 0 ? progressId : repositoryObjectId;
        this.progressId = progressId;
        this.date = date;
        this.durationOfMeditation = durationOfMeditation;
        this.timeMeditated = timeMeditated;
        this.customSound = customSound;
        this.guidedMeditation = guidedMeditation;
        this.repositoryObjectId = objectId;
    }

    @Override // app.settings3.HasRepositoryObjectId
    public Long getRepositoryObjectId() {
        return this.repositoryObjectId;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // Every field takes part, including both ids, so two records of the same session that
            // carry different ids are not equal.
            return (obj instanceof MeditationProgress) && j.a(this.progressId, ((MeditationProgress) obj).progressId) && this.date == ((MeditationProgress) obj).date && this.durationOfMeditation == ((MeditationProgress) obj).durationOfMeditation && this.timeMeditated == ((MeditationProgress) obj).timeMeditated && j.a(this.customSound, ((MeditationProgress) obj).customSound) && j.a(this.guidedMeditation, ((MeditationProgress) obj).guidedMeditation) && j.a(this.repositoryObjectId, ((MeditationProgress) obj).repositoryObjectId);
        }
        return true;
    }

    public int hashCode() {
        Long id = this.progressId;
        int result = (id != null ? id.hashCode() : 0) * 31;
        long dateValue = this.date;
        long duration = this.durationOfMeditation;
        long meditated = this.timeMeditated;
        CustomMeditation.Sound sound = this.customSound;
        // Each long is folded to an int by XORing its high and low halves, the same as
        // Long.hashCode, and the fields are chained with the multiplier 31 in the order equals
        // compares them.
        result = ((((result + (int) (dateValue ^ (dateValue >>> 32))) * 31 + (int) (duration ^ (duration >>> 32))) * 31 + (int) (meditated ^ (meditated >>> 32))) * 31 + (sound != null ? sound.hashCode() : 0)) * 31;
        GuidedMeditation.MeditationType meditationType = this.guidedMeditation;
        result = (result + (meditationType != null ? meditationType.hashCode() : 0)) * 31;
        Long objectId = this.repositoryObjectId;
        return result + (objectId != null ? objectId.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("MeditationProgress(id=");
        builder.append(this.progressId);
        builder.append(", date=");
        builder.append(this.date);
        builder.append(", durationOfMeditation=");
        builder.append(this.durationOfMeditation);
        builder.append(", timeMeditated=");
        builder.append(this.timeMeditated);
        builder.append(", customSound=");
        builder.append(this.customSound);
        builder.append(", guidedMeditation=");
        builder.append(this.guidedMeditation);
        builder.append(", repositoryObjectId=");
        builder.append(this.repositoryObjectId);
        builder.append(")");
        return builder.toString();
    }
}
