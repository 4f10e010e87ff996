/*
 * Abstract base binding for a layout with one TextView, holding that view and a
 * JourneyDividerViewState variable for a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.journey.JourneyDividerViewState;

public abstract class SingleTextBinding extends ViewDataBinding {
    public final TextView textView;
    public JourneyDividerViewState mViewModel;

    public SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
