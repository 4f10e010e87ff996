/*
 * Wires the diary home screen's five views to four variables. Each setter ORs in its own bit,
 * notifies observers of its variable id and requests a rebind. executeBindings then redraws only
 * the parts whose masks match. The section list is also observed through local field 0, so a
 * change inside it sets bit 1 and the adapter is rebuilt without calling a setter.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.list.SortedItemList;
import app.selveria.home.SelveRiaHomePresenter;
import app.ui.state.SectionViewState;
import app.ui.views.ParallaxLayerBinder;
import boundless.moodgym.R;
import boundless.moodgym.ui.common.views.ParallaxView;
import boundless.moodgym.ui.common.views.SpringyFabMenu;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Binding of td_home_fragment: the diary home list between two parallax layers, with the menu.
 * Variables: 6 viewModel (the home presenter, which receives the menu taps), 4 itemBinder (the row
 * binder), 3 sectionAdapter (the sorted section list) and 7 viewState (the home state, whose
 * background and foreground layers go to contentParallax and menuParallax). Bits: 1
 * sectionAdapter, 2 itemBinder, 4 viewModel, 8 viewState, 16 full rebind.
 */
public class TdHomeFragmentBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final ParallaxView contentParallax;
    public final RecyclerView itemList;
    public final ParallaxView menuParallax;
    public final SpringyFabMenu menu;
    public SortedItemList mSectionAdapter;
    public OnItemBind<SectionViewState> mItemBinder;
    public SelveRiaHomePresenter mViewModel;
    public SelveRiaHomePresenter.HomeViewState mViewState;
    /**
     * -1 until the constructor's invalidateAll sets 16.
     */
    public long mDirtyFlags = -1L;

    public TdHomeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots, in order: container, content parallax, item list, menu parallax, menu.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private TdHomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observed local field, which setSectionAdapter registers as field 0.
        super(bindingComponent, root, 1);
        this.container = (ConstraintLayout) bindings[0];
        this.contentParallax = (ParallaxView) bindings[1];
        this.itemList = (RecyclerView) bindings[2];
        this.menuParallax = (ParallaxView) bindings[3];
        this.menu = (SpringyFabMenu) bindings[4];
        this.container.setTag(null);
        this.contentParallax.setTag(null);
        this.itemList.setTag(null);
        this.menuParallax.setTag(null);
        this.menu.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public SortedItemList getSectionAdapter() {
        return mSectionAdapter;
    }

    public void setSectionAdapter(SortedItemList sectionAdapter) {
        // The list is local field 0, so its change notifications rebind the adapter.
        updateRegistration(0, sectionAdapter);
        this.mSectionAdapter = sectionAdapter;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of variable 3, then schedules the adapter rebuild through bit 1.
        notifyPropertyChanged(3);
        requestRebind();
    }

    public OnItemBind<SectionViewState> getItemBinder() {
        return mItemBinder;
    }

    public void setItemBinder(OnItemBind<SectionViewState> itemBinder) {
        this.mItemBinder = itemBinder;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    public SelveRiaHomePresenter getViewModel() {
        return mViewModel;
    }

    /**
     * The view model reaches the menu only in executeBindings, through bit 4.
     */
    public void setViewModel(SelveRiaHomePresenter viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    public SelveRiaHomePresenter.HomeViewState getViewState() {
        return mViewState;
    }

    public void setViewState(SelveRiaHomePresenter.HomeViewState viewState) {
        this.mViewState = viewState;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask below includes 16: 24 = 8 + 16, 20 = 4 + 16, and 19 = 1 + 2 + 16. A full
            // rebind therefore redraws all three parts.
            this.mDirtyFlags = 16;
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
        if (3 == variableId) {
            setSectionAdapter((SortedItemList) variable);
        } else if (4 == variableId) {
            // The cast is unchecked; a value of the wrong generic type is not caught here.
            setItemBinder((OnItemBind<SectionViewState>) variable);
        } else if (6 == variableId) {
            setViewModel((SelveRiaHomePresenter) variable);
        } else if (7 == variableId) {
            setViewState((SelveRiaHomePresenter.HomeViewState) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 means the whole list changed. Returning true tells the base class the binding
        // is now dirty and must run again.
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
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SelveRiaHomePresenter.HomeViewState viewState = this.mViewState;
        // Runs for a new view state (8) or a full rebind (16). A null state leaves both parallax
        // layers as they were.
        if ((dirtyFlags & 24L) != 0 && viewState != null) {
            ParallaxLayerBinder.bindLayers(this.contentParallax, viewState.backgroundLayers);
            ParallaxLayerBinder.bindLayers(this.menuParallax, viewState.foregroundLayers);
        }
        if ((dirtyFlags & 20L) != 0) {
            // Runs for a new view model (4) or a full rebind; a null view model is passed to the
            // menu as is.
            this.menu.setListener(this.mViewModel);
        }
        // Runs for a list change (1), a new binder (2) or a full rebind, but only with a binder
        // set. A null section list is passed through to the adapter.
        if ((dirtyFlags & 19L) != 0 && this.mItemBinder != null) {
            BindingRecyclerViewAdapters.setAdapter(this.itemList, BindingCollectionAdapters.toItemBinding(this.mItemBinder), this.mSectionAdapter, null, null, null, null);
        }
    }
}
