/*
 * Abstract binding for a tinted menu row with an icon and a label in a ConstraintLayout root. It
 * stores the views, holds the MenuItemViewState and the TextCallback, and declares their setters
 * for a subclass that binds them and reports icon clicks with the item's id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.state.MenuItemViewState;
import app.ui.state.TextCallback;

public abstract class TintedItemBinding extends ViewDataBinding {

    public final ImageView icon;

    public final ConstraintLayout root;

    public final TextView label;

    public MenuItemViewState mItem;
    public TextCallback mListener;

    public abstract void setListener(TextCallback listener);

    public abstract void setItem(MenuItemViewState item);

    public TintedItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , ConstraintLayout root
        , TextView label
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.root = root;
        this.label = label;
    }

}
