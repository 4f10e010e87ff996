/*
 * Lets a WorkoutMenuFragment's isAnnouncementSection be passed around as a one-argument callable.
 * j casts its argument to SectionViewState, so other types throw ClassCastException, and it
 * returns the fragment's result unchanged.
 */
package app.entrymap;

import app.ui.state.SectionViewState;

import u.p.a.l;
import u.p.b.j;
import u.p.b.k;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EntryLookupMapper extends k implements l {
    public final WorkoutMenuFragment this$0;

    public EntryLookupMapper(WorkoutMenuFragment owner) {
        super(1);
        this.this$0 = owner;
    }

    @Override
    public Object j(Object o) {
        SectionViewState it = (SectionViewState) o;
        j.e(it, "it");
        // Hands the section state to the owning WorkoutMenuFragment's isAnnouncementSection.
        return this.this$0.isAnnouncementSection(it);
    }
}
