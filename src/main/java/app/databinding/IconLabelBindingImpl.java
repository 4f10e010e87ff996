/*
 * Binds an icon and label to a prompt view state and sends icon clicks to a ShareListener.
 * setVariable stores either value, sets its dirty bit and requests a rebind. executeBindings
 * attaches the click listener on a full rebind, and refreshes the rounded image, text and text
 * color when the view state bit or the full-rebind bit is set. A click calls onShare with the
 * section id only when both a listener and a view state are present.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.bindings.ImageViewBindings;
import app.ui.listeners2.ViewClickListener;
import app.ui.state.ShareListener;
import app.ui.state.WorkoutHomePagePromptViewState;

import boundless.pelnemex.R;

public class IconLabelBindingImpl extends IconLabelBinding implements ViewClickListener.ViewClickCallback {

    /**
     * Bit 1 is the view state, bit 2 the listener and bit 4 a full rebind.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout linearRoot;
    // listeners
    public final View.OnClickListener clickListener;

    public IconLabelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    /**
     * Slot 0 is the linear root, slot 1 the icon and slot 2 the label.
     */
    private IconLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1],
                (TextView) bindings[2]);
        icon.setTag(null);
        linearRoot = (LinearLayout) bindings[0];
        linearRoot.setTag(null);
        label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        clickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Both fields are read at click time, so they may be set in either order, before or after the
     * views are bound.
     */
    @Override
    public final void onViewClicked(int i, final View view) {
        final WorkoutHomePagePromptViewState viewState = this.viewState;
        final ShareListener listener = this.listener;
        if (listener != null) {
            i = 1;
        }
        else {
            i = 0;
        }
        if (i != 0 && viewState != null) {
            listener.onShare(viewState.sectionId);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final WorkoutHomePagePromptViewState viewState = this.viewState;
        String text = null;
        // Mask 5 matches the view state bit or the full-rebind bit, so a listener-only change
        // leaves the views untouched.
        long dirtyViewState = dirtyFlags & 5L;
        int picture = 0;
        int textColor;
        if (dirtyViewState != 0L && viewState != null) {
            text = viewState.text;
            picture = viewState.picture;
            textColor = viewState.textColor;
        }
        else {
            // A missing view state clears the text and uses image 0 and color 0.
            textColor = 0;
        }
        // The same click listener object is attached on every full rebind.
        if ((dirtyFlags & 4L) != 0L) {
            this.icon.setOnClickListener(clickListener);
        }
        if (dirtyViewState != 0L) {
            final ImageView icon = this.icon;
            // Loads the picture with rounded corners, using the corner_radius dimension converted
            // to pixels by getDimension.
            ImageViewBindings.loadRoundedSrc(icon, picture, icon.getResources().getDimension(R.dimen.corner_radius));
            TextViewBindingAdapter.setText(this.label, text);
            this.label.setTextColor(textColor);
        }
    }

    /**
     * Stores the value directly rather than through setters. Id 7 sets the view state and bit 1,
     * id 5 sets the listener and bit 2, and any other id returns false without touching the flags.
     */
    @Override
    public boolean setVariable(final int n, final Object o) {
        if (7 == n) {
            this.viewState = (WorkoutHomePagePromptViewState) o;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(7);
            this.requestRebind();
        }
        else {
            if (5 != n) {
                return false;
            }
            this.listener = (ShareListener) o;
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(5);
            this.requestRebind();
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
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
            // Bit 4 alone counts as dirty for both the click-listener step and the view state mask
            // 5.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
