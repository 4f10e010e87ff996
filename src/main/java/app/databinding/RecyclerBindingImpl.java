/*
 * Attaches an adapter, built from a SortedItemList and an item binding, to the RecyclerView.
 * setItems marks 0x2, and setViewModel marks 0x1 and also observes the list under local id 0, so
 * whole-object changes mark 0x1 again; invalidateAll sets 0x4. executeBindings snapshots and
 * clears the bits under the lock and resets the adapter whenever any of the three is set.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.list.SortedItemList;
import app.ui.state.SectionViewState;
import boundless.moodgym.R;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class RecyclerBindingImpl extends RecyclerBinding  {

    public RecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots are mapped: root at 0 and the RecyclerView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private RecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single observed list.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[1]
            );
        this.root.setTag(null);
        this.recycler.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so that bits set meanwhile survive for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // items
        OnItemBind<SectionViewState> items = mItems;
        // viewModel
        SortedItemList viewModel = mViewModel;

        // Mask 0x7 covers all three bits, so a change to either variable or a full refresh re-runs
        // setAdapter with both current values, null ones included.
        if ((dirtyFlags & 0x7L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.recycler, BindingCollectionAdapters.toItemBinding(items), viewModel, null, null, null, null);
        }
    }

    public long mDirtyFlags = -1L;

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
            // Replaces the bits instead of ORing them; 0x4 still satisfies the 0x7 mask.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // ID 4 is the item binding and 3 is the list; other ids return false.
        if (4 == variableId) {
            setItems((OnItemBind<SectionViewState>) variable);
        }
        else if (3 == variableId) {
            setViewModel((SortedItemList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItems(OnItemBind<SectionViewState> Items) {
        this.mItems = Items;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void setViewModel(SortedItemList ViewModel) {
        // Registers before storing, which moves observation under local id 0 from any earlier list
        // to this one.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 exists; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SortedItemList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SortedItemList ViewModel, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
