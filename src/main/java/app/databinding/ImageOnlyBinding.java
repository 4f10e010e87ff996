package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.core.feature.bottomsheet.home.DayInPast;

/**
 * Holds a single image view and the DayInPast state last set for it.
 */
public abstract class ImageOnlyBinding extends ViewDataBinding {
    public final ImageView image;
    public DayInPast.ViewState mImageState;

    public abstract void setImageState(DayInPast.ViewState imageState);

    public ImageOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image2;
    }
}
