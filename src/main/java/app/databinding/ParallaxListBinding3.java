/*
 * Abstract data-binding base for a parallax list screen: two ParallaxView layers and a
 * RecyclerView inside a ConstraintLayout, plus a SpringyFabMenu. It holds four binding variables:
 * an OnItemBind for the list items, a SortedItemList that supplies the items, a
 * BottomSheetViewModel.ViewState that carries the layers, and the BottomSheetViewModel itself.
 * Each has an abstract setter, which ParallaxListBindingImpl2 implements by storing the value and
 * scheduling a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bottomsheet.home.BottomSheetViewModel;
import app.list.SortedItemList;
import app.ui.state.SectionViewState;
import boundless.moodgym.ui.common.views.ParallaxView;
import boundless.moodgym.ui.common.views.SpringyFabMenu;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public abstract class ParallaxListBinding3 extends ViewDataBinding {

    public final ParallaxView topParallax;

    public final ConstraintLayout contentLayout;

    public final ParallaxView bottomParallax;

    public final RecyclerView recyclerView;

    public final SpringyFabMenu fabMenu;

    /**
     * Item-to-layout mapping for the RecyclerView, converted into an ItemBinding when the adapter
     * is set.
     */
    public OnItemBind<SectionViewState> mPagedList;

    public SortedItemList mConfig;

    public BottomSheetViewModel.ViewState mDataItem;

    public BottomSheetViewModel mDataSet;

    public ParallaxListBinding3(Object bindingComponent, View root, int localFieldCount, ParallaxView topParallax, ConstraintLayout contentLayout, ParallaxView bottomParallax, RecyclerView recyclerView, SpringyFabMenu fabMenu) {
        super(bindingComponent, root, localFieldCount);
        this.topParallax = topParallax;
        this.contentLayout = contentLayout;
        this.bottomParallax = bottomParallax;
        this.recyclerView = recyclerView;
        this.fabMenu = fabMenu;
    }

    public abstract void setPagedList(OnItemBind<SectionViewState> PagedList);

    public abstract void setConfig(SortedItemList Config);

    public abstract void setDataItem(BottomSheetViewModel.ViewState DataItem);

    public abstract void setDataSet(BottomSheetViewModel DataSet);
}
