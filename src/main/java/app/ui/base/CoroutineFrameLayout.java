package app.ui.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * A standard [FrameLayout] that provides a [CoroutineScope] that will automatically cancel after
 * this view is detached from the window.
 */
public abstract class CoroutineFrameLayout extends FrameLayout {

    public Job job;

    public CoroutineScope coroutineScope;

    public CoroutineFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoroutineFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Job newJob = job = kotlinx.coroutines.JobKt.Job(null);
        coroutineScope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain().plus(newJob));
        // -1 is MATCH_PARENT, so the view fills its parent in both directions.
        setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Recreate the job and coroutine scope if they were cancelled on a previous detach
        if (job.isCancelled()) {
            Job newJob = job = kotlinx.coroutines.JobKt.Job(null);
            coroutineScope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain().plus(newJob));
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only the job is cancelled; the scope keeps pointing at it until the next attach replaces
        // both.
        job.cancel((java.util.concurrent.CancellationException) null);
    }

    public final CoroutineScope getCoroutineScope() {
        return coroutineScope;
    }

    /**
     * A scope set here is still replaced on the next attach after a detach, and detach cancels
     * job, not this scope.
     */
    public final void setCoroutineScope(CoroutineScope coroutineScope) {
        this.coroutineScope = coroutineScope;
    }
}
