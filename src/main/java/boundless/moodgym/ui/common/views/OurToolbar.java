/*
 * Inflates the toolbar layout into itself at construction and wires two click listeners there.
 * They read navigationClickListener and onDoneClicked at click time, so either can be set or
 * replaced later, and a null one makes the tap do nothing. setViewState passes the state to the
 * binding as its item, and the layout applies it.
 */
package boundless.moodgym.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.databinding.MoodCardBinding;
import app.ui.common.insets.WindowInsetsKt;
import app.ui.state.OurToolbarViewState;
import boundless.moodgym.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's toolbar: a left (navigation) icon, a title and a right (Done) icon, coloured from an
 * [OurToolbarViewState]. The common_component_toolbar layout is bound by [MoodCardBinding].
 */
public final class OurToolbar extends FrameLayout {

    public final MoodCardBinding binding;

    public Function0<Unit> navigationClickListener;

    /**
     * Called when the right icon (Done) is tapped.
     */
    public Function0<Unit> onDoneClicked;

    public OurToolbar(Context context) {
        this(context, null);
    }

    public OurToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(WindowInsetsKt.getLayoutInflater(this), R.layout.common_component_toolbar,
                this, true);
        // The left icon is the navigation button.
        binding.iconLeft.setOnClickListener(v -> {
            if (navigationClickListener != null) {
                navigationClickListener.invoke();
            }
        });
        // The view bound as moodIcon is the one that carries the Done tap.
        binding.moodIcon.setOnClickListener(v -> {
            if (onDoneClicked != null) {
                onDoneClicked.invoke();
            }
        });
    }

    public final void setViewState(OurToolbarViewState viewState) {
        binding.setItem(viewState);
    }

    public final void setNavigationClickListener(Function0<Unit> listener) {
        // The same field the lambda above reads, so the change takes effect on the next tap.
        navigationClickListener = listener;
    }
}
