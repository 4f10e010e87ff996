/*
 * Declares the setter through which an emotion state reaches a single-image layout. The image view
 * is fixed at construction, while the state changes only through setImageState(), which a subclass
 * must implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.bottomsheet.home.DayInPastViewState;

/**
 * Holds a single image view and the DayInPastViewState.EmotionViewState last set for it.
 */
public abstract class ImageOnlyBinding extends ViewDataBinding {
    public final ImageView image;
    public DayInPastViewState.EmotionViewState mImageState;

    public abstract void setImageState(DayInPastViewState.EmotionViewState imageState);

    public ImageOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image2;
    }
}
