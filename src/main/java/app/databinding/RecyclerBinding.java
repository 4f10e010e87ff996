/*
 * Abstract binding for a RecyclerView inside a ConstraintLayout root. It holds the sorted item
 * list and the per-item binding, with setters that a subclass implements to store them, mark them
 * dirty and request a rebind. The constructor forwards the binding component, root and
 * observed-field count and keeps the two views.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.list.SortedItemList;
import app.ui.state.SectionViewState;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public abstract class RecyclerBinding extends ViewDataBinding {

    public OnItemBind<SectionViewState> mItems;
    public SortedItemList mViewModel;

    public final ConstraintLayout root;

    public final RecyclerView recycler;

    public RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout root
        , RecyclerView recycler
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.recycler = recycler;
    }

    public abstract void setViewModel(SortedItemList viewModel);

    public abstract void setItems(OnItemBind<SectionViewState> items);
}
