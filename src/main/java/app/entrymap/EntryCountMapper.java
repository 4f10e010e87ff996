package app.entrymap;

import app.ui.state.SectionViewState;

import u.p.a.l;
import u.p.b.j;
import u.p.b.k;

public final class EntryCountMapper extends k implements l {
    public final WorkoutPaymentOwner this$0;

    public EntryCountMapper(WorkoutPaymentOwner owner) {
        super(1);
        this.this$0 = owner;
    }

    @Override
    public Object j(Object o) {
        SectionViewState it = (SectionViewState) o;
        j.e(it, "it");
        // Hands the section state to WorkoutFragment.isPaymentSection along with the owner's
        // enclosing instance.
        return WorkoutFragment.isPaymentSection(this.this$0.this$0, it);
    }
}
