/*
 * Adapts JourneyFragment.isInSectionIds into a one-argument callable. j casts its argument to
 * SectionViewState and returns the fragment's answer unchanged, so any other argument type throws
 * ClassCastException.
 */
package app.entrymap;

import app.ui.state.SectionViewState;

import u.p.a.l;
import u.p.b.j;
import u.p.b.k;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Passes each section state to the owning JourneyFragment's isInSectionIds.
 */
public final class ArchiveEntryMapper extends k implements l {
    /**
     * Owning fragment, set once in the constructor; every call of j is answered through it.
     */
    public final JourneyFragment this$0;

    public ArchiveEntryMapper(JourneyFragment owner) {
        super(1);
        this.this$0 = owner;
    }

    @Override
    public Object j(Object o) {
        SectionViewState it = (SectionViewState) o;
        j.e(it, "it");
        return this.this$0.isInSectionIds(it);
    }
}
