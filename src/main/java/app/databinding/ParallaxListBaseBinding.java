/*
 * Base for a list screen binding with a RecyclerView inside a RelativeLayout between two
 * ParallaxViews. It holds three inputs: a SortedItemList view model, an OnItemBind for
 * SectionViewState rows and a SelveRiaPresenter.ViewState header. Each input has an abstract
 * setter that subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.state.SectionViewState;
import app.selveria.diary.SelveRiaPresenter.ViewState;
import app.list.SortedItemList;

import boundless.moodgym.ui.common.views.ParallaxView;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public abstract class ParallaxListBaseBinding extends ViewDataBinding {
  public final ParallaxView parallaxTop;

  public final RelativeLayout container;

  public SortedItemList mViewModel;

  /**
   * List view fed by the view model's items, using mItems to bind each SectionViewState row.
   */
  public final RecyclerView recyclerView;

  /**
   * Items arrive wrapped in OnItemBind; setItems takes the same type.
   */
  public OnItemBind<SectionViewState> mItems;

  public final ParallaxView parallaxBottom;

  /**
   * Header state, separate from the row items; set through setHeaderModel.
   */
  public ViewState mHeaderModel;

  public ParallaxListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ParallaxView parallaxTop, RelativeLayout container, RecyclerView recyclerView,
      ParallaxView parallaxBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parallaxTop = parallaxTop;
    this.container = container;
    this.recyclerView = recyclerView;
    this.parallaxBottom = parallaxBottom;
  }

  public abstract void setViewModel(SortedItemList viewModel);

  public abstract void setItems(OnItemBind<SectionViewState> items);

  /**
   * Subclasses supply the storage and binding of the header state.
   */
  public abstract void setHeaderModel(ViewState headerModel);
}
