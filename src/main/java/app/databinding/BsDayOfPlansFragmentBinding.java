/*
 * Binds the day planner sheet through typed setters instead of setVariable. Each setter stores a
 * field inherited from ParallaxBaseBinding2, ORs a dirty bit and requests a rebind.
 * executeBindings snapshots and clears the bits. It redraws the parallax layers when the summary
 * changed, and rebuilds the recycler adapter when the items or the parallax model changed. The
 * parallax model is also registered as an observed field, so its own change notifications set its
 * bit through onFieldChange.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bottomsheet.planned.DayPlannerBottomSheet;
import app.list.SortedItemList;
import app.ui.state.ParallaxLayerViewState;
import app.ui.state.SectionViewState;
import app.ui.views.ParallaxLayerBinder;

import boundless.moodgym.R;
import boundless.moodgym.ui.common.views.ParallaxView;

import java.util.List;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Binding of bs_day_of_plans_fragment: the summary's layers go to the two parallax views, and the
 * recycler is filled from items and parallaxModel.
 */
public class BsDayOfPlansFragmentBinding extends ParallaxBaseBinding2 {

    /**
     * Bits: 0x1 parallaxModel, 0x2 summary, 0x4 items, 0x10 full rebind.
     */
    public long dirtyFlags = -1L;

    public DayPlannerBottomSheet mPresenter;

    public BsDayOfPlansFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView) {
        // Four slots: container 0, topParallax 1, recyclerView 2, bottomParallax 3.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, null));
    }

    private BsDayOfPlansFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which setParallaxModel uses.
        super(bindingComponent, rootView, 1, (ParallaxView) bindings[1], (RelativeLayout) bindings[0], (ParallaxView) bindings[3], (RecyclerView) bindings[2]);
        this.topParallax.setTag(null);
        this.container.setTag(null);
        this.bottomParallax.setTag(null);
        this.recyclerView.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // Sets the full-rebind bit, so the first pass binds the layers and the adapter from
        // whatever has been set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DayPlannerBottomSheet.ViewState summary = this.mSummary;
        List<ParallaxLayerViewState> backgroundLayers = null;
        List<ParallaxLayerViewState> foregroundLayers = null;
        // 0x12 is summary (0x2) or full rebind (0x10); with a null summary, both views receive
        // null lists.
        if ((flags & 0x12) != 0) {
            if (summary != null) {
                backgroundLayers = summary.backgroundLayers;
                foregroundLayers = summary.foregroundLayers;
            }
            // Background layers go to the top view and foreground layers to the bottom one.
            ParallaxLayerBinder.bindLayers(this.topParallax, backgroundLayers);
            ParallaxLayerBinder.bindLayers(this.bottomParallax, foregroundLayers);
        }
        // 0x15 is parallax model, items or full rebind. For example, setting only the summary
        // gives flags 0x2, and 0x2 & 0x15 is 0, so the adapter is kept.
        if ((flags & 0x15) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(this.mItems), this.mParallaxModel, null, null, null, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x10 alone passes both masks, 0x12 and 0x15.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected, so callers going through setVariable set nothing here; only the
        // typed setters work.
        return false;
    }

    @Override
    public void setParallaxModel(SortedItemList parallaxModel) {
        // Registers the list for change notifications in slot 0, which replaces any earlier list's
        // registration, before storing it.
        updateRegistration(0, parallaxModel);
        this.mParallaxModel = parallaxModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setItems(OnItemBind<SectionViewState> items) {
        this.mItems = items;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public void setPresenter(DayPlannerBottomSheet presenter) {
        // Only stored: no dirty bit and no rebind, because executeBindings never reads the
        // presenter.
        this.mPresenter = presenter;
    }

    @Override
    public void setSummary(DayPlannerBottomSheet.ViewState summary) {
        this.mSummary = summary;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the parallax model (slot 0) is observed; its changes mark the recycler dirty.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
