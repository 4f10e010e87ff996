/*
 * Shows or hides itself from a Visibility value and hands clicks to a StopButtonClickListener
 * built with this view. The listener to call is whatever setStopClicked stored last, and it is
 * null until then.
 */
package boundless.moodgym.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.ui.views.StopButtonClickListener;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The stop button of the meditation player. A click while it is visible goes to [clickListener].
 */
public final class StopAnimatedButton extends LottieAnimationView {

    /**
     * Marks the listener a click is handed to; [StopButtonClickListener] dispatches it.
     */
    public interface StopClickListener {
    }

    public StopClickListener clickListener;

    public StopAnimatedButton(Context context) {
        this(context, null);
    }

    public StopAnimatedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new StopButtonClickListener(this));
    }

    public final void setStopClicked(StopClickListener listener) {
        clickListener = listener;
    }

    // Qualified, as View's own nested Visibility type would hide an imported one.
    public final void setStopVisibility(app.ui.Visibility visibility) {
        // A null request keeps the current visibility.
        if (visibility == null) {
            return;
        }
        // Maps each app value onto the View constant with the same meaning.
        switch (visibility) {
            case VISIBLE:
                setVisibility(View.VISIBLE);
                break;
            case INVISIBLE:
                setVisibility(View.INVISIBLE);
                break;
            // Every value other than VISIBLE and INVISIBLE hides the button and frees its layout
            // space.
            default:
                setVisibility(View.GONE);
        }
    }
}
