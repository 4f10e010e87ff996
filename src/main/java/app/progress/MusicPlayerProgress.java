/*
 * Immutable snapshot of a player's position: total duration, time left, a float progress and two
 * flags, with elapsed time derived on demand. The constructor stores the values as given without
 * checking that they agree, then wraps a local Function0 in a Kotlin lazy so elapsed is computed
 * once, on first access, from the stored fields. equals, hashCode and toString use only the five
 * constructor fields; elapsed is left out because it follows from them.
 */
package app.progress;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Represents the playback state of a music player.
 */
public final class MusicPlayerProgress {
    public final long duration;
    public final long timeRemaining;
    public final float progress;
    public final boolean complete;
    public final boolean isPlaying;
    /**
     * Lazily computed time already played: duration minus time remaining.
     */
    public final Lazy elapsed;

    public MusicPlayerProgress(long duration, long timeRemaining, float progress, boolean complete, boolean isPlaying) {
        this.duration = duration;
        this.timeRemaining = timeRemaining;
        this.progress = progress;
        this.complete = complete;
        this.isPlaying = isPlaying;
        final class ElapsedTime extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                MusicPlayerProgress owner = MusicPlayerProgress.this;
                // Example: duration 180000 and timeRemaining 30000 give 150000, boxed as a Long;
                // the result is negative if timeRemaining exceeds duration.
                return owner.duration - owner.timeRemaining;
            }

            public ElapsedTime() {
                super(0);
            }
        }
        this.elapsed = LazyKt.lazy(new ElapsedTime());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MusicPlayerProgress)) {
            return false;
        }
        MusicPlayerProgress other = (MusicPlayerProgress) o;
        return duration == other.duration
                && timeRemaining == other.timeRemaining
                && Float.compare(progress, other.progress) == 0
                && complete == other.complete
                && isPlaying == other.isPlaying;
    }

    @Override
    public int hashCode() {
        int result = (int) (duration ^ (duration >>> 32));
        result = result * 31 + (int) (timeRemaining ^ (timeRemaining >>> 32));
        // Uses the raw float bits, so progress values that differ only in sign of zero hash
        // differently, in line with equals.
        result = result * 31 + Float.floatToIntBits(progress);
        result = result * 31 + (complete ? 1 : 0);
        result = result * 31 + (isPlaying ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("MusicPlayerProgress(duration=").append(duration)
                .append(", timeRemaining=").append(timeRemaining)
                .append(", progress=").append(progress)
                .append(", complete=").append(complete)
                .append(", isPlaying=").append(isPlaying)
                .append(")").toString();
    }
}
