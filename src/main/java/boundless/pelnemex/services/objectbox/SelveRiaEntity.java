/*
 * Holds one thought-diary record: a date, seven text fields and two distress ratings, alongside
 * the CognitiveDistortion codes. All fields except id are final and set by the constructor.
 * SelveRiaEntityCursor reads them through the getters and writes the assigned id back with setId.
 * The mask constructor resets only the id and the two ratings to zero; every other argument is
 * passed through unchanged.
 */
package boundless.pelnemex.services.objectbox;

import io.objectbox.annotation.Entity;

import java.util.LinkedHashMap;
import java.util.Map;

import u.p.b.f;
import u.p.b.j;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Entity
public final class SelveRiaEntity {
    private final String alternativeThoughts;
    private final String automaticThoughts;
    private final String cognitiveDistortions;
    private final long date;
    private final int distressRatingOne;
    private final int distressRatingTwo;
    private final String emotions;
    /**
     * The only mutable field, so the cursor can store the id the native put assigns.
     */
    private long id;
    private final String outcome;
    private final String situation;
    private final String title;

    /**
     * Codes run from 1 to 9 with no entry for 0, so BY_CODE.get(0) returns null rather than a
     * fallback constant.
     */
    public enum CognitiveDistortion {
        ALL_OR_NONE(1),
        OVERGENERALISATION(2),
        MENTAL_FILTER(3),
        JUMPING_TO_CONCLUSIONS(4),
        MAGNIFICATION_OR_MINIMISATION(5),
        EMOTIONAL_REASONING(6),
        SHOULD(7),
        LABELLING_OR_MISLABELLING(8),
        PERSONALISATION(9);

        public static final Companion Companion = new Companion(null);
        public static final Map<Integer, CognitiveDistortion> BY_CODE;
        public final int code;

        public static final class Companion {
            public Companion(f marker) {
            }
        }

        static {
            CognitiveDistortion[] values = values();
            // The map capacity is held at 16 or more, whatever this returns.
            int capacity = q.a.a.l0(values.length);
            if (capacity < 16) {
                capacity = 16;
            }
            // Insertion follows declaration order, with one entry per code.
            Map<Integer, CognitiveDistortion> map = new LinkedHashMap<>(capacity);
            for (CognitiveDistortion cognitiveDistortion : values) {
                map.put(Integer.valueOf(cognitiveDistortion.code), cognitiveDistortion);
            }
            BY_CODE = map;
        }

        private CognitiveDistortion(int code) {
            this.code = code;
        }
    }

    /**
     * The ratings are plain ints with no range checks here.
     */
    public SelveRiaEntity(long id, long date, String title, String situation, String automaticThoughts, String emotions, int distressRatingOne, String cognitiveDistortions, String alternativeThoughts, String outcome, int distressRatingTwo) {
        j.e(title, "title");
        j.e(situation, "situation");
        j.e(automaticThoughts, "automaticThoughts");
        j.e(emotions, "emotions");
        j.e(cognitiveDistortions, "cognitiveDistortions");
        j.e(alternativeThoughts, "alternativeThoughts");
        j.e(outcome, "outcome");
        this.id = id;
        this.date = date;
        this.title = title;
        this.situation = situation;
        this.automaticThoughts = automaticThoughts;
        this.emotions = emotions;
        this.distressRatingOne = distressRatingOne;
        this.cognitiveDistortions = cognitiveDistortions;
        this.alternativeThoughts = alternativeThoughts;
        this.outcome = outcome;
        this.distressRatingTwo = distressRatingTwo;
    }

    /**
     * Only mask bits 1, 64 and 1024 have an effect: they zero the id, the first rating and the
     * second rating, which are the 1st, 7th and 11th parameters. For example, mask 1089
     * (1+64+1024) zeroes all three, while bit 2 for the date changes nothing.
     */
    public SelveRiaEntity(long id, long date, String title, String situation, String automaticThoughts, String emotions, int distressRatingOne, String cognitiveDistortions, String alternativeThoughts, String outcome, int distressRatingTwo, int mask, f marker) {
        this((mask & 1) != 0 ? 0 : id, date, title, situation, automaticThoughts, emotions, (mask & 64) != 0 ? 0 : distressRatingOne, cognitiveDistortions, alternativeThoughts, outcome, (mask & 1024) != 0 ? 0 : distressRatingTwo);
    }

    public final String getAlternativeThoughts() {
        return this.alternativeThoughts;
    }

    public final String getAutomaticThoughts() {
        return this.automaticThoughts;
    }

    public final String getCognitiveDistortions() {
        return this.cognitiveDistortions;
    }

    public final long getDate() {
        return this.date;
    }

    public final int getDistressRatingOne() {
        return this.distressRatingOne;
    }

    public final int getDistressRatingTwo() {
        return this.distressRatingTwo;
    }

    public final String getEmotions() {
        return this.emotions;
    }

    public final long getId() {
        return this.id;
    }

    public final String getOutcome() {
        return this.outcome;
    }

    public final String getSituation() {
        return this.situation;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Called after a put with the id the store returned.
     */
    public final void setId(long id) {
        this.id = id;
    }
}
