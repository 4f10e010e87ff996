/*
 * Builds one inflated layer per ParallaxLayerViewState and keeps the bindings and the states in
 * two lists with matching indexes, which the scroll and rotation setters walk together. A layer
 * with an animation loops through posted runnables: each end of playback posts the next start
 * after a fresh nextDelay.
 */
package boundless.moodgym.ui.common.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.databinding.LottieImageBinding;
import app.platform.TranslationContainer;
import app.ui.common.insets.WindowInsetsKt;
import app.ui.state.ParallaxLayerViewState;
import boundless.moodgym.R;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Stacked image layers that move at their own speed as the content scrolls. A layer with an
 * animation file plays it now and then, waiting a random time between its min and max period.
 */
public final class ParallaxView extends FrameLayout {

    /**
     * Same order and size as layers, so index i in each list belongs to the same layer.
     */
    public final List<LottieImageBinding> layerBindings = new ArrayList<>();

    public final List<ParallaxLayerViewState> layers = new ArrayList<>();

    public final Random random = new Random();

    public ParallaxView(Context context) {
        this(context, null);
    }

    public ParallaxView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setLayers(List<ParallaxLayerViewState> newLayers) {
        // An equal list keeps the current views and their loops, so sending the same state again
        // does not restart any animation.
        if (layers.equals(newLayers)) {
            return;
        }
        // Old layers stop and drop their end listener before their views are removed, so that
        // listener no longer schedules playback for them.
        for (LottieImageBinding layerBinding : layerBindings) {
            layerBinding.animationView.cancelAnimation();
            layerBinding.animationView.removeAllAnimatorListeners();
        }
        removeAllViews();
        layerBindings.clear();
        layers.clear();
        layers.addAll(newLayers);
        for (ParallaxLayerViewState layer : newLayers) {
            // Attaching to this view appends each layer above the ones before it, so later states
            // are drawn in front.
            LottieImageBinding layerBinding = DataBindingUtil.inflate(WindowInsetsKt.getLayoutInflater(this),
                    R.layout.common_component_parallax_layer, this, true);
            layerBinding.image.setImageResource(layer.image);
            if (layer.animationFileRes != null) {
                LottieAnimationView animationView = layerBinding.animationView;
                animationView.setAnimation(layer.animationFileRes);
                Runnable play = animationView::playAnimation;
                animationView.addAnimatorListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        animationView.postDelayed(play, nextDelay(layer));
                    }
                });
                animationView.postDelayed(play, nextDelay(layer));
            }
            layerBindings.add(layerBinding);
        }
    }

    public final long nextDelay(ParallaxLayerViewState layer) {
        // With min 2000 and max 5000 the range is 3000, and a draw of 0.5 gives a wait of 3500 ms;
        // if max is not above min, the wait is exactly min.
        long range = layer.maxPeriodBetweenAnimations - layer.minPeriodBetweenAnimations;
        return layer.minPeriodBetweenAnimations + (range > 0 ? (long) (random.nextDouble() * range) : 0L);
    }

    /**
     * Moves each layer up by the scroll offset times its speed.
     */
    public final void setParallaxScroll(int offset) {
        for (int i = 0; i < layerBindings.size(); i++) {
            // An offset of 100 at speed 0.5 moves the layer to -50, and speed 0 pins the layer in
            // place.
            layerBindings.get(i).getRoot().setTranslationY(-offset * layers.get(i).speed);
        }
    }

    /**
     * Moves each layer sideways by the device's turn times its speed, so nearer layers move more.
     */
    public final void setParallaxRotation(TranslationContainer.Translation translation) {
        for (int i = 0; i < layerBindings.size(); i++) {
            // translation.x is scaled by the view's width: 0.1 on a 1000 px wide view at speed 0.5
            // gives 50 px.
            layerBindings.get(i).getRoot().setTranslationX(translation.x * getWidth() * layers.get(i).speed);
        }
    }
}
