package app.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.databinding.ViewDataBinding;

import app.databinding.TintedItemBinding;
import app.ui.base.CoroutineFrameLayout;
import app.ui.common.insets.WindowInsetsKt;
import app.ui.state.MenuItemViewState;
import app.ui.state.TextCallback;
import boundless.moodgym.R;

import kotlin.jvm.functions.Function1;

/**
 * A single item in a [SpringyFabMenu].
 *
 * Manages the two spring animations for the position in both X and Y axes so that the application
 * can simply set the spring end position and the spring will handle making the actual transition
 * for us.
 */
public final class SpringyFabItem extends CoroutineFrameLayout {

    public Function1<? super Float, kotlin.Unit> xPositionCallback;

    public Function1<? super Float, kotlin.Unit> yPositionCallback;

    public final long animationDuration;

    public final TintedItemBinding binding;

    public final o.m.a.d_2 xSpring;

    public final o.m.a.d_2 ySpring;

    public SpringyFabItem(Context context, AttributeSet attributeSet, int defStyle, int defaultsMask) {
        // A set bit in the mask means the argument was left at its default
        super(context, null, (defaultsMask & 4) != 0 ? 0 : defStyle);
        animationDuration = 400L;
        ViewDataBinding inflated = o.k.e.c(WindowInsetsKt.getLayoutInflater(this),
                R.layout.common_component_springy_fab_button, this, true);
        binding = (TintedItemBinding) inflated;
        o.m.a.b.l translationX = o.m.a.b.k;
        xSpring = createSpring(this, translationX);
        o.m.a.b.l translationY = o.m.a.b.l;
        ySpring = createSpring(this, translationY);
        // Updates with no callback set are dropped; a callback set later sees only later updates.
        xSpring.b((animation, value, velocity) -> {
            if (xPositionCallback != null) {
                xPositionCallback.j(value);
            }
        });
        ySpring.b((animation, value, velocity) -> {
            if (yPositionCallback != null) {
                yPositionCallback.j(value);
            }
        });
    }

    public final <T> o.m.a.d_2 createSpring(T view, o.m.a.c<T> property) {
        o.m.a.e springForce = new o.m.a.e();
        // The square root of 50, about 7.07.
        springForce.a = Math.sqrt(50.0F);
        springForce.c = false;
        // 0.75 here; both springs get the same values.
        springForce.b = 0.75F;
        springForce.c = false;
        // A fresh force is built per call, so the x and y springs share no state.
        o.m.a.d_2 spring = new o.m.a.d_2(view, property);
        spring.s = springForce;
        return spring;
    }

    public final void setListener(TextCallback listener) {
        binding.setListener(listener);
    }

    public final void setViewState(MenuItemViewState viewState) {
        binding.setItem(viewState);
    }

    /**
     * Replaces any earlier callback; null stops forwarding.
     */
    public final void setXPositionUpdateCallback(Function1<? super Float, kotlin.Unit> callback) {
        xPositionCallback = callback;
    }

    public final void setYPositionUpdateCallback(Function1<? super Float, kotlin.Unit> callback) {
        yPositionCallback = callback;
    }
}
