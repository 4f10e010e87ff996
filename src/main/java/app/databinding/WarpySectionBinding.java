/*
 * Holds the views and bound values of a section layout: the constructor receives the title and
 * flexbox views already found in the layout, and the two public fields, null until assigned, carry
 * the state and the listener.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.selveria.diary.SelveRiaView;
import app.selveria.diary.WarpySectionViewState;

import com.google.android.flexbox.FlexboxLayout;

/**
 * A section title above a FlexboxLayout of mini items. viewState is the bound state and listener
 * the bound listener.
 */
public abstract class WarpySectionBinding extends ViewDataBinding {
    public final TextView title;
    public final FlexboxLayout flexboxLayout;
    public WarpySectionViewState viewState;
    public SelveRiaView listener;

    public WarpySectionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, FlexboxLayout flexboxLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.flexboxLayout = flexboxLayout;
    }
}
