/*
 * Abstract base for a card layout with a title, a subtitle and a FlexboxLayout. The three views
 * are final fields set once in the constructor. The item and listener variables are filled by a
 * subclass through setVariable, and the subclass reads them when binding and when handling clicks.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.bottomsheet.home.DayInPastViewState;
import app.bottomsheet.home.EmotionChooserListener;

import com.google.android.flexbox.FlexboxLayout;

public abstract class FlexboxTextBinding extends ViewDataBinding {
    public final FlexboxLayout flexboxLayout;
    public final TextView subtitleView;
    public final TextView titleView;
    /**
     * Either variable may be null. EmotionCardBindingImpl then clears the texts or ignores clicks.
     */
    public DayInPastViewState mItem;
    public EmotionChooserListener mViewModel;

    public FlexboxTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, TextView subtitleView, FlexboxLayout flexboxLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.flexboxLayout = flexboxLayout;
    }
}
