/*
 * Turns a horizontal swipe on a list row into a callback that carries the row's section view
 * state. Each row's state is looked up by adapter position. A swipe is offered only when a state
 * is found and onCheckSwipeAllowed accepts it, and dragging rows to new positions is disabled.
 */
package app.ui.list;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.state.SectionViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SwipeToDismissCallback extends ItemTouchHelper.SimpleCallback {
    public final RecyclerView recyclerView;
    public final Function1<SectionViewState, Boolean> onCheckSwipeAllowed;
    public final Function1<SectionViewState, Unit> onSwipe;

    public SwipeToDismissCallback(
            RecyclerView recyclerView,
            Function1<? super SectionViewState, Boolean> onCheckSwipeAllowed,
            Function1<? super SectionViewState, Unit> onSwipe
    ) {
        // Drag directions of 0 turn off moving, and LEFT | RIGHT become the swipe directions that
        // super.getSwipeDirs returns.
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.recyclerView = recyclerView;
        this.onCheckSwipeAllowed = (Function1<SectionViewState, Boolean>) onCheckSwipeAllowed;
        this.onSwipe = (Function1<SectionViewState, Unit>) onSwipe;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView,
                          RecyclerView.ViewHolder viewHolder,
                          RecyclerView.ViewHolder target) {
        // No drag is ever accepted as a move, which matches the zero drag directions.
        return false;
    }

    @Override
    public int getSwipeDirs(RecyclerView recyclerView,
                            RecyclerView.ViewHolder viewHolder) {
        SectionViewState viewState = app.util.AppUtilsKt.getSectionViewState(recyclerView,
                viewHolder.getAdapterPosition());
        // A row with no section view state, or one the check rejects, gets 0 and cannot be swiped.
        if (viewState != null) {
            if (onCheckSwipeAllowed.invoke(viewState)) {
                return super.getSwipeDirs(recyclerView, viewHolder);
            }
        }
        return 0;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder,
                         int direction) {
        SectionViewState viewState = app.util.AppUtilsKt.getSectionViewState(recyclerView,
                viewHolder.getAdapterPosition());
        // When no state is found for the swiped row, onSwipe is not called.
        if (viewState != null) {
            onSwipe.invoke(viewState);
        }
    }

}
