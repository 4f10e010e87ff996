/*
 * Inflates the loading layout into itself through data binding at construction and keeps the
 * binding. setViewState tints the Lottie animation with the state's colour, then hands the state
 * to the binding, whose layout decides playback from it. A null state is ignored, leaving the
 * previous look.
 */
package boundless.moodgym.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.databinding.BaseLottieBinding;
import app.ui.common.insets.WindowInsetsKt;
import app.ui.state.LoadingViewState;
import boundless.moodgym.R;

import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.SimpleColorFilter;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;

/**
 * A Lottie loading animation in the state's colour, playing while the state is active.
 */
public final class LoadingView extends FrameLayout {

    public final BaseLottieBinding binding;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(WindowInsetsKt.getLayoutInflater(this), R.layout.common_component_loading,
                this, true);
    }

    public final void setViewState(LoadingViewState viewState) {
        if (viewState == null) {
            return;
        }
        // KeyPath("**") matches every content of the animation, so one colour filter recolours all
        // of it.
        binding.animationView.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER,
                new LottieValueCallback<>(new SimpleColorFilter(viewState.color)));
        binding.setAnimationState(viewState);
    }
}
