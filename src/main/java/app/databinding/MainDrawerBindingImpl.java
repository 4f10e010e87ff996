/*
 * Finds the views of the main drawer layout and hands them to MainDrawerBinding; there are no
 * variables to bind. sViewsWithIds tells mapBindings which slot each id fills, and the root drawer
 * layout takes slot 0. executeBindings only clears the single pending bit that invalidateAll sets,
 * so hasPendingBindings reports true from construction until the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;

import boundless.moodgym.R;
import boundless.moodgym.ui.common.views.OurToolbar;

import com.google.android.material.navigation.NavigationView;

public class MainDrawerBindingImpl extends MainDrawerBinding {

    /**
     * Slots 1 to 6 are keyed by view id. The constructor reads them back in the parameter order
     * MainDrawerBinding expects; for example, slot 4 becomes announcementContainer and slot 2
     * becomes contentFrame.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.focusableView, 1);
        sViewsWithIds.put(R.id.contentFrame, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.announcementContainer, 4);
        sViewsWithIds.put(R.id.keyboardInsetListeningView, 5);
        sViewsWithIds.put(R.id.drawer, 6);
    }

    public long mDirtyFlags = -1L;

    public MainDrawerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots cover the root plus the six ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private MainDrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CoordinatorLayout) bindings[4]
                , (CoordinatorLayout) bindings[2]
                , (NavigationView) bindings[6]
                , (DrawerLayout) bindings[0]
                , (View) bindings[1]
                , (Space) bindings[5]
                , (OurToolbar) bindings[3]
        );
        this.drawerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The one bit keeps hasPendingBindings true until the next executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
