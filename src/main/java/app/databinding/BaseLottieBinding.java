/*
 * Abstract holder for a Lottie animation view and the last loading state; each subclass decides in
 * setAnimationState how that state drives the animation.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.state.LoadingViewState;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds a Lottie animation view. mAnimationState is the state last handed to setAnimationState.
 */
public abstract class BaseLottieBinding extends ViewDataBinding {
    public final LottieAnimationView animationView;
    /**
     * Public, so assigning it directly skips whatever setAnimationState does.
     */
    public LoadingViewState mAnimationState;

    public abstract void setAnimationState(LoadingViewState animationState);

    public BaseLottieBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
    }
}
