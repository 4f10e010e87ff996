/*
 * Observes a lifecycle: annotations bind one method to ON_START and one to ON_STOP, and both
 * bodies are empty, so these events cause no work.
 */
package boundless.pelnemex.platform.activityscoped;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public final class LifecycleInfoProviderImpl implements LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onLifecycleStart() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onLifecyclePause() {
    }
}
