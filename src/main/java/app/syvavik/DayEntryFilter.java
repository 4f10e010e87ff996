/*
 * Lets a HomeFragment's isPaymentPrompt be passed around as a one-argument callable. j casts its
 * argument to SectionViewState, so any other type throws ClassCastException, and it returns the
 * fragment's result unchanged.
 */
package app.syvavik;

import app.ui.state.SectionViewState;

import u.p.a.l;
import u.p.b.j;
import u.p.b.k;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DayEntryFilter extends k implements l {
    public final HomeFragment this$0;

    public DayEntryFilter(HomeFragment owner) {
        super(1);
        this.this$0 = owner;
    }

    @Override
    public Object j(Object o) {
        SectionViewState it = (SectionViewState) o;
        j.e(it, "it");
        // Passes each section state to the owning HomeFragment's isPaymentPrompt.
        return this.this$0.isPaymentPrompt(it);
    }
}
