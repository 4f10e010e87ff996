/*
 * Binds a floating action button to a section view state and forwards its events to an
 * ActionListener2. setViewState and setListener each store a value, set a dirty bit and request a
 * rebind. executeBindings applies colors, the icon and the touch listener when the view state bit
 * or the full-rebind bit is set, and attaches the click listener only on a full rebind. A click
 * calls onActionTriggered, and the touch callback calls onTitleChanged with the section id. Both
 * read the current listener when the event happens, so changing the listener needs no view update.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindings.ImageViewBindings;
import app.bindings.ViewUtilsKt;
import app.ui.listeners2.IndexedListener;
import app.ui.listeners2.ViewClickListener;
import app.ui.markers.Tagged;
import app.ui.state.ActionListener2;
import app.ui.state.DoneSectionViewState;

import boundless.pelnemex.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FabSectionBindingImpl extends FabSectionBinding implements ViewClickListener.ViewClickCallback, IndexedListener.IndexedCallback {

    /**
     * Bit 1 is the view state, bit 2 the listener and bit 4 a full rebind.
     */
    public long dirtyFlags = -1L;
    // listeners
    public final View.OnClickListener clickListener;
    /**
     * Built with this binding as its callback and id 2. ViewUtilsKt.bindTouchListener attaches it
     * to the button during executeBindings.
     */
    public final Tagged touchListener;

    public FabSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private FabSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (FloatingActionButton) bindings[1]);
        rootLayout.setTag(null);
        actionButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Both listeners are created once per binding and call back into onViewClicked and
        // onIndexSelected below.
        clickListener = new ViewClickListener(this, 1);
        touchListener = new IndexedListener(this, 2);
        invalidateAll();
    }

    /**
     * Called back through touchListener. The section id passed on comes from the view state
     * current at call time.
     */
    @Override
    public final void onIndexSelected(int i) {
        final DoneSectionViewState viewState = this.viewState;
        // Nothing happens until both the listener and the view state are set.
        final ActionListener2 listener = this.listener;
        if (listener != null && viewState != null) {
            listener.onTitleChanged(viewState.sectionId);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final DoneSectionViewState viewState = this.viewState;
        // Mask 5 matches the view state bit or the full-rebind bit, so a listener change alone
        // (bit 2) updates no views.
        long dirtyViewState = dirtyFlags & 5L;
        int backgroundColor = 0;
        int iconColor;
        boolean sectionEnabled;
        int icon;
        if (dirtyViewState != 0L && viewState != null) {
            icon = viewState.icon;
            iconColor = viewState.iconColor;
            sectionEnabled = viewState.sectionEnabled;
            backgroundColor = viewState.backgroundColor;
        } else {
            // With no view state, these defaults tint with color 0, clear the icon and bind the
            // touch listener as disabled.
            icon = 0;
            iconColor = 0;
            sectionEnabled = false;
        }
        if (dirtyViewState != 0L) {
            // Tint lists exist only from API 21, so older platforms skip both tints.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                actionButton.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
                actionButton.setImageTintList(ColorStateList.valueOf(iconColor));
            }
            ImageViewBindings.loadImageResource(actionButton, icon);
            // The touch listener is bound with the section's enabled flag, which is false when
            // there is no view state.
            ViewUtilsKt.bindTouchListener(actionButton, touchListener, sectionEnabled);
        }
        // The click listener is fixed for the binding's life, so it is attached only on a full
        // rebind, which the constructor triggers.
        if ((dirtyFlags & 4L) != 0L) {
            actionButton.setOnClickListener(clickListener);
        }
    }

    /**
     * The id parameter is reused as a flag for whether a listener is set, so a click with no
     * listener does nothing.
     */
    @Override
    public final void onViewClicked(int i, final View view) {
        final ActionListener2 listener = this.listener;
        if (listener != null) {
            i = 1;
        }
        else {
            i = 0;
        }
        if (i != 0) {
            listener.onActionTriggered();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings clears the flags.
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
            // The full-rebind bit alone is enough, since both the view state mask 5 and the click
            // listener check include it.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    /**
     * Maps variable id 7 to the view state and 5 to the listener; other ids return false.
     */
    @Override
    public boolean setVariable(final int n, final Object o) {
        boolean b = true;
        if (7 == n) {
            this.setViewState((DoneSectionViewState) o);
        }
        else if (5 == n) {
            this.setListener((ActionListener2) o);
        }
        else {
            b = false;
        }
        return b;
    }

    @Override
    public void setListener(final ActionListener2 listener) {
        this.listener = listener;
        synchronized (this) {
            // A rebind is requested even though executeBindings updates no views for bit 2,
            // because the listener is read only when an event arrives.
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(5);
        this.requestRebind();
    }

    @Override
    public void setViewState(DoneSectionViewState viewState) {
        this.viewState = viewState;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(7);
        this.requestRebind();
    }
}
