/*
 * Abstract binding that holds one indicator image and leaves it to a subclass to store an
 * EmotionViewState and show it there.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.bottomsheet.planned.EmotionViewState;

/**
 * Holds the indicator image. mIndicatorState is the state last handed to setIndicatorState.
 */
public abstract class IndicatorBinding extends ViewDataBinding {
    public final ImageView imageView;
    public EmotionViewState mIndicatorState;

    /**
     * The subclass applies the state; nothing here touches imageView.
     */
    public abstract void setIndicatorState(EmotionViewState indicatorState);

    public IndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
