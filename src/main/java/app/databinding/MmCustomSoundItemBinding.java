/*
 * Binds one sound choice: each pass applies the item's image, background tint and selected state
 * to the item view. The item only arrives through setItem, since setVariable accepts no id.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.meditation.player.ui.CustomSoundItem;
import boundless.moodgym.R;

/**
 * Binding of mm_custom_sound_item: one sound in the custom meditation chooser, its icon on the
 * item's background color. Bit 1 marks a new item, bit 2 a full rebind.
 */
public class MmCustomSoundItemBinding extends ViewDataBinding {
    public final View itemView;
    public final ImageView image;

    public CustomSoundItem mItem;
    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 2.
     */
    public long mDirtyFlags = -1L;

    public MmCustomSoundItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.itemView = root;
        this.image = root.findViewById(R.id.image);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public void setItem(CustomSoundItem item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are cleared without being read, because every pass applies the whole item.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        CustomSoundItem item = mItem;
        // A null item leaves the image, tint and selection unchanged.
        if (item != null) {
            image.setImageResource(item.image);
            // The int color becomes a one-color tint list, so the background has the same tint in
            // every view state.
            itemView.setBackgroundTintList(ColorStateList.valueOf(item.backgroundColor));
            // Selection feeds the view's state-based drawables, marking the chosen sound.
            itemView.setSelected(item.isSelected);
        }
    }
}
