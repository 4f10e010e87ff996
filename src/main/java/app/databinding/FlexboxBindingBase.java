/*
 * Abstract data binding for a day row: it holds the icon, the flexbox that carries further icons
 * and the title view, plus fields for the bound day and listener that a subclass fills and binds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.tc.home.CloudSelectionListener;
import app.tc.home.DayItemViewState;

import com.google.android.flexbox.FlexboxLayout;

/**
 * An icon and title with a FlexboxLayout of icons. item is the bound day and listener the bound
 * listener.
 */
public abstract class FlexboxBindingBase extends ViewDataBinding {
    public final ImageView icon;
    public final FlexboxLayout iconContainer;
    public final TextView title;
    public DayItemViewState item;
    public CloudSelectionListener listener;

    /**
     * The three views come in already found by the caller; only the component, root and
     * observed-field count go to the base binding.
     */
    public FlexboxBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, FlexboxLayout iconContainer, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.iconContainer = iconContainer;
        this.title = title;
    }
}
