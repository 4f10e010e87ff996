package app.databinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.meditation.player.ui.CustomSoundItem;
import boundless.moodgym.R;

/**
 * Binding of mm_custom_sound_item: one sound of the custom meditation chooser. Variable 7 item
 * (CustomSoundItem): its image on its background colour, dimmed unless selected.
 */
public class MmCustomSoundItemBinding extends ViewDataBinding {
    public final View itemView;
    public final ImageView image;
    public CustomSoundItem mItem;
    public long mDirtyFlags = -1L;

    public MmCustomSoundItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private MmCustomSoundItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.itemView = (View) bindings[0];
        this.image = (ImageView) bindings[1];
        this.itemView.setTag(null);
        this.image.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public CustomSoundItem getItem() {
        return mItem;
    }

    public void setItem(CustomSoundItem item) {
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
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
        if (7 == variableId) {
            setItem((CustomSoundItem) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CustomSoundItem item = this.mItem;
        if ((dirtyFlags & 3) != 0 && item != null) {
            this.image.setImageResource(item.image);
            this.image.setBackgroundTintList(ColorStateList.valueOf(item.backgroundColor));
            this.itemView.setAlpha(item.isSelected ? 1f : 0.5f);
        }
    }
}
