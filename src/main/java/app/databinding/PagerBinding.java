/*
 * Abstract binding for a ViewPager screen with a page indicator. It stores the root, indicator and
 * pager views together with the paged list, the per-page item binding and the onboarding indicator
 * state, and declares the setters through which a subclass records each variable and schedules a
 * rebind.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.onboarding.OnboardingPresenter;
import app.ui.state.SectionViewState;
import boundless.moodgym.ui.common.views.PageIndicatorView;
import me.tatarka.bindingcollectionadapter2.collections.DiffObservableList;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public abstract class PagerBinding extends ViewDataBinding {

    public DiffObservableList<SectionViewState> mPagedItems;
    public OnboardingPresenter.ViewState mIndicatorState;
    public OnItemBind<SectionViewState> mItems;

    public final ConstraintLayout root;

    public final PageIndicatorView indicator;

    public final ViewPager pager;

    public PagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout root
        , PageIndicatorView indicator
        , ViewPager pager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.indicator = indicator;
        this.pager = pager;
    }

    /**
     * Each subclass setter stores its value, marks it dirty and requests a rebind; the paged list
     * is also observed for changes.
     */
    public abstract void setPagedItems(DiffObservableList<SectionViewState> pagedItems);

    public abstract void setItems(OnItemBind<SectionViewState> items);

    public abstract void setIndicatorState(OnboardingPresenter.ViewState indicatorState);
}
