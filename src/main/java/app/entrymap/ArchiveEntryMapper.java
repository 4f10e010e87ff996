package app.entrymap;

import app.ui.state.SectionViewState;

import u.p.a.l;
import u.p.b.j;
import u.p.b.k;

/**
 * Passes each section state to JourneyFragment.isInSectionIds together with the owner's enclosing
 * instance.
 */
public final class ArchiveEntryMapper extends k implements l {
    public final JourneyOwner this$0;

    public ArchiveEntryMapper(JourneyOwner owner) {
        super(1);
        this.this$0 = owner;
    }

    @Override
    public Object j(Object o) {
        SectionViewState it = (SectionViewState) o;
        j.e(it, "it");
        return JourneyFragment.isInSectionIds(this.this$0.this$0, it);
    }
}
