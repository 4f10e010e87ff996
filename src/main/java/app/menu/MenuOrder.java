/*
 * Compares two menu entries by mapping each to a fixed rank and comparing the ranks, so sorting
 * puts the main entry first and surveys last. Singleton entries match by equality with their
 * INSTANCE, while ShowWhatsNew, EmailSupportEntry and SurveyEntry match by type, so every instance
 * of those ranks the same. Any other entry, including null, throws NoWhenBranchMatchedException.
 */
package app.menu;

import java.util.Comparator;
import kotlin.NoWhenBranchMatchedException;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Defines the presentation order of the menu items.
 *
 * <p>This class enumerates all possible {@link MenuEntry} object types, so any additions/removals
 * will require an update here; unknown types throw.</p>
 */
public final class MenuOrder<T> implements Comparator<T> {
    @Override
    public final int compare(final T lhs, final T rhs) {
        // The cast throws ClassCastException if the argument is not a MenuEntry.
        MenuEntry lhsEntry = (MenuEntry) lhs;
        Integer lhsRank;
        if (Intrinsics.areEqual(lhsEntry, MainEntry.INSTANCE)) {
            lhsRank = 0;
        } else if (Intrinsics.areEqual(lhsEntry, RateAppEntry.INSTANCE)) {
            lhsRank = 2;
        } else if (lhsEntry instanceof ShowWhatsNew) {
            lhsRank = 4;
        } else if (Intrinsics.areEqual(lhsEntry, ShareEntry.INSTANCE)) {
            lhsRank = 5;
        } else if (lhsEntry instanceof EmailSupportEntry) {
            lhsRank = 6;
        } else if (Intrinsics.areEqual(lhsEntry, SettingsEntry.INSTANCE)) {
            lhsRank = 7;
        } else if (Intrinsics.areEqual(lhsEntry, HelpEntry.INSTANCE)) {
            lhsRank = 8;
        } else if (Intrinsics.areEqual(lhsEntry, FeedbackEntry.INSTANCE)) {
            lhsRank = 9;
        } else if (lhsEntry instanceof SurveyEntry) {
            lhsRank = 10;
        } else {
            // Reached by null, by a subclass outside this list, or by an instance of a singleton
            // class other than its INSTANCE, such as a second new HelpEntry().
            throw new NoWhenBranchMatchedException();
        }

        // Same mapping as for lhs; the two chains must stay in step or the order stops being
        // consistent.
        MenuEntry rhsEntry = (MenuEntry) rhs;
        Integer rhsRank;
        if (Intrinsics.areEqual(rhsEntry, MainEntry.INSTANCE)) {
            rhsRank = 0;
        } else if (Intrinsics.areEqual(rhsEntry, RateAppEntry.INSTANCE)) {
            rhsRank = 2;
        } else if (rhsEntry instanceof ShowWhatsNew) {
            rhsRank = 4;
        } else if (Intrinsics.areEqual(rhsEntry, ShareEntry.INSTANCE)) {
            rhsRank = 5;
        } else if (rhsEntry instanceof EmailSupportEntry) {
            rhsRank = 6;
        } else if (Intrinsics.areEqual(rhsEntry, SettingsEntry.INSTANCE)) {
            rhsRank = 7;
        } else if (Intrinsics.areEqual(rhsEntry, HelpEntry.INSTANCE)) {
            rhsRank = 8;
        } else if (Intrinsics.areEqual(rhsEntry, FeedbackEntry.INSTANCE)) {
            rhsRank = 9;
        } else if (rhsEntry instanceof SurveyEntry) {
            rhsRank = 10;
        } else {
            throw new NoWhenBranchMatchedException();
        }

        // Example: ShareEntry (5) against HelpEntry (8) gives a negative result, so ShareEntry
        // sorts first; two different SurveyEntry objects compare as 0.
        return ComparisonsKt.compareValues(lhsRank, rhsRank);
    }
}
