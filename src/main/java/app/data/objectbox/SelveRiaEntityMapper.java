/*
 * Converts a SelveRiaEntry into a SelveRiaEntity for storage. Scalar fields are copied as they
 * are, and the cognitive distortion types are encoded as a JSON list of integer codes through the
 * injected JsonSerializer. Each domain type is matched by its ordinal to a storage constant, and
 * that constant's code is what gets stored. Reordering the domain enum therefore changes which
 * storage constant each type maps to.
 */
package app.data.objectbox;

import app.platform.JsonSerializer;
import boundless.pelnemex.entities.workouts.selveria.CognitiveDistortion;
import boundless.pelnemex.entities.workouts.selveria.SelveRiaEntry;
import boundless.pelnemex.services.objectbox.SelveRiaEntity;

import java.util.ArrayList;

/** Transforms SelveRiaEntry domain entities to database entities. */
public final class SelveRiaEntityMapper {
    public final JsonSerializer jsonizer;

    public SelveRiaEntityMapper(final JsonSerializer jsonizer) {
        u.p.b.j.e(jsonizer, "jsonizer");
        this.jsonizer = jsonizer;
    }

    public final SelveRiaEntity toEntity(final SelveRiaEntry selveRiaEntry) {
        u.p.b.j.e(selveRiaEntry, "selveRiaEntry");
        final Long entryId = selveRiaEntry.getId();
        // An entry without an id is stored with 0L.
        final long id = entryId != null ? entryId.longValue() : 0L;
        final long date = selveRiaEntry.getDate();
        final String title = selveRiaEntry.getTitle();
        final String situation = selveRiaEntry.getSituation();
        final String automaticThoughts = selveRiaEntry.getAutomaticThoughts();
        final String emotions = selveRiaEntry.getEmotions();
        final int distressRatingOne = selveRiaEntry.getDistressRatingOne();
        final Iterable<CognitiveDistortion.Type> cognitiveDistortionTypes =
                selveRiaEntry.getCognitiveDistortionTypes();
        // Holds one Integer code per distortion type, in the entry's iteration order; duplicate
        // types give duplicate codes.
        final ArrayList list =
                new ArrayList<Object>(q.a.a.u(cognitiveDistortionTypes, 10));
        for (final CognitiveDistortion.Type type : cognitiveDistortionTypes) {
            SelveRiaEntity.CognitiveDistortion cognitiveDistortion;
            // Cases 0 to 8 assume the domain enum's declaration order; for example, a type at
            // ordinal 3 maps to JUMPING_TO_CONCLUSIONS.
            switch (type.ordinal()) {
                case 0:
                    cognitiveDistortion = SelveRiaEntity.CognitiveDistortion.ALL_OR_NONE;
                    break;
                case 1:
                    cognitiveDistortion = SelveRiaEntity.CognitiveDistortion.OVERGENERALISATION;
                    break;
                case 2:
                    cognitiveDistortion = SelveRiaEntity.CognitiveDistortion.MENTAL_FILTER;
                    break;
                case 3:
                    cognitiveDistortion = SelveRiaEntity.CognitiveDistortion.JUMPING_TO_CONCLUSIONS;
                    break;
                case 4:
                    cognitiveDistortion = SelveRiaEntity.CognitiveDistortion.MAGNIFICATION_OR_MINIMISATION;
                    break;
                case 5:
                    cognitiveDistortion = SelveRiaEntity.CognitiveDistortion.EMOTIONAL_REASONING;
                    break;
                case 6:
                    cognitiveDistortion = SelveRiaEntity.CognitiveDistortion.SHOULD;
                    break;
                case 7:
                    cognitiveDistortion = SelveRiaEntity.CognitiveDistortion.LABELLING_OR_MISLABELLING;
                    break;
                case 8:
                    cognitiveDistortion = SelveRiaEntity.CognitiveDistortion.PERSONALISATION;
                    break;
                default:
                    // Any ordinal above 8 throws here, so a domain type added without a matching
                    // case makes every entry that contains it fail to convert.
                    throw new u.e();
            }
            // The stored value is the storage constant's code field, not its ordinal.
            list.add(Integer.valueOf(cognitiveDistortion.code));
        }
        // All codes become a single JSON string; an entry with no distortion types yields the
        // serializer's output for an empty list.
        final String cognitiveDistortionsJson = this.jsonizer.toJson(list);
        final String alternativeThoughts = selveRiaEntry.getAlternativeThoughts();
        final String outcome = selveRiaEntry.getOutcome();
        final int distressRatingTwo = selveRiaEntry.getDistressRatingTwo();
        // Arguments are positional: the JSON string goes eighth, between the first and the second
        // distress rating.
        return new SelveRiaEntity(id, date, title, situation, automaticThoughts, emotions, distressRatingOne,
                cognitiveDistortionsJson, alternativeThoughts, outcome, distressRatingTwo);
    }
}
