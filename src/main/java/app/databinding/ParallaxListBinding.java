/*
 * Binds a schedule sheet. The detail state's background and foreground parallax layers go to the
 * header and footer, and the observable sorted item list together with the item binder feeds the
 * RecyclerView adapter. Each setter stores its value, sets its own dirty bit and schedules a pass;
 * executeBindings then redoes only the parts whose bits are set. The item list is also observed
 * through local field slot 0, so a change reported by the list itself rebinds the adapter without
 * a new setViewModel call.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.list.SortedItemList;
import app.ui.views.ParallaxLayerBinder;
import app.bottomsheet.planned.ScheduleSheetPresenter;
import app.ui.state.ParallaxLayerViewState;
import app.ui.state.SectionViewState;

import boundless.moodgym.R;
import boundless.moodgym.ui.common.views.ParallaxView;

import java.util.List;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ParallaxListBinding extends ParallaxRecyclerBinding {

    /**
     * Bits are 0x1 view model, 0x2 details, 0x4 items and 0x10 full refresh.
     */
    public long dirtyFlags = -1L;

    public ParallaxListBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, null));
    }

    private ParallaxListBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for observing the view model.
        super(bindingComponent, rootView, 1, (ParallaxView) bindings[1], (ConstraintLayout) bindings[0], (ParallaxView) bindings[3], (RecyclerView) bindings[2]);

        this.header.setTag(null);
        this.root.setTag(null);
        this.footer.setTag(null);
        this.recycler.setTag(null);

        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setter that runs mid-pass triggers
        // another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ScheduleSheetPresenter.ScheduleViewState _detail = this.mDetails;
        OnItemBind<SectionViewState> _items = this.mItems;
        List<ParallaxLayerViewState> _detailForegroundLayers = null;
        SortedItemList _viewModel = this.mViewModel;
        List<ParallaxLayerViewState> _detailBackgroundLayers = null;

        // 0x12 matches a details change or a full refresh. Example: setDetails leaves 0x2, and 0x2
        // & 0x12 = 0x2, so the layers are rebound. A null detail passes null lists to bindLayers.
        if ((dirtyFlags & 0x12) != 0) {


            if (_detail != null) {
                // read detail.foregroundLayers
                _detailForegroundLayers = _detail.foregroundLayers;
                // read detail.backgroundLayers
                _detailBackgroundLayers = _detail.backgroundLayers;
            }
        }
        if ((dirtyFlags & 0x12) != 0) {

            // The header gets the background layers and the footer gets the foreground layers.
            ParallaxLayerBinder.bindLayers(this.header, _detailBackgroundLayers);
            ParallaxLayerBinder.bindLayers(this.footer, _detailForegroundLayers);
        }
        // 0x15 matches view model, items or full refresh, so setItems (0x4) or a list change (0x1)
        // rebuilds the adapter binding. setDetails alone gives 0x2 & 0x15 = 0 and leaves the
        // adapter untouched.
        if ((dirtyFlags & 0x15) != 0) {

            // The trailing optional arguments of setAdapter are left null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recycler, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(_items), _viewModel, null, null, null, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full refresh uses bit 0x10, which both masks in executeBindings match.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids are 7 details, 4 items, 6 summary state and 3 view model; any other id returns
        // false.
        boolean variableSet = true;
        if (7 == variableId) {
            setDetails((ScheduleSheetPresenter.ScheduleViewState) variable);
        } else if (4 == variableId) {
            setItems((OnItemBind) variable);
        } else if (6 == variableId) {
            setSummaryState((ScheduleSheetPresenter) variable);
        } else if (3 == variableId) {
            setViewModel((SortedItemList) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SortedItemList ViewModel) {
        // Registers the new list in slot 0, so its change events arrive in onFieldChange with
        // localFieldId 0.
        updateRegistration(0, ViewModel);

        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setDetails(ScheduleSheetPresenter.ScheduleViewState Detail) {

        this.mDetails = Detail;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setItems(OnItemBind<SectionViewState> Items) {

        this.mItems = Items;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; any other slot returns false.
        switch (localFieldId) {
            case 0 : {
                return onChangeViewModel((SortedItemList) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeViewModel(SortedItemList ViewModel, int fieldId) {
        // Field id 0 means the whole object changed. It sets the view-model bit and returns true
        // so that the framework schedules a pass; other property ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSummaryState(ScheduleSheetPresenter SummaryState) {

    }
}
