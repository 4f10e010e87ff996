/*
 * Keeps the animation between progress 0 and MAX_PROGRESS and turns visibility requests into a
 * playback direction: a pause request plays backward to 0, and a play request plays forward to
 * MAX_PROGRESS. Clicks go through a PlayPauseClickListener built with this view.
 */
package boundless.moodgym.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;

import app.ui.views.PlayPauseClickListener;

import com.airbnb.lottie.LottieAnimationView;

/**
 * One Lottie button for pause and play: at progress 0 it shows pause and a click goes to
 * [listenerAtMin], at [MAX_PROGRESS] it shows play and a click goes to [listenerAtMax]. Making
 * one of them visible animates to its end.
 */
public final class PlayPauseAnimatedButton extends LottieAnimationView {

    public static final float MAX_PROGRESS = 0.9174311F;

    public interface OnClickListener {
        void onClick();
    }

    public OnClickListener listenerAtMin;

    public OnClickListener listenerAtMax;

    public PlayPauseAnimatedButton(Context context) {
        this(context, null);
    }

    public PlayPauseAnimatedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // These bounds make a forward run stop at MAX_PROGRESS and a backward run stop at 0.
        setMinAndMaxProgress(0f, MAX_PROGRESS);
        setOnClickListener(new PlayPauseClickListener(this));
    }

    public final void setPauseClick(OnClickListener listener) {
        listenerAtMin = listener;
    }

    public final void setPlayClick(OnClickListener listener) {
        listenerAtMax = listener;
    }

    // Qualified, as View's own nested Visibility type would hide an imported one.
    public final void setPauseVisibility(app.ui.Visibility visibility) {
        // Only VISIBLE acts, and any other value, null included, leaves the animation where it is.
        // When progress is already at 0 there is nothing to play.
        if (visibility == app.ui.Visibility.VISIBLE && getProgress() != 0f) {
            // Taking abs keeps the speed negative however often this is called, rather than
            // flipping its sign each time.
            setSpeed(-Math.abs(getSpeed()));
            resumeAnimation();
        }
    }

    public final void setPlayVisibility(app.ui.Visibility visibility) {
        if (visibility == app.ui.Visibility.VISIBLE && getProgress() != MAX_PROGRESS) {
            setSpeed(Math.abs(getSpeed()));
            resumeAnimation();
        }
    }
}
