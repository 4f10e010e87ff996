package app.core.provider;

import boundless.pelnemex.entities.workouts.selveria.SelveRiaEntry;

/**
 * Matches an entry only when every listed field agrees with the captured entry.
 */
public final class SelveRiaEntryMatchPredicate extends u.p.b.k implements u.p.a.l {
    public final SelveRiaEntry entry;

    @Override
    public Object j(Object obj) {
        SelveRiaEntry selveRiaEntry = (SelveRiaEntry) obj;
        u.p.b.j.e(selveRiaEntry, "it");
        // Date and the two distress ratings are compared with ==. The other seven fields go
        // through u.p.b.j.a. A new SelveRiaEntry field takes no part in matching until it is
        // added to this chain.
        return selveRiaEntry.getDate() == this.entry.getDate() && u.p.b.j.a(selveRiaEntry.getTitle(), this.entry.getTitle()) && u.p.b.j.a(selveRiaEntry.getSituation(), this.entry.getSituation()) && u.p.b.j.a(selveRiaEntry.getAutomaticThoughts(), this.entry.getAutomaticThoughts()) && u.p.b.j.a(selveRiaEntry.getEmotions(), this.entry.getEmotions()) && selveRiaEntry.getDistressRatingOne() == this.entry.getDistressRatingOne() && u.p.b.j.a(selveRiaEntry.getCognitiveDistortionTypes(), this.entry.getCognitiveDistortionTypes()) && u.p.b.j.a(selveRiaEntry.getAlternativeThoughts(), this.entry.getAlternativeThoughts()) && u.p.b.j.a(selveRiaEntry.getOutcome(), this.entry.getOutcome()) && selveRiaEntry.getDistressRatingTwo() == this.entry.getDistressRatingTwo();
    }

    public SelveRiaEntryMatchPredicate(SelveRiaEntry selveRiaEntry) {
        super(1);
        this.entry = selveRiaEntry;
    }
}
