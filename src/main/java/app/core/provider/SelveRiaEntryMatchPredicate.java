package app.core.provider;

import boundless.pelnemex.entities.workouts.selveria.SelveRiaEntry;

/**
 * Matches an entry only when every listed field agrees with the captured entry.
 */
public final class SelveRiaEntryMatchPredicate extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SelveRiaEntry entry;

    @Override
    public Object invoke(Object obj) {
        SelveRiaEntry selveRiaEntry = (SelveRiaEntry) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selveRiaEntry, "it");
        // Date and the two distress ratings are compared with ==. The other seven fields go
        // through u.p.b.j.a. A new SelveRiaEntry field takes no part in matching until it is
        // added to this chain.
        return selveRiaEntry.getDate() == this.entry.getDate() && kotlin.jvm.internal.Intrinsics.areEqual(selveRiaEntry.getTitle(), this.entry.getTitle()) && kotlin.jvm.internal.Intrinsics.areEqual(selveRiaEntry.getSituation(), this.entry.getSituation()) && kotlin.jvm.internal.Intrinsics.areEqual(selveRiaEntry.getAutomaticThoughts(), this.entry.getAutomaticThoughts()) && kotlin.jvm.internal.Intrinsics.areEqual(selveRiaEntry.getEmotions(), this.entry.getEmotions()) && selveRiaEntry.getDistressRatingOne() == this.entry.getDistressRatingOne() && kotlin.jvm.internal.Intrinsics.areEqual(selveRiaEntry.getCognitiveDistortionTypes(), this.entry.getCognitiveDistortionTypes()) && kotlin.jvm.internal.Intrinsics.areEqual(selveRiaEntry.getAlternativeThoughts(), this.entry.getAlternativeThoughts()) && kotlin.jvm.internal.Intrinsics.areEqual(selveRiaEntry.getOutcome(), this.entry.getOutcome()) && selveRiaEntry.getDistressRatingTwo() == this.entry.getDistressRatingTwo();
    }

    public SelveRiaEntryMatchPredicate(SelveRiaEntry selveRiaEntry) {
        super(1);
        this.entry = selveRiaEntry;
    }
}
