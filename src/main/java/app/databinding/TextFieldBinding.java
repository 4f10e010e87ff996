/*
 * Abstract base binding for a layout with one title TextView and a MarkdownSectionViewState
 * variable. The view is stored once in the constructor, and the state is left for a subclass to
 * bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.state.MarkdownSectionViewState;

public abstract class TextFieldBinding extends ViewDataBinding {
    public final TextView titleView;
    public MarkdownSectionViewState mViewModel;

    public TextFieldBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }
}
