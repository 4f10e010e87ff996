/*
 * Binds TcHomePresenter data to a parallax home screen that has a list, a menu and an included
 * stat section. Each of the four setters sets one dirty bit: items 1, item binding 4, section
 * state 8, listener 16. invalidateAll() sets 32, and observed changes set bit 1 or 2 through
 * onFieldChange(). executeBindings() tests three masks to rebind the parallax layers with the stat
 * state, the list adapter, or the menu listener, then runs the nested stat binding's pending work.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.list.SortedItemList;
import app.ui.views.ParallaxLayerBinder;
import app.ui.state.CoolStatViewState;
import app.ui.state.ParallaxLayerViewState;
import app.ui.state.SectionViewState;
import app.tc.home.TcHomePresenter;
import boundless.moodgym.R;
import boundless.moodgym.ui.common.views.ParallaxView;
import boundless.moodgym.ui.common.views.SpringyFabMenu;

import java.util.List;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ParallaxListBindingImpl extends ParallaxListBinding2 {
    /**
     * Six binding slots in total; one of them is filled by an included layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    public long mDirtyFlags = -1L;

    static {
        // The include sits inside the root view (slot 0) and is inflated with the
        // common_section_cool_stat layout into slot 5.
        sIncludes.setIncludes(0, new String[]{"common_section_cool_stat"}, new int[]{5}, new int[]{R.layout.common_section_cool_stat});
    }

    public ParallaxListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, null));
    }

    private ParallaxListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is the items list and 1 the included stat binding. onFieldChange()
        // maps their notifications to bits 1 and 2.
        super(bindingComponent, root, 2, (ParallaxView) bindings[1], (ConstraintLayout) bindings[0], (ParallaxView) bindings[3], (RecyclerView) bindings[2], (SpringyFabMenu) bindings[4], (CommonSectionCoolStatBinding) bindings[5]);
        // Clears the layout tags that mapBindings() used to locate each view.
        this.parallaxView.setTag(null);
        this.root.setTag(null);
        this.foreground.setTag(null);
        this.recyclerView.setTag(null);
        this.fabMenu.setTag(null);
        // The included section binding is contained in this one
        setContainedBinding(this.coolStatSection);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        // The nested binding is invalidated as well, so a full rebind also refreshes the stat
        // section's own views.
        this.coolStatSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending work for this one.
        if (this.coolStatSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The handled ids are 4 (item binding), 3 (items), 7 (section state) and 6 (listener). Any
        // other id returns false.
        if (4 == variableId) {
            setItemBinding((OnItemBind) variable);
        } else if (3 == variableId) {
            setItems((SortedItemList) variable);
        } else if (7 == variableId) {
            setSectionState((TcHomePresenter.TcHomeViewState) variable);
        } else if (6 != variableId) {
            return false;
        } else {
            setListener((TcHomePresenter) variable);
        }
        return true;
    }

    @Override
    public void setItems(SortedItemList items) {
        // Items are local field 0, so changes reported for them set bit 1 through onFieldChange().
        updateRegistration(0, items);
        this.mItems = items;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void setItemBinding(OnItemBind<SectionViewState> itemBinding) {
        this.mItemBinding = itemBinding;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void setSectionState(TcHomePresenter.TcHomeViewState sectionState) {
        this.mSectionState = sectionState;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public void setListener(TcHomePresenter listener) {
        this.mListener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the nested binding is tied to the same lifecycle as this one.
        this.coolStatSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field 1 is the nested binding and marks bit 2; local field 0 is the items and
        // marks bit 1. Only field id 0 marks anything dirty, and every other id returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            CommonSectionCoolStatBinding coolStatSection = (CommonSectionCoolStatBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                    changed = true;
                }
            }
            return changed;
        }
        SortedItemList items = (SortedItemList) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are snapshotted and cleared under the lock, so changes made during this pass
        // schedule the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OnItemBind<SectionViewState> itemBinding = this.mItemBinding;
        SortedItemList items = this.mItems;
        TcHomePresenter.TcHomeViewState sectionState = this.mSectionState;
        TcHomePresenter listener = this.mListener;
        // 0x25 is bits 1, 4 and 32, so the items, the item binding or a full rebind rebuild the
        // adapter. With only setSectionState(), the flags are 8: 8 & 0x25 = 0, but 8 & 0x28 = 8,
        // so only the layers and the stat state update.
        long adapterDirty = 0x25L & dirtyFlags;
        // 0x28 is bits 8 (section state) and 32 (full rebind).
        long sectionDirty = 0x28L & dirtyFlags;
        List<ParallaxLayerViewState> backgroundLayers = null;
        List<ParallaxLayerViewState> foregroundLayers;
        CoolStatViewState statViewState;
        // With no section state, both layer lists and the stat state are passed as null.
        if (sectionDirty != 0L && sectionState != null) {
            statViewState = sectionState.statViewState;
            foregroundLayers = sectionState.foregroundLayers;
            backgroundLayers = sectionState.backgroundLayers;
        } else {
            statViewState = null;
            foregroundLayers = null;
        }
        // 0x30 is bits 16 (listener) and 32 (full rebind).
        long listenerDirty = dirtyFlags & 0x30L;
        if (sectionDirty != 0L) {
            ParallaxLayerBinder.bindLayers(this.parallaxView, backgroundLayers);
            ParallaxLayerBinder.bindLayers(this.foreground, foregroundLayers);
            this.coolStatSection.setStatViewState(statViewState);
        }
        if (adapterDirty != 0L) {
            // The item binding and the items are always passed together, so a change to either one
            // rebuilds the adapter with the current value of the other.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(itemBinding), items, null, null, null, null);
        }
        if (listenerDirty != 0L) {
            this.fabMenu.setListener(listener);
        }
        // Runs on every pass, whatever the flags, so the nested binding's pending work is flushed
        // together with this one.
        ViewDataBinding.executeBindingsOn(this.coolStatSection);
    }
}
