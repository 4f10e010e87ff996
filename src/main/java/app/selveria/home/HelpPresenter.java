/*
 * Presenter for the help prompt, holding a single list of sections. It starts with the f.g default
 * list; each onDismissed counts the stored entries through dataManipulator and publishes a new
 * state with either one how-it-works item or Kotlin's EmptyList. onShare routes every share,
 * whatever its section id, to the navigator's onSaveClicked, and setViewState replaces the held
 * state.
 */
package app.selveria.home;

import app.platform.AppDispatchers;
import app.platform.AppLogger;
import app.selveria.edit.SelveRiaManager;
import app.viewmodel.BaseViewModel;
import app.ui.state.SectionViewState;
import app.ui.state.ShareListener;
import app.selveria.sections.SelveRiaCallbacks;
import app.selveria.sections.SelveRiaSections;

import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;
import u.p.b.j;
import kotlin.jvm.internal.Intrinsics;
import u.m.f;

public final class HelpPresenter
extends BaseViewModel<HelpPresenter.HelpViewState>
implements ShareListener {
    public final SelveRiaCallbacks navigator;
    public final SelveRiaManager dataManipulator;
    public final SelveRiaSections viewStateCreator;
    public HelpViewState viewState;

    public HelpPresenter(SelveRiaSections selveRiaSections, SelveRiaManager selveRiaManager, SelveRiaCallbacks selveRiaCallbacks, AppLogger appLogger, AppDispatchers appDispatchers) {
        super(appDispatchers, appLogger);
        Intrinsics.checkNotNullParameter(selveRiaSections, "tdViewStateCreator");
        Intrinsics.checkNotNullParameter(selveRiaManager, "tdDataManipulator");
        Intrinsics.checkNotNullParameter(selveRiaCallbacks, "tdNavigator");
        Intrinsics.checkNotNullParameter(appLogger, "logger");
        Intrinsics.checkNotNullParameter(appDispatchers, "dispatcherProvider");
        this.viewStateCreator = selveRiaSections;
        this.dataManipulator = selveRiaManager;
        this.navigator = selveRiaCallbacks;
        // Mask 1 swaps the null argument for f.g before the list is stored.
        this.viewState = new HelpViewState(null, 1);
    }

    @Override
    public void onDismissed() {
        super.onDismissed();
        // the "how does it work" section is only shown while there are no entries yet
        List itemToAdd = this.dataManipulator.entryRepository.getObjects().size() == 0 ? kotlin.collections.CollectionsKt.listOf(this.viewStateCreator.workoutHomePagesVsBuilder.createHowItWorksItem(HelpViewState.HelpTopic.HOW_DOES_IT_WORK.name())) : EmptyList.INSTANCE;
        Objects.requireNonNull(this.viewState);
        j.e(itemToAdd, "items");
        // The new state is built from itemToAdd alone, so each dismissal replaces the previous
        // list instead of adding to it; once any entry exists the how-it-works item disappears on
        // the next dismissal.
        this.submitViewState(new HelpViewState(itemToAdd));
    }

    @Override
    public void onShare(String sectionId) {
        j.e(sectionId, "sectionId");
        // The section id is only checked, never used to choose a target.
        this.navigator.onSaveClicked();
    }

    /**
     * The help prompt has no title to edit; its binding reports only onShare.
     */
    @Override
    public void onTitleChanged(String str) {
    }

    @Override
    public void setViewState(HelpViewState viewState) {
        Intrinsics.checkNotNullParameter(viewState, "<set-?>");
        this.viewState = viewState;
    }

    /**
     * Immutable holder of the section list; equals and hashCode look only at that list, so states
     * with equal items are equal.
     */
    public static final class HelpViewState
    implements ViewState {
        public final List<SectionViewState> items;

        public HelpViewState() {
            this(f.g);
        }

        public HelpViewState(List<? extends SectionViewState> items) {
            j.e(items, "items");
            // The caller's list reference is kept as is; the cast only narrows its generic type.
            this.items = (List<SectionViewState>) items;
        }

        // bit 1 of the mask replaces the list with an empty one
        public HelpViewState(List list, int mask) {
            if ((mask & 1) != 0) {
                list = f.g;
            }
            j.e(list, "items");
            this.items = list;
        }

        public boolean equals(Object object) {
            if (this != object) {
                if (object instanceof HelpViewState && j.a(this.items, ((HelpViewState)object).items)) {
                    return true;
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            List<SectionViewState> list = this.items;
            int hash = list != null ? list.hashCode() : 0;
            return hash;
        }

        public String toString() {
            StringBuilder stringBuilder = new StringBuilder("ViewState(items=");
            stringBuilder.append(this.items);
            stringBuilder.append(")");
            return stringBuilder.toString();
        }

        /**
         * Its name() becomes the section id of the how-it-works item built in onDismissed.
         */
        public static enum HelpTopic {
            HOW_DOES_IT_WORK;

        }

    }

}
