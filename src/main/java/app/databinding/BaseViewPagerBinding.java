/*
 * Holds the home screen's bottom navigation, content layout, view pager and navigation bar block,
 * plus the mViewModel state. HomeNavigationBinding implements setViewModel and pushes the state's
 * bottom navigation part into bottomNavigation.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.home.HomeViewModel;
import boundless.moodgym.ui.common.views.OurBottomNavigation;

public abstract class BaseViewPagerBinding extends ViewDataBinding {
    public final OurBottomNavigation bottomNavigation;
    public final ConstraintLayout contentLayout;
    public final ViewPager homeViewPager;
    public final View navigationBarBlock;

    public HomeViewModel.ViewState mViewModel;

    public BaseViewPagerBinding(Object obj, View view, int i, OurBottomNavigation ourBottomNavigation, ConstraintLayout constraintLayout, ViewPager viewPager, View view2) {
        super(obj, view, i);
        this.bottomNavigation = ourBottomNavigation;
        this.contentLayout = constraintLayout;
        this.homeViewPager = viewPager;
        this.navigationBarBlock = view2;
    }

    /**
     * Implementations store the state, flag it dirty and request a rebind rather than updating
     * views at once.
     */
    public abstract void setViewModel(HomeViewModel.ViewState viewState);
}
