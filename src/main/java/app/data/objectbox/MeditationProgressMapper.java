/*
 * Turns a domain MeditationProgress into a MeditationProgressEntity for storage, copying the id,
 * date, duration and time meditated and translating the optional custom sound and guided
 * meditation into the entity's enums. A null sound or guided type is stored as the entity's NULL
 * constant rather than as null, and a null progress id becomes 0. The class has only this
 * direction; nothing in it reads an entity back.
 */
package app.data.objectbox;

import boundless.pelnemex.services.objectbox.MeditationProgressEntity;

import meditation.MeditationProgress;
import meditation.CustomMeditation;
import meditation.GuidedMeditation;

public final class MeditationProgressMapper {
  public final MeditationProgressEntity toEntity(MeditationProgress meditationProgress) {
    Long progressId = meditationProgress.progressId;
    // For example a progressId of null gives id 0, while a progressId of 42 gives 42.
    long id = progressId != null ? progressId.longValue() : 0L;
    long date = meditationProgress.date;
    long durationOfMeditation = meditationProgress.durationOfMeditation;
    long timeMeditated = meditationProgress.timeMeditated;
    CustomMeditation.Sound customMeditation = meditationProgress.customSound;
    // Domain enums are matched to the stored ones by declaration order
    MeditationProgressEntity.CustomSound customSound;
    if (customMeditation == null) {
      // Storing the NULL constant keeps customSound non-null in the entity even when no custom
      // sound was chosen.
      customSound = MeditationProgressEntity.CustomSound.NULL;
    } else {
      // Only ordinals 0 to 6 are handled. A constant added to CustomMeditation.Sound falls into
      // default and throws NoWhenBranchMatchedException until a case is added.
      switch (customMeditation.ordinal()) {
        case 0:
          customSound = MeditationProgressEntity.CustomSound.STREAM;
          break;
        case 1:
          customSound = MeditationProgressEntity.CustomSound.FOREST;
          break;
        case 2:
          customSound = MeditationProgressEntity.CustomSound.BREAKING_WAVES;
          break;
        case 3:
          customSound = MeditationProgressEntity.CustomSound.FIRE;
          break;
        case 4:
          customSound = MeditationProgressEntity.CustomSound.RAIN;
          break;
        case 5:
          customSound = MeditationProgressEntity.CustomSound.WIND;
          break;
        case 6:
          customSound = MeditationProgressEntity.CustomSound.SILENCE;
          break;
        default:
          throw new u.e();
      }
    }
    GuidedMeditation.MeditationType guidedMeditation = meditationProgress.guidedMeditation;
    MeditationProgressEntity.GuidedType guidedType;
    // Same pattern as the sound: a missing guided meditation becomes GuidedType.NULL rather than
    // null.
    if (guidedMeditation == null) {
      guidedType = MeditationProgressEntity.GuidedType.NULL;
    } else {
      // Only ordinals 0 to 3 are handled; any further MeditationType constant throws
      // NoWhenBranchMatchedException.
      switch (guidedMeditation.ordinal()) {
        case 0:
          guidedType = MeditationProgressEntity.GuidedType.RAISIN;
          break;
        case 1:
          guidedType = MeditationProgressEntity.GuidedType.BASIC_BODY_SCAN;
          break;
        case 2:
          guidedType = MeditationProgressEntity.GuidedType.FOCUSED_BODY_SCAN;
          break;
        case 3:
          guidedType = MeditationProgressEntity.GuidedType.MIND_WANDERING_BODY_SCAN;
          break;
        default:
          throw new u.e();
      }
    }
    // Constructor order is id, date, durationOfMeditation, timeMeditated, customSound, guidedType;
    // swapping the two long durations would still compile but store each in the other's place.
    return new MeditationProgressEntity(id, date, durationOfMeditation, timeMeditated, customSound, guidedType);
  }
}
