/*
 * Binds a divider row. executeBindings tints the start and end views with the item's divider
 * colour and sets the title text and colour from mItem. setVariable with id 7 stores the item,
 * sets bit 1 and requests a rebind. The constructor's invalidateAll() schedules the first pass.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.state.DividerSectionViewState;
import boundless.moodgym.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Divider row. Dirty bits: 1 = mItem, 2 = first pass from invalidateAll(). executeBindings() tests
 * both bits with mask 3.
 */
public class TintedLabelBinding extends BaseTagBinding {
    public final ConstraintLayout container;
    public long dirtyFlags = -1;

    public TintedLabelBinding(DataBindingComponent bindable, View view) {
        this(bindable, view, ViewDataBinding.mapBindings(bindable, view, 4, null, null));
    }

    // Receives the views mapped once by the public constructor.
    private TintedLabelBinding(DataBindingComponent bindable, View view, Object[] bindings) {
        // Slot 0 is the container, 1 the start view, 2 the title and 3 the end view, for four
        // slots in all.
        super(bindable, view, 0, (View) bindings[1], (View) bindings[3], (TextView) bindings[2]);
        this.startView.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.endView.setTag(null);
        this.titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        int i;
        long j;
        int i2;
        String str;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final DividerSectionViewState dividerSectionViewState = this.mItem;
        // i3 defaults to 0, so with no item both side views are tinted with colour 0, which is
        // fully transparent in ARGB, on API 21 and above.
        int i3 = 0;
        if ((j & 3) == 0 || dividerSectionViewState == null) {
            i2 = 0;
            str = null;
        } else {
            i = dividerSectionViewState.dividerColor;
            i2 = dividerSectionViewState.textColor;
            str = dividerSectionViewState.title;
            i3 = i;
        }
        if ((j & 3) != 0) {
            // setBackgroundTintList exists only from API 21. On older builds the side views keep
            // their own backgrounds and only the title is updated.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.startView.setBackgroundTintList(ColorStateList.valueOf(i3));
                this.endView.setBackgroundTintList(ColorStateList.valueOf(i3));
            }
            final TextView titleText = this.titleText;
            TextViewBindingAdapter.setText(titleText, str);
            this.titleText.setTextColor(i2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 replaces any pending bit 1, but mask 3 covers both, so the next pass still
            // applies the current item.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only id 7 is handled, and it notifies the same id. Any other id returns false.
        if (7 != i) {
            return false;
        }
        this.mItem = (DividerSectionViewState) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        requestRebind();
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
