package app.entrymap;

import app.ui.state.SectionViewState;

import u.p.a.l;
import u.p.b.j;
import u.p.b.k;

public final class ContainsEntryFilter extends k implements l {
    public final WorkoutOwner this$0;

    public ContainsEntryFilter(WorkoutOwner owner) {
        super(1);
        this.this$0 = owner;
    }

    @Override
    public Object j(Object o) {
        SectionViewState it = (SectionViewState) o;
        j.e(it, "it");
        // True only when the section's id is in the enclosing instance's workoutSectionIds.
        return this.this$0.this$0.workoutSectionIds.contains(it.getSectionId());
    }
}
