/*
 * Keeps a running sum of vertical scroll deltas and reports the new sum after each scroll event.
 */
package app.ui.list;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CumulativeScrollListener extends RecyclerView.OnScrollListener {
    public int cumulativeTotal;
    public final Function1<Integer, Unit> onCumulativeTotalChanged;

    public CumulativeScrollListener(Function1<? super Integer, Unit> onCumulativeTotalChanged) {
        this.onCumulativeTotalChanged = (Function1<Integer, Unit>) onCumulativeTotalChanged;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // A negative dy (scrolling up) lowers the total, so deltas 30, 20 and -10 report 30, 50
        // and 40.
        int currentCumulativeTotal = cumulativeTotal += dy;
        onCumulativeTotalChanged.invoke(currentCumulativeTotal);
    }
}
