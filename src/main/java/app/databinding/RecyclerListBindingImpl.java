/*
 * Hands a SortedItemList and an OnItemBind to the RecyclerView through the
 * binding-collection-adapter library. The list is observed as local field 0. Its changes and both
 * setters therefore all lead to the same adapter call in executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.list.SortedItemList;
import app.ui.state.SectionViewState;

import boundless.moodgym.R;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Feeds an OnItemBind of sections and a SortedItemList to the RecyclerView adapter. Dirty bits: 0x1
 * emotion, 0x2 items, 0x4 full rebind.
 */
public class RecyclerListBindingImpl extends RecyclerListBinding {

    public long mDirtyFlags = -1L;

    public RecyclerListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots hold the container at 0 and the RecyclerView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private RecyclerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves id 0 for the observed SortedItemList.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.container.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 4 sets the item binder and id 3 sets the list; any other id returns false.
        if (4 == variableId) {
            setItems((OnItemBind<SectionViewState>) variable);
        } else if (3 == variableId) {
            setEmotion((SortedItemList) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEmotion(SortedItemList Emotion) {
        // updateRegistration makes local field 0 track the new list in place of any earlier one,
        // so its changes reach onFieldChange.
        updateRegistration(0, Emotion);
        this.mEmotion = Emotion;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEmotion((SortedItemList) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEmotion(SortedItemList Emotion, int fieldId) {
        // Only fieldId 0 marks the list dirty and returns true, which leads to a rebind. Other ids
        // are ignored.
        if (fieldId == 0) {
            synchronized (RecyclerListBindingImpl.this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItems(OnItemBind<SectionViewState> Items) {
        this.mItems = Items;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // items
        OnItemBind<SectionViewState> items = mItems;
        // emotion
        SortedItemList emotion = mEmotion;

        // Any of the three bits leads to the same call. For example, a list change alone (0x1 &
        // 0x7 = 1) still reapplies both the item binder and the list. The last four arguments are
        // passed as null.
        if ((dirtyFlags & 0x7L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(items), emotion, null, null, null, null);
        }
    }
}
