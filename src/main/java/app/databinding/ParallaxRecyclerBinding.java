/*
 * Abstract binding for a RecyclerView placed between a parallax header and footer inside a
 * ConstraintLayout root. It stores those four views together with the item binding, the sorted
 * item list and the schedule details state, and declares setters for the list, the item binding,
 * the summary presenter and the details. The constructor forwards only the binding component, root
 * and observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.list.SortedItemList;
import app.bottomsheet.planned.ScheduleSheetPresenter;
import app.ui.state.SectionViewState;
import boundless.moodgym.ui.common.views.ParallaxView;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public abstract class ParallaxRecyclerBinding extends ViewDataBinding {

    public OnItemBind<SectionViewState> mItems;
    public SortedItemList mViewModel;
    public ScheduleSheetPresenter.ScheduleViewState mDetails;

    public final ParallaxView header;

    public final ConstraintLayout root;

    public final ParallaxView footer;

    public final RecyclerView recycler;

    public ParallaxRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ParallaxView header
        , ConstraintLayout root
        , ParallaxView footer
        , RecyclerView recycler
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.root = root;
        this.footer = footer;
        this.recycler = recycler;
    }

    /**
     * The data variables are public fields here, and writing them through these setters is left to
     * a subclass.
     */
    public abstract void setViewModel(SortedItemList viewModel);

    public abstract void setItems(OnItemBind<SectionViewState> items);

    public abstract void setSummaryState(ScheduleSheetPresenter summaryState);

    public abstract void setDetails(ScheduleSheetPresenter.ScheduleViewState details);

}
