package app.syvavik;

import app.ui.state.SectionViewState;

import u.p.a.l;
import u.p.b.j;
import u.p.b.k;

public final class DayEntryFilter extends k implements l {
    public final HomePaymentOwner this$0;

    public DayEntryFilter(HomePaymentOwner owner) {
        super(1);
        this.this$0 = owner;
    }

    @Override
    public Object j(Object o) {
        SectionViewState it = (SectionViewState) o;
        j.e(it, "it");
        // Passes each section state to HomeFragment.isPaymentPrompt with the owner's enclosing
        // instance.
        return HomeFragment.isPaymentPrompt(this.this$0.this$0, it);
    }
}
