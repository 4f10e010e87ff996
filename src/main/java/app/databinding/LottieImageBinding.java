/*
 * Abstract base binding that exposes a Lottie animation view and an image view from a layout as
 * final fields. It declares no data variables for subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieImageBinding extends ViewDataBinding {
    public final LottieAnimationView animationView;
    public final ImageView image;

    public LottieImageBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animationView, ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.image = image;
    }
}
