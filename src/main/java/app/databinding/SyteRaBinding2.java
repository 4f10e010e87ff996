/*
 * Holds the sales pitch screen's container and cards list, plus the payment view model and view
 * state the fragment hands it. Only new item bindings or a new item list set mDirty and request a
 * rebind. Binding then gives the list a binding-collection adapter once both are set. The view
 * model and view state are kept only for the getters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.PaymentViewModel;
import app.ui.state.SectionViewState;
import boundless.moodgym.R;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Binds sales_pitch (the sales pitch): the container root (slot 0, found by its layout tag) and
 * the cards list (slot 1), whose adapter shows items through itemBinding. The view model and
 * view state are kept for the fragment.
 */
public class SyteRaBinding2 extends ViewDataBinding {
    /**
     * Puts the list found by R.id.cardsRecyclerView into slot 1. The container in slot 0 is found
     * by its layout tag instead.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardsRecyclerView, 1);
    }

    public final ConstraintLayout container;
    public final RecyclerView cardsRecyclerView;
    private PaymentViewModel mViewModel;
    private OnItemBind<SectionViewState> mItemBinding;
    private List mItems;
    private PaymentViewModel.ViewState mViewState;
    private boolean mDirty;

    public SyteRaBinding2(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for exactly two views; the constructor below casts slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private SyteRaBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (ConstraintLayout) bindings[0];
        this.cardsRecyclerView = (RecyclerView) bindings[1];
        this.container.setTag(null);
        // Tags the root with this binding so it can be recovered from the view.
        setRootTag(root);
    }

    public PaymentViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(PaymentViewModel viewModel) {
        // Only stores the value: there is no dirty flag and no rebind, since no view depends on
        // it.
        mViewModel = viewModel;
    }

    public OnItemBind<SectionViewState> getItemBinding() {
        return mItemBinding;
    }

    public void setItemBinding(OnItemBind<SectionViewState> itemBinding) {
        mItemBinding = itemBinding;
        // Set before requestRebind so hasPendingBindings reports the change when the pass runs.
        mDirty = true;
        requestRebind();
    }

    public List getItems() {
        return mItems;
    }

    public void setItems(List items) {
        mItems = items;
        mDirty = true;
        requestRebind();
    }

    public PaymentViewModel.ViewState getViewState() {
        return mViewState;
    }

    public void setViewState(PaymentViewModel.ViewState viewState) {
        // Only stored; no view reads it.
        mViewState = viewState;
    }

    @Override
    protected void executeBindings() {
        // Both are needed before the list can be shown.
        mDirty = false;
        // If either value is still null, nothing is set and the list keeps whatever adapter it
        // had. The item binding is rebuilt from mItemBinding on each pass.
        if (mItemBinding != null && mItems != null) {
            BindingRecyclerViewAdapters.setAdapter(cardsRecyclerView, BindingCollectionAdapters.toItemBinding(mItemBinding),
                    mItems, null, null, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused; variables reach this binding only through the setters.
        return false;
    }

    @Override
    public void invalidateAll() {
        // Leaves mDirty unchanged, so a fresh binding with no items or item binding reports
        // nothing pending.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
