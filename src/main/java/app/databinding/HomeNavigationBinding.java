/*
 * Binds the home screen layout. executeBindings takes bottomNavigationViewState from mViewModel
 * and hands it to the bottom navigation view. setViewModel, or setVariable with id 7, stores the
 * state, sets dirty bit 1 and requests a rebind. executeBindings snapshots and clears the flags
 * under the lock before reading them, so a setter racing with a pass schedules another one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.home.HomeViewModel;
import app.ui.state.OurBottomNavigationViewState;
import boundless.moodgym.R;
import boundless.moodgym.ui.common.views.OurBottomNavigation;
import androidx.databinding.DataBindingComponent;

/**
 * Home screen bottom navigation, bound from mViewModel. Dirty bits: 1 = view model, 2 = first pass
 * from invalidateAll().
 */
public class HomeNavigationBinding extends BaseViewPagerBinding {
    /**
     * Puts the view pager in slot 2 and the navigation bar block in slot 3. Slots 0 and 1 hold the
     * content layout and the bottom navigation, whose tags the constructor clears.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * At -1, hasPendingBindings reports true until the constructor's invalidateAll() sets this to
     * 2.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.homeViewPager, 2);
        VIEW_IDS.put(R.id.navigationBarBlockColor, 3);
    }

    public HomeNavigationBinding(DataBindingComponent bindable, View view) {
        // Four slots, for indexes 0 to 3.
        this(bindable, view, ViewDataBinding.mapBindings(bindable, view, 4, null, VIEW_IDS));
    }

    // Receives the views mapped once by the public constructor.
    private HomeNavigationBinding(DataBindingComponent bindable, View view, Object[] bindings) {
        super(bindable, view, 0, (OurBottomNavigation) bindings[1], (ConstraintLayout) bindings[0], (ViewPager) bindings[2], (View) bindings[3]);
        this.bottomNavigation.setTag(null);
        this.contentLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final HomeViewModel.ViewState viewState = this.mViewModel;
        OurBottomNavigationViewState ourBottomNavigationViewState = null;
        // Without a view model the navigation state stays null, and that null is still passed to
        // setViewState below.
        if ((j & 3) != 0 && viewState != null) {
            ourBottomNavigationViewState = viewState.bottomNavigationViewState;
        }
        if ((j & 3) != 0) {
            this.bottomNavigation.setViewState(ourBottomNavigationViewState);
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
        // invalidateAll() sets bit 2 and executeBindings() tests mask 3, so the first pass pushes
        // navigation state even before setViewModel.
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(HomeViewModel.ViewState viewState) {
        this.mViewModel = viewState;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only id 7 is recognised. It goes through setViewModel so the dirty bit and the
        // notification are handled in one place.
        if (7 != i) {
            return false;
        }
        setViewModel((HomeViewModel.ViewState) obj);
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
