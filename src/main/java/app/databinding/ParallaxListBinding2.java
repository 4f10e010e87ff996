/*
 * Base type for a home screen made of two parallax layers, a recycler list, a floating action menu
 * and an included stat section. The four abstract setters carry the listener, the sorted item
 * list, the per-item binding and the section view state. The implementation stores each one in its
 * field and uses it to rebuild the layers, the stat section, the list adapter or the menu
 * listener.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.list.SortedItemList;
import app.ui.state.SectionViewState;
import app.tc.home.TcHomePresenter;
import boundless.moodgym.ui.common.views.ParallaxView;
import boundless.moodgym.ui.common.views.SpringyFabMenu;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public abstract class ParallaxListBinding2 extends ViewDataBinding {
    /**
     * A nested binding for an included layout, not a view. The implementation makes it a contained
     * binding and passes invalidation, pending checks and the lifecycle owner on to it.
     */
    public final CommonSectionCoolStatBinding coolStatSection;
    public final SpringyFabMenu fabMenu;
    public final ParallaxView foreground;
    public TcHomePresenter mListener;
    /**
     * Observed by the implementation as local field 0, so changes reported by the list mark the
     * adapter dirty.
     */
    public SortedItemList mItems;
    public OnItemBind<SectionViewState> mItemBinding;
    public TcHomePresenter.TcHomeViewState mSectionState;
    public final ParallaxView parallaxView;
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;

    public abstract void setListener(TcHomePresenter tcHomePresenter);

    public abstract void setItems(SortedItemList sortedItemList);

    public abstract void setItemBinding(OnItemBind<SectionViewState> itemBinding);

    public abstract void setSectionState(TcHomePresenter.TcHomeViewState tcHomeViewState);

    public ParallaxListBinding2(Object _bindingComponent, View _root, int _localFieldCount, ParallaxView parallaxView2, ConstraintLayout root2, ParallaxView foreground2, RecyclerView recyclerView2, SpringyFabMenu fabMenu2, CommonSectionCoolStatBinding coolStatSection2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.parallaxView = parallaxView2;
        this.root = root2;
        this.foreground = foreground2;
        this.recyclerView = recyclerView2;
        this.fabMenu = fabMenu2;
        this.coolStatSection = coolStatSection2;
    }
}
