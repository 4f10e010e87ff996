package app.entrymap;

import app.ui.state.SectionViewState;

import u.p.a.l;
import u.p.b.j;
import u.p.b.k;

public final class EntryLookupMapper extends k implements l {
    public final WorkoutAnnouncementOwner this$0;

    public EntryLookupMapper(WorkoutAnnouncementOwner owner) {
        super(1);
        this.this$0 = owner;
    }

    @Override
    public Object j(Object o) {
        SectionViewState it = (SectionViewState) o;
        j.e(it, "it");
        // Hands the section state to WorkoutFragment.isAnnouncementSection along with the owner's
        // enclosing instance.
        return WorkoutFragment.isAnnouncementSection(this.this$0.this$0, it);
    }
}
