/*
 * Turns each SelveRiaEntity into two native collect calls on the same cursor handle. The first
 * call sends title, situation, automatic thoughts and emotions. The second sends the remaining
 * three strings, the date and both ratings, passes the entity id and returns the id the store
 * assigned, which put writes back into the entity. Any null string is sent with property id 0 so
 * its slot is left empty.
 */
package boundless.pelnemex.services.objectbox;

import app.data.objectbox.SelveRiaProperties;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.Objects;

import s.c.h.a;
import io.objectbox.internal.CursorFactory;

/**
 * Writes SelveRiaEntity objects in two native calls. There are seven strings and each call
 * takes at most four.
 */
public final class SelveRiaEntityCursor extends Cursor<SelveRiaEntity> {
    /**
     * Creates a cursor for each transaction and native cursor handle it is given.
     */
    public static final class SelveRiaCursorFactory implements a<SelveRiaEntity> {
        @Override
        public Cursor<SelveRiaEntity> createCursor(Transaction transaction, long cursor, BoxStore boxStore) {
            return new SelveRiaEntityCursor(transaction, cursor, boxStore);
        }
    }

    public SelveRiaEntityCursor(Transaction transaction, long cursor, BoxStore boxStore) {
        super(transaction, cursor, SelveRiaProperties.instance, boxStore);
    }

    @Override // io.objectbox.Cursor
    public long getId(SelveRiaEntity selveRiaEntity) {
        // Only checks that the static getter is set; the entity supplies the id.
        Objects.requireNonNull(ID_GETTER);
        return selveRiaEntity.getId();
    }

    @Override // io.objectbox.Cursor
    public long put(SelveRiaEntity selveRiaEntity) {
        String title = selveRiaEntity.getTitle();
        // A null title gives id 0, so the native put skips that slot; the same pattern follows for
        // each string.
        int titleId = title != null ? TITLE : 0;
        String situation = selveRiaEntity.getSituation();
        int situationId = situation != null ? SITUATION : 0;
        String automaticThoughts = selveRiaEntity.getAutomaticThoughts();
        int automaticThoughtsId = automaticThoughts != null ? AUTOMATIC_THOUGHTS : 0;
        String emotions = selveRiaEntity.getEmotions();
        int emotionsId = emotions != null ? EMOTIONS : 0;
        // The first four strings are collected in a partial put; the call below completes the entity.
        Cursor.collect400000(this.cursor, 0, 1, titleId, title, situationId, situation, automaticThoughtsId, automaticThoughts, emotionsId, emotions);
        // The remaining strings are checked here and read again from their getters in the call
        // below.
        int cognitiveDistortionsId = 0;
        if (selveRiaEntity.getCognitiveDistortions() != null) {
            cognitiveDistortionsId = COGNITIVE_DISTORTIONS;
        }
        int alternativeThoughtsId = 0;
        if (selveRiaEntity.getAlternativeThoughts() != null) {
            alternativeThoughtsId = ALTERNATIVE_THOUGHTS;
        }
        int outcomeId = 0;
        if (selveRiaEntity.getOutcome() != null) {
            outcomeId = OUTCOME;
        }
        // Flag 2 marks the completing call, the one that takes the entity id and writes all
        // collected values as one entity; the first call passed 0 for the id and flag 1. The
        // ratings are widened to long and fill the two long slots after the date, and the int,
        // float and double slots are left empty. A new entry with id 0 gets a fresh id back.
        long collect313311 = Cursor.collect313311(this.cursor, selveRiaEntity.getId(), 2, cognitiveDistortionsId, selveRiaEntity.getCognitiveDistortions(), alternativeThoughtsId, selveRiaEntity.getAlternativeThoughts(), outcomeId, selveRiaEntity.getOutcome(), 0, null, DATE, selveRiaEntity.getDate(), DISTRESS_RATING_ONE, (long) selveRiaEntity.getDistressRatingOne(), DISTRESS_RATING_TWO, (long) selveRiaEntity.getDistressRatingTwo(), 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0d);
        // Storing the returned id lets a later put update this entry instead of adding a new one.
        selveRiaEntity.setId(collect313311);
        return collect313311;
    }

    /**
     * Property ids from the generated properties class, which serve as the slot keys for both
     * collect calls.
     */
    public static final SelveRiaProperties.SelveRiaIdGetter ID_GETTER = SelveRiaProperties.idGetter;
    public static final int DATE = SelveRiaProperties.dateProperty.id;
    public static final int TITLE = SelveRiaProperties.titleProperty.id;
    public static final int SITUATION = SelveRiaProperties.situationProperty.id;
    public static final int AUTOMATIC_THOUGHTS = SelveRiaProperties.automaticThoughtsProperty.id;
    public static final int EMOTIONS = SelveRiaProperties.emotionsProperty.id;
    public static final int DISTRESS_RATING_ONE = SelveRiaProperties.distressRatingOneProperty.id;
    public static final int COGNITIVE_DISTORTIONS = SelveRiaProperties.cognitiveDistortionsProperty.id;
    public static final int ALTERNATIVE_THOUGHTS = SelveRiaProperties.alternativeThoughtsProperty.id;
    public static final int OUTCOME = SelveRiaProperties.outcomeProperty.id;
    public static final int DISTRESS_RATING_TWO = SelveRiaProperties.distressRatingTwoProperty.id;
}
