/*
 * Shows a PaymentPromptSection title and makes the icon call refresh() on the current Refreshable
 * when tapped. setVariable() takes the section (id 7, bit 1) or the listener (id 5, bit 2), and
 * invalidateAll() sets bit 4. executeBindings() attaches the click callback only on a full rebind.
 * It sets the title whenever bit 1 or bit 4 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.payment.PaymentPromptSection;
import app.payment.Refreshable;
import app.ui.listeners2.ViewClickListener;
import boundless.moodgym.R;

public class ImageTextBindingImpl extends ImageTextBinding2 implements ViewClickListener.ViewClickCallback {
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;
    /**
     * Created once in the constructor with this binding as its callback. It is attached to the
     * icon on full rebinds.
     */
    public final View.OnClickListener mboundView1Callback;

    public ImageTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings() collects 3 views: slot 0 is the root layout, slot 1 the icon and slot 2
        // the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ImageTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        // Clears the layout tags that mapBindings() used to locate each view.
        this.icon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mboundView1Callback = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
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
            this.mSection = (PaymentPromptSection) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(7);
            requestRebind();
        } else if (5 != variableId) {
            // Ids other than 7 (section) and 5 (listener) are not handled here.
            return false;
        } else {
            this.mListener = (Refreshable) variable;
            synchronized (this) {
                // executeBindings() never tests bit 2. onViewClicked() reads mListener at tap
                // time, so a new listener needs no view update.
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(5);
            requestRebind();
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String title2;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PaymentPromptSection section = this.mSection;
        // The title stays null unless bit 1 or bit 4 is set and a section exists. With flags 2
        // (listener only), 2 & 5 = 0, so the title view is left as it was.
        if ((dirtyFlags & 5) == 0 || section == null) {
            title2 = null;
        } else {
            title2 = section.title;
        }
        // Only the full-rebind bit attaches the click listener. The listener object never changes
        // after construction, so attaching it once is enough.
        if ((dirtyFlags & 4) != 0) {
            this.icon.setOnClickListener(this.mboundView1Callback);
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.title, title2);
        }
    }

    @Override
    public final void onViewClicked(int sourceId, View callbackArg_0) {
        Refreshable refreshable = this.mListener;
        // With no listener set, a tap does nothing.
        boolean hasListener = false;
        if (refreshable != null) {
            hasListener = true;
        }
        if (hasListener) {
            refreshable.refresh();
        }
    }
}
