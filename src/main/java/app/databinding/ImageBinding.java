/*
 * Abstract data-binding base for a layout holding one ImageView. Its single binding variable, a
 * DayItemViewState.ProgressIndicatorViewState kept in mItem, is filled by a subclass through the
 * abstract setItem().
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.tc.home.DayItemViewState;

public abstract class ImageBinding extends ViewDataBinding {

    public final ImageView imageView;

    public DayItemViewState.ProgressIndicatorViewState mItem;

    public ImageBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setItem(DayItemViewState.ProgressIndicatorViewState Item);
}
