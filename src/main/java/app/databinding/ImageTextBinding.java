/*
 * Binds one journey card. The item state supplies the title text (its date) and one text colour
 * shared by both text views, a fixed drawable is loaded into the image with rounded corners, and
 * the image forwards taps to the presenter. setVariable stores the item or the presenter and sets
 * a dirty bit, invalidateAll sets the full-refresh bit, and executeBindings reads and clears those
 * bits under the lock before it touches views. The presenter is read only at click time, so
 * changing it redoes no view work.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.journey.JourneyStartedListener;
import app.journey.JourneyStartedViewState;
import app.ui.listeners2.ViewClickListener;

import boundless.moodgym.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class ImageTextBinding extends ImageTextBaseBinding implements ViewClickListener.ViewClickCallback {

    /**
     * Bit 0x1 means the item changed, 0x2 the presenter changed and 0x4 a full refresh;
     * invalidateAll in the constructor replaces the all-ones start value.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout cardLayout;

    /**
     * Single listener with source id 1 that routes image taps to onViewClicked.
     */
    public final View.OnClickListener clickListener;

    public ImageTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, null));
    }

    private ImageTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Slot order is 1 image, 3 title, 2 subtitle and 0 the root card layout.
        super(bindingComponent, rootView, 0, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);

        this.image.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.cardLayout = (ConstraintLayout) bindings[0];
        this.cardLayout.setTag(null);

        rootView.setTag(R.id.dataBinding, this);
        clickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the flags under the lock, so a setVariable that arrives during the
        // pass marks a fresh pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        JourneyStartedViewState _item = this.mItem;
        String _itemDate = null;
        int _itemTextColor = 0;

        // Mask 0x5 matches an item change or a full refresh. Example: after setVariable(7, item)
        // the flags are 0x1, and 0x1 & 0x5 is non-zero, so the fields are read; a presenter-only
        // change (0x2) skips this. A null item leaves null text and colour 0.
        if ((dirtyFlags & 0x5) != 0) {


            if (_item != null) {
                // read item.date
                _itemDate = _item.date;
                // read item.textColor
                _itemTextColor = _item.textColor;
            }
        }
        // Only the full-refresh bit attaches the click listener and loads the image, so this runs
        // after construction or invalidateAll, not on each item change.
        if ((dirtyFlags & 0x4) != 0) {

            this.image.setOnClickListener(this.clickListener);
            Drawable resourceDrawable = AppCompatResources.getDrawable(this.image.getContext(), 2131231033);
            // getDimension returns pixels as a float, which is truncated to int for
            // RoundedCorners.
            float rounding = this.image.getResources().getDimension(R.dimen.corner_radius);
            Glide.with(this.image).load(resourceDrawable).centerCrop().transform(new RoundedCorners((int) rounding)).into(this.image);
        }
        if ((dirtyFlags & 0x5) != 0) {

            TextViewBindingAdapter.setText(this.title, _itemDate);
            this.title.setTextColor(_itemTextColor);
            this.subtitle.setTextColor(_itemTextColor);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            this.mItem = (JourneyStartedViewState) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            // Notifies observers of property id 7, then schedules executeBindings.
            notifyPropertyChanged(7);
            super.requestRebind();
        } else if (5 == variableId) {
            this.mPresenter = (JourneyStartedListener) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onViewClicked(int sourceId, View view) {

        // Reads the presenter at tap time, so the latest setVariable(5, ...) wins; with no
        // presenter the tap does nothing. sourceId is not checked because only one listener
        // exists.
        JourneyStartedListener callbacks = this.mPresenter;

        boolean _halfway_1 = false;
        _halfway_1 = (callbacks != null);

        if (_halfway_1) {
            callbacks.onJourneyStartedClick();
        }
    }
}
