/*
 * Binds a screen that pairs a section list with parallax layers and an included button bar.
 * Setters store their value and call markDirty, which sets a dirty bit, notifies a BR id and
 * requests a rebind. executeBindings sets the RecyclerView adapter, the layers and the button-bar
 * inputs according to those bits, and then runs the child's own pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all forward to buttonBar, so the child stays in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.state.ScreenViewModel;
import app.ui.state.SectionViewState;
import boundless.moodgym.R;
import boundless.moodgym.ui.common.views.ParallaxView;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Binding of fancy_text_fragment, the section-list info screen of BaseViewModelFragment: a
 * parallax background, the sections list, a foreground parallax layer and the included button
 * bar. Dirty bits: 1 viewModel, 2 items, 4 pagedItems, 8 widgetViewState, 16 full rebind.
 */
public class FancyTextFragmentBinding extends ViewDataBinding {
    /**
     * Five slots. Slot 4 is filled by the included button-bar layout under the root (slot 0),
     * rather than by a tagged view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes.setIncludes(0, new String[]{"common_section_button_bar"}, new int[]{4},
                new int[]{R.layout.common_section_button_bar});
    }

    public final ViewGroup container;
    public final ParallaxView imageBackground;
    public final RecyclerView dummyRecycler;
    public final ParallaxView contentContainer;
    public final CommonSectionButtonBarBinding buttonBar;
    public ScreenViewModel mViewModel;
    public OnItemBind<SectionViewState> mItems;
    public List mPagedItems;
    public ScreenViewModel.ViewState mWidgetViewState;
    public long mDirtyFlags = -1L;

    public FancyTextFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FancyTextFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class gets one local field slot; onFieldChange here always returns false.
        super(bindingComponent, root, 1);
        this.container = (ViewGroup) bindings[0];
        this.imageBackground = (ParallaxView) bindings[1];
        this.dummyRecycler = (RecyclerView) bindings[2];
        this.contentContainer = (ParallaxView) bindings[3];
        this.buttonBar = (CommonSectionButtonBarBinding) bindings[4];
        // Registers the included binding as a child of this one. buttonBar must be assigned before
        // the invalidateAll below, which calls into it.
        setContainedBinding(this.buttonBar);
        this.container.setTag(null);
        this.imageBackground.setTag(null);
        this.dummyRecycler.setTag(null);
        this.contentContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public ScreenViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(ScreenViewModel viewModel) {
        this.mViewModel = viewModel;
        // Bit 1 goes with BR id 6. The other setters pair bit 2 with 3, bit 4 with 0, and bit 8
        // with 7.
        markDirty(1, 6);
    }

    public OnItemBind<SectionViewState> getItems() {
        return mItems;
    }

    public void setItems(OnItemBind<SectionViewState> items) {
        this.mItems = items;
        markDirty(2, 3);
    }

    public List getPagedItems() {
        return mPagedItems;
    }

    public void setPagedItems(List pagedItems) {
        this.mPagedItems = pagedItems;
        markDirty(4, 0);
    }

    public ScreenViewModel.ViewState getWidgetViewState() {
        return mWidgetViewState;
    }

    public void setWidgetViewState(ScreenViewModel.ViewState widgetViewState) {
        this.mWidgetViewState = widgetViewState;
        markDirty(8, 7);
    }

    /**
     * Bits are set under the lock so concurrent setters never drop each other's bits; the notify
     * and the rebind request happen outside it.
     */
    private void markDirty(long flag, int brId) {
        synchronized (this) {
            this.mDirtyFlags |= flag;
        }
        notifyPropertyChanged(brId);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        // A full rebind of this screen also forces one in the button bar.
        buttonBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the button bar has unapplied bits.
        return buttonBar.hasPendingBindings();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable) {
        if (6 == variableId) {
            setViewModel((ScreenViewModel) variable);
        } else if (3 == variableId) {
            setItems((OnItemBind<SectionViewState>) variable);
        } else if (7 == variableId) {
            setWidgetViewState((ScreenViewModel.ViewState) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        buttonBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Mask 22 is items, pagedItems or full rebind. Nothing happens until a row binder is set,
        // and mPagedItems is passed as the list whatever its value.
        if ((dirtyFlags & (2 | 4 | 16)) != 0 && mItems != null) {
            BindingRecyclerViewAdapters.setAdapter(this.dummyRecycler, BindingCollectionAdapters.toItemBinding(mItems),
                    mPagedItems, null, null, null, null);
        }
        ScreenViewModel.ViewState state = this.mWidgetViewState;
        // Example: setWidgetViewState gives flags 8. 8 & 22 = 0 keeps the adapter, 8 & 24 pushes
        // both layer lists and the button-bar state, and 8 & 17 = 0 leaves the button bar's view
        // model alone.
        if ((dirtyFlags & (8 | 16)) != 0 && state != null) {
            this.imageBackground.setLayers(state.backgroundLayers);
            this.contentContainer.setLayers(state.foregroundLayers);
            this.buttonBar.setViewState(state.buttonBar);
        }
        if ((dirtyFlags & (1 | 16)) != 0) {
            // On a full rebind the view model is pushed even while it is still null.
            this.buttonBar.setViewModel(mViewModel);
        }
        // Runs last so the button bar binds, in this same pass, with the state and view model
        // pushed into it above.
        executeBindingsOn(buttonBar);
    }
}
