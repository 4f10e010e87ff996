/*
 * Adapts a callback over SectionViewState into the predicate that SortedItemList.replaceMatching
 * uses to pick which current items to drop.
 */
package app.list;

import app.ui.state.SectionViewState;

import u.p.a.l;
import u.p.b.j;
import u.p.b.k;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReplacePredicate extends k implements l {

    public final l callback;

    public ReplacePredicate(l callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public Object j(Object obj) {
        SectionViewState sectionViewState = (SectionViewState) obj;
        j.e(sectionViewState, "it");
        // The callback must return a Boolean. Any other result type fails this cast.
        return ((Boolean) this.callback.j(sectionViewState)).booleanValue();
    }
}
