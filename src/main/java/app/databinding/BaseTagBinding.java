/*
 * Holds the divider row's two side views, its title text and the mItem state. TintedLabelBinding
 * tints the side views and sets the title from mItem when it rebinds.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.state.DividerSectionViewState;

public abstract class BaseTagBinding extends ViewDataBinding {
    public final View endView;

    public DividerSectionViewState mItem;

    public final View startView;

    public final TextView titleText;

    public BaseTagBinding(Object obj, View view, int i, View view2, View view3, TextView textView) {
        super(obj, view, i);
        this.startView = view2;
        this.endView = view3;
        this.titleText = textView;
    }
}
