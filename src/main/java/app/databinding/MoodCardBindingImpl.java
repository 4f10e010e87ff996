/*
 * Applies an OurToolbarViewState to a mood card's colours, icons, title and visibilities.
 * setItem() is also reached through setVariable(7) and sets dirty bit 1; invalidateAll() sets bit
 * 2. executeBindings() snapshots and clears the flags, then recomputes every item value when mask
 * 3 matches. It tints, loads and shows the views, and enlarges the mood icon's touch area only on
 * a full rebind.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.bindings.ImageViewBindings;
import app.bindings.ViewUtilsKt;
import app.ui.Visibility;
import app.ui.state.OurToolbarViewState;
import boundless.moodgym.R;

public class MoodCardBindingImpl extends MoodCardBinding {
    /**
     * Lists views found by id rather than by binding tag. The background guideline is put in slot
     * 5 of the 6 slots that mapBindings() fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.backgroundGuideline, 5);
    }

    public MoodCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MoodCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 is the root, 1 the accent icon, 2 the left icon, 3 the title, 4 the mood
        // icon and 5 the guideline.
        super(bindingComponent, root, 0, (Space) bindings[5], (ImageView) bindings[1], (ConstraintLayout) bindings[0], (ImageView) bindings[2], (ImageView) bindings[4], (TextView) bindings[3]);
        // Clears the layout tags that mapBindings() used to locate each view.
        this.iconLeft.setTag(null);
        this.cardRoot.setTag(null);
        this.accentIcon.setTag(null);
        this.moodIcon.setTag(null);
        this.sectionTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing into them, which drops a pending bit 1.
            // Mask 3 still contains bit 2, so the item is reapplied anyway.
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
        boolean z;
        // Only id 7 (the item) is handled. Any other id returns false.
        if (7 != variableId) {
            z = false;
        } else {
            setItem((OurToolbarViewState) variable);
            z = true;
        }
        return z;
    }

    @Override
    public void setItem(OurToolbarViewState card) {
        this.mItem = card;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so nothing is reported here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OurToolbarViewState item = this.mItem;
        // Mask 3 is bit 1 (new item) or bit 2 (full rebind). With flags 2, 2 & 3 = 2, so the whole
        // item is applied again.
        long itemDirty = 3L & dirtyFlags;
        int foregroundColor;
        Integer rightIconTint;
        String titleText;
        int rightIconRes;
        Visibility leftIconVisibility;
        Visibility titleVisibility;
        Visibility rightIconVisibility;
        int accentColor;
        int leftIconRes;
        if (itemDirty != 0L) {
            Integer rightIcon;
            Integer leftIcon;
            if (item != null) {
                titleVisibility = item.titleVisibility;
                rightIcon = item.rightIcon;
                leftIconVisibility = item.leftIconVisibility;
                foregroundColor = item.foregroundColor;
                leftIcon = item.leftIcon;
                rightIconTint = item.rightIconTint;
                titleText = item.title;
                rightIconVisibility = item.rightIconVisibility;
                // The item's background colour becomes the accent colour. It tints the accent icon
                // and the backgrounds of the left icon, the mood icon and the title.
                accentColor = item.backgroundColor;
            } else {
                rightIconVisibility = null;
                titleVisibility = null;
                rightIcon = null;
                leftIconVisibility = null;
                leftIcon = null;
                rightIconTint = null;
                titleText = null;
                accentColor = 0;
                foregroundColor = 0;
            }
            // A null icon becomes resource id 0 before it reaches loadImageResource(). For
            // example, leftIcon null gives leftIconRes 0.
            rightIconRes = rightIcon == null ? 0 : rightIcon.intValue();
            leftIconRes = leftIcon == null ? 0 : leftIcon.intValue();
        } else {
            rightIconVisibility = null;
            titleVisibility = null;
            leftIconVisibility = null;
            rightIconTint = null;
            titleText = null;
            leftIconRes = 0;
            accentColor = 0;
            rightIconRes = 0;
            foregroundColor = 0;
        }
        if (itemDirty != 0L) {
            // Tint lists need API 21. On older builds the tints are skipped, while the images,
            // text, text colour and visibilities are still set.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.accentIcon.setImageTintList(ColorStateList.valueOf(accentColor));
                this.iconLeft.setBackgroundTintList(ColorStateList.valueOf(accentColor));
                this.iconLeft.setImageTintList(ColorStateList.valueOf(foregroundColor));
                this.moodIcon.setBackgroundTintList(ColorStateList.valueOf(accentColor));
                this.sectionTitle.setBackgroundTintList(ColorStateList.valueOf(accentColor));
            }
            // The accent icon follows the title's visibility; the item gives it no visibility of
            // its own.
            ViewUtilsKt.setVisibility(this.accentIcon, titleVisibility);
            ViewUtilsKt.setVisibility(this.iconLeft, leftIconVisibility);
            ImageViewBindings.loadImageResource(this.iconLeft, leftIconRes);
            ViewUtilsKt.setVisibility(this.moodIcon, rightIconVisibility);
            // A missing tint clears any tint set before
            if (rightIconTint == null) {
                this.moodIcon.setImageTintList(null);
            } else {
                // The tint is unboxed only after the null check above.
                int tint = rightIconTint;
                this.moodIcon.setImageTintList(ColorStateList.valueOf(tint));
            }
            ImageViewBindings.loadImageResource(this.moodIcon, rightIconRes);
            TextViewBindingAdapter.setText(this.sectionTitle, titleText);
            this.sectionTitle.setTextColor(foregroundColor);
            ViewUtilsKt.setVisibility(this.sectionTitle, titleVisibility);
        }
        // Bit 2 is set only by invalidateAll(), so the grid_8 touch-area increase is applied once
        // per full rebind and not on item changes.
        if ((dirtyFlags & 2L) != 0L) {
            ImageView moodIcon = this.moodIcon;
            ViewUtilsKt.increaseTouchArea(moodIcon, moodIcon.getResources().getDimension(R.dimen.grid_8));
        }
    }
}
