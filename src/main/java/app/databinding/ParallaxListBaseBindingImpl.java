/*
 * Binds a screen with two parallax layers over a list. The header model's layers go to the
 * parallax views, and the row binder plus the observed section list go to the recycler view's
 * adapter. Each setter stores its value, ORs in a bit under a lock, reports the property change
 * and requests a rebind. A change inside the list sets the list bit through onFieldChange.
 * executeBindings takes and clears the bits and applies only the parts they name.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.list.SortedItemList;
import app.selveria.diary.SelveRiaPresenter.ViewState;
import app.ui.state.SectionViewState;
import app.ui.views.ParallaxLayerBinder;
import boundless.moodgym.R;
import boundless.moodgym.ui.common.views.ParallaxView;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Binding of td_diary_example_fragment. Variables: 3 items (the row binder), 6 viewModel (the
 * sorted section list) and 2 headerModel (the example's state, whose background and foreground
 * layers go to parallaxBottom and parallaxTop). Bits: 1 viewModel, 2 items, 4 headerModel, 8 full
 * rebind.
 */
public class ParallaxListBaseBindingImpl extends ParallaxListBaseBinding {
    public long mDirtyFlags = -1L;

    public ParallaxListBaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four views are found by their layout tags; no included layouts and no id-only views are
        // mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ParallaxListBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots from mapBindings are 0 container, 1 top layer, 2 list and 3 bottom layer. The
        // count 1 is the one observed local field, the list.
        super(bindingComponent, root, 1, (ParallaxView) bindings[3], (RelativeLayout) bindings[0], (RecyclerView) bindings[2], (ParallaxView) bindings[1]);
        // Clears the layout tags used to find the views, now that they are held here.
        this.container.setTag(null);
        this.parallaxBottom.setTag(null);
        this.recyclerView.setTag(null);
        this.parallaxTop.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(SortedItemList viewModel) {
        // The list is local field 0, so its change notifications rebind the adapter.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Reports the change to listeners of this binding's own properties, under the same id
        // setVariable uses.
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public void setItems(OnItemBind<SectionViewState> items) {
        this.mItems = items;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void setHeaderModel(ViewState headerModel) {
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
        // These ids match the setters' notifyPropertyChanged ids; a value of the wrong type throws
        // ClassCastException in the cast.
        if (6 == variableId) {
            setViewModel((SortedItemList) variable);
        } else if (3 == variableId) {
            setItems((OnItemBind<SectionViewState>) variable);
        } else if (2 == variableId) {
            setHeaderModel((ViewState) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is any change to the list. The bit makes the next pass set the adapter again,
        // and returning true requests that pass.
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
        ViewState headerModel = this.mHeaderModel;
        // Mask 12 is bit 4 or bit 8; a null header model leaves both layer sets as they were.
        if ((dirtyFlags & 12L) != 0 && headerModel != null) {
            ParallaxLayerBinder.bindLayers(this.parallaxBottom, headerModel.backgroundLayers);
            ParallaxLayerBinder.bindLayers(this.parallaxTop, headerModel.foregroundLayers);
        }
        // Mask 11 covers bits 1, 2 and 8. A list change (flags 1) gives 1 & 11 = 1 and sets the
        // adapter again, while 1 & 12 = 0 skips the layers. The row binder must be set; the list
        // may still be null.
        if ((dirtyFlags & 11L) != 0 && this.mItems != null) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(this.mItems), this.mViewModel, null, null, null, null);
        }
    }
}
