/*
 * Argument that wraps one long duration, assigned in the constructor and final.
 */
package app.action;

public final class DurationArgument extends Argument {
    public final long duration;

    public DurationArgument(long duration) {
        super();
        this.duration = duration;
    }
}
