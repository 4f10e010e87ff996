/*
 * Wires the diary screen: a row binder and a SortedItemList feed the RecyclerView adapter, and the
 * header state feeds the two parallax views. Each setter sets its bit in mDirtyFlags, notifies its
 * id and requests a rebind. The list is also observed as local field 0, so a whole-object change
 * reported by the list sets bit 1 again through onFieldChange. executeBindings redoes only the
 * parts whose bits are set.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.list.SortedItemList;
import app.selveria.diary.TdDiaryViewModel;
import app.ui.state.SectionViewState;
import app.ui.views.ParallaxLayerBinder;
import boundless.moodgym.R;
import boundless.moodgym.ui.common.views.ParallaxView;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Binding of td_diary_fragment: the diary entry list between two parallax backgrounds. Variables:
 * 3 items (the row binder), 6 viewModel (the sorted section list) and 2 headerModel (the
 * TdDiaryViewModel state, whose background and foreground layers go to parallaxBottom and
 * parallaxTop). Bits: 1 viewModel, 2 items, 4 headerModel, 8 full rebind.
 */
public class DiaryBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final ParallaxView parallaxBottom;
    public final RecyclerView recyclerView;
    public final ParallaxView parallaxTop;
    public SortedItemList mViewModel;
    public OnItemBind<SectionViewState> mItems;
    public TdDiaryViewModel.ViewState mHeaderModel;
    /**
     * Starts as all ones; the constructor's invalidateAll leaves just bit 8.
     */
    public long mDirtyFlags = -1L;

    public DiaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private DiaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used only by the SortedItemList registered in setViewModel.
        super(bindingComponent, root, 1);
        this.container = (RelativeLayout) bindings[0];
        this.parallaxBottom = (ParallaxView) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        this.parallaxTop = (ParallaxView) bindings[3];
        this.container.setTag(null);
        this.parallaxBottom.setTag(null);
        this.recyclerView.setTag(null);
        this.parallaxTop.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public void setViewModel(SortedItemList viewModel) {
        // The list is local field 0, so its change notifications rebind the adapter.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    public void setItems(OnItemBind<SectionViewState> items) {
        this.mItems = items;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    public void setHeaderModel(TdDiaryViewModel.ViewState headerModel) {
        this.mHeaderModel = headerModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (6 == variableId) {
            setViewModel((SortedItemList) variable);
        } else if (3 == variableId) {
            setItems((OnItemBind<SectionViewState>) variable);
        } else if (2 == variableId) {
            setHeaderModel((TdDiaryViewModel.ViewState) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0, a change of the whole object, counts. Returning true makes the runtime
        // request a rebind. Other field ids and slots are ignored.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the same lock the setters use means a setter that
        // races this pass leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TdDiaryViewModel.ViewState headerModel = this.mHeaderModel;
        // Mask 12 is headerModel (4) or full rebind (8). Example: setHeaderModel gives flags 4, so
        // 4 & 12 rebinds both layer sets, while 4 & 11 = 0 leaves the adapter alone.
        if ((dirtyFlags & 12L) != 0 && headerModel != null) {
            ParallaxLayerBinder.bindLayers(this.parallaxBottom, headerModel.getBackgroundLayers());
            ParallaxLayerBinder.bindLayers(this.parallaxTop, headerModel.getForegroundLayers());
        }
        // Mask 11 is viewModel (1), items (2) or full rebind (8). The adapter is set only once a
        // row binder exists, and mViewModel goes in as the item list whatever its value.
        if ((dirtyFlags & 11L) != 0 && this.mItems != null) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(this.mItems), this.mViewModel, null, null, null, null);
        }
    }
}
