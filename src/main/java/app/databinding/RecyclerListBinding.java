/*
 * Abstract base binding for a FrameLayout that holds a RecyclerView. It has two variables for a
 * subclass to bind: a SortedItemList of rows, and an OnItemBind that picks the item binding for
 * each SectionViewState. The setters are abstract so the subclass can set dirty bits and observe
 * the list.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.list.SortedItemList;
import app.ui.state.SectionViewState;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

public abstract class RecyclerListBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final RecyclerView recyclerView;
    public SortedItemList mEmotion;
    public OnItemBind<SectionViewState> mItems;

    public RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
    }

    public abstract void setEmotion(SortedItemList Emotion);

    public abstract void setItems(OnItemBind<SectionViewState> items);
}
