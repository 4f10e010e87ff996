/*
 * Binds the card's views to two state objects. The primary state drives the icon, title and
 * subtitle, and the secondary state drives the image and caption. Each setter stores its state,
 * ORs one bit into dirtyFlags and requests a rebind. executeBindings later takes and clears the
 * flags and updates only the view groups whose bits are set. Bit 1 marks the primary state, bit 2
 * the secondary state, and bit 4 a full rebind, which invalidateAll sets and which both groups
 * treat as dirty.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.bindings.ImageViewBindings;
import app.sidemenu.SideMenuCloudSyncViewState;
import app.sidemenu.SideMenuHeaderViewState;

import boundless.pelnemex.R;

public class ArticleCardBindingImpl extends ArticleCardBinding {

    /**
     * Maps the ids of the two views found by id to slots 6 and 7 of the eight-slot array that
     * mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set, but the constructor immediately replaces it with the full-rebind
     * bit through invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        int n = R.id.spacingAboveDivider;
        ArticleCardBindingImpl.sViewsWithIds.put(n, 6);
        ArticleCardBindingImpl.sViewsWithIds.put(n = R.id.divider, 7);
    }

    public ArticleCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    /**
     * Slot 0 is the root layout, and slots 1 to 5 hold the image, caption, icon, subtitle and
     * title. Tags are cleared on each bound view, and the binding is stored on the root under
     * R.id.dataBinding before the first rebind is scheduled.
     */
    private ArticleCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3], (TextView) bindings[5], (TextView) bindings[4],
                (View) bindings[7], (ImageView) bindings[1], (View) bindings[6], (TextView) bindings[2]);
        icon.setTag(null);
        title.setTag(null);
        subtitle.setTag(null);
        image.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        caption.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared together under the lock, so a setter that runs during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final SideMenuCloudSyncViewState primaryState = this.primaryState;
        final SideMenuHeaderViewState secondaryState = this.secondaryState;
        // Mask 5 covers the primary bit and the full-rebind bit. Example: after only setPrimary,
        // dirtyFlags is 1, so dirtyPrimary is 1 and dirtySecondary (mask 6) is 0, and the image
        // and caption are left alone.
        long dirtyPrimary = dirtyFlags & 5L;
        String text = null;
        int image = 0;
        int iconColor;
        int textColor;
        String title;
        String subtitle;
        int iconRes;
        if (dirtyPrimary != 0L && primaryState != null) {
            iconColor = primaryState.iconColor;
            textColor = primaryState.textColor;
            title = primaryState.title;
            subtitle = primaryState.label;
            iconRes = primaryState.icon;
        }
        else {
            // Reached when the primary group is clean or its state is null. In the null case these
            // defaults clear the views: no text, color 0 and resource 0.
            title = null;
            subtitle = null;
            iconRes = 0;
            iconColor = 0;
            textColor = 0;
        }
        // Mask 6 covers the secondary bit and the full-rebind bit, so a null secondary state in a
        // dirty pass clears the image and caption.
        long dirtySecondary = dirtyFlags & 6L;
        int captionColor;
        if (dirtySecondary != 0L && secondaryState != null) {
            image = secondaryState.image;
            captionColor = secondaryState.textColor;
            text = secondaryState.title;
        }
        else {
            captionColor = 0;
        }
        if (dirtyPrimary != 0L) {
            // Image tint lists exist only from API 21, so on older platforms the tint step is
            // skipped.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.icon.setImageTintList(ColorStateList.valueOf(iconColor));
            }
            ImageViewBindings.loadImageResource(this.icon, iconRes);
            TextViewBindingAdapter.setText(this.title, title);
            // The title and subtitle share the primary state's single text color.
            this.title.setTextColor(textColor);
            TextViewBindingAdapter.setText(this.subtitle, subtitle);
            this.subtitle.setTextColor(textColor);
        }
        if (dirtySecondary != 0L) {
            ImageViewBindings.loadImageResource(this.image, image);
            TextViewBindingAdapter.setText(this.caption, text);
            this.caption.setTextColor(captionColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the full-rebind bit left by invalidateAll, until
        // executeBindings runs.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags. Bit 4 alone already marks both view groups dirty
            // because it falls in masks 5 and 6.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    public void setPrimary(final SideMenuCloudSyncViewState primaryState) {
        // The state is stored before the bit is set and the rebind requested, so the scheduled
        // pass reads the new state.
        this.primaryState = primaryState;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Notifies property id 1, the same id setVariable maps to this setter.
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }

    @Override
    public void setSecondary(final SideMenuHeaderViewState secondaryState) {
        this.secondaryState = secondaryState;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        boolean b = true;
        if (1 == n) {
            this.setPrimary((SideMenuCloudSyncViewState) o);
        }
        else if (2 == n) {
            this.setSecondary((SideMenuHeaderViewState) o);
        }
        else {
            b = false;
        }
        return b;
    }
}
