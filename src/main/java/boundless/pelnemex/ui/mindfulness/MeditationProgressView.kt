/*
 * Eases a Lottie view's progress toward a target, ignoring new targets while an animation runs
 * unless the target is zero.
 */
package boundless.pelnemex.ui.mindfulness

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator

import com.airbnb.lottie.LottieAnimationView

import java.util.concurrent.TimeUnit

class MeditationProgressView(context: Context, attrs: AttributeSet?) : LottieAnimationView(context, attrs, 0) {

    var progressAnimator: ValueAnimator? = null

    fun setPlayToProgressOf(target: Float) {
        // Let a running animation finish unless the progress is being reset
        if (progressAnimator?.let { it.isRunning && target != 0f } == true) return
        // Cancelling first stops the old animator from still writing progress alongside the new
        // one during a reset.
        progressAnimator?.cancel()
        // Starts from the current progress, so a reset eases back from wherever the view stands.
        progressAnimator = ValueAnimator.ofFloat (progress, target).apply {
            interpolator = AccelerateDecelerateInterpolator()
            // Resets take 1 second; other targets take 5 seconds.
            duration = if (target == 0f) TimeUnit.SECONDS.toMillis(1L) else TimeUnit.SECONDS.toMillis(5L)
            addUpdateListener { progress = it.animatedValue as Float }
            start()
        }
    }
}
