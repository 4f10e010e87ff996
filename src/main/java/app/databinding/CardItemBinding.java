/*
 * Abstract card item binding that holds the card's view state and the ActionListener that the
 * subclass reads when binding and on clicks, passing the binding component, root and
 * observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.state.ActionListener;
import app.ui.state.NewEntrySectionViewState;

public abstract class CardItemBinding extends ViewDataBinding {

    public NewEntrySectionViewState mCardItem;
    public ActionListener mPresenter;

    public CardItemBinding(/* dataBindingComponent */Object _bindingComponent,
             /* root */View _root,
             /* localFieldCount */int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
