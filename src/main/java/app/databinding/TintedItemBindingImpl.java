/*
 * Shows a MenuItemViewState as a tinted icon with a text label and reports icon taps to a
 * TextCallback along with the item's itemId. setItem marks 0x1, setListener marks 0x2 and
 * invalidateAll sets 0x4. executeBindings snapshots and clears those bits under the lock,
 * re-applies tint, image and text when the item changed or a full refresh is pending, and sets the
 * click listener only on a full refresh. The listener is read when the click happens, so changing
 * it needs no rebinding.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.bindings.ImageViewBindings;
import app.ui.listeners2.ViewClickListener;
import app.ui.state.MenuItemViewState;
import app.ui.state.TextCallback;
import boundless.moodgym.R;

public class TintedItemBindingImpl extends TintedItemBinding implements ViewClickListener.ViewClickCallback {

    public final View.OnClickListener mCallback1;

    public TintedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots are mapped: root at 0, label at 1 and icon at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private TintedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.icon.setTag(null);
        this.root.setTag(null);
        this.label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Attached to the icon, not the row, during a full refresh; onViewClicked ignores its id
        // 1.
        mCallback1 = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onViewClicked(int callbackId, View callbackArg) {
        // localize variables for thread safety
        // item
        MenuItemViewState item = mItem;
        // listener != null
        TextCallback listener = mListener;
        boolean listenerJavaLangObjectNull = false;
        // item.itemId
        String itemItemId = null;

        listenerJavaLangObjectNull = (listener) != (null);
        // Both the listener and the item must be set, otherwise the tap is dropped; a null itemId
        // is passed on unchanged.
        if (listenerJavaLangObjectNull && item != null) {
            itemItemId = item.itemId;
            listener.onText(itemItemId);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // item
        MenuItemViewState item = mItem;
        // item.icon
        int itemIcon = 0;
        // item.iconColor
        int itemIconColor = 0;
        // item.backgroundColor
        int itemBackgroundColor = 0;
        // item.label
        String itemLabel = null;

        // Mask 0x5 means the item changed (0x1) or a full refresh is pending (0x4); a null item
        // leaves the colours and icon at 0 and the label null, and these values are still applied.
        if ((dirtyFlags & 0x5L) != 0) {

            boolean itemJavaLangObjectNull = false;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {

                itemIcon = item.icon;
                itemIconColor = item.iconColor;
                itemBackgroundColor = item.backgroundColor;
                itemLabel = item.label;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both tint lists need API 21, so older devices show the icon untinted.
            if (getBuildSdkInt() >= 21) {
                this.icon.setBackgroundTintList(ColorStateList.valueOf(itemBackgroundColor));
                this.icon.setImageTintList(ColorStateList.valueOf(itemIconColor));
            }
            ImageViewBindings.loadImageResource(this.icon, itemIcon);
            TextViewBindingAdapter.setText(this.label, itemLabel);
        }
        // Example: setItem(x) sets only 0x1, so tint, image and text update but the click listener
        // is not set again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.icon.setOnClickListener(mCallback1);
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
            // Replaces the bits instead of ORing them; 0x4 also satisfies the 0x5 mask, so a full
            // refresh binds everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // ID 7 routes to the item and 5 to the listener; other ids return false.
        if (7 == variableId) {
            setItem((MenuItemViewState) variable);
        }
        else if (5 == variableId) {
            setListener((TextCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(TextCallback Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void setItem(MenuItemViewState Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    /**
     * Nothing is observed (local field count 0), so this returns false for every change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
