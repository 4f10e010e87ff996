package app.journey;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Takes a new section list and submits a copy of the presenter's current view state carrying those
 * sections.
 */
public final class SectionsUpdater extends Lambda implements Function1 {
    public final JourneyPresenter presenter;

    public SectionsUpdater(JourneyPresenter journeyPresenter) {
        super(1);
        this.presenter = journeyPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        List list2 = (List) obj;
        Intrinsics.checkNotNullParameter(list2, "newSections");
        JourneyPresenter journeyPresenter = this.presenter;
        journeyPresenter.submitViewState(JourneyPresenter.ViewState.copy$default(journeyPresenter.viewState, null, list2, 1));
        return kotlin.Unit.INSTANCE;
    }
}
