/*
 * Abstract binding for a day-planner bottom sheet with two parallax views around a RecyclerView.
 * It holds the sorted item list, the per-row item binder and the summary state, and declares
 * setters for these and for a presenter, which subclasses must implement.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.list.SortedItemList;
import app.bottomsheet.planned.DayPlannerBottomSheet;
import app.ui.state.SectionViewState;

import boundless.moodgym.ui.common.views.ParallaxView;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public abstract class ParallaxBaseBinding2 extends ViewDataBinding {
  public final ParallaxView topParallax;

  public final RelativeLayout container;

  public final ParallaxView bottomParallax;

  public final RecyclerView recyclerView;

  public SortedItemList mParallaxModel;

  /**
   * Chooser from the bindingcollectionadapter library that picks the layout and variable for each
   * SectionViewState row.
   */
  public OnItemBind<SectionViewState> mItems;

  public DayPlannerBottomSheet.ViewState mSummary;

  /**
   * Stores the four views after ViewDataBinding records the root and the observed-field count.
   */
  public ParallaxBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ParallaxView topParallax, RelativeLayout container, ParallaxView bottomParallax,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topParallax = topParallax;
    this.container = container;
    this.bottomParallax = bottomParallax;
    this.recyclerView = recyclerView;
  }

  public abstract void setParallaxModel(SortedItemList parallaxModel);

  public abstract void setItems(OnItemBind<SectionViewState> items);

  public abstract void setPresenter(DayPlannerBottomSheet presenter);

  public abstract void setSummary(DayPlannerBottomSheet.ViewState summary);
}
