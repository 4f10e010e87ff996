/*
 * Performs one tick of a ramp: it raises the controller's volume by one and clamps it, and once
 * the volume reads 100 it stops the timer and calls the optional completion callback.
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProgressStep extends Lambda implements Function0 {
    public final PlayerController progressState;
    public final Function0 onComplete;

    @Override
    public Object invoke() {
        PlayerController progressState = this.progressState;
        int volume = progressState.volume;
        int nextVolume = volume + 1;
        // Tracing volume 99: nextVolume is 100 and is passed to setVolume; if the field then reads
        // 100, cancelTimer runs before onComplete.
        if (nextVolume < 0) {
            nextVolume = 0;
        } else if (volume > 100) {
            nextVolume = 100;
        }
        progressState.setVolume(nextVolume);
        PlayerController current = this.progressState;
        if (current.volume == 100) {
            current.cancelTimer();
            Function0 onComplete = this.onComplete;
            if (onComplete != null) {
                onComplete.invoke();
            }
        }
        return Unit.INSTANCE;
    }

    public ProgressStep(PlayerController progressState, Function0 onComplete) {
        super(0);
        this.progressState = progressState;
        this.onComplete = onComplete;
    }
}
