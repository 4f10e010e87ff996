/*
 * Fills a ViewPager from an observable paged list and styles its page indicator from the
 * onboarding view state. Each setter stores its variable, sets a dirty bit (0x1 paged list, 0x2
 * item binding, 0x4 indicator state) and requests a rebind, while invalidateAll sets 0x8 for a
 * full refresh. executeBindings takes and clears the bits under the lock and runs only the updates
 * they select. Only the paged list is observed, so changes to it come back through onFieldChange
 * and mark 0x1 again.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import app.onboarding.OnboardingPresenter;
import app.ui.state.PageIndicatorViewState;
import app.ui.state.SectionViewState;
import boundless.moodgym.R;
import boundless.moodgym.ui.common.views.PageIndicatorView;
import java.util.List;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.collections.DiffObservableList;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class PagerBindingImpl extends PagerBinding  {

    public PagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots are mapped: root at 0, pager at 1 and indicator at 2, matching the casts in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private PagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observed slot that the paged list uses.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (PageIndicatorView) bindings[2]
            , (ViewPager) bindings[1]
            );
        this.root.setTag(null);
        this.indicator.setTag(null);
        this.pager.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets only 0x8, which all three masks include, so the first pass sets the indicator sizes
        // and colours and the adapter.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // items
        OnItemBind<SectionViewState> items = mItems;
        // pagedItems
        DiffObservableList<SectionViewState> pagedItems = mPagedItems;
        // indicatorState
        OnboardingPresenter.ViewState indicatorState = mIndicatorState;
        // indicatorState.pageIndicatorViewState.selectedColor
        int indicatorStateSelectedColor = 0;
        // indicatorState.pageIndicatorViewState
        PageIndicatorViewState indicatorStatePageIndicatorViewState = null;
        // indicatorState.pageIndicatorViewState.unselectedColor
        int indicatorStateUnselectedColor = 0;

        // A null state, or a null pageIndicatorViewState, leaves both colours at 0, and those
        // zeros are still pushed to the indicator.
        if ((dirtyFlags & 0xcL) != 0) {
                if (indicatorState != null) {
                    // read indicatorState.pageIndicatorViewState
                    indicatorStatePageIndicatorViewState = indicatorState.pageIndicatorViewState;
                }


                if (indicatorStatePageIndicatorViewState != null) {
                    // read indicatorState.selectedColor
                    indicatorStateSelectedColor = indicatorStatePageIndicatorViewState.selectedColor;
                    // read indicatorState.unselectedColor
                    indicatorStateUnselectedColor = indicatorStatePageIndicatorViewState.unselectedColor;
                }
        }
        // Spacing and dot size come from dimension resources and are set only on a full refresh,
        // never when a variable changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.indicator.setPaddingBetweenIndicators(this.indicator.getResources().getDimension(R.dimen.grid_12));
            this.indicator.setIndicatorSize(this.indicator.getResources().getDimension(R.dimen.grid_6));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.indicator.setSelectedColor(indicatorStateSelectedColor);
            this.indicator.setUnselectedColor(indicatorStateUnselectedColor);
        }
        // Mask 0xb covers the paged list (0x1), the item binding (0x2) and a full refresh (0x8),
        // so an indicator-only change (0x4) skips the adapter.
        if ((dirtyFlags & 0xbL) != 0) {

            // The pager's adapter is reused when there is one, and gets the new item binding and
            // list on every pass.
            BindingCollectionAdapters.setAdapter(this.pager, BindingCollectionAdapters.toItemBinding(items), pagedItems, null, null);
        }
    }

    public long mDirtyFlags = -1L;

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
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits instead of ORing them; any pending variable bits are still
            // covered, since 0x8 satisfies every mask.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // ID 4 routes to the item binding, 3 to the paged list and 7 to the indicator state; any
        // other id returns false.
        if (4 == variableId) {
            setItems((OnItemBind<SectionViewState>) variable);
        }
        else if (3 == variableId) {
            setPagedItems((DiffObservableList<SectionViewState>) variable);
        }
        else if (7 == variableId) {
            setIndicatorState((OnboardingPresenter.ViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPagedItems(DiffObservableList<SectionViewState> PagedItems) {
        // Registers the new list under local id 0 before storing it, which moves observation from
        // any earlier list to this one.
        updateRegistration(0, PagedItems);
        this.mPagedItems = PagedItems;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void setItems(OnItemBind<SectionViewState> Items) {
        this.mItems = Items;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void setIndicatorState(OnboardingPresenter.ViewState IndicatorState) {
        this.mIndicatorState = IndicatorState;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePagedItems((DiffObservableList) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is handled here; any other field id returns false and sets no bit.
     */
    private boolean onChangePagedItems(DiffObservableList PagedItems, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
