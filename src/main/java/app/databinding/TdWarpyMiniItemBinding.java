/*
 * Draws one chip of a diary warpy section. setViewState sets bit 1, notifies observers of variable
 * 7 and requests a rebind. executeBindings then copies the state's icon, background and colours
 * onto the ImageView when bit 1 or the full-rebind bit 2 is set.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.selveria.diary.WarpyMiniItemViewState;
import boundless.moodgym.R;

/**
 * Binding of td_warpy_mini_item: one distortion chip of a diary warpy section. Variable 7 viewState
 * (WarpyMiniItemViewState): icon, background shape and their colours.
 */
public class TdWarpyMiniItemBinding extends ViewDataBinding {
    public final View rootLayout;
    public final ImageView icon;
    public WarpyMiniItemViewState mViewState;
    /**
     * -1 marks a pass as owed until the constructor's invalidateAll sets 2.
     */
    public long mDirtyFlags = -1L;

    public TdWarpyMiniItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root layout and 1 is the icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private TdWarpyMiniItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (View) bindings[0];
        this.icon = (ImageView) bindings[1];
        this.rootLayout.setTag(null);
        this.icon.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public WarpyMiniItemViewState getViewState() {
        return mViewState;
    }

    public void setViewState(WarpyMiniItemViewState viewState) {
        this.mViewState = viewState;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 passes the draw mask 3 on its own, so the first pass draws whatever state is
            // set by then.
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
        // Only id 7 is accepted; other ids return false.
        if (7 == variableId) {
            setViewState((WarpyMiniItemViewState) variable);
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
        WarpyMiniItemViewState viewState = this.mViewState;
        // Mask 3 is bit 1 or bit 2. A null view state leaves the icon as it was.
        if ((dirtyFlags & 3) != 0 && viewState != null) {
            this.icon.setImageResource(viewState.icon);
            // SRC_IN keeps the icon's shape and alpha but fills it entirely with iconColor.
            this.icon.setColorFilter(viewState.iconColor, PorterDuff.Mode.SRC_IN);
            this.icon.setBackgroundResource(viewState.background);
            // The background resource is set first so the tint applies to the new drawable.
            this.icon.setBackgroundTintList(ColorStateList.valueOf(viewState.backgroundColor));
        }
    }
}
