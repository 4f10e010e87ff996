/*
 * Immutable timer state of duration, remaining time and a playing flag, compared and hashed on all
 * three fields. copy builds a changed instance from an existing one, and isAtStart reports whether
 * none of the duration has been used yet.
 */
package app.progress;

import java.util.Objects;

/**
 * Represents the state of a timer.
 */
public final class TimerProgress {
    public final long duration;
    public final long timeRemaining;
    public final boolean isPlaying;

    /**
     * Copies {@code progress}, taking the current value of each field whose bit is set in {@code mask}.
     */
    public static TimerProgress copy(TimerProgress progress, long duration, long timeRemaining, boolean isPlaying, int mask) {
        // A set bit keeps the old value and a clear bit takes the argument; for example mask 5
        // (bits 1 and 4) keeps duration and isPlaying and uses the given timeRemaining.
        long newDuration = (mask & 1) != 0 ? progress.duration : duration;
        long newTimeRemaining = (mask & 2) != 0 ? progress.timeRemaining : timeRemaining;
        boolean newIsPlaying = (mask & 4) != 0 ? progress.isPlaying : isPlaying;
        // Runs after progress has been read, so a null progress throws NullPointerException on the
        // first set bit, or here when mask is 0.
        Objects.requireNonNull(progress);
        return new TimerProgress(newDuration, newTimeRemaining, newIsPlaying);
    }

    public TimerProgress(long duration, long timeRemaining, boolean isPlaying) {
        this.duration = duration;
        this.timeRemaining = timeRemaining;
        this.isPlaying = isPlaying;
    }

    // True while the whole duration remains: set up or reset, and not yet counted down.
    public final boolean isAtStart() {
        return duration == timeRemaining;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TimerProgress)) {
            return false;
        }
        TimerProgress other = (TimerProgress) o;
        return duration == other.duration
                && timeRemaining == other.timeRemaining
                && isPlaying == other.isPlaying;
    }

    @Override
    public int hashCode() {
        // Folds each long to 32 bits and combines with the 31 multiplier; equal objects hash alike
        // because both methods use the same three fields.
        int result = (int) (duration ^ (duration >>> 32));
        result = result * 31 + (int) (timeRemaining ^ (timeRemaining >>> 32));
        result = result * 31 + (isPlaying ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("TimerProgress(duration=").append(duration)
                .append(", timeRemaining=").append(timeRemaining)
                .append(", isPlaying=").append(isPlaying)
                .append(")").toString();
    }
}
