/*
 * Binds the meditation home screen. The presenter becomes the menu's listener, the section list
 * and its row binder go to the recycler view's adapter, and the view state's layers go to the two
 * parallax views. Each setter ORs its bit into the flags under a lock and requests a rebind.
 * executeBindings takes and clears the flags and applies only the parts they name, and every part
 * also runs on a full rebind. The items and row binder can only be set through their setters,
 * since setVariable knows only viewModel and viewState.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.meditation.home.MeditationHomePresenter;
import app.ui.state.SectionViewState;
import boundless.moodgym.R;
import boundless.moodgym.ui.common.views.ParallaxView;
import boundless.moodgym.ui.common.views.SpringyFabMenu;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Binding of mm_home_fragment: parallax layers, the section list and the menu. Bit 1 marks a new
 * viewModel, bit 2 new items or item binder, bit 4 a new viewState, bit 8 a full rebind.
 */
public class MmHomeFragmentBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final ParallaxView parallaxBack;
    public final RecyclerView recyclerView;
    public final ParallaxView parallaxFront;
    public final SpringyFabMenu menu;

    public MeditationHomePresenter mViewModel;
    public OnItemBind<SectionViewState> mItemBinding;
    public List<SectionViewState> mItems;
    public MeditationHomePresenter.ViewState mViewState;
    /**
     * Starts at -1, but the constructor's invalidateAll leaves 8.
     */
    public long mDirtyFlags = -1L;

    public MmHomeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.container = (FrameLayout) root;
        this.parallaxBack = root.findViewById(R.id.parallax_back);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.parallaxFront = root.findViewById(R.id.parallax_front);
        this.menu = root.findViewById(R.id.menu);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public void setViewModel(MeditationHomePresenter viewModel) {
        this.mViewModel = viewModel;
        markDirty(1);
    }

    public void setItemBinding(OnItemBind<SectionViewState> itemBinding) {
        this.mItemBinding = itemBinding;
        markDirty(2);
    }

    /**
     * Items and row binder share bit 2, because the adapter needs both and is set again when
     * either changes.
     */
    public void setItems(List items) {
        this.mItems = items;
        markDirty(2);
    }

    public void setViewState(MeditationHomePresenter.ViewState viewState) {
        this.mViewState = viewState;
        markDirty(4);
    }

    /**
     * Shared by the setters. The OR keeps bits already pending, so several setter calls before one
     * pass are all handled in that pass.
     */
    private void markDirty(long flag) {
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == boundless.pelnemex.BR.viewModel) {
            setViewModel((MeditationHomePresenter) variable);
            return true;
        }
        if (variableId == boundless.pelnemex.BR.viewState) {
            setViewState((MeditationHomePresenter.ViewState) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 9 is bit 1 or bit 8, so the listener is set for a new presenter or a full rebind.
        if ((dirtyFlags & 9) != 0 && mViewModel != null) {
            menu.setListener(mViewModel);
        }
        // Mask 10 is bit 2 or bit 8. While the binder or the list is still null, the recycler view
        // keeps its current adapter. Otherwise both go to the library's adapter setter, with the
        // remaining arguments null.
        if ((dirtyFlags & 10) != 0 && mItemBinding != null && mItems != null) {
            BindingRecyclerViewAdapters.setAdapter(recyclerView, ItemBinding.of(mItemBinding), mItems, null, null, null, null);
        }
        // Mask 12 is bit 4 or bit 8; a null view state leaves the parallax layers as they were.
        if ((dirtyFlags & 12) != 0 && mViewState != null) {
            parallaxBack.setLayers(mViewState.backgroundLayers);
            parallaxFront.setLayers(mViewState.foregroundLayers);
        }
    }
}
