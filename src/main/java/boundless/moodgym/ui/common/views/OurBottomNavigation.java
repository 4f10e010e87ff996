/*
 * Builds its PageIndicatorView in code, sized and spaced from the grid dimensions and centred in
 * the frame. setViewState colours the bar and the dots from the state. setViewPager hands the
 * pager to the indicator, which counts pages from the pager's adapter and follows page changes.
 */
package boundless.moodgym.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import app.ui.state.OurBottomNavigationViewState;
import boundless.moodgym.R;

/**
 * The bottom bar of the home pager: its background colour with a page indicator in the middle.
 */
public final class OurBottomNavigation extends FrameLayout {

    public final PageIndicatorView pageIndicatorView;

    public OurBottomNavigation(Context context) {
        this(context, null);
    }

    public OurBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        pageIndicatorView = new PageIndicatorView(context);
        // getDimension keeps fractional pixels for the dot geometry, while padding needs whole
        // pixels, hence getDimensionPixelSize below.
        pageIndicatorView.setPaddingBetweenIndicators(getResources().getDimension(R.dimen.grid_12));
        pageIndicatorView.setIndicatorSize(getResources().getDimension(R.dimen.grid_6));
        int padding = getResources().getDimensionPixelSize(R.dimen.grid_12);
        pageIndicatorView.setPadding(padding, padding, padding, padding);
        addView(pageIndicatorView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public final void setViewState(OurBottomNavigationViewState viewState) {
        if (viewState == null) {
            return;
        }
        setBackgroundColor(viewState.backgroundColor);
        // The nested indicator state must be non-null whenever the bar's state is.
        pageIndicatorView.setSelectedColor(viewState.pageIndicatorViewState.selectedColor);
        pageIndicatorView.setUnselectedColor(viewState.pageIndicatorViewState.unselectedColor);
    }

    public final void setViewPager(ViewPager viewPager) {
        pageIndicatorView.setViewPager(viewPager);
    }
}
