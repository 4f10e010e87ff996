/*
 * Binds BottomSheetViewModel data into the parallax list layout. Each of the four setters stores
 * its value, raises its own bit, notifies its property id and requests a rebind. setConfig() also
 * registers the SortedItemList, so changes inside the list arrive in onFieldChange() and raise the
 * same bit. executeBindings() then runs only the groups whose bits are raised: the layers for
 * dataItem, the RecyclerView adapter for config or pagedList, and the FAB listener for dataSet.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bottomsheet.home.BottomSheetViewModel;
import app.list.SortedItemList;
import app.ui.state.ParallaxLayerViewState;
import app.ui.state.SectionViewState;
import app.ui.views.ParallaxLayerBinder;
import boundless.moodgym.R;
import boundless.moodgym.ui.common.views.ParallaxView;
import boundless.moodgym.ui.common.views.SpringyFabMenu;

import java.util.List;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Bits: 0x1 config, 0x2 pagedList, 0x4 dataItem, 0x8 dataSet, and 0x10 for the full rebind set by
 * invalidateAll(). Each group in executeBindings() tests its own bits together with 0x10.
 */
public class ParallaxListBindingImpl2 extends ParallaxListBinding3 {

    public long mDirtyFlags = -1L;

    public ParallaxListBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings() fills 5 slots from the layout tags: contentLayout 0, topParallax 1,
        // recyclerView 2, bottomParallax 3 and fabMenu 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ParallaxListBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        // Local field count 1: config is the only variable whose own field changes reach
        // onFieldChange().
        super(bindingComponent, root, 1
                , (ParallaxView) bindings[1] /* topParallax */
                , (ConstraintLayout) bindings[0] /* contentLayout */
                , (ParallaxView) bindings[3] /* bottomParallax */
                , (RecyclerView) bindings[2] /* recyclerView */
                , (SpringyFabMenu) bindings[4] /* fabMenu */
        );
        this.topParallax.setTag(null);
        this.contentLayout.setTag(null);
        this.bottomParallax.setTag(null);
        this.recyclerView.setTag(null);
        this.fabMenu.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The 0x10 set here makes the first executeBindings() run all three groups.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OnItemBind<SectionViewState> pagedList = this.mPagedList;
        SortedItemList config = this.mConfig;
        BottomSheetViewModel.ViewState dataItem = this.mDataItem;
        List<ParallaxLayerViewState> dataItemForegroundLayers = null;
        BottomSheetViewModel dataSet = this.mDataSet;
        List<ParallaxLayerViewState> dataItemBackgroundLayers = null;

        // 0x14 is dataItem (0x4) or full rebind (0x10). Example: after only setDataItem(), the
        // flags are 0x4, so this group runs while the 0x13 and 0x18 tests fail, and the adapter
        // and FAB listener are left untouched.
        if ((dirtyFlags & 0x14L) != 0) {

            // A null dataItem leaves both lists null, and bindLayers() is still called with them.
            if (dataItem != null) {
                // read dataItem.foregroundLayers
                dataItemForegroundLayers = dataItem.foregroundLayers;
                // read dataItem.backgroundLayers
                dataItemBackgroundLayers = dataItem.backgroundLayers;
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Background layers go to the top view and foreground layers to the bottom view.
            ParallaxLayerBinder.bindLayers(this.topParallax, dataItemBackgroundLayers);
            ParallaxLayerBinder.bindLayers(this.bottomParallax, dataItemForegroundLayers);
        }
        // 0x13 covers config, pagedList and full rebind. pagedList is turned into an ItemBinding,
        // config is passed as the items, and the remaining adapter arguments are null.
        if ((dirtyFlags & 0x13L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(pagedList), config, null, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The view model itself is given to the menu as its listener.
            this.fabMenu.setListener(dataSet);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot 0 is the only registered slot, and it holds config.
        if (localFieldId != 0) {
            return false;
        }
        SortedItemList Config = (SortedItemList) object;
        // Only field id 0 raises 0x1 and returns true; any other field id of config returns false
        // and raises nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 4, 3, 7 and 6 go to the matching setter, so each also raises its bit and notifies;
        // any other id returns false and stores nothing.
        if (4 == variableId) {
            setPagedList((OnItemBind) variable);
        }
        else if (3 == variableId) {
            setConfig((SortedItemList) variable);
        }
        else if (7 == variableId) {
            setDataItem((BottomSheetViewModel.ViewState) variable);
        }
        else if (6 == variableId) {
            setDataSet((BottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setConfig(SortedItemList Config) {
        // config goes to updateRegistration(0, ...) as local field 0 before it is stored.
        // onFieldChange() answers only for that slot.
        this.updateRegistration(0, Config);
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void setPagedList(OnItemBind<SectionViewState> PagedList) {
        // pagedList alone raises 0x2, which only the adapter group (0x13) tests.
        this.mPagedList = PagedList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void setDataSet(BottomSheetViewModel DataSet) {
        this.mDataSet = DataSet;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public void setDataItem(BottomSheetViewModel.ViewState DataItem) {
        this.mDataItem = DataItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): config
        flag 1 (0x2L): pagedList
        flag 2 (0x4L): dataItem
        flag 3 (0x8L): dataSet
    flag mapping end*/
}
