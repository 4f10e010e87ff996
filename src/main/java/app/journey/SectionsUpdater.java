/*
 * Takes a new list of sections and submits a copy of the presenter's current view state that
 * carries that list.
 */
package app.journey;

import java.util.List;

import u.p.a.l;
import u.p.b.j;
import u.p.b.k;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SectionsUpdater extends k implements l {
    public final JourneyPresenter presenter;

    public SectionsUpdater(JourneyPresenter journeyPresenter) {
        super(1);
        this.presenter = journeyPresenter;
    }

    @Override // u.p.a.l
    public Object j(Object obj) {
        List list2 = (List) obj;
        // viewState is read at call time; the copy takes null as its first argument, the list as
        // its second, and mask 1.
        j.e(list2, "newSections");
        JourneyPresenter journeyPresenter = this.presenter;
        journeyPresenter.submitViewState(JourneyPresenter.ViewState.copy$default(journeyPresenter.viewState, null, list2, 1));
        return u.l.a;
    }
}
